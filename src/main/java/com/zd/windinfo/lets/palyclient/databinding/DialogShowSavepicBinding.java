/*
 * Wraps the dialog_show_savepic layout: a ConstraintLayout root with two TextViews, one under the
 * ID dialog_close and one under dialogSave. Callers either use one of the inflate overloads or
 * call bind on a view that is already inflated. Every path ends in bind, which returns a binding
 * only when both children exist.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;

public final class DialogShowSavepicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogClose;

  @NonNull
  public final TextView dialogSave;

  private DialogShowSavepicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogClose, @NonNull TextView dialogSave) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogSave = dialogSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowSavepicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowSavepicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root instead of parent, and bind needs
    // that root. The addView below then attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_show_savepic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowSavepicBinding bind(@NonNull View rootView) {
    // Records the name of the first missing view, then breaks out to throw.
    String missingId;
    missingId: {
      missingId = "dialogClose";
      TextView dialogClose = rootView.findViewById(R.id.dialog_close);
      if (dialogClose == null) {
        break missingId;
      }

      // Unlike the first child, this resource ID is camel case. Renaming it in the layout makes
      // this lookup return null, and the exception then names "dialogSave".
      missingId = "dialogSave";
      TextView dialogSave = rootView.findViewById(R.id.dialogSave);
      if (dialogSave == null) {
        break missingId;
      }

      return new DialogShowSavepicBinding((ConstraintLayout) rootView, dialogClose, dialogSave);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
