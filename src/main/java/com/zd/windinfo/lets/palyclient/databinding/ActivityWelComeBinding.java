/*
 * Wraps the layout R.layout.activity_wel_come: a FrameLayout root holding another FrameLayout with
 * id fragment and an ImageView with id welBg. bind finds both, in that order, and inflate builds
 * the tree and runs bind.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;

@SuppressWarnings("all")
public final class ActivityWelComeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed FrameLayout like the root, but obtained by id lookup, while the root is the object
   * passed to bind.
   */
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final ImageView welBg;

  private ActivityWelComeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragment,
                                 @NonNull ImageView welBg) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.welBg = welBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelComeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelComeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does, so with attachToParent true the parent
    // argument must be non-null.
    View root = inflater.inflate(R.layout.activity_wel_come, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelComeBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Lookups run fragment, then welBg, and the first null breaks out and the throw names it.
      // For example, the message is "Missing required view with ID: welBg" when only the image is
      // absent.
      missingId = "fragment";
      FrameLayout fragment = rootView.findViewById(R.id.fragment);
      if (fragment == null) {
        break missingId;
      }

      missingId = "welBg";
      ImageView welBg = rootView.findViewById(R.id.welBg);
      if (welBg == null) {
        break missingId;
      }

      return new ActivityWelComeBinding((FrameLayout) rootView, fragment, welBg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
