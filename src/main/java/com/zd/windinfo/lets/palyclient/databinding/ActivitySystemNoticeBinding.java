/*
 * Binds the activity_system_notice layout, whose root is a LinearLayout, to a RecyclerView, a
 * SmartRefreshLayout and an ImageTitleBar. inflate builds the tree from the layout and passes the
 * root to bind. bind finds the three children in order and stops at the first null, so only a
 * complete set reaches the private constructor.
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

public final class ActivitySystemNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleNotice;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageTitleBar titleNotice;

  private ActivitySystemNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleNotice, @NonNull SmartRefreshLayout refresh,
      @NonNull ImageTitleBar titleNotice) {
    this.rootView = rootView;
    this.recycleNotice = recycleNotice;
    this.refresh = refresh;
    this.titleNotice = titleNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // getRoot narrows the return type to LinearLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static ActivitySystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_system_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemNoticeBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "recycleNotice";
      // The recycleNotice and titleNotice ids are spelled the same as their fields, so for these
      // two the reported name also matches the layout id.
      RecyclerView recycleNotice = rootView.findViewById(R.id.recycleNotice);
      if (recycleNotice == null) {
        break missingId;
      }

      missingId = "refresh";
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      missingId = "titleNotice";
      ImageTitleBar titleNotice = rootView.findViewById(R.id.titleNotice);
      if (titleNotice == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null. The cast fails with
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivitySystemNoticeBinding((LinearLayout) rootView, recycleNotice, refresh,
          titleNotice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
