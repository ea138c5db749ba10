/*
 * Gives typed access to the layout_empty layout: a RelativeLayout root holding a TextView and an
 * ImageView. Either inflate overload leads to bind. bind finds both children by ID and keeps them
 * in final fields, throwing NullPointerException if one cannot be found.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final ImageView img;

  /**
   * Only bind calls this, so all three references are known to be non-null here.
   */
  private LayoutEmptyBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyTv,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
    this.img = img;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the error can report which view is missing.
    String missingId;
    missingId: {
      missingId = "emptyTv";
      // findViewById searches the root and all its descendants, so each child may sit at any depth
      // below the root.
      TextView emptyTv = (TextView) rootView.findViewById(R.id.empty_tv);
      if (emptyTv == null) {
        break missingId;
      }

      missingId = "img";
      ImageView img = (ImageView) rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      // This cast means bind accepts only a RelativeLayout root.
      return new LayoutEmptyBinding((RelativeLayout) rootView, emptyTv, img);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
