/*
 * Wraps the adapter_take_camera layout, holding its RelativeLayout root and two child views in
 * final fields. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * required child by id, then either builds the binding or throws with the name of the first child
 * it could not find.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.lets.palyclient.R;

public final class AdapterTakeCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView takeClose;

  @NonNull
  public final RoundedImageView takeImg;

  private AdapterTakeCameraBinding(@NonNull RelativeLayout rootView, @NonNull ImageView takeClose,
      @NonNull RoundedImageView takeImg) {
    this.rootView = rootView;
    this.takeClose = takeClose;
    this.takeImg = takeImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTakeCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTakeCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but not attached to, so the inflater sizes the root from the parent's
    // layout params. Attaching is done separately below, so calling with attachToParent true and a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_take_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTakeCameraBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is set before each lookup, so after a break it names the view that was not found.
    // If take_close exists but take_img does not, the message ends in takeImg.
    missingId: {
      id = R.id.take_close;
      missingId = "takeClose";
      ImageView takeClose = rootView.findViewById(id);
      if (takeClose == null) {
        break missingId;
      }

      id = R.id.take_img;
      missingId = "takeImg";
      RoundedImageView takeImg = rootView.findViewById(id);
      if (takeImg == null) {
        break missingId;
      }

      return new AdapterTakeCameraBinding((RelativeLayout) rootView, takeClose, takeImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
