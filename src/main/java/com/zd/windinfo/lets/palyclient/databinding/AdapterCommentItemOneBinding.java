/*
 * Holds typed references to the nine required views of the adapter_comment_item_one layout,
 * including a CheckBox, a nested RecyclerView and a FrameLayout. Both inflate overloads create the
 * layout and pass its root to bind. bind looks up each view by ID in a fixed order and either
 * returns a filled holder or throws, naming the first view it could not find. getRoot exposes the
 * ConstraintLayout root for the caller to place on screen.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.lets.palyclient.R;

public final class AdapterCommentItemOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView itemAvatarOne;

  @NonNull
  public final CheckBox itemCheckOne;

  @NonNull
  public final TextView itemCommentNum;

  @NonNull
  public final TextView itemContentOne;

  @NonNull
  public final TextView itemNickOne;

  /**
   * Nested list inside the item; this holder only stores the reference and leaves its adapter and
   * layout manager to the caller.
   */
  @NonNull
  public final RecyclerView itemRecycOne;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final FrameLayout line;

  @NonNull
  public final ImageView vipIc;

  private AdapterCommentItemOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView itemAvatarOne, @NonNull CheckBox itemCheckOne,
      @NonNull TextView itemCommentNum, @NonNull TextView itemContentOne,
      @NonNull TextView itemNickOne, @NonNull RecyclerView itemRecycOne, @NonNull TextView itemTime,
      @NonNull FrameLayout line, @NonNull ImageView vipIc) {
    this.rootView = rootView;
    this.itemAvatarOne = itemAvatarOne;
    this.itemCheckOne = itemCheckOne;
    this.itemCommentNum = itemCommentNum;
    this.itemContentOne = itemContentOne;
    this.itemNickOne = itemNickOne;
    this.itemRecycOne = itemRecycOne;
    this.itemTime = itemTime;
    this.line = line;
    this.vipIc = vipIc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommentItemOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommentItemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false, so the returned view
    // is the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.adapter_comment_item_one, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommentItemOneBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in field order and the first null exits the block, so later views are not
    // searched; if both item_check_one and line were missing, only itemCheckOne would be reported.
    missingId: {
      id = R.id.item_avatar_one;
      missingId = "itemAvatarOne";
      RoundedImageView itemAvatarOne = rootView.findViewById(id);
      if (itemAvatarOne == null) {
        break missingId;
      }

      id = R.id.item_check_one;
      missingId = "itemCheckOne";
      // findViewById is generic, so if the view with this ID is not a CheckBox the assignment
      // throws ClassCastException rather than yielding null.
      CheckBox itemCheckOne = rootView.findViewById(id);
      if (itemCheckOne == null) {
        break missingId;
      }

      id = R.id.item_comment_num;
      missingId = "itemCommentNum";
      TextView itemCommentNum = rootView.findViewById(id);
      if (itemCommentNum == null) {
        break missingId;
      }

      id = R.id.item_content_one;
      missingId = "itemContentOne";
      TextView itemContentOne = rootView.findViewById(id);
      if (itemContentOne == null) {
        break missingId;
      }

      id = R.id.item_nick_one;
      missingId = "itemNickOne";
      TextView itemNickOne = rootView.findViewById(id);
      if (itemNickOne == null) {
        break missingId;
      }

      id = R.id.item_recyc_one;
      missingId = "itemRecycOne";
      RecyclerView itemRecycOne = rootView.findViewById(id);
      if (itemRecycOne == null) {
        break missingId;
      }

      id = R.id.item_time;
      missingId = "itemTime";
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.line;
      missingId = "line";
      FrameLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.vip_ic;
      missingId = "vipIc";
      ImageView vipIc = rootView.findViewById(id);
      if (vipIc == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root cast assumes the layout's
      // top element is a ConstraintLayout.
      return new AdapterCommentItemOneBinding((ConstraintLayout) rootView, itemAvatarOne,
          itemCheckOne, itemCommentNum, itemContentOne, itemNickOne, itemRecycOne, itemTime, line,
          vipIc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
