/*
 * Gives typed access to the layout_chat_view layout, a LinearLayout root holding a ChatLayout.
 * inflate builds the view tree and delegates to bind, which is also the entry point for a view
 * inflated elsewhere. bind fails fast when the ChatLayout is absent.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.zd.windinfo.lets.palyclient.R;

public final class LayoutChatViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatLayout chatView;

  private LayoutChatViewBinding(@NonNull LinearLayout rootView, @NonNull ChatLayout chatView) {
    this.rootView = rootView;
    this.chatView = chatView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the root take layout parameters from it.
    // The attach step is the explicit addView that follows.
    View root = inflater.inflate(R.layout.layout_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatViewBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the error can report which view is missing.
    String missingId;
    missingId: {
      missingId = "chatView";
      ChatLayout chatView = (ChatLayout) rootView.findViewById(R.id.chatView);
      if (chatView == null) {
        break missingId;
      }

      return new LayoutChatViewBinding((LinearLayout) rootView, chatView);
    }
    // The only possible message here ends in chatView, the single view this binding checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
