/*
 * Wraps the video publishing screen. inflate builds R.layout.activity_video_publisher, and bind
 * finds the UGCKitVideoPublish with id video_publish_layout and pairs it with the RelativeLayout
 * root that getRoot returns.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.UGCKitVideoPublish;
import com.zd.windinfo.lets.palyclient.R;

@SuppressWarnings("all")
public final class ActivityVideoPublisherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UGCKitVideoPublish videoPublishLayout;

  private ActivityVideoPublisherBinding(@NonNull RelativeLayout rootView,
                                        @NonNull UGCKitVideoPublish videoPublishLayout) {
    this.rootView = rootView;
    this.videoPublishLayout = videoPublishLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPublisherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPublisherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_publisher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view still leaves the root added to parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPublisherBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "videoPublishLayout";
      UGCKitVideoPublish videoPublishLayout = rootView.findViewById(R.id.video_publish_layout);
      if (videoPublishLayout == null) {
        break missingId;
      }

      // The cast and constructor run only after the lookup succeeded. A root that is not a
      // RelativeLayout throws ClassCastException.
      return new ActivityVideoPublisherBinding((RelativeLayout) rootView, videoPublishLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
