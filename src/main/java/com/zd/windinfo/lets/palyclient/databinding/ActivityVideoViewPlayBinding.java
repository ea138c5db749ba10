/*
 * Wraps the layout R.layout.activity_video_view_play, whose only bound child is a RecyclerView
 * with id recyc. bind finds it under the ConstraintLayout root, and inflate builds the tree and
 * hands it to bind.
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

@SuppressWarnings("all")
public final class ActivityVideoViewPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyc;

  private ActivityVideoViewPlayBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull RecyclerView recyc) {
    this.rootView = rootView;
    this.recyc = recyc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoViewPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoViewPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters during inflation. The attach step after
    // it is what adds the root.
    View root = inflater.inflate(R.layout.activity_video_view_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoViewPlayBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "recyc";
      // A null lookup ends the block early, and the message then reads "Missing required view with
      // ID: recyc".
      RecyclerView recyc = rootView.findViewById(R.id.recyc);
      if (recyc == null) {
        break missingId;
      }

      return new ActivityVideoViewPlayBinding((ConstraintLayout) rootView, recyc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
