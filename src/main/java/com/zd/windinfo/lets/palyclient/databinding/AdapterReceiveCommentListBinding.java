/*
 * Binds the adapter_receive_comment_list layout to typed fields. The layout is a ConstraintLayout
 * root holding two RoundedImageViews, four TextViews and one ImageView. inflate builds the tree
 * and hands the root to bind. bind, which callers may also use on an already inflated root,
 * resolves all seven children by id and fails on the first absent one, so a binding exists only
 * when every view is present. All references are final and set once in the private constructor.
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

public final class AdapterReceiveCommentListBinding implements ViewBinding {
  /**
   * bind casts the supplied root to ConstraintLayout, so the layout's outer element must be a
   * ConstraintLayout or binding ends in a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView itemAvatar;

  @NonNull
  public final TextView itemCommentContent;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemNick;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final ImageView itemVip;

  @NonNull
  public final RoundedImageView reCommentImg;

  /**
   * Private, so instances come only from bind, after all seven lookups have returned non-null
   * views.
   */
  private AdapterReceiveCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView itemAvatar, @NonNull TextView itemCommentContent,
      @NonNull TextView itemContent, @NonNull TextView itemNick, @NonNull TextView itemTime,
      @NonNull ImageView itemVip, @NonNull RoundedImageView reCommentImg) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemCommentContent = itemCommentContent;
    this.itemContent = itemContent;
    this.itemNick = itemNick;
    this.itemTime = itemTime;
    this.itemVip = itemVip;
    this.reCommentImg = reCommentImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReceiveCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root carries no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReceiveCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only shapes layout params. With
    // attachToParent true, addView below attaches the root and the parent must not be null.
    View root = inflater.inflate(R.layout.adapter_receive_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReceiveCommentListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Seven lookups run in a fixed order: item_avatar, item_comment_content, item_content,
    // item_nick, item_time, item_vip, re_comment_img. The first null records its field name and
    // breaks out of this labeled block, skipping both the remaining lookups and the constructor.
    missingId: {
      id = R.id.item_avatar;
      RoundedImageView itemAvatar = rootView.findViewById(id);
      if (itemAvatar == null) {
        missingId = "itemAvatar";
        break missingId;
      }

      id = R.id.item_comment_content;
      TextView itemCommentContent = rootView.findViewById(id);
      if (itemCommentContent == null) {
        missingId = "itemCommentContent";
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        missingId = "itemContent";
        break missingId;
      }

      id = R.id.item_nick;
      TextView itemNick = rootView.findViewById(id);
      if (itemNick == null) {
        missingId = "itemNick";
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        missingId = "itemTime";
        break missingId;
      }

      id = R.id.item_vip;
      ImageView itemVip = rootView.findViewById(id);
      if (itemVip == null) {
        missingId = "itemVip";
        break missingId;
      }

      id = R.id.re_comment_img;
      RoundedImageView reCommentImg = rootView.findViewById(id);
      if (reCommentImg == null) {
        missingId = "reCommentImg";
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the argument order must match the
      // constructor's parameter order, or views would land in the wrong fields.
      return new AdapterReceiveCommentListBinding((ConstraintLayout) rootView, itemAvatar,
          itemCommentContent, itemContent, itemNick, itemTime, itemVip, reCommentImg);
    }
    // Example: if both item_time and item_vip are missing, only "Missing required view with ID:
    // itemTime" is thrown, since item_time is looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
