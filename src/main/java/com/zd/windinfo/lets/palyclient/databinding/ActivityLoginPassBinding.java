/*
 * Binds the seventeen child views of the activity_login_pass layout, under a ConstraintLayout
 * root, to final typed fields. Either inflate overload inflates the layout and delegates to bind,
 * and bind may also be called on a tree inflated elsewhere. It looks up each ID in declaration
 * order, and the first one that comes back null ends the search with a NullPointerException naming
 * that field. A binding object therefore exists only when the whole set is present. Two of the
 * fields are CheckBoxes, two are EditTexts and two are plain Views, which offer only View methods
 * without a cast.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;

public final class ActivityLoginPassBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, whose return type is narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkProtocal;

  @NonNull
  public final EditText inputPass;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final View lineBt;

  @NonNull
  public final View lineBtom;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView loginGoRegister;

  @NonNull
  public final CheckBox loginLookPass;

  @NonNull
  public final ImageView loginQq;

  @NonNull
  public final ImageView loginWx;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvInputPhone;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvUserPro;

  @NonNull
  public final TextView tvUserYs;

  /**
   * Private so that every instance comes from bind, after each argument has been checked against
   * null.
   */
  private ActivityLoginPassBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkProtocal, @NonNull EditText inputPass, @NonNull EditText inputPhone,
      @NonNull View lineBt, @NonNull View lineBtom, @NonNull Button loginBtn,
      @NonNull TextView loginGoRegister, @NonNull CheckBox loginLookPass,
      @NonNull ImageView loginQq, @NonNull ImageView loginWx, @NonNull TextView tv1,
      @NonNull TextView tvInputPhone, @NonNull TextView tvNum, @NonNull TextView tvOther,
      @NonNull TextView tvPass, @NonNull TextView tvUserPro, @NonNull TextView tvUserYs) {
    this.rootView = rootView;
    this.checkProtocal = checkProtocal;
    this.inputPass = inputPass;
    this.inputPhone = inputPhone;
    this.lineBt = lineBt;
    this.lineBtom = lineBtom;
    this.loginBtn = loginBtn;
    this.loginGoRegister = loginGoRegister;
    this.loginLookPass = loginLookPass;
    this.loginQq = loginQq;
    this.loginWx = loginWx;
    this.tv1 = tv1;
    this.tvInputPhone = tvInputPhone;
    this.tvNum = tvNum;
    this.tvOther = tvOther;
    this.tvPass = tvPass;
    this.tvUserPro = tvUserPro;
    this.tvUserYs = tvUserYs;
  }

  /**
   * Returns the same root object that was passed to bind; nothing is inflated again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPassBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment and no container-derived layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that the explicit addView below is the only place the root joins the
    // parent.
    View root = inflater.inflate(R.layout.activity_login_pass, parent, false);
    // Requires a non-null parent when true; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPassBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each null lookup breaks out of this block to the throw, so missingId always holds the name
    // of the check that failed.
    missingId: {
      missingId = "checkProtocal";
      CheckBox checkProtocal = rootView.findViewById(R.id.check_protocal);
      if (checkProtocal == null) {
        break missingId;
      }

      missingId = "inputPass";
      EditText inputPass = rootView.findViewById(R.id.input_pass);
      if (inputPass == null) {
        break missingId;
      }

      missingId = "inputPhone";
      EditText inputPhone = rootView.findViewById(R.id.input_phone);
      if (inputPhone == null) {
        break missingId;
      }

      missingId = "lineBt";
      View lineBt = rootView.findViewById(R.id.line_bt);
      if (lineBt == null) {
        break missingId;
      }

      missingId = "lineBtom";
      View lineBtom = rootView.findViewById(R.id.line_btom);
      if (lineBtom == null) {
        break missingId;
      }

      missingId = "loginBtn";
      Button loginBtn = rootView.findViewById(R.id.login_btn);
      if (loginBtn == null) {
        break missingId;
      }

      missingId = "loginGoRegister";
      TextView loginGoRegister = rootView.findViewById(R.id.login_go_register);
      if (loginGoRegister == null) {
        break missingId;
      }

      missingId = "loginLookPass";
      CheckBox loginLookPass = rootView.findViewById(R.id.login_look_pass);
      // For example, if R.id.login_look_pass is absent, the exception reads "Missing required view
      // with ID: loginLookPass" and the remaining nine lookups are skipped.
      if (loginLookPass == null) {
        break missingId;
      }

      missingId = "loginQq";
      ImageView loginQq = rootView.findViewById(R.id.login_qq);
      if (loginQq == null) {
        break missingId;
      }

      missingId = "loginWx";
      ImageView loginWx = rootView.findViewById(R.id.login_wx);
      if (loginWx == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      missingId = "tvInputPhone";
      TextView tvInputPhone = rootView.findViewById(R.id.tv_input_phone);
      if (tvInputPhone == null) {
        break missingId;
      }

      missingId = "tvNum";
      TextView tvNum = rootView.findViewById(R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      missingId = "tvOther";
      TextView tvOther = rootView.findViewById(R.id.tv_other);
      if (tvOther == null) {
        break missingId;
      }

      missingId = "tvPass";
      TextView tvPass = rootView.findViewById(R.id.tv_pass);
      if (tvPass == null) {
        break missingId;
      }

      missingId = "tvUserPro";
      TextView tvUserPro = rootView.findViewById(R.id.tv_user_pro);
      if (tvUserPro == null) {
        break missingId;
      }

      missingId = "tvUserYs";
      TextView tvUserYs = rootView.findViewById(R.id.tv_user_ys);
      if (tvUserYs == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a tree with another root type fails here with
      // ClassCastException even when every ID was found.
      return new ActivityLoginPassBinding((ConstraintLayout) rootView, checkProtocal, inputPass,
          inputPhone, lineBt, lineBtom, loginBtn, loginGoRegister, loginLookPass, loginQq, loginWx,
          tv1, tvInputPhone, tvNum, tvOther, tvPass, tvUserPro, tvUserYs);
    }
    // The name reported is the Java field name, not the resource name it was looked up by.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
