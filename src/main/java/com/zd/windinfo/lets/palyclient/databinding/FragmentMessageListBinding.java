/*
 * Binds the fragment_message_list layout: a FrameLayout root holding an ImageView, a TabLayout and
 * a ViewPager. The no-parent inflate delegates to the three-argument version. That version
 * inflates without attaching, adds the root to the parent if asked, then calls bind to find
 * search_top, tab_top and viewPagerMsg in that order.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zd.windinfo.lets.palyclient.R;

public final class FragmentMessageListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView searchTop;

  @NonNull
  public final TabLayout tabTop;

  /**
   * Nothing here links tabTop to this pager; any pairing has to be done by the caller.
   */
  @NonNull
  public final ViewPager viewPagerMsg;

  private FragmentMessageListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView searchTop, @NonNull TabLayout tabTop, @NonNull ViewPager viewPagerMsg) {
    this.rootView = rootView;
    this.searchTop = searchTop;
    this.tabTop = tabTop;
    this.viewPagerMsg = viewPagerMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message_list, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView and all of its descendants, and if an id occurs more than once, the
   * first match found is kept. A missing search_top fails before tabTop or viewPagerMsg are
   * searched at all.
   */
  @NonNull
  public static FragmentMessageListBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String missingId;
    missingId: {
      missingId = "searchTop";
      ImageView searchTop = rootView.findViewById(R.id.search_top);
      if (searchTop == null) {
        break missingId;
      }

      missingId = "tabTop";
      TabLayout tabTop = rootView.findViewById(R.id.tab_top);
      if (tabTop == null) {
        break missingId;
      }

      missingId = "viewPagerMsg";
      ViewPager viewPagerMsg = rootView.findViewById(R.id.viewPagerMsg);
      if (viewPagerMsg == null) {
        break missingId;
      }

      return new FragmentMessageListBinding((FrameLayout) rootView, searchTop, tabTop,
          viewPagerMsg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
