/*
 * Binds the tiktok_controller_alpha layout to typed references for eighteen child views plus its
 * root. The inflate overloads build the view tree and always hand it to bind. bind looks up each
 * view by ID and passes them all to the private constructor, or throws a NullPointerException
 * naming the first view it could not find. The root must be a ConstraintLayout because bind casts
 * it. Nothing changes after construction: the fields only expose the views, and any state lives in
 * those views.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.lets.palyclient.R;

/**
 * Holds references into one inflated tree. Binding the same root twice gives two objects that
 * point at the same view instances, while two separate inflations give unrelated views.
 */
public final class TiktokControllerAlphaBinding implements ViewBinding {
  /**
   * Kept as the concrete ConstraintLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adLink;

  @NonNull
  public final FrameLayout frag;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final FrameLayout line;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final RecyclerView recyc;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final ImageView videoAllowUser;

  @NonNull
  public final RoundedImageView videoAvatar;

  @NonNull
  public final FrameLayout videoBarrage;

  @NonNull
  public final TextView videoComment;

  @NonNull
  public final ImageView videoGiftImg;

  @NonNull
  public final ImageView videoLove;

  @NonNull
  public final TextView videoLoveNum;

  @NonNull
  public final TextView videoNickName;

  @NonNull
  public final TextView videoShare;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; that check is what lets all fields be declared non-null.
   */
  private TiktokControllerAlphaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adLink,
      @NonNull FrameLayout frag, @NonNull ImageView ivThumb, @NonNull FrameLayout line,
      @NonNull ProgressBar loading, @NonNull ImageView playBtn, @NonNull RecyclerView recyc,
      @NonNull TextView tv, @NonNull TextView tvTheme, @NonNull ImageView videoAllowUser,
      @NonNull RoundedImageView videoAvatar, @NonNull FrameLayout videoBarrage,
      @NonNull TextView videoComment, @NonNull ImageView videoGiftImg, @NonNull ImageView videoLove,
      @NonNull TextView videoLoveNum, @NonNull TextView videoNickName, @NonNull TextView videoShare) {
    this.rootView = rootView;
    this.adLink = adLink;
    this.frag = frag;
    this.ivThumb = ivThumb;
    this.line = line;
    this.loading = loading;
    this.playBtn = playBtn;
    this.recyc = recyc;
    this.tv = tv;
    this.tvTheme = tvTheme;
    this.videoAllowUser = videoAllowUser;
    this.videoAvatar = videoAvatar;
    this.videoBarrage = videoBarrage;
    this.videoComment = videoComment;
    this.videoGiftImg = videoGiftImg;
    this.videoLove = videoLove;
    this.videoLoveNum = videoLoveNum;
    this.videoNickName = videoNickName;
    this.videoShare = videoShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TiktokControllerAlphaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiktokControllerAlphaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own root, while parent still supplies
    // layout params. Attaching through the inflater would return parent instead, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.tiktok_controller_alpha, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; a null parent throws NullPointerException
      // here, before any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiktokControllerAlphaBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
    // Breaking out of this labeled block skips the return and reaches the throw below, with
    // missingId still holding the name set just before the failed lookup.
    missingId: {
      missingId = "adLink";
      // findViewById searches the root and all its descendants, so a view nested at any depth is
      // found. Lookups run in field order, and the first null stops the rest.
      TextView adLink = rootView.findViewById(R.id.adLink);
      if (adLink == null) {
        break missingId;
      }

      missingId = "frag";
      FrameLayout frag = rootView.findViewById(R.id.frag);
      if (frag == null) {
        break missingId;
      }

      missingId = "ivThumb";
      // The reported name is the Java field name, not the resource name: a missing R.id.iv_thumb
      // is reported as ivThumb.
      ImageView ivThumb = rootView.findViewById(R.id.iv_thumb);
      if (ivThumb == null) {
        break missingId;
      }

      missingId = "line";
      FrameLayout line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "loading";
      ProgressBar loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }

      missingId = "playBtn";
      ImageView playBtn = rootView.findViewById(R.id.play_btn);
      if (playBtn == null) {
        break missingId;
      }

      missingId = "recyc";
      RecyclerView recyc = rootView.findViewById(R.id.recyc);
      if (recyc == null) {
        break missingId;
      }

      missingId = "tv";
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      missingId = "tvTheme";
      TextView tvTheme = rootView.findViewById(R.id.tv_theme);
      if (tvTheme == null) {
        break missingId;
      }

      missingId = "videoAllowUser";
      ImageView videoAllowUser = rootView.findViewById(R.id.video_allow_user);
      if (videoAllowUser == null) {
        break missingId;
      }

      missingId = "videoAvatar";
      RoundedImageView videoAvatar = rootView.findViewById(R.id.video_avatar);
      if (videoAvatar == null) {
        break missingId;
      }

      missingId = "videoBarrage";
      FrameLayout videoBarrage = rootView.findViewById(R.id.video_barrage);
      if (videoBarrage == null) {
        break missingId;
      }

      missingId = "videoComment";
      TextView videoComment = rootView.findViewById(R.id.video_comment);
      if (videoComment == null) {
        break missingId;
      }

      missingId = "videoGiftImg";
      ImageView videoGiftImg = rootView.findViewById(R.id.video_gift_img);
      if (videoGiftImg == null) {
        break missingId;
      }

      missingId = "videoLove";
      ImageView videoLove = rootView.findViewById(R.id.video_love);
      if (videoLove == null) {
        break missingId;
      }

      missingId = "videoLoveNum";
      TextView videoLoveNum = rootView.findViewById(R.id.video_love_num);
      if (videoLoveNum == null) {
        break missingId;
      }

      missingId = "videoNickName";
      TextView videoNickName = rootView.findViewById(R.id.video_nick_name);
      if (videoNickName == null) {
        break missingId;
      }

      missingId = "videoShare";
      TextView videoShare = rootView.findViewById(R.id.video_share);
      if (videoShare == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast still throws ClassCastException
      // if the root is not a ConstraintLayout, even when every child was found.
      return new TiktokControllerAlphaBinding((ConstraintLayout) rootView, adLink, frag, ivThumb,
          line, loading, playBtn, recyc, tv, tvTheme, videoAllowUser, videoAvatar, videoBarrage,
          videoComment, videoGiftImg, videoLove, videoLoveNum, videoNickName, videoShare);
    }
    // Only the first absent view is named: if both tv and videoShare are missing, the message ends
    // in tv, because tv is looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
