/*
 * Wraps the video editing screen's views in typed, final references. inflate builds the tree from
 * R.layout.activity_video_editer and hands its root to bind. bind finds the UGCKitVideoEdit and
 * the View with id video_edit_layout and stores both with the root, which getRoot returns.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.UGCKitVideoEdit;
import com.zd.windinfo.lets.palyclient.R;

@SuppressWarnings("all")
public final class ActivityVideoEditerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UGCKitVideoEdit videoEdit;

  @NonNull
  public final View videoEditLayout;

  private ActivityVideoEditerBinding(@NonNull RelativeLayout rootView,
                                     @NonNull UGCKitVideoEdit videoEdit, @NonNull View videoEditLayout) {
    this.rootView = rootView;
    this.videoEdit = videoEdit;
    this.videoEditLayout = videoEditLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEditerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEditerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so a given parent only supplies layout parameters.
    // Attaching happens below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_editer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEditerBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is reassigned before each lookup, so a break names the first view not found. For
    // example, if there is no video_edit, the message ends in "videoEdit" and the second lookup is
    // skipped.
    missingId: {
      missingId = "videoEdit";
      UGCKitVideoEdit videoEdit = rootView.findViewById(R.id.video_edit);
      if (videoEdit == null) {
        break missingId;
      }

      missingId = "videoEditLayout";
      View videoEditLayout = rootView.findViewById(R.id.video_edit_layout);
      if (videoEditLayout == null) {
        break missingId;
      }

      return new ActivityVideoEditerBinding((RelativeLayout) rootView, videoEdit, videoEditLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
