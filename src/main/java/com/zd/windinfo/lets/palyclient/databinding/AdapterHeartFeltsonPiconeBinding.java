/*
 * Gives typed access to the single RoundedImageView of the adapter_heart_feltson_picone layout.
 * inflate builds the layout and passes its root to bind. bind finds the image by ID and wraps it
 * together with the ConstraintLayout root that getRoot returns.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.lets.palyclient.R;

public final class AdapterHeartFeltsonPiconeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView itemSonPic;

  private AdapterHeartFeltsonPiconeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView itemSonPic) {
    this.rootView = rootView;
    this.itemSonPic = itemSonPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHeartFeltsonPiconeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHeartFeltsonPiconeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens afterwards so that bind
    // sees the inflated root; attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.adapter_heart_feltson_picone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHeartFeltsonPiconeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.item_son_pic;
      missingId = "itemSonPic";
      RoundedImageView itemSonPic = rootView.findViewById(id);
      // A missing item_son_pic ends the block early, and the exception message ends in itemSonPic.
      if (itemSonPic == null) {
        break missingId;
      }

      return new AdapterHeartFeltsonPiconeBinding((ConstraintLayout) rootView, itemSonPic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
