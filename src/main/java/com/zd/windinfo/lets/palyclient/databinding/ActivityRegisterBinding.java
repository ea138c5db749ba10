/*
 * Binds the activity_register layout to typed references. The two inflate methods build the view
 * tree from R.layout.activity_register and hand its root to bind. bind looks up twenty child views
 * by id and passes them, with the root, to the private constructor. Every reference sits in a
 * final field, so a binding reflects the tree as it was at bind time and is never re-pointed.
 * getRoot() exposes the top view for placing. Any absent child makes bind throw a
 * NullPointerException naming it instead of returning a partial binding.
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

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts it to ConstraintLayout, and it is the same object that
   * every lookup in bind searched.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The twenty public fields below are the children found by bind. Each is non-null because bind
   * throws before construction if any lookup returns null.
   */
  @NonNull
  public final CheckBox checkProtocal;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final EditText inputCode;

  @NonNull
  public final EditText inputPass;

  @NonNull
  public final EditText inputPhone;

  /**
   * lineBt, lineBt2 and lineBtom are held as plain View, so only View methods are reachable
   * through them without a cast.
   */
  @NonNull
  public final View lineBt;

  @NonNull
  public final View lineBt2;

  @NonNull
  public final View lineBtom;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final CheckBox loginLookPass;

  @NonNull
  public final ImageView loginQq;

  @NonNull
  public final ImageView loginWx;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCode;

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
   * Private so that instances come only from bind, which has already checked that every argument
   * was found in rootView.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkProtocal, @NonNull TextView getCode, @NonNull EditText inputCode,
      @NonNull EditText inputPass, @NonNull EditText inputPhone, @NonNull View lineBt,
      @NonNull View lineBt2, @NonNull View lineBtom, @NonNull Button loginBtn,
      @NonNull CheckBox loginLookPass, @NonNull ImageView loginQq, @NonNull ImageView loginWx,
      @NonNull TextView tv1, @NonNull TextView tvCode, @NonNull TextView tvInputPhone,
      @NonNull TextView tvNum, @NonNull TextView tvOther, @NonNull TextView tvPass,
      @NonNull TextView tvUserPro, @NonNull TextView tvUserYs) {
    this.rootView = rootView;
    this.checkProtocal = checkProtocal;
    this.getCode = getCode;
    this.inputCode = inputCode;
    this.inputPass = inputPass;
    this.inputPhone = inputPhone;
    this.lineBt = lineBt;
    this.lineBt2 = lineBt2;
    this.lineBtom = lineBtom;
    this.loginBtn = loginBtn;
    this.loginLookPass = loginLookPass;
    this.loginQq = loginQq;
    this.loginWx = loginWx;
    this.tv1 = tv1;
    this.tvCode = tvCode;
    this.tvInputPhone = tvInputPhone;
    this.tvNum = tvNum;
    this.tvOther = tvOther;
    this.tvPass = tvPass;
    this.tvUserPro = tvUserPro;
    this.tvUserYs = tvUserYs;
  }

  /**
   * Returns the stored root, the view to place in the hosting window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Use the
   * three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is passed only so the inflater can build layout
    // params for the root from it; attaching is done by hand on the next line when asked.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the same root is handed to bind, so the binding and the parent
    // share one view tree.
    return bind(root);
  }

  /**
   * Finds each required child in a fixed order and builds the binding. The labelled block lets any
   * failed lookup jump straight to the throw while missingId still holds the failing field's name.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // missingId is set before each lookup, never after, so a break always reports the view just
      // searched for. For example, if get_code is absent, the checkProtocal lookup succeeds,
      // missingId becomes getCode, the lookup returns null and the message ends in getCode.
      missingId = "checkProtocal";
      CheckBox checkProtocal = rootView.findViewById(R.id.check_protocal);
      if (checkProtocal == null) {
        break missingId;
      }

      missingId = "getCode";
      TextView getCode = rootView.findViewById(R.id.get_code);
      if (getCode == null) {
        break missingId;
      }

      missingId = "inputCode";
      EditText inputCode = rootView.findViewById(R.id.input_code);
      if (inputCode == null) {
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

      missingId = "lineBt2";
      View lineBt2 = rootView.findViewById(R.id.line_bt2);
      if (lineBt2 == null) {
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

      missingId = "loginLookPass";
      CheckBox loginLookPass = rootView.findViewById(R.id.login_look_pass);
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

      missingId = "tvCode";
      TextView tvCode = rootView.findViewById(R.id.tv_code);
      if (tvCode == null) {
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

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, which bind does not check first.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, checkProtocal, getCode,
          inputCode, inputPass, inputPhone, lineBt, lineBt2, lineBtom, loginBtn, loginLookPass,
          loginQq, loginWx, tv1, tvCode, tvInputPhone, tvNum, tvOther, tvPass, tvUserPro, tvUserYs);
    }
    // Only reachable through a break. The message names the Java field, not the layout id, so
    // checkProtocal is reported rather than check_protocal. Only the first missing view is named,
    // even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
