/*
 * Gives typed access to the picture_join_layout layout, a RelativeLayout root holding a
 * UGCKitPictureJoin view. Both inflate overloads end in bind. bind finds that view by
 * R.id.picture_transition and stores it in pictureTransition, or throws naming that field when it
 * is absent.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.UGCKitPictureJoin;
import com.zd.windinfo.lets.palyclient.R;

public final class PictureJoinLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UGCKitPictureJoin pictureTransition;

  private PictureJoinLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull UGCKitPictureJoin pictureTransition) {
    this.rootView = rootView;
    this.pictureTransition = pictureTransition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureJoinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment mean the root's layout parameters are not generated for any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureJoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picture_join_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureJoinLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the error can report which view is missing.
    String missingId;
    missingId: {
      missingId = "pictureTransition";
      // The view is a UGCKitPictureJoin, but it is held as pictureTransition to match its resource
      // ID.
      UGCKitPictureJoin pictureTransition = (UGCKitPictureJoin) rootView.findViewById(R.id.picture_transition);
      if (pictureTransition == null) {
        break missingId;
      }

      // bind requires the root to be a RelativeLayout; any other type fails this cast.
      return new PictureJoinLayoutBinding((RelativeLayout) rootView, pictureTransition);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
