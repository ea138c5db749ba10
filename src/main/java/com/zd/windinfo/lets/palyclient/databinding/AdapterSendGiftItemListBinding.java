package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.lets.palyclient.R;

/**
 * Holds the avatar, content and time views of adapter_send_gift_item_list.
 */
public final class AdapterSendGiftItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView giftAvatar;

  @NonNull
  public final TextView giftContent;

  @NonNull
  public final TextView giftTime;

  private AdapterSendGiftItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView giftAvatar, @NonNull TextView giftContent,
      @NonNull TextView giftTime) {
    this.rootView = rootView;
    this.giftAvatar = giftAvatar;
    this.giftContent = giftContent;
    this.giftTime = giftTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSendGiftItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSendGiftItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is done separately below.
    View root = inflater.inflate(R.layout.adapter_send_gift_item_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSendGiftItemListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The three lookups stop at the first missing view and report that one.
    missingId: {
      id = R.id.gift_avatar;
      RoundedImageView giftAvatar = rootView.findViewById(id);
      if (giftAvatar == null) {
        missingId = "giftAvatar";
        break missingId;
      }

      id = R.id.gift_content;
      TextView giftContent = rootView.findViewById(id);
      if (giftContent == null) {
        missingId = "giftContent";
        break missingId;
      }

      id = R.id.gift_time;
      TextView giftTime = rootView.findViewById(id);
      if (giftTime == null) {
        missingId = "giftTime";
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout.
      return new AdapterSendGiftItemListBinding((ConstraintLayout) rootView, giftAvatar,
          giftContent, giftTime);
    }
    // Only reached via a break, so missingId is always assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
