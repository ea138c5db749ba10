/*
 * Binds the activity_ugc_video_list layout to its single UGCKitPicturePicker child under a
 * LinearLayout root. inflate builds the tree, and bind looks up picture_choose, throwing a
 * NullPointerException naming pictureChoose if it is absent.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.UGCKitPicturePicker;
import com.zd.windinfo.lets.palyclient.R;

public final class ActivityUgcVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * UGCKitPicturePicker comes from the Tencent UGCKit library. The binding only holds the
   * reference and does not configure it.
   */
  @NonNull
  public final UGCKitPicturePicker pictureChoose;

  private ActivityUgcVideoListBinding(@NonNull LinearLayout rootView,
      @NonNull UGCKitPicturePicker pictureChoose) {
    this.rootView = rootView;
    this.pictureChoose = pictureChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUgcVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUgcVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ugc_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUgcVideoListBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "pictureChoose";
      // The assignment also checks the type. A view at picture_choose that is not a
      // UGCKitPicturePicker fails here with ClassCastException rather than reaching the null
      // check.
      UGCKitPicturePicker pictureChoose = rootView.findViewById(R.id.picture_choose);
      if (pictureChoose == null) {
        break missingId;
      }

      return new ActivityUgcVideoListBinding((LinearLayout) rootView, pictureChoose);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
