/*
 * Binds the activity_message_info layout, a ConstraintLayout root, to a title bar and a WebView
 * held in final fields. inflate creates the tree and passes its root to bind. bind resolves title,
 * then web, and throws a NullPointerException naming the first one it cannot find.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.widget.ImageTitleBar;

public final class ActivityMessageInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageTitleBar title;

  @NonNull
  public final WebView web;

  private ActivityMessageInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTitleBar title, @NonNull WebView web) {
    this.rootView = rootView;
    this.title = title;
    this.web = web;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root instead of parent. When
    // attachToParent is true, the root is added by hand on the next line, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_message_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    int id;
    String missingId;
    // If title is missing, the block exits before web is looked up, so only the first absent view
    // is ever reported.
    missingId: {
      id = R.id.title;
      missingId = "title";
      ImageTitleBar title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.web;
      missingId = "web";
      WebView web = rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a ConstraintLayout for this cast
      // to succeed.
      return new ActivityMessageInfoBinding((ConstraintLayout) rootView, title, web);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
