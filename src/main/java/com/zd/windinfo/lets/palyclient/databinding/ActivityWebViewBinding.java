/*
 * Wraps the layout R.layout.activity_web_view. bind finds an ImageTitleBar with id webTitle and a
 * WebView with id webView, checking them in that order, and stores both beside the LinearLayout
 * root that getRoot returns.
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
public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTitleBar webTitle;

  @NonNull
  public final WebView webView;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull ImageTitleBar webTitle,
                                 @NonNull WebView webView) {
    this.rootView = rootView;
    this.webTitle = webTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root its layout parameters without the inflater attaching it.
    // Attaching happens next only if asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // A missing webTitle stops the search before webView is looked up, so the exception names
      // only the first gap.
      missingId = "webTitle";
      ImageTitleBar webTitle = rootView.findViewById(R.id.webTitle);
      if (webTitle == null) {
        break missingId;
      }

      missingId = "webView";
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The binding is constructed only when both lookups succeeded, so neither public field is
      // ever null.
      return new ActivityWebViewBinding((LinearLayout) rootView, webTitle, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
