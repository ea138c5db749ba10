/*
 * Wraps the views of the adapter_attention_list layout so callers can reach them as typed fields
 * instead of repeated lookups. Either inflate overload creates the layout and hands its root to
 * bind. bind finds six required child views by ID and builds the holder. getRoot returns the
 * ConstraintLayout root for the caller to place on screen, and every field is final once the
 * holder is built.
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

public final class AdapterAttentionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attenCheck;

  @NonNull
  public final RoundedImageView itemAvatar;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemNick;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final ImageView vipList;

  private AdapterAttentionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attenCheck, @NonNull RoundedImageView itemAvatar,
      @NonNull TextView itemContent, @NonNull TextView itemNick, @NonNull TextView itemTime,
      @NonNull ImageView vipList) {
    this.rootView = rootView;
    this.attenCheck = attenCheck;
    this.itemAvatar = itemAvatar;
    this.itemContent = itemContent;
    this.itemNick = itemNick;
    this.itemTime = itemTime;
    this.vipList = vipList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAttentionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the root and it stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // without attaching it; attaching is done separately below so that bind always receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_attention_list, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAttentionListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup sets missingId before searching, so a break carries the name of the first absent
    // view; with item_nick missing, the first three lookups succeed and the message ends in
    // itemNick.
    missingId: {
      id = R.id.atten_check;
      missingId = "attenCheck";
      TextView attenCheck = rootView.findViewById(id);
      if (attenCheck == null) {
        break missingId;
      }

      id = R.id.item_avatar;
      missingId = "itemAvatar";
      RoundedImageView itemAvatar = rootView.findViewById(id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_content;
      missingId = "itemContent";
      TextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_nick;
      missingId = "itemNick";
      TextView itemNick = rootView.findViewById(id);
      if (itemNick == null) {
        break missingId;
      }

      id = R.id.item_time;
      missingId = "itemTime";
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.vip_list;
      missingId = "vipList";
      ImageView vipList = rootView.findViewById(id);
      if (vipList == null) {
        break missingId;
      }

      return new AdapterAttentionListBinding((ConstraintLayout) rootView, attenCheck, itemAvatar,
          itemContent, itemNick, itemTime, vipList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
