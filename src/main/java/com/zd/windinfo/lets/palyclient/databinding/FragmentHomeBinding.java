/*
 * Holds direct references to the views of the fragment_home layout, whose root is a
 * SwipeRefreshLayout. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each required child by id and either returns a filled binding or throws, naming the
 * first child it could not find.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.widget.DanmuView;
import com.zd.windinfo.lets.palyclient.widget.VerticalViewPager;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root that getRoot returns; bind gets it by casting the view it was given, so a root of
   * another type fails at that cast.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final DanmuView danView;

  /**
   * findViewById also checks the view it is called on, so this can be the same object as rootView
   * when the root carries R.id.refresh.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final FrameLayout videoEmpty;

  @NonNull
  public final VerticalViewPager viewPagerHome;

  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView, @NonNull DanmuView danView,
      @NonNull SwipeRefreshLayout refresh, @NonNull FrameLayout videoEmpty,
      @NonNull VerticalViewPager viewPagerHome) {
    this.rootView = rootView;
    this.danView = danView;
    this.refresh = refresh;
    this.videoEmpty = videoEmpty;
    this.viewPagerHome = viewPagerHome;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout params without adding the
    // view. inflate then returns the layout's own root rather than parent, and the add is done
    // explicitly below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String missingId;
    missingId: {
      missingId = "danView";
      DanmuView danView = rootView.findViewById(R.id.danView);
      if (danView == null) {
        break missingId;
      }

      missingId = "refresh";
      SwipeRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      missingId = "videoEmpty";
      FrameLayout videoEmpty = rootView.findViewById(R.id.video_empty);
      if (videoEmpty == null) {
        break missingId;
      }

      missingId = "viewPagerHome";
      VerticalViewPager viewPagerHome = rootView.findViewById(R.id.viewPagerHome);
      if (viewPagerHome == null) {
        break missingId;
      }

      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, danView, refresh, videoEmpty,
          viewPagerHome);
    }
    // Reached only through a break. For example, a layout with danView and refresh but no
    // R.id.video_empty leaves missingId as "videoEmpty", so the message uses the field name, not
    // the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
