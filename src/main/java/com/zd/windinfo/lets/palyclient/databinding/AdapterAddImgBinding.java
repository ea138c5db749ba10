/*
 * Wraps the layout R.layout.adapter_add_img. bind finds the RoundedImageView with id take_add and
 * keeps it with the LinearLayout root, while inflate builds the tree and passes it to bind.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.lets.palyclient.R;

@SuppressWarnings("all")
public final class AdapterAddImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView takeAdd;

  private AdapterAddImgBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView takeAdd) {
    this.rootView = rootView;
    this.takeAdd = takeAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the root gets the parent's layout parameters but
    // stays detached.
    View root = inflater.inflate(R.layout.adapter_add_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddImgBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "takeAdd";
      // The field is named takeAdd while the resource id is take_add; the missing-view message
      // uses the field name.
      RoundedImageView takeAdd = rootView.findViewById(R.id.take_add);
      if (takeAdd == null) {
        break missingId;
      }

      // Reached only after takeAdd was found; the root must be a LinearLayout.
      return new AdapterAddImgBinding((LinearLayout) rootView, takeAdd);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
