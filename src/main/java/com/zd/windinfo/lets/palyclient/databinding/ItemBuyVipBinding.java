/*
 * Binds item_buy_vip, a LinearLayout root holding a ConstraintLayout background and three
 * TextViews for descriptions and price. inflate loads the layout, and bind resolves the four ids
 * in a fixed order: vipBuyBg, vipBuyDesc, vipBuyPrice, vipDesc. It returns a binding only if all
 * four exist and otherwise throws naming the first missing one. Fields are final and set once by
 * the private constructor.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;

public final class ItemBuyVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout vipBuyBg;

  @NonNull
  public final TextView vipBuyDesc;

  @NonNull
  public final TextView vipBuyPrice;

  @NonNull
  public final TextView vipDesc;

  private ItemBuyVipBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout vipBuyBg,
      @NonNull TextView vipBuyDesc, @NonNull TextView vipBuyPrice, @NonNull TextView vipDesc) {
    this.rootView = rootView;
    this.vipBuyBg = vipBuyBg;
    this.vipBuyDesc = vipBuyDesc;
    this.vipBuyPrice = vipBuyPrice;
    this.vipDesc = vipDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToRoot false lets the inflater build the root's layout params
    // from that parent without adding it. A true attachToParent then adds the root by hand, so
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_buy_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyVipBinding bind(@NonNull View rootView) {
    // Each lookup records its name first, so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "vipBuyBg";
      ConstraintLayout vipBuyBg = rootView.findViewById(R.id.vip_buy_bg);
      if (vipBuyBg == null) {
        break missingId;
      }

      missingId = "vipBuyDesc";
      TextView vipBuyDesc = rootView.findViewById(R.id.vip_buy_desc);
      if (vipBuyDesc == null) {
        break missingId;
      }

      missingId = "vipBuyPrice";
      TextView vipBuyPrice = rootView.findViewById(R.id.vip_buy_price);
      if (vipBuyPrice == null) {
        break missingId;
      }

      missingId = "vipDesc";
      TextView vipDesc = rootView.findViewById(R.id.vip_desc);
      if (vipDesc == null) {
        break missingId;
      }

      // This line is reached only after all four lookups pass. The cast requires a LinearLayout
      // root.
      return new ItemBuyVipBinding((LinearLayout) rootView, vipBuyBg, vipBuyDesc, vipBuyPrice,
          vipDesc);
    }
    // If R.id.vip_buy_price is missing, vipBuyBg and vipBuyDesc were already found, the message is
    // "Missing required view with ID: vipBuyPrice", and vipDesc is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
