/*
 * Holds typed references to the views of the activity_attention layout: a RecyclerView, an
 * ImageTitleBar and a SmartRefreshLayout under a LinearLayout root. inflate creates the view
 * hierarchy and hands it to bind, and bind can also wrap a view that is already inflated. bind
 * looks up each child by ID and throws as soon as one is absent, so a returned instance always has
 * every field set.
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

/**
 * View binding for the {@code activity_attention} layout.
 */
public final class ActivityAttentionBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so binding a view whose root is another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView attenRecyc;

  @NonNull
  public final ImageTitleBar attenTitle;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityAttentionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView attenRecyc, @NonNull ImageTitleBar attenTitle,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.attenRecyc = attenRecyc;
    this.attenTitle = attenTitle;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the layout from the given {@link LayoutInflater}.
   */
  @NonNull
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from the given {@link LayoutInflater} as a child of the
   * given {@link ViewGroup}.
   */
  @NonNull
  public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterward, so bind gets
    // the new root either way; passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of {@link ActivityAttentionBinding}.
   */
  @NonNull
  public static ActivityAttentionBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup stores the field name and breaks out of the labeled block to the throw
    // below; only when all three views are found does the block return, e.g. a missing refresh
    // view yields "Missing required view with ID: refresh".
    missingId: {
      RecyclerView attenRecyc = rootView.findViewById(R.id.atten_recyc);
      if (attenRecyc == null) {
        missingId = "attenRecyc";
        break missingId;
      }
      ImageTitleBar attenTitle = rootView.findViewById(R.id.atten_title);
      if (attenTitle == null) {
        missingId = "attenTitle";
        break missingId;
      }
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        missingId = "refresh";
        break missingId;
      }
      return new ActivityAttentionBinding((LinearLayout) rootView, attenRecyc, attenTitle, refresh);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
