/*
 * Gives typed access to the views of the item_tiktok_view_alpha layout: the FrameLayout root, an
 * inner FrameLayout and a TikTokPlayViewAlpha. Both inflate overloads end in bind. bind looks up
 * every child once, so the fields hold fixed references for the lifetime of the instance.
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
import com.zd.windinfo.lets.palyclient.widget.TikTokPlayViewAlpha;

public final class ItemTiktokViewAlphaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final TikTokPlayViewAlpha tiktokView;

  private ItemTiktokViewAlphaBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragment,
      @NonNull TikTokPlayViewAlpha tiktokView) {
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
  public static ItemTiktokViewAlphaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiktokViewAlphaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. Attaching happens in the addView
    // below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tiktok_view_alpha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTiktokViewAlphaBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the error can report which view is missing.
    String missingId;
    missingId: {
      missingId = "fragment";
      FrameLayout fragment = (FrameLayout) rootView.findViewById(R.id.fragment);
      if (fragment == null) {
        break missingId;
      }

      missingId = "tiktokView";
      TikTokPlayViewAlpha tiktokView = (TikTokPlayViewAlpha) rootView.findViewById(R.id.tiktokView);
      if (tiktokView == null) {
        break missingId;
      }

      // Because the root is cast, bind accepts only a FrameLayout root view.
      return new ItemTiktokViewAlphaBinding((FrameLayout) rootView, fragment, tiktokView);
    }
    // Reached only through a break. For example, a root holding fragment but no tiktokView fails
    // with a message ending in tiktokView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
