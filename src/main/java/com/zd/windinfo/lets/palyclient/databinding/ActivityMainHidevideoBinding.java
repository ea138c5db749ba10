/*
 * Binds the activity_main_hidevideo layout to final fields under a ConstraintLayout root: a
 * FrameLayout, a NoScrollowViewPager, and a LayoutHideVideBinding built from the view with ID
 * main_tabs. Lookups run in a fixed order, and the first absent ID ends bind with a
 * NullPointerException naming its field. Either form of inflate feeds its root to bind.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.widget.NoScrollowViewPager;

public final class ActivityMainHidevideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frag;

  /**
   * Typed as a binding, not a view; bind creates it from the main_tabs view.
   */
  @NonNull
  public final LayoutHideVideBinding mainTabs;

  @NonNull
  public final NoScrollowViewPager mainViewPager;

  private ActivityMainHidevideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frag, @NonNull LayoutHideVideBinding mainTabs,
      @NonNull NoScrollowViewPager mainViewPager) {
    this.rootView = rootView;
    this.frag = frag;
    this.mainTabs = mainTabs;
    this.mainViewPager = mainViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainHidevideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainHidevideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root joins parent only through addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_main_hidevideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainHidevideoBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "frag";
      FrameLayout frag = rootView.findViewById(R.id.frag);
      if (frag == null) {
        break missingId;
      }

      missingId = "mainTabs";
      View mainTabs = rootView.findViewById(R.id.main_tabs);
      if (mainTabs == null) {
        break missingId;
      }
      // Called only after main_tabs was found and before mainViewPager is searched, so a failure
      // inside LayoutHideVideBinding.bind is raised ahead of any check that follows.
      LayoutHideVideBinding binding_mainTabs = LayoutHideVideBinding.bind(mainTabs);

      missingId = "mainViewPager";
      NoScrollowViewPager mainViewPager = rootView.findViewById(R.id.mainViewPager);
      if (mainViewPager == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ActivityMainHidevideoBinding((ConstraintLayout) rootView, frag, binding_mainTabs,
          mainViewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
