/*
 * Binds the widget_img_titlebar layout, a LinearLayout root holding a centre TextView and a left
 * ImageView. The inflate methods build the view tree and pass it to bind. bind looks up both
 * children by ID and returns a binding that holds them, or throws an exception naming the first ID
 * it could not find.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;

public final class WidgetImgTitlebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleCenterTv;

  @NonNull
  public final ImageView titleLeftImg;

  private WidgetImgTitlebarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleCenterTv, @NonNull ImageView titleLeftImg) {
    this.rootView = rootView;
    this.titleCenterTv = titleCenterTv;
    this.titleLeftImg = titleLeftImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetImgTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetImgTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here, so the parent only supplies layout params. Attaching is done
    // by the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_img_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetImgTitlebarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    // Each lookup first records its field name, so a break out of this block leaves missingId
    // naming the first child not found. For example, a root lacking title_left_img gives the
    // message "Missing required view with ID: titleLeftImg".
    missingId: {
      missingId = "titleCenterTv";
      TextView titleCenterTv = rootView.findViewById(R.id.title_center_tv);
      if (titleCenterTv == null) {
        break missingId;
      }
      missingId = "titleLeftImg";
      ImageView titleLeftImg = rootView.findViewById(R.id.title_left_img);
      if (titleLeftImg == null) {
        break missingId;
      }
      // The cast needs rootView to be the LinearLayout root itself, not a view that contains it.
      return new WidgetImgTitlebarBinding((LinearLayout) rootView, titleCenterTv, titleLeftImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
