/*
 * Wraps the ugckit_follow_record_player_view layout, whose root is a FollowRecordPlayerViews,
 * without looking up any children; the root is the only reference held. inflate creates the tree,
 * and bind checks and casts it.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.ugckit.module.mixrecord.FollowRecordPlayerViews;
import com.zd.windinfo.lets.palyclient.R;

public final class UgckitFollowRecordPlayerViewBinding implements ViewBinding {
  @NonNull
  private final FollowRecordPlayerViews rootView;

  private UgckitFollowRecordPlayerViewBinding(@NonNull FollowRecordPlayerViews rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FollowRecordPlayerViews getRoot() {
    return rootView;
  }

  @NonNull
  public static UgckitFollowRecordPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgckitFollowRecordPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ugckit_follow_record_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgckitFollowRecordPlayerViewBinding bind(@NonNull View rootView) {
    // This is the only check bind makes: a null root fails here with a NullPointerException whose
    // message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null root of a different class throws ClassCastException at this cast.
    return new UgckitFollowRecordPlayerViewBinding((FollowRecordPlayerViews) rootView);
  }
}
