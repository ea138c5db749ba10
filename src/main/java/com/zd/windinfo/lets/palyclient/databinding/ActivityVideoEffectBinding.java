/*
 * Wraps the video effect screen's views. inflate builds R.layout.activity_video_effect and passes
 * the root to bind, which finds the single UGCKitVideoEffect child and stores it with the
 * LinearLayout root returned by getRoot.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.UGCKitVideoEffect;
import com.zd.windinfo.lets.palyclient.R;

@SuppressWarnings("all")
public final class ActivityVideoEffectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UGCKitVideoEffect videoEffectLayout;

  private ActivityVideoEffectBinding(@NonNull LinearLayout rootView,
                                     @NonNull UGCKitVideoEffect videoEffectLayout) {
    this.rootView = rootView;
    this.videoEffectLayout = videoEffectLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies no layout parameters from a container to the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEffectBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets the one throw below serve every lookup. missingId holds the name of
    // the view being searched when the break happens.
    missingId: {
      missingId = "videoEffectLayout";
      UGCKitVideoEffect videoEffectLayout = rootView.findViewById(R.id.video_effect_layout);
      if (videoEffectLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException instead of the
      // missing-view error.
      return new ActivityVideoEffectBinding((LinearLayout) rootView, videoEffectLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
