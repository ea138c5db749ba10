/*
 * Binds the dialog_loading_wb layout, whose FrameLayout root must contain a LoadingView, to a
 * typed field. Both inflate overloads funnel into bind, which looks up that single view and throws
 * if it is absent, so a built binding always has a non-null loadingView.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.widget.LoadingView;

public final class DialogLoadingWbBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout only after the lookup succeeds, so a wrong root type shows
   * up as ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  private DialogLoadingWbBinding(@NonNull FrameLayout rootView, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingWbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingWbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; it only uses parent, when given, for layout params, and
    // the following addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading_wb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingWbBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "loadingView";
      LoadingView loadingView = rootView.findViewById(R.id.loadingView);
      if (loadingView == null) {
        break missingId;
      }

      return new DialogLoadingWbBinding((FrameLayout) rootView, loadingView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
