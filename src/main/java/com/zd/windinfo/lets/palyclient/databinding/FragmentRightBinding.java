/*
 * Binds fragment_right, a FrameLayout root with one child FrameLayout, fragmentRight, found by id.
 * With just one view, bind uses no labeled block and throws directly with the literal name when
 * the lookup fails.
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

public final class FragmentRightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentRight;

  private FragmentRightBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentRight) {
    this.rootView = rootView;
    this.fragmentRight = fragmentRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives its root. Attaching is then manual and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRightBinding bind(@NonNull View rootView) {
    // findViewById also checks the root itself. If the root carries the id fragmentRight, both
    // fields refer to the same view.
    FrameLayout fragmentRight = rootView.findViewById(R.id.fragmentRight);
    if (fragmentRight == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("fragmentRight"));
    }

    // The root is cast without a check, so it must be a FrameLayout.
    return new FragmentRightBinding((FrameLayout) rootView, fragmentRight);
  }
}
