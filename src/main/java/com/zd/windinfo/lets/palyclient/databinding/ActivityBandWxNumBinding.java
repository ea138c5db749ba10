/*
 * Binds the activity_band_wx_num layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind finds six child views by id and hands them,
 * with the root cast to ConstraintLayout, to the private constructor. Callers read the public view
 * fields directly, and getRoot returns the layout's outermost view.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.widget.ImageTitleBar;

public final class ActivityBandWxNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button aliBtn;

  @NonNull
  public final EditText aliName;

  @NonNull
  public final EditText aliPhone;

  @NonNull
  public final ImageTitleBar aliTitle;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  /**
   * Private, so instances come only from bind, which passes a view here only after checking it is
   * non-null.
   */
  private ActivityBandWxNumBinding(@NonNull ConstraintLayout rootView, @NonNull Button aliBtn,
      @NonNull EditText aliName, @NonNull EditText aliPhone, @NonNull ImageTitleBar aliTitle,
      @NonNull TextView tv, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.aliBtn = aliBtn;
    this.aliName = aliName;
    this.aliPhone = aliPhone;
    this.aliTitle = aliTitle;
    this.tv = tv;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBandWxNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBandWxNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent only
    // supplies layout params for the root, and the explicit addView below does any attaching.
    // attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_band_wx_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBandWxNumBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "aliBtn";
      // findViewById searches rootView and its descendants. The first id not found ends the chain,
      // so only that name is reported even if later views are also missing.
      Button aliBtn = rootView.findViewById(R.id.ali_btn);
      if (aliBtn == null) {
        break missingId;
      }

      missingId = "aliName";
      EditText aliName = rootView.findViewById(R.id.ali_name);
      if (aliName == null) {
        break missingId;
      }

      missingId = "aliPhone";
      EditText aliPhone = rootView.findViewById(R.id.ali_phone);
      if (aliPhone == null) {
        break missingId;
      }

      missingId = "aliTitle";
      ImageTitleBar aliTitle = rootView.findViewById(R.id.ali_title);
      if (aliTitle == null) {
        break missingId;
      }

      missingId = "tv";
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      missingId = "tv2";
      TextView tv2 = rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a ConstraintLayout,
      // so the argument must be this layout's root.
      return new ActivityBandWxNumBinding((ConstraintLayout) rootView, aliBtn, aliName, aliPhone,
          aliTitle, tv, tv2);
    }
    // Reached only through a break. The message carries the field name, not the resource id: a
    // missing ali_name reads "Missing required view with ID: aliName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
