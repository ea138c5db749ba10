/*
 * Turns the dialog_pop_menu layout, rooted in a FrameLayout, into a binding holding a TextView, an
 * ImageView and a LinearLayout. inflate creates the view tree and passes its root to bind, which
 * resolves the three IDs in declaration order and throws with the first missing name, so no
 * partial binding is ever returned.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;

public final class DialogPopMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogTv;

  @NonNull
  public final ImageView img;

  /**
   * The Java name lineDelete maps to the layout ID line_delete; bind converts nothing, it uses the
   * generated R.id constant directly.
   */
  @NonNull
  public final LinearLayout lineDelete;

  private DialogPopMenuBinding(@NonNull FrameLayout rootView, @NonNull TextView dialogTv,
      @NonNull ImageView img, @NonNull LinearLayout lineDelete) {
    this.rootView = rootView;
    this.dialogTv = dialogTv;
    this.img = img;
    this.lineDelete = lineDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params at this step; attachment happens solely
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "dialogTv";
      TextView dialogTv = rootView.findViewById(R.id.dialog_tv);
      if (dialogTv == null) {
        break missingId;
      }

      missingId = "img";
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      missingId = "lineDelete";
      LinearLayout lineDelete = rootView.findViewById(R.id.line_delete);
      if (lineDelete == null) {
        break missingId;
      }

      // Reached only when all three lookups return non-null; the FrameLayout cast fails with
      // ClassCastException if the layout root is of another type.
      return new DialogPopMenuBinding((FrameLayout) rootView, dialogTv, img, lineDelete);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
