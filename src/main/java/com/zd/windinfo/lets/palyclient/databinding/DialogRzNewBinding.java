/*
 * Exposes the dialog_rz_new layout, under a FrameLayout root, as two ImageViews plus five
 * ConstraintLayout Guidelines. inflate produces the view tree and delegates to bind, which
 * resolves all seven IDs in field order and throws naming the first that cannot be found. Because
 * guidelines are bound too, removing any of them from the layout breaks bind even though they show
 * no content.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;

public final class DialogRzNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Here calcel and confirm are ImageViews, unlike the TextViews of the same names in the input
   * and commont dialogs, so text setters do not apply.
   */
  @NonNull
  public final ImageView calcel;

  @NonNull
  public final ImageView confirm;

  /**
   * Every guideline field is required; bind throws if any of the five IDs is absent from the
   * layout.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  private DialogRzNewBinding(@NonNull FrameLayout rootView, @NonNull ImageView calcel,
      @NonNull ImageView confirm, @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull Guideline guideline5) {
    this.rootView = rootView;
    this.calcel = calcel;
    this.confirm = confirm;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRzNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither given container layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRzNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a given parent only supplies layout params, and addView below does
    // the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rz_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRzNewBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view is reported by that name.
    String missingId;
    missingId: {
      // Lookups run in field order, so for a layout missing both calcel and guideline3 the
      // exception names calcel and guideline3 is never checked.
      missingId = "calcel";
      ImageView calcel = rootView.findViewById(R.id.calcel);
      if (calcel == null) {
        break missingId;
      }

      missingId = "confirm";
      ImageView confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      missingId = "guideline";
      Guideline guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      missingId = "guideline2";
      Guideline guideline2 = rootView.findViewById(R.id.guideline2);
      if (guideline2 == null) {
        break missingId;
      }

      missingId = "guideline3";
      Guideline guideline3 = rootView.findViewById(R.id.guideline3);
      if (guideline3 == null) {
        break missingId;
      }

      missingId = "guideline4";
      Guideline guideline4 = rootView.findViewById(R.id.guideline4);
      if (guideline4 == null) {
        break missingId;
      }

      missingId = "guideline5";
      Guideline guideline5 = rootView.findViewById(R.id.guideline5);
      if (guideline5 == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all seven lookups succeed, so a root of another
      // type surfaces as ClassCastException here.
      return new DialogRzNewBinding((FrameLayout) rootView, calcel, confirm, guideline, guideline2,
          guideline3, guideline4, guideline5);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
