/*
 * Binds the dialog_delete_im layout, holding its LinearLayout root and the two TextViews found
 * under delete_his and delete_item. The static inflate methods create the tree and delegate to
 * bind, which is the only caller of the private constructor.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;

public final class DialogDeleteImBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteHis;

  @NonNull
  public final TextView deleteItem;

  private DialogDeleteImBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteHis,
      @NonNull TextView deleteItem) {
    this.rootView = rootView;
    this.deleteHis = deleteHis;
    this.deleteItem = deleteItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_im, parent, false);
    // Attaching is explicit, so calling with attachToParent true and a null parent throws at
    // addView. With attachToParent false, the parent only supplies layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteImBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // If delete_his is absent, the block exits before delete_item is searched, and the exception
    // reads "Missing required view with ID: deleteHis".
    missingId: {
      id = R.id.delete_his;
      missingId = "deleteHis";
      TextView deleteHis = rootView.findViewById(id);
      if (deleteHis == null) {
        break missingId;
      }

      id = R.id.delete_item;
      missingId = "deleteItem";
      TextView deleteItem = rootView.findViewById(id);
      if (deleteItem == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a different root type throws ClassCastException.
      return new DialogDeleteImBinding((LinearLayout) rootView, deleteHis, deleteItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
