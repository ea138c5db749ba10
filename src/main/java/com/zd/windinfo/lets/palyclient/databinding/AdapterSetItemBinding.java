/*
 * Binds the adapter_set_item layout, a FrameLayout root with one TextView and one ImageView, to
 * public final fields. inflate builds the tree and always finishes in bind. bind looks up both
 * children by id and throws a NullPointerException naming the first one it cannot find, so a
 * returned binding holds both views.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;

public final class AdapterSetItemBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so a different root type ends in a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView setItemDesc;

  @NonNull
  public final ImageView setItemImg;

  private AdapterSetItemBinding(@NonNull FrameLayout rootView, @NonNull TextView setItemDesc,
      @NonNull ImageView setItemImg) {
    this.rootView = rootView;
    this.setItemDesc = setItemDesc;
    this.setItemImg = setItemImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_set_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSetItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // set_item_desc is looked up before set_item_img, so if both are missing the error names
    // setItemDesc.
    missingId: {
      id = R.id.set_item_desc;
      TextView setItemDesc = rootView.findViewById(id);
      if (setItemDesc == null) {
        missingId = "setItemDesc";
        break missingId;
      }

      id = R.id.set_item_img;
      ImageView setItemImg = rootView.findViewById(id);
      if (setItemImg == null) {
        missingId = "setItemImg";
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new AdapterSetItemBinding((FrameLayout) rootView, setItemDesc, setItemImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
