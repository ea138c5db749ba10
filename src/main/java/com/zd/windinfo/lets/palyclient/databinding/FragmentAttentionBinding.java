/*
 * Binds the fragment_attention layout: a FrameLayout root, a RecyclerView under recyc_attention
 * and a SmartRefreshLayout under refresh. inflate builds the tree and passes it to bind. bind
 * finds the list first and the refresh layout second, and throws a NullPointerException naming the
 * first missing one.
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

public final class FragmentAttentionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycAttention;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentAttentionBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycAttention, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recycAttention = recycAttention;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns this layout's root, not parent, because attachToRoot is false; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttentionBinding bind(@NonNull View rootView) {
    // Records the name of the first missing view, then breaks out to throw.
    String missingId;
    missingId: {
      missingId = "recycAttention";
      RecyclerView recycAttention = rootView.findViewById(R.id.recyc_attention);
      if (recycAttention == null) {
        break missingId;
      }

      missingId = "refresh";
      // FragmentHeartFletragmentBinding also binds a SmartRefreshLayout under the refresh ID. Each
      // lookup searches only its own root view and its descendants.
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      // The root cast assumes the top element of fragment_attention is a FrameLayout.
      return new FragmentAttentionBinding((FrameLayout) rootView, recycAttention, refresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
