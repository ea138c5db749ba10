/*
 * Binds the activity_video_chorus layout to its one required UGCKitVideoMixRecord child under a
 * LinearLayout root. inflate builds the tree, and bind wraps it once video_chorus is found.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.UGCKitVideoMixRecord;
import com.zd.windinfo.lets.palyclient.R;

public final class ActivityVideoChorusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UGCKitVideoMixRecord videoChorus;

  private ActivityVideoChorusBinding(@NonNull LinearLayout rootView,
      @NonNull UGCKitVideoMixRecord videoChorus) {
    this.rootView = rootView;
    this.videoChorus = videoChorus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so layout attributes on the root that need a container are not
   * applied. Pass a parent to the three-argument form to keep them.
   */
  @NonNull
  public static ActivityVideoChorusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoChorusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_chorus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoChorusBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "videoChorus";
      UGCKitVideoMixRecord videoChorus = rootView.findViewById(R.id.video_chorus);
      if (videoChorus == null) {
        break missingId;
      }

      return new ActivityVideoChorusBinding((LinearLayout) rootView, videoChorus);
    }
    // Reached only through the break, when video_chorus is absent. The message then ends in
    // videoChorus.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
