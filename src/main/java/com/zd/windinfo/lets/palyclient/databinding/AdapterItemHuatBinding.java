/*
 * Wraps the adapter_item_huat layout, a FrameLayout holding one TextView. inflate creates the
 * layout and passes its root to bind. bind finds the text view by ID and returns a holder whose
 * getRoot is that FrameLayout.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;

public final class AdapterItemHuatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemHuat;

  private AdapterItemHuatBinding(@NonNull FrameLayout rootView, @NonNull TextView itemHuat) {
    this.rootView = rootView;
    this.itemHuat = itemHuat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemHuatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemHuatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than the parent; a
    // true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.adapter_item_huat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemHuatBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.item_huat;
      missingId = "itemHuat";
      TextView itemHuat = rootView.findViewById(id);
      // If item_huat is not in the subtree, the block exits and the throw names itemHuat.
      if (itemHuat == null) {
        break missingId;
      }

      return new AdapterItemHuatBinding((FrameLayout) rootView, itemHuat);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
