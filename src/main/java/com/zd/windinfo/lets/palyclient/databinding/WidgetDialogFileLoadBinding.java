/*
 * Binds the widget_dialog_file_load layout, a FrameLayout root with a progress bar and a title
 * text, to typed references. inflate creates the tree and passes it to bind. bind looks up pro,
 * then title, and builds the binding, or throws a NullPointerException naming the first view that
 * is missing.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;

public final class WidgetDialogFileLoadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pro;

  @NonNull
  public final TextView title;

  private WidgetDialogFileLoadBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pro,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.pro = pro;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDialogFileLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDialogFileLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets this layout's root; a true attachToParent then needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.widget_dialog_file_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDialogFileLoadBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "pro";
      ProgressBar pro = rootView.findViewById(R.id.pro);
      if (pro == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached only when both views exist; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new WidgetDialogFileLoadBinding((FrameLayout) rootView, pro, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
