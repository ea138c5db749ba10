/*
 * Gives typed access to the layout_hide_vide layout: a LinearLayout root holding the lineTab
 * LinearLayout, five FrameLayouts, four TextViews and five ImageViews. Both inflate overloads end
 * in bind, which looks up all fifteen children one by one in a fixed order. bind stops at the
 * first child that is absent. The constructor takes the views in that same order, so adding or
 * removing a child means changing the field list, the constructor and bind together.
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

public final class LayoutHideVideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineTab;

  @NonNull
  public final FrameLayout tabCamera;

  @NonNull
  public final FrameLayout tabHome;

  /**
   * The TextView labels cover home, message, my and play only; camera has no TextView field in
   * this binding.
   */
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

  /**
   * The icon fields use the prefix teb, not tab, as do their resource IDs such as
   * R.id.teb_camera_img. Lookups must use those exact IDs.
   */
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
   * Parameters follow the field order, which is also the order bind finds them in. Many arguments
   * share a type, so a positional mix-up between them would still compile.
   */
  private LayoutHideVideBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lineTab,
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
  public static LayoutHideVideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, there is no container to resolve the root's layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHideVideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. When attachToParent is true, the root goes through
    // addView below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_hide_vide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHideVideBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the error can report which view is missing.
    String missingId;
    missingId: {
      // Lookups run in field order, so when several views are missing, only the first one is
      // reported, checking from lineTab onward.
      missingId = "lineTab";
      LinearLayout lineTab = (LinearLayout) rootView.findViewById(R.id.lineTab);
      if (lineTab == null) {
        break missingId;
      }

      missingId = "tabCamera";
      FrameLayout tabCamera = (FrameLayout) rootView.findViewById(R.id.tab_camera);
      if (tabCamera == null) {
        break missingId;
      }

      // Example: a layout lacking both tab_home and tab_play reports tabHome, because the break at
      // the first failed lookup skips all later checks.
      missingId = "tabHome";
      FrameLayout tabHome = (FrameLayout) rootView.findViewById(R.id.tab_home);
      if (tabHome == null) {
        break missingId;
      }

      missingId = "tabHomeTv";
      TextView tabHomeTv = (TextView) rootView.findViewById(R.id.tab_home_tv);
      if (tabHomeTv == null) {
        break missingId;
      }

      missingId = "tabMessage";
      FrameLayout tabMessage = (FrameLayout) rootView.findViewById(R.id.tab_message);
      if (tabMessage == null) {
        break missingId;
      }

      missingId = "tabMessageTv";
      TextView tabMessageTv = (TextView) rootView.findViewById(R.id.tab_message_tv);
      if (tabMessageTv == null) {
        break missingId;
      }

      missingId = "tabMy";
      FrameLayout tabMy = (FrameLayout) rootView.findViewById(R.id.tab_my);
      if (tabMy == null) {
        break missingId;
      }

      missingId = "tabMyTv";
      TextView tabMyTv = (TextView) rootView.findViewById(R.id.tab_my_tv);
      if (tabMyTv == null) {
        break missingId;
      }

      missingId = "tabPlay";
      FrameLayout tabPlay = (FrameLayout) rootView.findViewById(R.id.tab_play);
      if (tabPlay == null) {
        break missingId;
      }

      missingId = "tabPlayTv";
      TextView tabPlayTv = (TextView) rootView.findViewById(R.id.tab_play_tv);
      if (tabPlayTv == null) {
        break missingId;
      }

      // The remaining five lookups fetch the ImageViews. Each found view must be an ImageView, or
      // the cast throws ClassCastException.
      missingId = "tebCameraImg";
      ImageView tebCameraImg = (ImageView) rootView.findViewById(R.id.teb_camera_img);
      if (tebCameraImg == null) {
        break missingId;
      }

      missingId = "tebHomeImg";
      ImageView tebHomeImg = (ImageView) rootView.findViewById(R.id.teb_home_img);
      if (tebHomeImg == null) {
        break missingId;
      }

      missingId = "tebMessageImg";
      ImageView tebMessageImg = (ImageView) rootView.findViewById(R.id.teb_message_img);
      if (tebMessageImg == null) {
        break missingId;
      }

      missingId = "tebMyImg";
      ImageView tebMyImg = (ImageView) rootView.findViewById(R.id.teb_my_img);
      if (tebMyImg == null) {
        break missingId;
      }

      missingId = "tebPlayImg";
      ImageView tebPlayImg = (ImageView) rootView.findViewById(R.id.teb_play_img);
      if (tebPlayImg == null) {
        break missingId;
      }

      // The binding is built only when all fifteen lookups succeed, and the cast requires the root
      // to be a LinearLayout.
      return new LayoutHideVideBinding((LinearLayout) rootView, lineTab, tabCamera, tabHome,
          tabHomeTv, tabMessage, tabMessageTv, tabMy, tabMyTv, tabPlay, tabPlayTv, tebCameraImg,
          tebHomeImg, tebMessageImg, tebMyImg, tebPlayImg);
    }
    // The reported name is the field name, for example tebPlayImg for a missing R.id.teb_play_img.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
