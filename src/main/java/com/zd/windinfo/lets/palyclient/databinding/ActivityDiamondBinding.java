/*
 * Binds the activity_diamond layout, a LinearLayout root with four required children, to typed
 * fields. inflate turns the layout resource into views and passes the root to bind. bind looks up
 * dia_title, diamond_num, pay_btn and recyc_diamond in that order and throws on the first one
 * missing. On success it builds the binding, whose public fields and getRoot give callers direct
 * access to the views.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.widget.ImageTitleBar;

public final class ActivityDiamondBinding implements ViewBinding {
  /**
   * The root, typed as LinearLayout because bind casts the bound view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTitleBar diaTitle;

  @NonNull
  public final TextView diamondNum;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final RecyclerView recycDiamond;

  /**
   * Private, so instances come only from bind, which passes a view here only after checking it is
   * non-null.
   */
  private ActivityDiamondBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTitleBar diaTitle, @NonNull TextView diamondNum, @NonNull Button payBtn,
      @NonNull RecyclerView recycDiamond) {
    this.rootView = rootView;
    this.diaTitle = diaTitle;
    this.diamondNum = diamondNum;
    this.payBtn = payBtn;
    this.recycDiamond = recycDiamond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only supplies layout params. A true
    // attachToParent then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiamondBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "diaTitle";
      // A miss ends the chain here and reports "diaTitle"; payBtn and the rest are then never
      // looked up.
      ImageTitleBar diaTitle = rootView.findViewById(R.id.dia_title);
      if (diaTitle == null) {
        break missingId;
      }

      missingId = "diamondNum";
      TextView diamondNum = rootView.findViewById(R.id.diamond_num);
      if (diamondNum == null) {
        break missingId;
      }

      missingId = "payBtn";
      // Reported as "payBtn" although the resource id is pay_btn, because missingId holds the
      // field name.
      Button payBtn = rootView.findViewById(R.id.pay_btn);
      if (payBtn == null) {
        break missingId;
      }

      missingId = "recycDiamond";
      RecyclerView recycDiamond = rootView.findViewById(R.id.recyc_diamond);
      if (recycDiamond == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, so bind must get this
      // layout's root.
      return new ActivityDiamondBinding((LinearLayout) rootView, diaTitle, diamondNum, payBtn,
          recycDiamond);
    }
    // Only a break reaches this line. The missing-view error is a NullPointerException whose
    // message ends with the field name, such as "recycDiamond".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
