/*
 * Maps the adapter_month_list layout, a ConstraintLayout root, to five typed fields: a
 * RoundedImageView, three TextViews and an ImageView. The two inflate paths converge on bind,
 * which checks each id in declaration order. It constructs the holder through the private
 * constructor only after all five are present, so every field read from a returned instance is
 * non-null.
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

public final class AdapterMonthListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView itemAvatar;

  @NonNull
  public final TextView itemJf;

  @NonNull
  public final TextView itemNickGift;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final ImageView itemVip;

  /**
   * Only bind calls this, and only with views it has already checked for null.
   */
  private AdapterMonthListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView itemAvatar, @NonNull TextView itemJf,
      @NonNull TextView itemNickGift, @NonNull TextView itemNum, @NonNull ImageView itemVip) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemJf = itemJf;
    this.itemNickGift = itemNickGift;
    this.itemNum = itemNum;
    this.itemVip = itemVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMonthListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent, so it is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMonthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the real attach happens below, which keeps the
    // return value of inflate the item root.
    View root = inflater.inflate(R.layout.adapter_month_list, parent, false);
    // Callers asking for attachment must supply parent, as it is dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMonthListBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "itemAvatar";
      RoundedImageView itemAvatar = (RoundedImageView) rootView.findViewById(R.id.item_avatar);
      if (itemAvatar == null) {
        break missingId;
      }

      missingId = "itemJf";
      TextView itemJf = (TextView) rootView.findViewById(R.id.item_jf);
      if (itemJf == null) {
        break missingId;
      }

      missingId = "itemNickGift";
      TextView itemNickGift = (TextView) rootView.findViewById(R.id.item_nick_gift);
      if (itemNickGift == null) {
        break missingId;
      }

      missingId = "itemNum";
      TextView itemNum = (TextView) rootView.findViewById(R.id.item_num);
      if (itemNum == null) {
        break missingId;
      }

      missingId = "itemVip";
      ImageView itemVip = (ImageView) rootView.findViewById(R.id.item_vip);
      if (itemVip == null) {
        break missingId;
      }

      // The top-level view must be a ConstraintLayout or this cast throws ClassCastException.
      return new AdapterMonthListBinding((ConstraintLayout) rootView, itemAvatar, itemJf,
          itemNickGift, itemNum, itemVip);
    }
    // Example: a layout lacking item_num but having the first three ids breaks at the fourth check
    // and reports "itemNum".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
