/*
 * Binds the views of the activity_ex_change layout to typed fields, so callers reach each widget
 * without their own lookups. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated tree to bind directly. bind looks
 * up all eighteen child views by ID in a fixed order and builds the object only once every one is
 * found. The first absent ID stops the search and raises an exception naming it. The fields are
 * final, so the binding stays tied to the one view tree it was built from.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.widget.ImageTitleBar;

public final class ActivityExChangeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind requires it to
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allExchange;

  @NonNull
  public final TextView bandName;

  @NonNull
  public final Button exchangeBtn;

  @NonNull
  public final ImageTitleBar exchangeTitle;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgAli;

  @NonNull
  public final EditText inputMoney;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lineTx;

  @NonNull
  public final LinearLayout lineType;

  @NonNull
  public final TextView money;

  @NonNull
  public final RelativeLayout payAli;

  @NonNull
  public final RelativeLayout payWx;

  @NonNull
  public final RelativeLayout rlBangding;

  @NonNull
  public final TextView selectAcc;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityExChangeBinding(@NonNull LinearLayout rootView, @NonNull TextView allExchange,
      @NonNull TextView bandName, @NonNull Button exchangeBtn, @NonNull ImageTitleBar exchangeTitle,
      @NonNull ImageView img, @NonNull ImageView imgAli, @NonNull EditText inputMoney,
      @NonNull View line, @NonNull LinearLayout lineTx, @NonNull LinearLayout lineType,
      @NonNull TextView money, @NonNull RelativeLayout payAli, @NonNull RelativeLayout payWx,
      @NonNull RelativeLayout rlBangding, @NonNull TextView selectAcc, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.allExchange = allExchange;
    this.bandName = bandName;
    this.exchangeBtn = exchangeBtn;
    this.exchangeTitle = exchangeTitle;
    this.img = img;
    this.imgAli = imgAli;
    this.inputMoney = inputMoney;
    this.line = line;
    this.lineTx = lineTx;
    this.lineType = lineType;
    this.money = money;
    this.payAli = payAli;
    this.payWx = payWx;
    this.rlBangding = rlBangding;
    this.selectAcc = selectAcc;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is attached nowhere and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityExChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the root joins the parent only in the explicit step below;
    // when a parent is given, LayoutInflater still uses it to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_ex_change, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a layout lacking a required ID has already been added to
    // the parent when bind throws.
    return bind(root);
  }

  /**
   * Works on any view tree that contains these IDs, including one inflated elsewhere; findViewById
   * searches the root and its descendants.
   */
  @NonNull
  public static ActivityExChangeBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Every null check breaks out of this labelled block, skipping the return and landing on the
    // throw below, with missingId holding the last name assigned.
    missingId: {
      missingId = "allExchange";
      TextView allExchange = rootView.findViewById(R.id.all_exchange);
      if (allExchange == null) {
        break missingId;
      }

      missingId = "bandName";
      TextView bandName = rootView.findViewById(R.id.band_name);
      if (bandName == null) {
        // For example, if R.id.band_name is absent, missingId is "bandName" here and none of the
        // later lookups run.
        break missingId;
      }

      missingId = "exchangeBtn";
      Button exchangeBtn = rootView.findViewById(R.id.exchange_btn);
      if (exchangeBtn == null) {
        break missingId;
      }

      missingId = "exchangeTitle";
      ImageTitleBar exchangeTitle = rootView.findViewById(R.id.exchange_title);
      if (exchangeTitle == null) {
        break missingId;
      }

      missingId = "img";
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      missingId = "imgAli";
      ImageView imgAli = rootView.findViewById(R.id.img_ali);
      if (imgAli == null) {
        break missingId;
      }

      missingId = "inputMoney";
      EditText inputMoney = rootView.findViewById(R.id.input_money);
      if (inputMoney == null) {
        break missingId;
      }

      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "lineTx";
      LinearLayout lineTx = rootView.findViewById(R.id.lineTx);
      if (lineTx == null) {
        break missingId;
      }

      missingId = "lineType";
      LinearLayout lineType = rootView.findViewById(R.id.line_type);
      if (lineType == null) {
        break missingId;
      }

      missingId = "money";
      TextView money = rootView.findViewById(R.id.money);
      if (money == null) {
        break missingId;
      }

      missingId = "payAli";
      RelativeLayout payAli = rootView.findViewById(R.id.pay_ali);
      if (payAli == null) {
        break missingId;
      }

      missingId = "payWx";
      RelativeLayout payWx = rootView.findViewById(R.id.pay_wx);
      if (payWx == null) {
        break missingId;
      }

      missingId = "rlBangding";
      RelativeLayout rlBangding = rootView.findViewById(R.id.rl_bangding);
      if (rlBangding == null) {
        break missingId;
      }

      missingId = "selectAcc";
      TextView selectAcc = rootView.findViewById(R.id.select_acc);
      if (selectAcc == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      missingId = "tv2";
      TextView tv2 = rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      missingId = "tv3";
      TextView tv3 = rootView.findViewById(R.id.tv3);
      if (tv3 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityExChangeBinding((LinearLayout) rootView, allExchange, bandName,
          exchangeBtn, exchangeTitle, img, imgAli, inputMoney, line, lineTx, lineType, money,
          payAli, payWx, rlBangding, selectAcc, tv1, tv2, tv3);
    }
    // The message carries the Java field name, not the resource name, e.g. "Missing required view
    // with ID: bandName" for R.id.band_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
