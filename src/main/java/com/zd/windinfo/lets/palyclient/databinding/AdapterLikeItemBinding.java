/*
 * Binds the six child views of the adapter_like_item layout, rooted at a ConstraintLayout, to
 * public final fields: two RoundedImageViews, three TextViews and one ImageView. The inflate
 * overloads only create the tree and optionally attach it. bind does the lookups, checking each id
 * in field order and stopping at the first one not found, so a returned holder always has every
 * field set.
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
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.lets.palyclient.R;

public final class AdapterLikeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView itemAvatar;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemNick;

  @NonNull
  public final RoundedImageView itemRightAvatar;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final ImageView itemVip;

  /**
   * Private, so the only way to get an instance is through bind after all six lookups succeed,
   * which is what makes the non-null field annotations hold.
   */
  private AdapterLikeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView itemAvatar, @NonNull TextView itemContent,
      @NonNull TextView itemNick, @NonNull RoundedImageView itemRightAvatar,
      @NonNull TextView itemTime, @NonNull ImageView itemVip) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemContent = itemContent;
    this.itemNick = itemNick;
    this.itemRightAvatar = itemRightAvatar;
    this.itemTime = itemTime;
    this.itemVip = itemVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent rather than the new root, so attachment
    // is done separately below and bind always gets the item's own root.
    View root = inflater.inflate(R.layout.adapter_like_item, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLikeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "itemAvatar";
      RoundedImageView itemAvatar = (RoundedImageView) rootView.findViewById(R.id.item_avatar);
      if (itemAvatar == null) {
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

      missingId = "itemRightAvatar";
      RoundedImageView itemRightAvatar =
          (RoundedImageView) rootView.findViewById(R.id.item_right_avatar);
      if (itemRightAvatar == null) {
        break missingId;
      }

      missingId = "itemTime";
      TextView itemTime = (TextView) rootView.findViewById(R.id.item_time);
      if (itemTime == null) {
        break missingId;
      }

      missingId = "itemVip";
      ImageView itemVip = (ImageView) rootView.findViewById(R.id.item_vip);
      if (itemVip == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout's top view is not a ConstraintLayout.
      return new AdapterLikeItemBinding((ConstraintLayout) rootView, itemAvatar, itemContent,
          itemNick, itemRightAvatar, itemTime, itemVip);
    }
    // The order of checks decides the message: with both item_nick and item_time absent, only
    // "itemNick" is reported, since it is looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
