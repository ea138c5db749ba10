/*
 * Holds typed references into the adater_zs_item layout: the FrameLayout root, a ConstraintLayout
 * under itemLine and two TextViews. Instances come only from bind, called directly or through
 * inflate. Every field is final, so a binding keeps pointing at the views of the tree it was made
 * from.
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

public final class AdaterZsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout itemLine;

  @NonNull
  public final TextView itemZsNum;

  @NonNull
  public final TextView itemZsPrice;

  private AdaterZsItemBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout itemLine,
      @NonNull TextView itemZsNum, @NonNull TextView itemZsPrice) {
    this.rootView = rootView;
    this.itemLine = itemLine;
    this.itemZsNum = itemZsNum;
    this.itemZsPrice = itemZsPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaterZsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaterZsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adater_zs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaterZsItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The label lets any failed lookup jump past the return to the throw. If itemLine is missing,
    // the block stops at once and the message names itemLine, even when the other two views are
    // also absent.
    missingId: {
      id = R.id.itemLine;
      missingId = "itemLine";
      ConstraintLayout itemLine = rootView.findViewById(id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_zs_num;
      missingId = "itemZsNum";
      TextView itemZsNum = rootView.findViewById(id);
      if (itemZsNum == null) {
        break missingId;
      }

      id = R.id.item_zs_price;
      missingId = "itemZsPrice";
      TextView itemZsPrice = rootView.findViewById(id);
      if (itemZsPrice == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new AdaterZsItemBinding((FrameLayout) rootView, itemLine, itemZsNum, itemZsPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
