/*
 * Binds the video_and_play layout, a LinearLayout root holding a tab row, to typed references for
 * fifteen views. These are the row itself and, for each of five tabs, its frame and image, plus a
 * text view for four of the tabs. inflate builds the tree and always hands it to bind. bind looks
 * up each view by ID in field order and either constructs the binding or throws a
 * NullPointerException naming the first view not found. The binding holds no state beyond those
 * references.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;

/**
 * Each public field refers to a view inside the tree given to bind; binding the same root twice
 * gives two objects pointing at the same views.
 */
public final class VideoAndPlayBinding implements ViewBinding {
  /**
   * Kept as LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineTab;

  @NonNull
  public final FrameLayout tabCamera;

  @NonNull
  public final FrameLayout tabHome;

  @NonNull
  public final TextView tabHomeTv;

  @NonNull
  public final FrameLayout tabMessage;

  @NonNull
  public final TextView tabMessageTv;

  @NonNull
  public final FrameLayout tabMy;

  @NonNull
  public final TextView tabMyTv;

  @NonNull
  public final FrameLayout tabPlay;

  @NonNull
  public final TextView tabPlayTv;

  @NonNull
  public final ImageView tebCameraImg;

  @NonNull
  public final ImageView tebHomeImg;

  @NonNull
  public final ImageView tebMessageImg;

  @NonNull
  public final ImageView tebMyImg;

  @NonNull
  public final ImageView tebPlayImg;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private VideoAndPlayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lineTab,
      @NonNull FrameLayout tabCamera, @NonNull FrameLayout tabHome, @NonNull TextView tabHomeTv,
      @NonNull FrameLayout tabMessage, @NonNull TextView tabMessageTv, @NonNull FrameLayout tabMy,
      @NonNull TextView tabMyTv, @NonNull FrameLayout tabPlay, @NonNull TextView tabPlayTv,
      @NonNull ImageView tebCameraImg, @NonNull ImageView tebHomeImg,
      @NonNull ImageView tebMessageImg, @NonNull ImageView tebMyImg, @NonNull ImageView tebPlayImg) {
    this.rootView = rootView;
    this.lineTab = lineTab;
    this.tabCamera = tabCamera;
    this.tabHome = tabHome;
    this.tabHomeTv = tabHomeTv;
    this.tabMessage = tabMessage;
    this.tabMessageTv = tabMessageTv;
    this.tabMy = tabMy;
    this.tabMyTv = tabMyTv;
    this.tabPlay = tabPlay;
    this.tabPlayTv = tabPlayTv;
    this.tebCameraImg = tebCameraImg;
    this.tebHomeImg = tebHomeImg;
    this.tebMessageImg = tebMessageImg;
    this.tebMyImg = tebMyImg;
    this.tebPlayImg = tebPlayImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoAndPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoAndPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's own root. With attach true it would
    // return parent instead, which is not the root bind expects.
    View root = inflater.inflate(R.layout.video_and_play, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoAndPlayBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
    // A null lookup breaks out of this labeled block and skips the return; missingId then still
    // names the view that was absent.
    missingId: {
      missingId = "lineTab";
      // lineTab is the only ID here written in camel case in the resource. The others map snake
      // case to camel case, for example R.id.tab_home_tv to tabHomeTv.
      LinearLayout lineTab = rootView.findViewById(R.id.lineTab);
      if (lineTab == null) {
        break missingId;
      }

      missingId = "tabCamera";
      FrameLayout tabCamera = rootView.findViewById(R.id.tab_camera);
      if (tabCamera == null) {
        break missingId;
      }

      missingId = "tabHome";
      FrameLayout tabHome = rootView.findViewById(R.id.tab_home);
      if (tabHome == null) {
        break missingId;
      }

      missingId = "tabHomeTv";
      TextView tabHomeTv = rootView.findViewById(R.id.tab_home_tv);
      if (tabHomeTv == null) {
        break missingId;
      }

      missingId = "tabMessage";
      FrameLayout tabMessage = rootView.findViewById(R.id.tab_message);
      if (tabMessage == null) {
        break missingId;
      }

      missingId = "tabMessageTv";
      TextView tabMessageTv = rootView.findViewById(R.id.tab_message_tv);
      if (tabMessageTv == null) {
        break missingId;
      }

      missingId = "tabMy";
      FrameLayout tabMy = rootView.findViewById(R.id.tab_my);
      if (tabMy == null) {
        break missingId;
      }

      missingId = "tabMyTv";
      TextView tabMyTv = rootView.findViewById(R.id.tab_my_tv);
      if (tabMyTv == null) {
        break missingId;
      }

      missingId = "tabPlay";
      FrameLayout tabPlay = rootView.findViewById(R.id.tab_play);
      if (tabPlay == null) {
        break missingId;
      }

      missingId = "tabPlayTv";
      TextView tabPlayTv = rootView.findViewById(R.id.tab_play_tv);
      if (tabPlayTv == null) {
        break missingId;
      }

      missingId = "tebCameraImg";
      // Field names keep the teb spelling of their IDs, so a missing R.id.teb_camera_img is
      // reported as tebCameraImg.
      ImageView tebCameraImg = rootView.findViewById(R.id.teb_camera_img);
      if (tebCameraImg == null) {
        break missingId;
      }

      missingId = "tebHomeImg";
      ImageView tebHomeImg = rootView.findViewById(R.id.teb_home_img);
      if (tebHomeImg == null) {
        break missingId;
      }

      missingId = "tebMessageImg";
      ImageView tebMessageImg = rootView.findViewById(R.id.teb_message_img);
      if (tebMessageImg == null) {
        break missingId;
      }

      missingId = "tebMyImg";
      ImageView tebMyImg = rootView.findViewById(R.id.teb_my_img);
      if (tebMyImg == null) {
        break missingId;
      }

      missingId = "tebPlayImg";
      ImageView tebPlayImg = rootView.findViewById(R.id.teb_play_img);
      if (tebPlayImg == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups succeed; the LinearLayout cast still throws
      // ClassCastException for a root of another type.
      return new VideoAndPlayBinding((LinearLayout) rootView, lineTab, tabCamera, tabHome,
          tabHomeTv, tabMessage, tabMessageTv, tabMy, tabMyTv, tabPlay, tabPlayTv, tebCameraImg,
          tebHomeImg, tebMessageImg, tebMyImg, tebPlayImg);
    }
    // Only the first absent view in lookup order is named: with tabMy and tebPlayImg both missing,
    // the message ends in tabMy.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
