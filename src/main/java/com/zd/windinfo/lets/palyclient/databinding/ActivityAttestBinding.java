/*
 * Holds typed references to the twelve child views of the activity_attest layout under its
 * LinearLayout root, among them a rounded image, a title bar, a button, a frame, two text inputs,
 * a RecyclerView and several text views. inflate builds the hierarchy and delegates to bind. bind
 * can also wrap an existing view and resolves every child by ID. The first child that cannot be
 * found stops binding with a NullPointerException naming that field, so callers never receive a
 * partly filled instance.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.widget.ImageTitleBar;

/**
 * View binding for the {@code activity_attest} layout.
 */
public final class ActivityAttestBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to LinearLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView addImg;

  @NonNull
  public final ImageTitleBar atTitle;

  @NonNull
  public final Button attestBtn;

  @NonNull
  public final FrameLayout frag;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final TextView line;

  @NonNull
  public final RecyclerView recyc;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Private, so instances come only from bind after all twelve lookups have succeeded.
   */
  private ActivityAttestBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView addImg,
      @NonNull ImageTitleBar atTitle, @NonNull Button attestBtn, @NonNull FrameLayout frag,
      @NonNull EditText inputName, @NonNull EditText inputPhone, @NonNull TextView line,
      @NonNull RecyclerView recyc, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.atTitle = atTitle;
    this.attestBtn = attestBtn;
    this.frag = frag;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.line = line;
    this.recyc = recyc;
    this.tv = tv;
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
   * Inflate a new instance of the layout from the given {@link LayoutInflater}.
   */
  @NonNull
  public static ActivityAttestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from the given {@link LayoutInflater} as a child of the
   * given {@link ViewGroup}.
   */
  @NonNull
  public static ActivityAttestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to the parent manually when attachToParent is true;
    // a null parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_attest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of {@link ActivityAttestBinding}.
   */
  @NonNull
  public static ActivityAttestBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order, and the first null records its name and leaves the labeled
    // block; e.g. if only tv2 is missing, the nine views before it are found and the error names
    // "tv2".
    missingId: {
      RoundedImageView addImg = rootView.findViewById(R.id.addImg);
      if (addImg == null) {
        missingId = "addImg";
        break missingId;
      }
      ImageTitleBar atTitle = rootView.findViewById(R.id.at_title);
      if (atTitle == null) {
        missingId = "atTitle";
        break missingId;
      }
      Button attestBtn = rootView.findViewById(R.id.attest_btn);
      if (attestBtn == null) {
        missingId = "attestBtn";
        break missingId;
      }
      FrameLayout frag = rootView.findViewById(R.id.frag);
      if (frag == null) {
        missingId = "frag";
        break missingId;
      }
      EditText inputName = rootView.findViewById(R.id.input_name);
      if (inputName == null) {
        missingId = "inputName";
        break missingId;
      }
      EditText inputPhone = rootView.findViewById(R.id.input_phone);
      if (inputPhone == null) {
        missingId = "inputPhone";
        break missingId;
      }
      TextView line = rootView.findViewById(R.id.line);
      if (line == null) {
        missingId = "line";
        break missingId;
      }
      RecyclerView recyc = rootView.findViewById(R.id.recyc);
      if (recyc == null) {
        missingId = "recyc";
        break missingId;
      }
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        missingId = "tv";
        break missingId;
      }
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        missingId = "tv1";
        break missingId;
      }
      TextView tv2 = rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        missingId = "tv2";
        break missingId;
      }
      TextView tv3 = rootView.findViewById(R.id.tv3);
      if (tv3 == null) {
        missingId = "tv3";
        break missingId;
      }
      // Reached only when no lookup returned null, so every field of the new binding holds a view.
      return new ActivityAttestBinding((LinearLayout) rootView, addImg, atTitle, attestBtn, frag,
          inputName, inputPhone, line, recyc, tv, tv1, tv2, tv3);
    }
    // Only reached through a break, so missingId is always assigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
