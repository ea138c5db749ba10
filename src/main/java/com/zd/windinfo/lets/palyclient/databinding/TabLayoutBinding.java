/*
 * Gives typed access to the tab_layout layout: a LinearLayout root, lineTab, five FrameLayout tabs
 * (camera, home, message, my, play), an ImageView for each of the five, and a TextView for every
 * tab except camera. The inflate overloads inflate that layout and hand its root to bind. bind
 * finds all fifteen child views by id and constructs the binding only when each one is present;
 * otherwise it throws. The resulting references are final and non-null.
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
 * The field names and lookup order match TabLayoutTwoBinding exactly; the only difference is the
 * layout resource, which here is tab_layout.
 */
public final class TabLayoutBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to LinearLayout, and returned by getRoot.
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
   * The constructor is private so that bind, which has already null-checked every view, is the
   * only way to create an instance.
   */
  private TabLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lineTab,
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
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. Attachment is done manually
    // below, so the inflater returns the layout's root and not the parent.
    View root = inflater.inflate(R.layout.tab_layout, parent, false);
    // A true attachToParent with a null parent fails on the addView call, so attaching requires a
    // real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.lineTab;
      // findViewById matches rootView itself or any descendant, so the view may sit at any depth
      // in the tree.
      LinearLayout lineTab = rootView.findViewById(id);
      if (lineTab == null) {
        // Reports the camel-case field name, not the XML id: a missing tab_home_tv would appear as
        // tabHomeTv.
        missingId = "lineTab";
        break missingId;
      }

      id = R.id.tab_camera;
      FrameLayout tabCamera = rootView.findViewById(id);
      if (tabCamera == null) {
        missingId = "tabCamera";
        break missingId;
      }

      id = R.id.tab_home;
      FrameLayout tabHome = rootView.findViewById(id);
      if (tabHome == null) {
        missingId = "tabHome";
        break missingId;
      }

      id = R.id.tab_home_tv;
      TextView tabHomeTv = rootView.findViewById(id);
      if (tabHomeTv == null) {
        missingId = "tabHomeTv";
        break missingId;
      }

      id = R.id.tab_message;
      FrameLayout tabMessage = rootView.findViewById(id);
      if (tabMessage == null) {
        missingId = "tabMessage";
        break missingId;
      }

      id = R.id.tab_message_tv;
      TextView tabMessageTv = rootView.findViewById(id);
      if (tabMessageTv == null) {
        missingId = "tabMessageTv";
        break missingId;
      }

      id = R.id.tab_my;
      FrameLayout tabMy = rootView.findViewById(id);
      if (tabMy == null) {
        missingId = "tabMy";
        break missingId;
      }

      id = R.id.tab_my_tv;
      TextView tabMyTv = rootView.findViewById(id);
      if (tabMyTv == null) {
        missingId = "tabMyTv";
        break missingId;
      }

      id = R.id.tab_play;
      FrameLayout tabPlay = rootView.findViewById(id);
      if (tabPlay == null) {
        missingId = "tabPlay";
        break missingId;
      }

      id = R.id.tab_play_tv;
      TextView tabPlayTv = rootView.findViewById(id);
      if (tabPlayTv == null) {
        missingId = "tabPlayTv";
        break missingId;
      }

      id = R.id.teb_camera_img;
      ImageView tebCameraImg = rootView.findViewById(id);
      if (tebCameraImg == null) {
        missingId = "tebCameraImg";
        break missingId;
      }

      id = R.id.teb_home_img;
      ImageView tebHomeImg = rootView.findViewById(id);
      if (tebHomeImg == null) {
        missingId = "tebHomeImg";
        break missingId;
      }

      id = R.id.teb_message_img;
      ImageView tebMessageImg = rootView.findViewById(id);
      if (tebMessageImg == null) {
        missingId = "tebMessageImg";
        break missingId;
      }

      id = R.id.teb_my_img;
      ImageView tebMyImg = rootView.findViewById(id);
      if (tebMyImg == null) {
        missingId = "tebMyImg";
        break missingId;
      }

      id = R.id.teb_play_img;
      ImageView tebPlayImg = rootView.findViewById(id);
      if (tebPlayImg == null) {
        missingId = "tebPlayImg";
        break missingId;
      }

      // This assumes the layout root is a LinearLayout. If bind is given a root of another type,
      // this throws ClassCastException even though every child was found.
      return new TabLayoutBinding((LinearLayout) rootView, lineTab, tabCamera, tabHome, tabHomeTv,
          tabMessage, tabMessageTv, tabMy, tabMyTv, tabPlay, tabPlayTv, tebCameraImg, tebHomeImg,
          tebMessageImg, tebMyImg, tebPlayImg);
    }
    // Only a break reaches this line, so missingId always holds the name of the first view that
    // was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
