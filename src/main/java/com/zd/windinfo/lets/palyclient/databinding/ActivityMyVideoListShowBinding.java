/*
 * Binds the activity_my_video_list_show layout, a FrameLayout root with one inner FrameLayout,
 * fragment_video. inflate builds the tree and calls bind. bind looks that id up and throws a
 * NullPointerException naming fragmentVideo if it is absent.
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

public final class ActivityMyVideoListShowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentVideo;

  private ActivityMyVideoListShowBinding(@NonNull FrameLayout rootView,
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
  public static ActivityMyVideoListShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVideoListShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value instead of parent. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_my_video_list_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVideoListShowBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    int id;
    String missingId;
    // With only one lookup, the block can break only for fragmentVideo, so the thrown message
    // always names that field.
    missingId: {
      id = R.id.fragment_video;
      missingId = "fragmentVideo";
      FrameLayout fragmentVideo = rootView.findViewById(id);
      if (fragmentVideo == null) {
        break missingId;
      }

      // The cast applies to the root only; the child is already typed as a FrameLayout by the
      // lookup.
      return new ActivityMyVideoListShowBinding((FrameLayout) rootView, fragmentVideo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
