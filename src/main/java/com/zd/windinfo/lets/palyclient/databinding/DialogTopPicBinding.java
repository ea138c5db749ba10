/*
 * Binds the dialog_top_pic layout, a LinearLayout root holding four TextViews under item_amuse,
 * item_friend, item_scholl and item_star. Both inflate overloads inflate the layout and pass it to
 * bind. bind may also be called directly on a view inflated elsewhere, as long as its root is a
 * LinearLayout and all four IDs are present among its descendants.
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

public final class DialogTopPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAmuse;

  @NonNull
  public final TextView itemFriend;

  @NonNull
  public final TextView itemScholl;

  @NonNull
  public final TextView itemStar;

  private DialogTopPicBinding(@NonNull LinearLayout rootView, @NonNull TextView itemAmuse,
      @NonNull TextView itemFriend, @NonNull TextView itemScholl, @NonNull TextView itemStar) {
    this.rootView = rootView;
    this.itemAmuse = itemAmuse;
    this.itemFriend = itemFriend;
    this.itemScholl = itemScholl;
    this.itemStar = itemStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching inside inflate would make the call return
    // parent, not the layout root that bind needs, so attachment is done separately on the next
    // lines.
    View root = inflater.inflate(R.layout.dialog_top_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopPicBinding bind(@NonNull View rootView) {
    // Records the name of the first missing view, then breaks out to throw.
    String missingId;
    missingId: {
      missingId = "itemAmuse";
      TextView itemAmuse = rootView.findViewById(R.id.item_amuse);
      if (itemAmuse == null) {
        break missingId;
      }

      missingId = "itemFriend";
      TextView itemFriend = rootView.findViewById(R.id.item_friend);
      if (itemFriend == null) {
        break missingId;
      }

      // Order matters only for the message: if the first two are found and this one is missing,
      // the exception names "itemScholl" even if item_star is also absent.
      missingId = "itemScholl";
      TextView itemScholl = rootView.findViewById(R.id.item_scholl);
      if (itemScholl == null) {
        break missingId;
      }

      missingId = "itemStar";
      TextView itemStar = rootView.findViewById(R.id.item_star);
      if (itemStar == null) {
        break missingId;
      }

      return new DialogTopPicBinding((LinearLayout) rootView, itemAmuse, itemFriend, itemScholl,
          itemStar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
