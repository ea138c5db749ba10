/*
 * Binds the activity_like_list layout to final fields: a RecyclerView, an ImageTitleBar and a
 * SmartRefreshLayout under a LinearLayout root. Callers inflate through either overload or pass an
 * existing tree to bind. bind checks each ID in turn and builds the binding only when all three
 * exist; otherwise it throws with the missing field's name.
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

public final class ActivityLikeListBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView likeRecyc;

  @NonNull
  public final ImageTitleBar likeTitle;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityLikeListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView likeRecyc,
      @NonNull ImageTitleBar likeTitle, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.likeRecyc = likeRecyc;
    this.likeTitle = likeTitle;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so attachment happens once, in the step
    // below, and only on request.
    View root = inflater.inflate(R.layout.activity_like_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikeListBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The order of checks decides the error: if both like_title and refresh are absent, the
    // message names only "likeTitle".
    missingId: {
      missingId = "likeRecyc";
      RecyclerView likeRecyc = rootView.findViewById(R.id.like_recyc);
      if (likeRecyc == null) {
        break missingId;
      }

      missingId = "likeTitle";
      ImageTitleBar likeTitle = rootView.findViewById(R.id.like_title);
      if (likeTitle == null) {
        break missingId;
      }

      missingId = "refresh";
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views.
      return new ActivityLikeListBinding((LinearLayout) rootView, likeRecyc, likeTitle, refresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
