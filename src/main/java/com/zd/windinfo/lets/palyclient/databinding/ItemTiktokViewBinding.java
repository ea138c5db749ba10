/*
 * Gives typed access to the item_tiktok_view layout: its FrameLayout root, an inner FrameLayout
 * and a TikTokPlayView. Both inflate overloads funnel into bind, which resolves each child once
 * and throws if any is absent. A returned binding therefore has every field set.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.widget.TikTokPlayView;

public final class ItemTiktokViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final TikTokPlayView tiktokView;

  private ItemTiktokViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragment,
      @NonNull TikTokPlayView tiktokView) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.tiktokView = tiktokView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTiktokViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiktokViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation here never attaches the root. The optional addView below does that, and it throws
    // on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tiktok_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTiktokViewBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the error can report which view is missing.
    String missingId;
    missingId: {
      missingId = "fragment";
      FrameLayout fragment = (FrameLayout) rootView.findViewById(R.id.fragment);
      if (fragment == null) {
        break missingId;
      }

      missingId = "tiktokView";
      TikTokPlayView tiktokView = (TikTokPlayView) rootView.findViewById(R.id.tiktokView);
      if (tiktokView == null) {
        break missingId;
      }

      // The root is cast unchecked, so passing a view that is not a FrameLayout to bind fails with
      // ClassCastException.
      return new ItemTiktokViewBinding((FrameLayout) rootView, fragment, tiktokView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
