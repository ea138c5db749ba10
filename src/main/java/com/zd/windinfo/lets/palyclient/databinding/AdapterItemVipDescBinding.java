/*
 * Gives typed access to the views of the adapter_item_vip_desc layout, whose root is a FrameLayout
 * holding two TextViews, a RoundedImageView and an inner FrameLayout. Both inflate overloads build
 * the tree and pass it to bind. bind looks up each child by id in a fixed order and builds the
 * holder only when all four exist. Callers then use the public final fields instead of repeated
 * findViewById calls.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.lets.palyclient.R;

public final class AdapterItemVipDescBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemVipDesc;

  @NonNull
  public final TextView itemVipExplain;

  @NonNull
  public final RoundedImageView itemVipImg;

  @NonNull
  public final FrameLayout line;

  private AdapterItemVipDescBinding(@NonNull FrameLayout rootView, @NonNull TextView itemVipDesc,
      @NonNull TextView itemVipExplain, @NonNull RoundedImageView itemVipImg,
      @NonNull FrameLayout line) {
    this.rootView = rootView;
    this.itemVipDesc = itemVipDesc;
    this.itemVipExplain = itemVipExplain;
    this.itemVipImg = itemVipImg;
    this.line = line;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemVipDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemVipDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps attachment under this method's control, while parent, if given,
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.adapter_item_vip_desc, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemVipDescBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "itemVipDesc";
      TextView itemVipDesc = (TextView) rootView.findViewById(R.id.item_vip_desc);
      if (itemVipDesc == null) {
        break missingId;
      }

      missingId = "itemVipExplain";
      TextView itemVipExplain = (TextView) rootView.findViewById(R.id.item_vip_explain);
      if (itemVipExplain == null) {
        break missingId;
      }

      missingId = "itemVipImg";
      RoundedImageView itemVipImg = (RoundedImageView) rootView.findViewById(R.id.item_vip_img);
      if (itemVipImg == null) {
        break missingId;
      }

      missingId = "line";
      FrameLayout line = (FrameLayout) rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      return new AdapterItemVipDescBinding((FrameLayout) rootView, itemVipDesc, itemVipExplain,
          itemVipImg, line);
    }
    // Reached only by a break: if item_vip_explain is absent, missingId holds "itemVipExplain" and
    // the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
