/*
 * Binds the activity_buy_vip_pager layout, whose root is a FrameLayout, to thirteen typed view
 * fields. inflate turns the layout resource into a view tree and passes the root to bind. bind
 * finds every child by id in a fixed order and either builds the object or throws on the first
 * view it cannot find. Callers reach the views through the public fields and the root through
 * getRoot.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.widget.ImageTitleBar;

public final class ActivityBuyVipPagerBinding implements ViewBinding {
  /**
   * Root of the layout, typed as FrameLayout because bind casts the bound view to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buyBtn;

  @NonNull
  public final ImageView img;

  /**
   * Only the RecyclerView is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycExplain;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final RoundedImageView vipAvatar;

  @NonNull
  public final TextView vipDesc;

  @NonNull
  public final TextView vipNick;

  @NonNull
  public final RecyclerView vipRecyc;

  @NonNull
  public final TextView vipTime;

  @NonNull
  public final ImageTitleBar vipTitle;

  /**
   * Private, so the only way to get an instance is through bind, which passes a view here only
   * after checking it is non-null.
   */
  private ActivityBuyVipPagerBinding(@NonNull FrameLayout rootView, @NonNull Button buyBtn,
      @NonNull ImageView img, @NonNull RecyclerView recycExplain, @NonNull TextView tv,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull RoundedImageView vipAvatar, @NonNull TextView vipDesc, @NonNull TextView vipNick,
      @NonNull RecyclerView vipRecyc, @NonNull TextView vipTime,
      @NonNull ImageTitleBar vipTitle) {
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.img = img;
    this.recycExplain = recycExplain;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.vipAvatar = vipAvatar;
    this.vipDesc = vipDesc;
    this.vipNick = vipNick;
    this.vipRecyc = vipRecyc;
    this.vipTime = vipTime;
    this.vipTitle = vipTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout passed to bind, so it is the view a caller attaches or sets as
    // content.
    return rootView;
  }

  @NonNull
  public static ActivityBuyVipPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout_ attributes get no container to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyVipPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only shapes the root's layout params. When
    // attachToParent is true, addView below attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_buy_vip_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyVipPagerBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "buyBtn";
      // Lookups follow field order. If both buyBtn and img were absent, only "buyBtn" would be
      // reported, since the first failed check breaks out at once.
      Button buyBtn = rootView.findViewById(R.id.buyBtn);
      if (buyBtn == null) {
        break missingId;
      }

      missingId = "img";
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      missingId = "recycExplain";
      // Resource ids are snake_case while the reported names are the camelCase field names, so
      // recyc_explain is reported as "recycExplain".
      RecyclerView recycExplain = rootView.findViewById(R.id.recyc_explain);
      if (recycExplain == null) {
        break missingId;
      }

      missingId = "tv";
      // R.id.tv is resolved only inside rootView's subtree, so the same id used in other layouts
      // does not clash here.
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      missingId = "tv2";
      TextView tv2 = rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      missingId = "tv3";
      TextView tv3 = rootView.findViewById(R.id.tv3);
      if (tv3 == null) {
        break missingId;
      }

      missingId = "vipAvatar";
      RoundedImageView vipAvatar = rootView.findViewById(R.id.vip_avatar);
      if (vipAvatar == null) {
        break missingId;
      }

      missingId = "vipDesc";
      TextView vipDesc = rootView.findViewById(R.id.vip_desc);
      if (vipDesc == null) {
        break missingId;
      }

      missingId = "vipNick";
      TextView vipNick = rootView.findViewById(R.id.vip_nick);
      if (vipNick == null) {
        break missingId;
      }

      missingId = "vipRecyc";
      RecyclerView vipRecyc = rootView.findViewById(R.id.vip_recyc);
      if (vipRecyc == null) {
        break missingId;
      }

      missingId = "vipTime";
      TextView vipTime = rootView.findViewById(R.id.vip_time);
      if (vipTime == null) {
        break missingId;
      }

      missingId = "vipTitle";
      ImageTitleBar vipTitle = rootView.findViewById(R.id.vip_title);
      if (vipTitle == null) {
        break missingId;
      }

      // Casts the root to FrameLayout. Passing a view of another class throws ClassCastException
      // instead of the NullPointerException below.
      return new ActivityBuyVipPagerBinding((FrameLayout) rootView, buyBtn, img, recycExplain, tv,
          tv1, tv2, tv3, vipAvatar, vipDesc, vipNick, vipRecyc, vipTime, vipTitle);
    }
    // The labelled block is left only by a break, so this throw runs exactly when a lookup
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
