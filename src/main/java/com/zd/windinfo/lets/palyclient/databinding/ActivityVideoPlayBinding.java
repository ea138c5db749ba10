/*
 * Wraps the video play screen. bind finds the artplayer VideoView with id video inside the
 * FrameLayout root from R.layout.activity_video_play and exposes it as a public field.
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

@SuppressWarnings("all")
public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoView video;

  /**
   * The constructor is private, so instances come only from bind, after every required view was
   * found.
   */
  private ActivityVideoPlayBinding(@NonNull FrameLayout rootView, @NonNull VideoView video) {
    this.rootView = rootView;
    this.video = video;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // If no view has id video, the block is left and the NullPointerException reads "Missing
      // required view with ID: video".
      missingId = "video";
      VideoView video = rootView.findViewById(R.id.video);
      if (video == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityVideoPlayBinding((FrameLayout) rootView, video);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
