/*
 * Binds the work_dialog_show_pay layout, a RelativeLayout root with seven required children: an
 * image and a FrameLayout for each of the ali and wx entries, a button, a close image and a price
 * text. The inflate overloads create the view tree and pass it to bind. bind finds every child by
 * ID in a fixed order and builds the binding, throwing on the first one that is absent. Callers
 * then reach the views through the public final fields, which are each assigned once in the
 * constructor.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;

public final class WorkDialogShowPayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView payAliImg;

  @NonNull
  public final FrameLayout payAliLine;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final ImageView payClose;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final ImageView payWxImg;

  @NonNull
  public final FrameLayout payWxLine;

  private WorkDialogShowPayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView payAliImg,
      @NonNull FrameLayout payAliLine, @NonNull Button payBtn, @NonNull ImageView payClose,
      @NonNull TextView payPrice, @NonNull ImageView payWxImg, @NonNull FrameLayout payWxLine) {
    this.rootView = rootView;
    this.payAliImg = payAliImg;
    this.payAliLine = payAliLine;
    this.payBtn = payBtn;
    this.payClose = payClose;
    this.payPrice = payPrice;
    this.payWxImg = payWxImg;
    this.payWxLine = payWxLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkDialogShowPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root is built detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkDialogShowPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so the parent only supplies layout params. The explicit addView
    // below does the attaching when asked, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.work_dialog_show_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkDialogShowPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    // The lookups run in field order, and the first missing ID sets missingId and jumps to the
    // throw, so later views are not searched. For example, if pay_btn and pay_close are both
    // absent, the message ends in payBtn.
    missingId: {
      missingId = "payAliImg";
      ImageView payAliImg = rootView.findViewById(R.id.pay_ali_img);
      if (payAliImg == null) {
        break missingId;
      }
      missingId = "payAliLine";
      FrameLayout payAliLine = rootView.findViewById(R.id.pay_ali_line);
      if (payAliLine == null) {
        break missingId;
      }
      missingId = "payBtn";
      Button payBtn = rootView.findViewById(R.id.pay_btn);
      if (payBtn == null) {
        break missingId;
      }
      missingId = "payClose";
      ImageView payClose = rootView.findViewById(R.id.pay_close);
      if (payClose == null) {
        break missingId;
      }
      missingId = "payPrice";
      TextView payPrice = rootView.findViewById(R.id.pay_price);
      if (payPrice == null) {
        break missingId;
      }
      missingId = "payWxImg";
      ImageView payWxImg = rootView.findViewById(R.id.pay_wx_img);
      if (payWxImg == null) {
        break missingId;
      }
      missingId = "payWxLine";
      FrameLayout payWxLine = rootView.findViewById(R.id.pay_wx_line);
      if (payWxLine == null) {
        break missingId;
      }
      // Reached only when all seven lookups succeeded; the cast requires the root view passed in
      // to be the RelativeLayout itself.
      return new WorkDialogShowPayBinding((RelativeLayout) rootView, payAliImg, payAliLine, payBtn,
          payClose, payPrice, payWxImg, payWxLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
