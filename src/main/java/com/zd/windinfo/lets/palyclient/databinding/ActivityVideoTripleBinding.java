/*
 * Wraps the layout R.layout.activity_video_triple. bind finds the UGCKitVideoMixRecord with id
 * video_chorus and stores it as videoChorus next to the LinearLayout root. inflate builds the tree
 * and funnels it through the same bind.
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

@SuppressWarnings("all")
public final class ActivityVideoTripleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UGCKitVideoMixRecord videoChorus;

  private ActivityVideoTripleBinding(@NonNull LinearLayout rootView,
                                     @NonNull UGCKitVideoMixRecord videoChorus) {
    this.rootView = rootView;
    this.videoChorus = videoChorus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoTripleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoTripleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView below does when attachToParent is true, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_triple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTripleBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // missingId is set before the lookup so the message names the field, "videoChorus", rather
      // than the resource id video_chorus.
      missingId = "videoChorus";
      UGCKitVideoMixRecord videoChorus = rootView.findViewById(R.id.video_chorus);
      if (videoChorus == null) {
        break missingId;
      }

      // This line is reached only with a non-null videoChorus, and the cast needs a LinearLayout
      // root.
      return new ActivityVideoTripleBinding((LinearLayout) rootView, videoChorus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
