/*
 * Binds the activity_game_play layout, whose FrameLayout root holds a ViewPager and a TextView, to
 * final fields. bind finds both by ID in order and throws, naming the first one absent. Both
 * inflate overloads pass their inflated root through bind.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zd.windinfo.lets.palyclient.R;

public final class ActivityGamePlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView viewRoot;

  private ActivityGamePlayBinding(@NonNull FrameLayout rootView, @NonNull ViewPager viewPager,
      @NonNull TextView viewRoot) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGamePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only by the step below, and only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_game_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGamePlayBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups stop at the first null: a missing R.id.viewPager yields "viewPager", and
    // R.id.viewRoot is never searched.
    missingId: {
      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      missingId = "viewRoot";
      TextView viewRoot = rootView.findViewById(R.id.viewRoot);
      if (viewRoot == null) {
        break missingId;
      }

      // Requires the root itself to be a FrameLayout; otherwise the cast fails with
      // ClassCastException.
      return new ActivityGamePlayBinding((FrameLayout) rootView, viewPager, viewRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
