/*
 * Binds the twelve child views of the adapter_persion_main_voice layout, under a ConstraintLayout
 * root, to public final fields: eight TextViews, two ImageViews, a RoundedImageView and a nested
 * RecyclerView. Each inflate overload builds the tree and delegates to bind, which runs twelve id
 * lookups in field order and stops at the first miss. A holder therefore exists only when every
 * lookup succeeded, and callers can use its fields without null checks.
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

public final class AdapterPersionMainVoiceBinding implements ViewBinding {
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
  public final TextView itemNick;

  @NonNull
  public final RecyclerView itemRecyclerView;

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

  private AdapterPersionMainVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAllowNum, @NonNull RoundedImageView itemAvatar,
      @NonNull ImageView itemCheckAllow, @NonNull TextView itemCommentNum,
      @NonNull TextView itemContent, @NonNull TextView itemNick,
      @NonNull RecyclerView itemRecyclerView, @NonNull TextView itemShareNum,
      @NonNull TextView itemTheme, @NonNull TextView itemTime, @NonNull ImageView itemVipIc,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.itemAllowNum = itemAllowNum;
    this.itemAvatar = itemAvatar;
    this.itemCheckAllow = itemCheckAllow;
    this.itemCommentNum = itemCommentNum;
    this.itemContent = itemContent;
    this.itemNick = itemNick;
    this.itemRecyclerView = itemRecyclerView;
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
  public static AdapterPersionMainVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without any parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPersionMainVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot true would hand back parent instead of the item root, so the flag
    // is forced false and attachment is done after.
    View root = inflater.inflate(R.layout.adapter_persion_main_voice, parent, false);
    // Needs a non-null parent whenever attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPersionMainVoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw below, skipping the
    // remaining lookups and the construction.
    missingId: {
      missingId = "itemAllowNum";
      // findViewById searches rootView and its descendants, so each id can sit anywhere in the
      // item tree, not only as a direct child.
      TextView itemAllowNum = (TextView) rootView.findViewById(R.id.item_allow_num);
      if (itemAllowNum == null) {
        break missingId;
      }

      missingId = "itemAvatar";
      RoundedImageView itemAvatar = (RoundedImageView) rootView.findViewById(R.id.item_avatar);
      if (itemAvatar == null) {
        break missingId;
      }

      missingId = "itemCheckAllow";
      ImageView itemCheckAllow = (ImageView) rootView.findViewById(R.id.item_check_allow);
      if (itemCheckAllow == null) {
        break missingId;
      }

      missingId = "itemCommentNum";
      TextView itemCommentNum = (TextView) rootView.findViewById(R.id.item_comment_num);
      if (itemCommentNum == null) {
        break missingId;
      }

      missingId = "itemContent";
      TextView itemContent = (TextView) rootView.findViewById(R.id.item_content);
      if (itemContent == null) {
        break missingId;
      }

      missingId = "itemNick";
      TextView itemNick = (TextView) rootView.findViewById(R.id.item_nick);
      if (itemNick == null) {
        break missingId;
      }

      missingId = "itemRecyclerView";
      // The id item_recyclerView keeps its mixed case, unlike the other snake_case ids, so the
      // layout must declare it with exactly that spelling.
      RecyclerView itemRecyclerView = (RecyclerView) rootView.findViewById(R.id.item_recyclerView);
      if (itemRecyclerView == null) {
        break missingId;
      }

      missingId = "itemShareNum";
      TextView itemShareNum = (TextView) rootView.findViewById(R.id.item_share_num);
      if (itemShareNum == null) {
        break missingId;
      }

      missingId = "itemTheme";
      TextView itemTheme = (TextView) rootView.findViewById(R.id.item_theme);
      if (itemTheme == null) {
        break missingId;
      }

      missingId = "itemTime";
      TextView itemTime = (TextView) rootView.findViewById(R.id.item_time);
      if (itemTime == null) {
        break missingId;
      }

      missingId = "itemVipIc";
      ImageView itemVipIc = (ImageView) rootView.findViewById(R.id.item_vip_ic);
      if (itemVipIc == null) {
        break missingId;
      }

      missingId = "tv";
      TextView tv = (TextView) rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a ConstraintLayout; any other root fails
      // with ClassCastException after all lookups have already run.
      return new AdapterPersionMainVoiceBinding((ConstraintLayout) rootView, itemAllowNum,
          itemAvatar, itemCheckAllow, itemCommentNum, itemContent, itemNick, itemRecyclerView,
          itemShareNum, itemTheme, itemTime, itemVipIc, tv);
    }
    // With item_share_num and item_time both missing, the break happens at the item_share_num
    // check, so only "itemShareNum" appears in the message and later ids are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
