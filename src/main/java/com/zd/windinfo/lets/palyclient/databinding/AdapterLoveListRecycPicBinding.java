/*
 * Wraps the adapter_love_list_recyc_pic layout, a FrameLayout root around a single RecyclerView,
 * in a holder. Its inflate methods build the tree, and its bind method finds the RecyclerView by
 * id, throwing if it is absent.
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

import com.zd.windinfo.lets.palyclient.R;

public final class AdapterLoveListRecycPicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView itemPicRecyc;

  private AdapterLoveListRecycPicBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView itemPicRecyc) {
    this.rootView = rootView;
    this.itemPicRecyc = itemPicRecyc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLoveListRecycPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLoveListRecycPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means the returned view is the item root, not parent, and still lets
    // parent lend its layout params.
    View root = inflater.inflate(R.layout.adapter_love_list_recyc_pic, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLoveListRecycPicBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "itemPicRecyc";
      RecyclerView itemPicRecyc = (RecyclerView) rootView.findViewById(R.id.item_pic_recyc);
      if (itemPicRecyc == null) {
        break missingId;
      }

      // Only reached once itemPicRecyc is found; a root that is not a FrameLayout would fail this
      // cast.
      return new AdapterLoveListRecycPicBinding((FrameLayout) rootView, itemPicRecyc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
