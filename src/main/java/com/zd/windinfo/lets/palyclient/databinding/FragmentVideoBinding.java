/*
 * Gives typed access to one VideoView, img, inside a FrameLayout root. inflate loads the layout,
 * and bind does a single lookup, throwing with the literal name "img" when it is absent. As a
 * result, a binding always holds a non-null player view.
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

import org.salient.artplayer.VideoView;

/**
 * ViewBinding for {@code fragment_video.xml}.
 */
public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoView img;

  private FragmentVideoBinding(@NonNull FrameLayout rootView, @NonNull VideoView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root for bind. Manual attaching then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // If a view with id img exists but is not a VideoView, this cast throws ClassCastException
    // before the null check is reached.
    VideoView img = (VideoView) rootView.findViewById(R.id.img);
    if (img == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("img"));
    }

    // The root is cast without a check, so it must be a FrameLayout.
    return new FragmentVideoBinding((FrameLayout) rootView, img);
  }
}
