/*
 * Binds the activity_main layout under a ConstraintLayout root: a FrameLayout, a
 * NoScrollowViewPager, and a section wrapped in its own TabLayoutBinding. bind finds each view by
 * ID in order, throws naming the first missing one, and otherwise returns the assembled binding.
 * Both inflate overloads route through it.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frag;

  /**
   * Holds a sub-binding rather than a view; bind builds it from the view with ID main_tabs.
   */
  @NonNull
  public final TabLayoutBinding mainTabs;

  @NonNull
  public final NoScrollowViewPager mainViewPager;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frag,
      @NonNull TabLayoutBinding mainTabs, @NonNull NoScrollowViewPager mainViewPager) {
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
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "frag";
      FrameLayout frag = rootView.findViewById(R.id.frag);
      if (frag == null) {
        break missingId;
      }

      missingId = "mainTabs";
      // Looked up as a plain View and handed whole to TabLayoutBinding.bind.
      View mainTabs = rootView.findViewById(R.id.main_tabs);
      if (mainTabs == null) {
        break missingId;
      }
      // Runs before mainViewPager is searched, so any exception thrown by TabLayoutBinding.bind
      // surfaces first and carries its own message, not the one from this method.
      TabLayoutBinding binding_mainTabs = TabLayoutBinding.bind(mainTabs);

      missingId = "mainViewPager";
      NoScrollowViewPager mainViewPager = rootView.findViewById(R.id.mainViewPager);
      if (mainViewPager == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw main_tabs view; the root must be a ConstraintLayout
      // for the cast.
      return new ActivityMainBinding((ConstraintLayout) rootView, frag, binding_mainTabs,
          mainViewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
