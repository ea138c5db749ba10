/*
 * Binds the fragment_give_gift layout: a LinearLayout root with a Material TabLayout under tab and
 * a ViewPager under viewPager. inflate builds the tree and calls bind, which finds tab first and
 * then viewPager, and returns a binding only if both exist. This code does not connect the tabs to
 * the pager.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zd.windinfo.lets.palyclient.R;

public final class FragmentGiveGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager viewPager;

  private FragmentGiveGiftBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tab,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is this layout's root. The separate addView lets bind
    // receive that root even when the caller asks to attach.
    View root = inflater.inflate(R.layout.fragment_give_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiveGiftBinding bind(@NonNull View rootView) {
    // Records the name of the first missing view, then breaks out to throw.
    String missingId;
    missingId: {
      missingId = "tab";
      TabLayout tab = rootView.findViewById(R.id.tab);
      if (tab == null) {
        break missingId;
      }

      // Reached only after tab is found; if viewPager is missing, the exception names "viewPager".
      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentGiveGiftBinding((LinearLayout) rootView, tab, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
