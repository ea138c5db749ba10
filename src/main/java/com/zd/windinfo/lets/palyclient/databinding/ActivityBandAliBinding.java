/*
 * Holds typed references to the six child views of the activity_band_ali layout under a
 * ConstraintLayout root: a button, two text inputs, a title bar and two text views. inflate
 * creates the hierarchy and passes it to bind. bind can also wrap a view inflated elsewhere. Each
 * child is resolved by ID, and a missing one aborts with a NullPointerException naming it.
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

/**
 * View binding for the {@code activity_band_ali} layout.
 */
public final class ActivityBandAliBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a ConstraintLayout; bind casts to that type, so a
   * different root throws ClassCastException.
   */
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

  private ActivityBandAliBinding(@NonNull ConstraintLayout rootView, @NonNull Button aliBtn,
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

  /**
   * Inflate a new instance of the layout from the given {@link LayoutInflater}.
   */
  @NonNull
  public static ActivityBandAliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from the given {@link LayoutInflater} as a child of the
   * given {@link ViewGroup}.
   */
  @NonNull
  public static ActivityBandAliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to the parent only when attachToParent is true; true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_band_ali, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of {@link ActivityBandAliBinding}.
   */
  @NonNull
  public static ActivityBandAliBinding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block: every null lookup sets missingId and breaks to the throw, so at most one
    // missing view is reported, e.g. "Missing required view with ID: aliTitle".
    missingId: {
      Button aliBtn = rootView.findViewById(R.id.ali_btn);
      if (aliBtn == null) {
        missingId = "aliBtn";
        break missingId;
      }
      EditText aliName = rootView.findViewById(R.id.ali_name);
      if (aliName == null) {
        missingId = "aliName";
        break missingId;
      }
      EditText aliPhone = rootView.findViewById(R.id.ali_phone);
      if (aliPhone == null) {
        missingId = "aliPhone";
        break missingId;
      }
      ImageTitleBar aliTitle = rootView.findViewById(R.id.ali_title);
      if (aliTitle == null) {
        missingId = "aliTitle";
        break missingId;
      }
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        missingId = "tv";
        break missingId;
      }
      TextView tv2 = rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        missingId = "tv2";
        break missingId;
      }
      // Only reached after all six lookups succeed.
      return new ActivityBandAliBinding((ConstraintLayout) rootView, aliBtn, aliName, aliPhone,
          aliTitle, tv, tv2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
