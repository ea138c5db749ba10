/*
 * Wraps the video recording screen. inflate builds R.layout.activity_video_record and hands the
 * root to bind, which finds the UGCKitVideoRecord with id video_record_layout and stores it beside
 * the RelativeLayout root.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.UGCKitVideoRecord;
import com.zd.windinfo.lets.palyclient.R;

@SuppressWarnings("all")
public final class ActivityVideoRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under the root by id. It is public and final, so callers reach the recorder view without
   * their own lookup.
   */
  @NonNull
  public final UGCKitVideoRecord videoRecordLayout;

  private ActivityVideoRecordBinding(@NonNull RelativeLayout rootView,
                                     @NonNull UGCKitVideoRecord videoRecordLayout) {
    this.rootView = rootView;
    this.videoRecordLayout = videoRecordLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting a non-null parent supply
    // layout parameters. The attach follows only when asked.
    View root = inflater.inflate(R.layout.activity_video_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRecordBinding bind(@NonNull View rootView) {
    String missingId;
    // A failed lookup breaks to the single throw, whose message ends in whatever missingId holds,
    // here "videoRecordLayout".
    missingId: {
      missingId = "videoRecordLayout";
      UGCKitVideoRecord videoRecordLayout = rootView.findViewById(R.id.video_record_layout);
      if (videoRecordLayout == null) {
        break missingId;
      }

      return new ActivityVideoRecordBinding((RelativeLayout) rootView, videoRecordLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
