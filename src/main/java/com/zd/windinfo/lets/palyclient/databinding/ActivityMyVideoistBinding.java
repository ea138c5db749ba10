/*
 * Binds the activity_my_videoist layout, a FrameLayout root, to a single VerticalViewPager.
 * inflate builds the tree and passes its root to bind. bind resolves the viewPager id and throws a
 * NullPointerException naming it if the view is absent.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.widget.VerticalViewPager;

public final class ActivityMyVideoistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VerticalViewPager viewPager;

  private ActivityMyVideoistBinding(@NonNull FrameLayout rootView,
      @NonNull VerticalViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVideoistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVideoistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root rather than parent. The manual addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_videoist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVideoistBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    int id;
    String missingId;
    // Only one lookup runs, so a break here always reports viewPager.
    missingId: {
      id = R.id.viewPager;
      missingId = "viewPager";
      VerticalViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. The pager is stored as the
      // VerticalViewPager type the lookup produced.
      return new ActivityMyVideoistBinding((FrameLayout) rootView, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
