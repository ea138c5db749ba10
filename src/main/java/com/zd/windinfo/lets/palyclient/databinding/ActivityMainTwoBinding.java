/*
 * Binds the activity_main_two layout to typed references for its frag frame, its main_tabs view
 * and its mainViewPager. inflate builds the view tree and passes the tree's root to bind. bind
 * looks up each required child by id in field order and, once all are found, hands them to the
 * private constructor. The first absent view stops the search, and bind throws a
 * NullPointerException naming that view. The view found under main_tabs is wrapped in its own
 * TabLayoutTwoBinding rather than stored raw.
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

public final class ActivityMainTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frag;

  @NonNull
  public final TabLayoutTwoBinding mainTabs;

  @NonNull
  public final NoScrollowViewPager mainViewPager;

  private ActivityMainTwoBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frag,
      @NonNull TabLayoutTwoBinding mainTabs, @NonNull NoScrollowViewPager mainViewPager) {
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
  public static ActivityMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not placed in any container, so the caller must add getRoot()
    // somewhere before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflating with true would return
    // parent instead of the layout's own root, and bind needs that root. parent still supplies
    // layout params. When attachToParent is true, parent must be non-null, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.activity_main_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    int id;
    String missingId;
    // A failed lookup breaks out of this labeled block to the throw below. Because the block ends
    // in a return, control reaches the throw only through a break.
    missingId: {
      id = R.id.frag;
      missingId = "frag";
      FrameLayout frag = rootView.findViewById(id);
      if (frag == null) {
        break missingId;
      }

      id = R.id.main_tabs;
      missingId = "mainTabs";
      View mainTabs = rootView.findViewById(id);
      if (mainTabs == null) {
        break missingId;
      }
      // The raw main_tabs view is handed to TabLayoutTwoBinding.bind, so the field exposes the tab
      // layout's own bound children rather than a plain View.
      TabLayoutTwoBinding binding_mainTabs = TabLayoutTwoBinding.bind(mainTabs);

      id = R.id.mainViewPager;
      missingId = "mainViewPager";
      NoScrollowViewPager mainViewPager = rootView.findViewById(id);
      if (mainViewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMainTwoBinding((ConstraintLayout) rootView, frag, binding_mainTabs,
          mainViewPager);
    }
    // Example: if frag exists but main_tabs does not, missingId was last set to "mainTabs", so the
    // message reads "Missing required view with ID: mainTabs".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
