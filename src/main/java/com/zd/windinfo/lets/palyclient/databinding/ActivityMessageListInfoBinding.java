/*
 * Binds the activity_message_list_info layout, a LinearLayout root holding a title bar and a
 * WebView, to final fields. inflate only builds the tree and delegates to bind. bind resolves
 * title, then web, and throws a NullPointerException naming the first id that is absent.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.widget.ImageTitleBar;

public final class ActivityMessageListInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTitleBar title;

  @NonNull
  public final WebView web;

  private ActivityMessageListInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTitleBar title, @NonNull WebView web) {
    this.rootView = rootView;
    this.title = title;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root rather than parent. With attachToParent
    // true, parent must be non-null because the root is added to it by hand.
    View root = inflater.inflate(R.layout.activity_message_list_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    int id;
    String missingId;
    // Each failed lookup jumps past the return to the throw. The lookup order, title then web,
    // decides which name is reported when both are absent.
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

      // Unlike the message info binding, this root is cast to LinearLayout, so the layout's top
      // element must be one.
      return new ActivityMessageListInfoBinding((LinearLayout) rootView, title, web);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
