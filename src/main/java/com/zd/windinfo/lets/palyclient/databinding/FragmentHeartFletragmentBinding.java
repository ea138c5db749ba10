/*
 * Binds the fragment_heart_fletragment layout, a FrameLayout root with a RecyclerView under
 * recyc_heart and a SmartRefreshLayout under refresh. It has the same shape as
 * FragmentAttentionBinding. inflate creates the tree and hands it to bind, which looks up the two
 * children in order and throws a NullPointerException naming the first missing field.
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

public final class FragmentHeartFletragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycHeart;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentHeartFletragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycHeart, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recycHeart = recycHeart;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeartFletragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartFletragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind casts to
    // FrameLayout.
    View root = inflater.inflate(R.layout.fragment_heart_fletragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartFletragmentBinding bind(@NonNull View rootView) {
    // Records the name of the first missing view, then breaks out to throw.
    String missingId;
    missingId: {
      missingId = "recycHeart";
      RecyclerView recycHeart = rootView.findViewById(R.id.recyc_heart);
      if (recycHeart == null) {
        break missingId;
      }

      // If recyc_heart is present but refresh is not, missingId is "refresh" at the break.
      missingId = "refresh";
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      return new FragmentHeartFletragmentBinding((FrameLayout) rootView, recycHeart, refresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
