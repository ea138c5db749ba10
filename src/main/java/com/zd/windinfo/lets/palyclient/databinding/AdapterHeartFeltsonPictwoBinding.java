/*
 * Wraps the adapter_heart_feltson_pictwo layout, whose root is a FrameLayout rather than a
 * ConstraintLayout, together with its one RoundedImageView. inflate creates the layout and hands
 * the root to bind. bind finds the image by ID and builds the holder returned to the caller.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.lets.palyclient.R;

public final class AdapterHeartFeltsonPictwoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView itemSonPic;

  private AdapterHeartFeltsonPictwoBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView itemSonPic) {
    this.rootView = rootView;
    this.itemSonPic = itemSonPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHeartFeltsonPictwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the XML root are not resolved against a container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHeartFeltsonPictwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_heart_feltson_pictwo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHeartFeltsonPictwoBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.item_son_pic;
      missingId = "itemSonPic";
      RoundedImageView itemSonPic = rootView.findViewById(id);
      if (itemSonPic == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so using this bind on a layout with a different root type
      // throws ClassCastException even when item_son_pic exists.
      return new AdapterHeartFeltsonPictwoBinding((FrameLayout) rootView, itemSonPic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
