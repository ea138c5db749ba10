/*
 * Binds the adapter_send_gift_list layout, a LinearLayout root containing an ImageView, a TextView
 * and an inner LinearLayout, to typed final fields. inflate creates the view tree and delegates to
 * bind. bind resolves all three children by id and throws on the first missing one, so a returned
 * binding always holds every view plus the root.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;

/**
 * 礼物item
 */
public final class AdapterSendGiftListBinding implements ViewBinding {
  /**
   * Set from the cast in bind, so this layout's outer element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final TextView giftPrice;

  /**
   * A separate reference from rootView, resolved by id; findViewById also matches the root itself,
   * so which view this is depends on where the layout places the gift_root id.
   */
  @NonNull
  public final LinearLayout giftRoot;

  private AdapterSendGiftListBinding(@NonNull LinearLayout rootView, @NonNull ImageView giftImg,
      @NonNull TextView giftPrice, @NonNull LinearLayout giftRoot) {
    this.rootView = rootView;
    this.giftImg = giftImg;
    this.giftPrice = giftPrice;
    this.giftRoot = giftRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSendGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used: the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSendGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; when attachToParent is true the root is attached by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_send_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSendGiftListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups go gift_img, gift_price, gift_root; the first null records its field name and breaks
    // from the labeled block to the throw.
    missingId: {
      id = R.id.gift_img;
      ImageView giftImg = rootView.findViewById(id);
      if (giftImg == null) {
        missingId = "giftImg";
        break missingId;
      }

      id = R.id.gift_price;
      TextView giftPrice = rootView.findViewById(id);
      if (giftPrice == null) {
        missingId = "giftPrice";
        break missingId;
      }

      id = R.id.gift_root;
      LinearLayout giftRoot = rootView.findViewById(id);
      if (giftRoot == null) {
        missingId = "giftRoot";
        break missingId;
      }

      return new AdapterSendGiftListBinding((LinearLayout) rootView, giftImg, giftPrice, giftRoot);
    }
    // Example: a layout missing gift_price fails with "Missing required view with ID: giftPrice".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
