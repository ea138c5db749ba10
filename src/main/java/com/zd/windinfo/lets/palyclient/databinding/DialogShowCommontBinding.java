/*
 * Binds the dialog_show_commont layout, under a ConstraintLayout root, to five TextViews. Both
 * inflate overloads pass the inflated root to bind, which resolves the IDs in field order and
 * throws with the first missing name, so a returned binding holds no null view.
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

public final class DialogShowCommontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calcel;

  @NonNull
  public final TextView confirm;

  /**
   * A plain TextView here, whereas the input dialog binds the same ID name as an EditText, so the
   * two layouts cannot share one binding type.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView title;

  private DialogShowCommontBinding(@NonNull ConstraintLayout rootView, @NonNull TextView calcel,
      @NonNull TextView confirm, @NonNull TextView content, @NonNull TextView line,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.calcel = calcel;
    this.confirm = confirm;
    this.content = content;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowCommontBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowCommontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is left to addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_show_commont, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowCommontBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "calcel";
      TextView calcel = rootView.findViewById(R.id.calcel);
      if (calcel == null) {
        break missingId;
      }

      missingId = "confirm";
      TextView confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      missingId = "content";
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "line";
      TextView line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "title";
      // title is checked last, so a layout missing it passes every earlier lookup before the
      // exception names title.
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five lookups succeed; a root of another type
      // fails here with ClassCastException.
      return new DialogShowCommontBinding((ConstraintLayout) rootView, calcel, confirm, content,
          line, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
