/*
 * Binds the adapter_search_user_list layout, a ConstraintLayout root with one RoundedImageView,
 * two TextViews and one ImageView, to public final fields. inflate builds the tree and always
 * finishes in bind. bind resolves each child by id, throws on the first missing one, and otherwise
 * returns a binding whose references stay fixed from then on.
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

public final class AdapterSearchUserListBinding implements ViewBinding {
  /**
   * Obtained by casting the root in bind; a root that is not a ConstraintLayout fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView itemAvatar;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemNick;

  @NonNull
  public final ImageView itemVip;

  /**
   * Only bind calls this, and only after every lookup returned a view, so each field is non-null.
   */
  private AdapterSearchUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView itemAvatar, @NonNull TextView itemContent,
      @NonNull TextView itemNick, @NonNull ImageView itemVip) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemContent = itemContent;
    this.itemNick = itemNick;
    this.itemVip = itemVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching is done by addView below, so
    // true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.adapter_search_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchUserListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run item_avatar, item_content, item_nick, item_vip; any null records the field name
    // and jumps out of the labeled block to the throw.
    missingId: {
      id = R.id.item_avatar;
      RoundedImageView itemAvatar = rootView.findViewById(id);
      if (itemAvatar == null) {
        missingId = "itemAvatar";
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

      id = R.id.item_vip;
      ImageView itemVip = rootView.findViewById(id);
      if (itemVip == null) {
        missingId = "itemVip";
        break missingId;
      }

      return new AdapterSearchUserListBinding((ConstraintLayout) rootView, itemAvatar, itemContent,
          itemNick, itemVip);
    }
    // The message names only the first missing view, for example "Missing required view with ID:
    // itemNick" when item_nick is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
