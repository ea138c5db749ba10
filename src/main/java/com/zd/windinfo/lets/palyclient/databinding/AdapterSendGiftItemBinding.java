/*
 * Binds the adapter_send_gift_item layout, a FrameLayout root with one RoundedImageView, to typed
 * fields. inflate builds the tree and passes it to bind, which checks the one required id and
 * either returns the binding or throws.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.lets.palyclient.R;

public final class AdapterSendGiftItemBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so this layout must have a FrameLayout at the top.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView itemGiftAvatar;

  private AdapterSendGiftItemBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView itemGiftAvatar) {
    this.rootView = rootView;
    this.itemGiftAvatar = itemGiftAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSendGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSendGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; with attachToParent true, addView attaches the root and the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_send_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSendGiftItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // There is only one lookup, so a null here always produces "Missing required view with ID:
    // itemGiftAvatar".
    missingId: {
      id = R.id.item_gift_avatar;
      RoundedImageView itemGiftAvatar = rootView.findViewById(id);
      if (itemGiftAvatar == null) {
        missingId = "itemGiftAvatar";
        break missingId;
      }

      // Reached only once item_gift_avatar was found under the root.
      return new AdapterSendGiftItemBinding((FrameLayout) rootView, itemGiftAvatar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
