/*
 * Binds fragment_recomment, a FrameLayout root with a RecyclerView recycRecomment and a
 * SmartRefreshLayout refresh. inflate loads the layout unattached and defers to bind. bind looks
 * up the list first and the refresh layout second, and stops at the first absent one by throwing
 * with its name. The fields are final and non-null because construction only follows two
 * successful lookups.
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

public final class FragmentRecommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycRecomment;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentRecommentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycRecomment, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recycRecomment = recycRecomment;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's root. Attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommentBinding bind(@NonNull View rootView) {
    // Each lookup records its name first, so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "recycRecomment";
      // An error reports the field name recycRecomment, while the id looked up is recyc_recomment.
      RecyclerView recycRecomment = rootView.findViewById(R.id.recyc_recomment);
      if (recycRecomment == null) {
        break missingId;
      }

      missingId = "refresh";
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      // The cast to FrameLayout means a root of any other type throws ClassCastException here.
      return new FragmentRecommentBinding((FrameLayout) rootView, recycRecomment, refresh);
    }
    // If the list is present but R.id.refresh is not, missingId was last set to "refresh", so that
    // name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
