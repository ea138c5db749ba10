/*
 * Binds the activity_video_andplay layout to a FrameLayout, an included layout wrapped in its own
 * VideoAndPlayBinding, and a NoScrollowViewPager. inflate builds the tree, and bind finds the
 * three children in order. The included layout is bound in place before the last lookup runs, so
 * the nested binding shares the same view tree.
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

public final class ActivityVideoAndplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frag;

  /**
   * Unlike the other fields, this holds a binding rather than a view. The views of the included
   * layout are reached through it.
   */
  @NonNull
  public final VideoAndPlayBinding mainTabs;

  @NonNull
  public final NoScrollowViewPager mainViewPager;

  private ActivityVideoAndplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frag, @NonNull VideoAndPlayBinding mainTabs,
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
  public static ActivityVideoAndplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoAndplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_andplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoAndplayBinding bind(@NonNull View rootView) {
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
      // The nested bind runs before mainViewPager is checked. A problem inside the included layout
      // therefore surfaces from VideoAndPlayBinding.bind before any report about mainViewPager.
      VideoAndPlayBinding binding_mainTabs = VideoAndPlayBinding.bind(mainTabs);

      missingId = "mainViewPager";
      NoScrollowViewPager mainViewPager = rootView.findViewById(R.id.mainViewPager);
      if (mainViewPager == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. The found mainTabs view itself is not stored, only
      // the binding built around it.
      return new ActivityVideoAndplayBinding((ConstraintLayout) rootView, frag, binding_mainTabs,
          mainViewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
