/*
 * Gives typed access to three TextViews of the adapter_item_level_two layout under a
 * ConstraintLayout root. inflate creates the layout, adds it to the parent only on request, and
 * passes the root to bind. bind finds each text view by ID and either builds the holder or throws,
 * naming the first one missing.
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

public final class AdapterItemLevelTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView levelTwoContent;

  @NonNull
  public final TextView levelTwoName;

  @NonNull
  public final TextView levelTwoTime;

  private AdapterItemLevelTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView levelTwoContent, @NonNull TextView levelTwoName,
      @NonNull TextView levelTwoTime) {
    this.rootView = rootView;
    this.levelTwoContent = levelTwoContent;
    this.levelTwoName = levelTwoName;
    this.levelTwoTime = levelTwoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemLevelTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemLevelTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params because attachToRoot is false, so bind receives the
    // layout root; attaching with a null parent would throw in addView.
    View root = inflater.inflate(R.layout.adapter_item_level_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemLevelTwoBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run content, then name, then time; with both level_two_name and level_two_time
    // absent, only levelTwoName is reported because the block exits at the first null.
    missingId: {
      id = R.id.level_two_content;
      missingId = "levelTwoContent";
      TextView levelTwoContent = rootView.findViewById(id);
      if (levelTwoContent == null) {
        break missingId;
      }

      id = R.id.level_two_name;
      missingId = "levelTwoName";
      TextView levelTwoName = rootView.findViewById(id);
      if (levelTwoName == null) {
        break missingId;
      }

      id = R.id.level_two_time;
      missingId = "levelTwoTime";
      TextView levelTwoTime = rootView.findViewById(id);
      if (levelTwoTime == null) {
        break missingId;
      }

      return new AdapterItemLevelTwoBinding((ConstraintLayout) rootView, levelTwoContent,
          levelTwoName, levelTwoTime);
    }
    // Throwing here instead of returning null means a caller never receives a holder with empty
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
