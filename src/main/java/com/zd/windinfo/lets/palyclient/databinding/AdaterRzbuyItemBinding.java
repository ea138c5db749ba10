/*
 * Binds the adater_rzbuy_item layout, whose FrameLayout root holds a ConstraintLayout and two
 * TextViews that callers reach through public final fields. bind looks the three children up in a
 * fixed order inside a labeled block. The first failed lookup exits the block and the exception
 * below reports that child's field name; if every lookup succeeds, the binding is constructed
 * directly.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;

public final class AdaterRzbuyItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout itemLine;

  @NonNull
  public final TextView itemRzDesc;

  @NonNull
  public final TextView itemRzPrice;

  private AdaterRzbuyItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout itemLine, @NonNull TextView itemRzDesc,
      @NonNull TextView itemRzPrice) {
    this.rootView = rootView;
    this.itemLine = itemLine;
    this.itemRzDesc = itemRzDesc;
    this.itemRzPrice = itemRzPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaterRzbuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaterRzbuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adater_rzbuy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaterRzbuyItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The order decides the message. If itemLine and item_rz_desc are found but item_rz_price is
    // not, missingId is itemRzPrice and the exception reads "Missing required view with ID:
    // itemRzPrice".
    missingId: {
      id = R.id.itemLine;
      missingId = "itemLine";
      ConstraintLayout itemLine = rootView.findViewById(id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_rz_desc;
      missingId = "itemRzDesc";
      TextView itemRzDesc = rootView.findViewById(id);
      if (itemRzDesc == null) {
        break missingId;
      }

      id = R.id.item_rz_price;
      missingId = "itemRzPrice";
      TextView itemRzPrice = rootView.findViewById(id);
      if (itemRzPrice == null) {
        break missingId;
      }

      // All three lookups have succeeded here. The cast requires the root to be a FrameLayout,
      // which matches getRoot's return type.
      return new AdaterRzbuyItemBinding((FrameLayout) rootView, itemLine, itemRzDesc, itemRzPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
