/*
 * Wraps the views of the dialog_input_show layout in typed final fields so callers reach them
 * without their own lookups. Both inflate overloads end in bind, and callers holding an already
 * inflated root can call bind directly. bind resolves four child views by ID in a fixed order and
 * builds the instance only if every one is found; otherwise it throws before any binding exists,
 * so a returned binding never holds a null view.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;

public final class DialogInputShowBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout only after all four
   * lookups succeed, so a root of another type fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calcel;

  @NonNull
  public final TextView confirm;

  /**
   * Declared as EditText, so the layout must use an EditText or subclass under this ID; any other
   * TextView makes the assignment in bind fail at runtime.
   */
  @NonNull
  public final EditText content;

  @NonNull
  public final TextView line;

  private DialogInputShowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView calcel,
      @NonNull TextView confirm, @NonNull EditText content, @NonNull TextView line) {
    this.rootView = rootView;
    this.calcel = calcel;
    this.confirm = confirm;
    this.content = content;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only supplies layout params, and the
    // explicit addView below does the attaching, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_input_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputShowBinding bind(@NonNull View rootView) {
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
      EditText content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "line";
      TextView line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      return new DialogInputShowBinding((ConstraintLayout) rootView, calcel, confirm, content,
          line);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
