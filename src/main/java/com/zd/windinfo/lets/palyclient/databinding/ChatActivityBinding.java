/*
 * Binds the chat_activity layout, a LinearLayout root with one required RelativeLayout child under
 * empty_view. inflate creates the tree, and bind checks that child before building the binding.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;

public final class ChatActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout emptyView;

  private ChatActivityBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.empty_view;
      missingId = "emptyView";
      RelativeLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, because rootView is
      // typed only as View.
      return new ChatActivityBinding((LinearLayout) rootView, emptyView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
