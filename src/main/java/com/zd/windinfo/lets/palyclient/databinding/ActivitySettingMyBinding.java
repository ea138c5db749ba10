/*
 * Binds the activity_setting_my layout, whose root is a ConstraintLayout, to a RecyclerView and an
 * ImageTitleBar. inflate builds the tree, and bind looks up both children, throwing a
 * NullPointerException that names the first one missing.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.widget.ImageTitleBar;

public final class ActivitySettingMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycSet;

  /**
   * ImageTitleBar is a custom view from the widget package. The assignment in bind fails with
   * ClassCastException if the view at R.id.set_title is of another type.
   */
  @NonNull
  public final ImageTitleBar setTitle;

  private ActivitySettingMyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycSet, @NonNull ImageTitleBar setTitle) {
    this.rootView = rootView;
    this.recycSet = recycSet;
    this.setTitle = setTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingMyBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Lookups run in field order, so with both children missing the message names recycSet,
      // never setTitle.
      missingId = "recycSet";
      RecyclerView recycSet = rootView.findViewById(R.id.recyc_set);
      if (recycSet == null) {
        break missingId;
      }

      missingId = "setTitle";
      ImageTitleBar setTitle = rootView.findViewById(R.id.set_title);
      if (setTitle == null) {
        break missingId;
      }

      return new ActivitySettingMyBinding((ConstraintLayout) rootView, recycSet, setTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
