/*
 * Keeps the RecyclerView and SmartRefreshLayout found in the fragment_love_list layout, whose root
 * is a FrameLayout. inflate creates the tree and passes it to bind, which resolves recyc_love
 * first and refresh second and stops at the first one that is absent.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zd.windinfo.lets.palyclient.R;

public final class FragmentLoveListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycLove;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentLoveListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recycLove,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recycLove = recycLove;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only supplies layout params. The root is then added to
   * parent when attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static FragmentLoveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_love_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoveListBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String missingId;
    missingId: {
      missingId = "recycLove";
      RecyclerView recycLove = rootView.findViewById(R.id.recyc_love);
      if (recycLove == null) {
        break missingId;
      }

      missingId = "refresh";
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; any other root type fails here with
      // a ClassCastException, even after both children were found.
      return new FragmentLoveListBinding((FrameLayout) rootView, recycLove, refresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
