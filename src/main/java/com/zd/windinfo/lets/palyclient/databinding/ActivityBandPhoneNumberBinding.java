/*
 * Holds typed references to the views of the activity_band_phone_number layout under a
 * LinearLayout root: a title bar, a button, two text inputs and a text view. inflate creates the
 * hierarchy and calls bind. bind can also be used alone on an existing view, and it resolves each
 * child by ID. If a child is absent, bind throws instead of returning, so a returned binding has
 * every field set.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.widget.ImageTitleBar;

/**
 * View binding for the {@code activity_band_phone_number} layout.
 */
public final class ActivityBandPhoneNumberBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout; a root of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTitleBar bandTitle;

  @NonNull
  public final Button bindBtnBand;

  @NonNull
  public final EditText bindCodePut;

  @NonNull
  public final TextView bindGetCode;

  @NonNull
  public final EditText bindPhoneInput;

  private ActivityBandPhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTitleBar bandTitle, @NonNull Button bindBtnBand,
      @NonNull EditText bindCodePut, @NonNull TextView bindGetCode,
      @NonNull EditText bindPhoneInput) {
    this.rootView = rootView;
    this.bandTitle = bandTitle;
    this.bindBtnBand = bindBtnBand;
    this.bindCodePut = bindCodePut;
    this.bindGetCode = bindGetCode;
    this.bindPhoneInput = bindPhoneInput;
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
  public static ActivityBandPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from the given {@link LayoutInflater} as a child of the
   * given {@link ViewGroup}.
   */
  @NonNull
  public static ActivityBandPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false and adds the view by hand when asked, so bind receives
    // the new root rather than the parent; true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_band_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of {@link ActivityBandPhoneNumberBinding}.
   */
  @NonNull
  public static ActivityBandPhoneNumberBinding bind(@NonNull View rootView) {
    String missingId;
    // The five lookups run in field order, and the first null stops the rest, e.g. a missing
    // bind_get_code view leaves bindPhoneInput unchecked and reports "bindGetCode".
    missingId: {
      ImageTitleBar bandTitle = rootView.findViewById(R.id.band_title);
      if (bandTitle == null) {
        missingId = "bandTitle";
        break missingId;
      }
      Button bindBtnBand = rootView.findViewById(R.id.bind_btn_band);
      if (bindBtnBand == null) {
        missingId = "bindBtnBand";
        break missingId;
      }
      EditText bindCodePut = rootView.findViewById(R.id.bind_code_put);
      if (bindCodePut == null) {
        missingId = "bindCodePut";
        break missingId;
      }
      TextView bindGetCode = rootView.findViewById(R.id.bind_get_code);
      if (bindGetCode == null) {
        missingId = "bindGetCode";
        break missingId;
      }
      EditText bindPhoneInput = rootView.findViewById(R.id.bind_phone_input);
      if (bindPhoneInput == null) {
        missingId = "bindPhoneInput";
        break missingId;
      }
      // Built only when every lookup returned a view.
      return new ActivityBandPhoneNumberBinding((LinearLayout) rootView, bandTitle, bindBtnBand,
          bindCodePut, bindGetCode, bindPhoneInput);
    }
    // Reached only by a break from the labeled block, so missingId always holds the name of the
    // first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
