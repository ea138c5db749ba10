/*
 * Wraps the video picker screen. inflate builds R.layout.activity_video_picker, and bind locates
 * the UGCKitVideoPicker by id video_choose_layout and returns it together with the LinearLayout
 * root.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.UGCKitVideoPicker;
import com.zd.windinfo.lets.palyclient.R;

@SuppressWarnings("all")
public final class ActivityVideoPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is never null once constructed, since bind throws rather than build with a missing
   * view.
   */
  @NonNull
  public final UGCKitVideoPicker videoChooseLayout;

  private ActivityVideoPickerBinding(@NonNull LinearLayout rootView,
                                     @NonNull UGCKitVideoPicker videoChooseLayout) {
    this.rootView = rootView;
    this.videoChooseLayout = videoChooseLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching is requested, so a given parent only shapes the
    // root's layout parameters. The explicit addView then attaches it, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_video_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPickerBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "videoChooseLayout";
      // findViewById searches rootView and its descendants. A null result breaks out, and the
      // exception message ends with "videoChooseLayout".
      UGCKitVideoPicker videoChooseLayout = rootView.findViewById(R.id.video_choose_layout);
      if (videoChooseLayout == null) {
        break missingId;
      }

      return new ActivityVideoPickerBinding((LinearLayout) rootView, videoChooseLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
