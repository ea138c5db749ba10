/*
 * Binds the fragment_center layout, a FrameLayout root containing a second FrameLayout under
 * fragmentVideo. inflate passes the tree to bind, which throws a NullPointerException naming
 * fragmentVideo if that child is absent.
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

public final class FragmentCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentVideo;

  private FragmentCenterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentVideo) {
    this.rootView = rootView;
    this.fragmentVideo = fragmentVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_center, parent, false);
    // parent must be non-null when attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCenterBinding bind(@NonNull View rootView) {
    // Both the root and this child are FrameLayouts. The root comes from the cast below; the child
    // comes from an ID lookup among the root and its descendants.
    FrameLayout fragmentVideo = rootView.findViewById(R.id.fragmentVideo);
    if (fragmentVideo == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("fragmentVideo"));
    }
    return new FragmentCenterBinding((FrameLayout) rootView, fragmentVideo);
  }
}
