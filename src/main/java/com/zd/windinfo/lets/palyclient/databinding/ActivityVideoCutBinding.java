/*
 * Binds the activity_video_cut layout, whose root is a RelativeLayout, to its one required
 * UGCKitVideoCut child. inflate builds the tree, and bind checks for video_cutter_layout before
 * constructing the binding.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.UGCKitVideoCut;
import com.zd.windinfo.lets.palyclient.R;

public final class ActivityVideoCutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UGCKitVideoCut videoCutterLayout;

  private ActivityVideoCutBinding(@NonNull RelativeLayout rootView,
      @NonNull UGCKitVideoCut videoCutterLayout) {
    this.rootView = rootView;
    this.videoCutterLayout = videoCutterLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout found at bind time, not a fresh inflation, so repeated calls give
    // the same view.
    return rootView;
  }

  @NonNull
  public static ActivityVideoCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "videoCutterLayout";
      UGCKitVideoCut videoCutterLayout = rootView.findViewById(R.id.video_cutter_layout);
      if (videoCutterLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout. If the layout's root type
      // changes, this line throws ClassCastException.
      return new ActivityVideoCutBinding((RelativeLayout) rootView, videoCutterLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
