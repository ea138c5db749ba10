/*
 * Binds the tiktok_controller layout to typed references for sixteen child views plus its
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up each view by ID in a
 * fixed order. It then passes them all to the private constructor, or throws a
 * NullPointerException naming the first view not found. The views match the alpha controller
 * binding except that adLink and frag are not looked up, so this binding accepts a layout that
 * lacks those two IDs.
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
 * Cannot be changed after construction; each field points at a view inside the tree passed to
 * bind, so changes made through a field show up in that tree.
 */
public final class TiktokControllerBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Only bind calls this, after checking every argument, which is why all fields can be declared
   * non-null.
   */
  private TiktokControllerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivThumb,
      @NonNull FrameLayout line, @NonNull ProgressBar loading, @NonNull ImageView playBtn,
      @NonNull RecyclerView recyc, @NonNull TextView tv, @NonNull TextView tvTheme,
      @NonNull ImageView videoAllowUser, @NonNull RoundedImageView videoAvatar,
      @NonNull FrameLayout videoBarrage, @NonNull TextView videoComment,
      @NonNull ImageView videoGiftImg, @NonNull ImageView videoLove, @NonNull TextView videoLoveNum,
      @NonNull TextView videoNickName, @NonNull TextView videoShare) {
    this.rootView = rootView;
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
  public static TiktokControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the returned root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TiktokControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root here because attach is false. Attaching through
    // the inflater would return parent instead, which bind would then search and cast.
    View root = inflater.inflate(R.layout.tiktok_controller, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TiktokControllerBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
    // A failed lookup breaks out of this block, which skips the return and leaves missingId set to
    // that view's name for the throw below.
    missingId: {
      missingId = "ivThumb";
      // Layout and field names differ: R.id.iv_thumb is stored in, and reported as, ivThumb.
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

      // Reached only if all sixteen views were found; a root that is not a ConstraintLayout still
      // fails here with ClassCastException.
      return new TiktokControllerBinding((ConstraintLayout) rootView, ivThumb, line, loading,
          playBtn, recyc, tv, tvTheme, videoAllowUser, videoAvatar, videoBarrage, videoComment,
          videoGiftImg, videoLove, videoLoveNum, videoNickName, videoShare);
    }
    // Only the first missing view is named: with line and tv both absent, the message ends in
    // line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
