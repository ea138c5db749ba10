/*
 * Wraps the layout R.layout.activity_web_ad_link. bind looks up a WebView with id fragment and an
 * ImageTitleBar with id title, in that order, and returns them with the LinearLayout root. Both
 * inflate overloads build the tree and pass it to bind.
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

@SuppressWarnings("all")
public final class ActivityWebAdLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as WebView; the field takes its name from the id fragment.
   */
  @NonNull
  public final WebView fragment;

  @NonNull
  public final ImageTitleBar title;

  private ActivityWebAdLinkBinding(@NonNull LinearLayout rootView, @NonNull WebView fragment,
                                   @NonNull ImageTitleBar title) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebAdLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebAdLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_ad_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebAdLinkBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "fragment";
      // This view is looked up first, so if both views are absent the message names "fragment" and
      // title is never searched.
      WebView fragment = rootView.findViewById(R.id.fragment);
      if (fragment == null) {
        break missingId;
      }

      // Reassigning missingId before each lookup is what lets one throw report which view was
      // missing.
      missingId = "title";
      ImageTitleBar title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Both children are non-null here, and the root must be a LinearLayout for the cast.
      return new ActivityWebAdLinkBinding((LinearLayout) rootView, fragment, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
