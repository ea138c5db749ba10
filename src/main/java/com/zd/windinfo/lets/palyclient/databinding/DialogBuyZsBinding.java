/*
 * Wraps the dialog_buy_zs layout: a ConstraintLayout root holding a Button, a RecyclerView and a
 * TextView, exposed as public final fields. bind checks the three children in the order btn_buy,
 * dialog_buy_recyc, then tv. It builds the binding only when all three are present, so callers
 * never receive a half-filled instance.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;

public final class DialogBuyZsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final RecyclerView dialogBuyRecyc;

  @NonNull
  public final TextView tv;

  private DialogBuyZsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBuy,
      @NonNull RecyclerView dialogBuyRecyc, @NonNull TextView tv) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.dialogBuyRecyc = dialogBuyRecyc;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyZsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyZsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.dialog_buy_zs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyZsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block exits at the first null. A layout lacking both dialog_buy_recyc and tv
    // therefore reports only dialogBuyRecyc, and tv is reported only once dialog_buy_recyc is
    // found.
    missingId: {
      id = R.id.btn_buy;
      missingId = "btnBuy";
      Button btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.dialog_buy_recyc;
      missingId = "dialogBuyRecyc";
      RecyclerView dialogBuyRecyc = rootView.findViewById(id);
      if (dialogBuyRecyc == null) {
        break missingId;
      }

      id = R.id.tv;
      missingId = "tv";
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new DialogBuyZsBinding((ConstraintLayout) rootView, btnBuy, dialogBuyRecyc, tv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
