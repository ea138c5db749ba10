/*
 * Wraps the activity_receive_coment layout, whose root is a LinearLayout, exposing its list, title
 * bar and refresh layout as non-null fields. inflate creates the tree from the layout and hands it
 * to bind. bind looks up the three children by ID and builds the object only when all exist,
 * otherwise it throws naming the first one missing.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.widget.ImageTitleBar;

public final class ActivityReceiveComentBinding implements ViewBinding {
  /**
   * Root LinearLayout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView receiveRecyc;

  @NonNull
  public final ImageTitleBar receiveTitle;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Private so the null checks in bind cannot be skipped.
   */
  private ActivityReceiveComentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView receiveRecyc, @NonNull ImageTitleBar receiveTitle,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.receiveRecyc = receiveRecyc;
    this.receiveTitle = receiveTitle;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveComentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveComentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true the root is added here, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_receive_coment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveComentBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups stop at the first absent view. If receive_title is missing, receiveRecyc is found
    // and missingId becomes "receiveTitle", so refresh is never looked up.
    missingId: {
      RecyclerView receiveRecyc = rootView.findViewById(R.id.receive_recyc);
      if (receiveRecyc == null) {
        missingId = "receiveRecyc";
        break missingId;
      }

      ImageTitleBar receiveTitle = rootView.findViewById(R.id.receive_title);
      if (receiveTitle == null) {
        missingId = "receiveTitle";
        break missingId;
      }

      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        missingId = "refresh";
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or ClassCastException is thrown here.
      return new ActivityReceiveComentBinding((LinearLayout) rootView, receiveRecyc, receiveTitle,
          refresh);
    }
    // Reported by field name, such as "receiveRecyc" for R.id.receive_recyc.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
