/*
 * Binds the dialog_send_show_gift layout, rooted in a FrameLayout, to six typed child views
 * including a list and a send button. Callers inflate through either overload, both of which pass
 * the inflated root to bind, or bind an existing root. bind looks up each ID in field order and
 * throws with the first missing name, so the constructor only ever receives non-null views.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;

public final class DialogSendShowGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogBalance;

  @NonNull
  public final TextView dialogBuy;

  /**
   * Only the view is bound; no adapter or layout manager is set by this class, so the caller must
   * configure the list before it shows items.
   */
  @NonNull
  public final RecyclerView dialogRecyc;

  /**
   * Declared as Button, so the layout must provide a Button or subclass under dialog_send_gift for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final Button dialogSendGift;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView line;

  private DialogSendShowGiftBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogBalance, @NonNull TextView dialogBuy,
      @NonNull RecyclerView dialogRecyc, @NonNull Button dialogSendGift, @NonNull ImageView img,
      @NonNull TextView line) {
    this.rootView = rootView;
    this.dialogBalance = dialogBalance;
    this.dialogBuy = dialogBuy;
    this.dialogRecyc = dialogRecyc;
    this.dialogSendGift = dialogSendGift;
    this.img = img;
    this.line = line;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendShowGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendShowGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; when attachToParent is true the addView
    // call below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_send_show_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendShowGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "dialogBalance";
      TextView dialogBalance = rootView.findViewById(R.id.dialog_balance);
      if (dialogBalance == null) {
        break missingId;
      }

      missingId = "dialogBuy";
      TextView dialogBuy = rootView.findViewById(R.id.dialog_buy);
      if (dialogBuy == null) {
        break missingId;
      }

      missingId = "dialogRecyc";
      // findViewById searches every descendant of the root, so the list may be nested at any depth
      // in the layout.
      RecyclerView dialogRecyc = rootView.findViewById(R.id.dialog_recyc);
      if (dialogRecyc == null) {
        break missingId;
      }

      missingId = "dialogSendGift";
      Button dialogSendGift = rootView.findViewById(R.id.dialog_send_gift);
      if (dialogSendGift == null) {
        break missingId;
      }

      missingId = "img";
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      missingId = "line";
      TextView line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here rather than the missing-view error.
      return new DialogSendShowGiftBinding((FrameLayout) rootView, dialogBalance, dialogBuy,
          dialogRecyc, dialogSendGift, img, line);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
