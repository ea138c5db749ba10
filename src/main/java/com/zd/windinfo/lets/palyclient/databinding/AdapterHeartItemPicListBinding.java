/*
 * Collects the fifteen required views of the adapter_heart_item_pic_list layout into one immutable
 * holder: text views, image views, a RoundedImageView avatar and two nested RecyclerViews. inflate
 * creates the layout, optionally adds it to a parent, and calls bind. bind searches the root's
 * subtree for each ID in turn and either constructs the holder or throws a NullPointerException
 * naming the first view that was absent. getRoot hands back the ConstraintLayout root.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.lets.palyclient.R;

public final class AdapterHeartItemPicListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAllowNum;

  @NonNull
  public final RoundedImageView itemAvatar;

  @NonNull
  public final ImageView itemCheckAllow;

  @NonNull
  public final TextView itemCommentNum;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final ImageView itemGiftImg;

  /**
   * One of two nested lists in the item; like itemRecyclerView it is only stored here, with no
   * adapter or layout manager set.
   */
  @NonNull
  public final RecyclerView itemGiftRecyc;

  @NonNull
  public final TextView itemNick;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final ImageView itemSelect;

  @NonNull
  public final TextView itemShareNum;

  @NonNull
  public final TextView itemTheme;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final ImageView itemVipIc;

  @NonNull
  public final TextView tv;

  private AdapterHeartItemPicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAllowNum, @NonNull RoundedImageView itemAvatar,
      @NonNull ImageView itemCheckAllow, @NonNull TextView itemCommentNum,
      @NonNull TextView itemContent, @NonNull ImageView itemGiftImg,
      @NonNull RecyclerView itemGiftRecyc, @NonNull TextView itemNick,
      @NonNull RecyclerView itemRecyclerView, @NonNull ImageView itemSelect,
      @NonNull TextView itemShareNum, @NonNull TextView itemTheme, @NonNull TextView itemTime,
      @NonNull ImageView itemVipIc, @NonNull TextView tv) {
    this.rootView = rootView;
    this.itemAllowNum = itemAllowNum;
    this.itemAvatar = itemAvatar;
    this.itemCheckAllow = itemCheckAllow;
    this.itemCommentNum = itemCommentNum;
    this.itemContent = itemContent;
    this.itemGiftImg = itemGiftImg;
    this.itemGiftRecyc = itemGiftRecyc;
    this.itemNick = itemNick;
    this.itemRecyclerView = itemRecyclerView;
    this.itemSelect = itemSelect;
    this.itemShareNum = itemShareNum;
    this.itemTheme = itemTheme;
    this.itemTime = itemTime;
    this.itemVipIc = itemVipIc;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHeartItemPicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHeartItemPicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching applies the parent's layout params and still
    // returns the layout root, which is what bind has to receive.
    View root = inflater.inflate(R.layout.adapter_heart_item_pic_list, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHeartItemPicListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The label wraps all fifteen lookups, so any null jumps straight to the throw below, carrying
    // the missingId set just before that lookup.
    missingId: {
      id = R.id.item_allow_num;
      missingId = "itemAllowNum";
      TextView itemAllowNum = rootView.findViewById(id);
      if (itemAllowNum == null) {
        break missingId;
      }

      id = R.id.item_avatar;
      missingId = "itemAvatar";
      RoundedImageView itemAvatar = rootView.findViewById(id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_check_allow;
      missingId = "itemCheckAllow";
      // Declared as a plain ImageView; because findViewById is generic, an ID that matches a view
      // of another type throws ClassCastException at this assignment instead of yielding null.
      ImageView itemCheckAllow = rootView.findViewById(id);
      if (itemCheckAllow == null) {
        break missingId;
      }

      id = R.id.item_comment_num;
      missingId = "itemCommentNum";
      TextView itemCommentNum = rootView.findViewById(id);
      if (itemCommentNum == null) {
        break missingId;
      }

      id = R.id.item_content;
      missingId = "itemContent";
      TextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_gift_img;
      missingId = "itemGiftImg";
      ImageView itemGiftImg = rootView.findViewById(id);
      if (itemGiftImg == null) {
        break missingId;
      }

      id = R.id.item_gift_recyc;
      missingId = "itemGiftRecyc";
      RecyclerView itemGiftRecyc = rootView.findViewById(id);
      if (itemGiftRecyc == null) {
        break missingId;
      }

      id = R.id.item_nick;
      missingId = "itemNick";
      TextView itemNick = rootView.findViewById(id);
      if (itemNick == null) {
        break missingId;
      }

      id = R.id.item_recyclerView;
      missingId = "itemRecyclerView";
      RecyclerView itemRecyclerView = rootView.findViewById(id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.item_select;
      missingId = "itemSelect";
      ImageView itemSelect = rootView.findViewById(id);
      if (itemSelect == null) {
        break missingId;
      }

      id = R.id.item_share_num;
      missingId = "itemShareNum";
      TextView itemShareNum = rootView.findViewById(id);
      if (itemShareNum == null) {
        break missingId;
      }

      id = R.id.item_theme;
      missingId = "itemTheme";
      TextView itemTheme = rootView.findViewById(id);
      if (itemTheme == null) {
        break missingId;
      }

      id = R.id.item_time;
      missingId = "itemTime";
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_vip_ic;
      missingId = "itemVipIc";
      ImageView itemVipIc = rootView.findViewById(id);
      if (itemVipIc == null) {
        break missingId;
      }

      // tv is looked up last, so its absence is reported only when the subtree already holds the
      // fourteen earlier views.
      id = R.id.tv;
      missingId = "tv";
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two views of the same type,
      // such as itemCommentNum and itemShareNum, would still compile but wire up the wrong views.
      return new AdapterHeartItemPicListBinding((ConstraintLayout) rootView, itemAllowNum,
          itemAvatar, itemCheckAllow, itemCommentNum, itemContent, itemGiftImg, itemGiftRecyc,
          itemNick, itemRecyclerView, itemSelect, itemShareNum, itemTheme, itemTime, itemVipIc, tv);
    }
    // Example: a layout lacking item_gift_img fails after five successful lookups with the message
    // Missing required view with ID: itemGiftImg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
