/*
 * Binds the six required views of the adapter_item_level_one layout: an avatar, name, content and
 * time text views, an ImageView and a nested RecyclerView. inflate creates the layout and passes
 * its root to bind. bind looks up each view by ID in a fixed order and stops at the first one
 * missing, throwing with that view's field name. Otherwise it builds the holder whose getRoot is
 * the ConstraintLayout root.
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

public final class AdapterItemLevelOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView itemLevelAvatar;

  @NonNull
  public final TextView itemLevelContent;

  @NonNull
  public final TextView itemLevelName;

  /**
   * Nested list inside the item; the holder stores it without configuring it.
   */
  @NonNull
  public final RecyclerView itemLevelRecyc;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final ImageView vipIc;

  private AdapterItemLevelOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView itemLevelAvatar, @NonNull TextView itemLevelContent,
      @NonNull TextView itemLevelName, @NonNull RecyclerView itemLevelRecyc,
      @NonNull TextView itemTime, @NonNull ImageView vipIc) {
    this.rootView = rootView;
    this.itemLevelAvatar = itemLevelAvatar;
    this.itemLevelContent = itemLevelContent;
    this.itemLevelName = itemLevelName;
    this.itemLevelRecyc = itemLevelRecyc;
    this.itemTime = itemTime;
    this.vipIc = vipIc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemLevelOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemLevelOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still reads the parent's layout params but returns the
    // layout root, which bind needs.
    View root = inflater.inflate(R.layout.adapter_item_level_one, parent, false);
    // Needs a non-null parent whenever attachToParent is true; the root was inflated detached, so
    // it is added here exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemLevelOneBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is reassigned before each lookup so that a break reports the right name; if
    // item_level_recyc were absent, the three earlier lookups would pass and the message would end
    // in itemLevelRecyc.
    missingId: {
      id = R.id.item_level_avatar;
      missingId = "itemLevelAvatar";
      RoundedImageView itemLevelAvatar = rootView.findViewById(id);
      if (itemLevelAvatar == null) {
        break missingId;
      }

      id = R.id.item_level_content;
      missingId = "itemLevelContent";
      TextView itemLevelContent = rootView.findViewById(id);
      if (itemLevelContent == null) {
        break missingId;
      }

      id = R.id.item_level_name;
      missingId = "itemLevelName";
      TextView itemLevelName = rootView.findViewById(id);
      if (itemLevelName == null) {
        break missingId;
      }

      id = R.id.item_level_recyc;
      missingId = "itemLevelRecyc";
      RecyclerView itemLevelRecyc = rootView.findViewById(id);
      if (itemLevelRecyc == null) {
        break missingId;
      }

      // item_time also appears in other item layouts, but findViewById searches only this root's
      // subtree, so it cannot pick up a view from another layout.
      id = R.id.item_time;
      missingId = "itemTime";
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.vip_ic;
      missingId = "vipIc";
      ImageView vipIc = rootView.findViewById(id);
      if (vipIc == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the layout's top element to
      // be a ConstraintLayout.
      return new AdapterItemLevelOneBinding((ConstraintLayout) rootView, itemLevelAvatar,
          itemLevelContent, itemLevelName, itemLevelRecyc, itemTime, vipIc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
