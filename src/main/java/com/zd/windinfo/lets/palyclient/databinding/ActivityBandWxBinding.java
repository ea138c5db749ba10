package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.widget.ImageTitleBar;

/**
 * View binding for the {@code activity_band_wx} layout.
 */
public final class ActivityBandWxBinding implements ViewBinding {
  /**
   * Root of the activity_band_wx layout; the cast in bind requires a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView bandAvatar;

  @NonNull
  public final ImageTitleBar bandTitle;

  @NonNull
  public final Button bangBtn;

  private ActivityBandWxBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView bandAvatar, @NonNull ImageTitleBar bandTitle,
      @NonNull Button bangBtn) {
    this.rootView = rootView;
    this.bandAvatar = bandAvatar;
    this.bandTitle = bandTitle;
    this.bangBtn = bangBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the layout from the given {@link LayoutInflater}.
   */
  @NonNull
  public static ActivityBandWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from the given {@link LayoutInflater} as a child of the
   * given {@link ViewGroup}.
   */
  @NonNull
  public static ActivityBandWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added to parent only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_band_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of {@link ActivityBandWxBinding}.
   */
  @NonNull
  public static ActivityBandWxBinding bind(@NonNull View rootView) {
    // The labelled block stops at the first missing view and the throw below names that field.
    String missingId;
    missingId: {
      RoundedImageView bandAvatar = rootView.findViewById(R.id.band_avatar);
      if (bandAvatar == null) {
        missingId = "bandAvatar";
        break missingId;
      }
      ImageTitleBar bandTitle = rootView.findViewById(R.id.band_title);
      if (bandTitle == null) {
        missingId = "bandTitle";
        break missingId;
      }
      Button bangBtn = rootView.findViewById(R.id.bang_btn);
      if (bangBtn == null) {
        missingId = "bangBtn";
        break missingId;
      }
      // Reached only when all three views were found.
      return new ActivityBandWxBinding((LinearLayout) rootView, bandAvatar, bandTitle, bangBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
