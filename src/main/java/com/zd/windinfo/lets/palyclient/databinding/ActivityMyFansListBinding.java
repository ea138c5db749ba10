/*
 * Binds the activity_my_fans_list layout, a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout and a title bar, to final fields. inflate builds the tree and passes its root
 * to bind. bind looks up recyc_search, refresh and titleFans in that order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.widget.ImageTitleBar;

public final class ActivityMyFansListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycSearch;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageTitleBar titleFans;

  private ActivityMyFansListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycSearch, @NonNull SmartRefreshLayout refresh,
      @NonNull ImageTitleBar titleFans) {
    this.rootView = rootView;
    this.recycSearch = recycSearch;
    this.refresh = refresh;
    this.titleFans = titleFans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own root, which bind needs. Attaching is done
    // by hand instead, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFansListBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    int id;
    String missingId;
    // A lookup that returns null breaks straight to the throw, skipping the rest of the lookups
    // and the return.
    missingId: {
      id = R.id.recyc_search;
      missingId = "recycSearch";
      RecyclerView recycSearch = rootView.findViewById(id);
      if (recycSearch == null) {
        break missingId;
      }

      // findViewById searches only rootView and its descendants, so this refresh id resolves
      // within this layout's tree alone.
      id = R.id.refresh;
      missingId = "refresh";
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.titleFans;
      missingId = "titleFans";
      ImageTitleBar titleFans = rootView.findViewById(id);
      if (titleFans == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new ActivityMyFansListBinding((LinearLayout) rootView, recycSearch, refresh,
          titleFans);
    }
    // Example: if recyc_search is found but refresh is not, the message ends in "refresh", and
    // titleFans is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
