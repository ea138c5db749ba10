/*
 * Binds the toast_item_text layout, a FrameLayout root, to its two children: a rounded avatar
 * image and a content text view. inflate creates the tree and passes it to bind. bind looks up
 * popAvatar, then popContent, and throws a NullPointerException naming the first one not found.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.lets.palyclient.R;

public final class ToastItemTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView popAvatar;

  @NonNull
  public final TextView popContent;

  /**
   * Reached only through bind, so both child references are non-null.
   */
  private ToastItemTextBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView popAvatar,
      @NonNull TextView popContent) {
    this.rootView = rootView;
    this.popAvatar = popAvatar;
    this.popContent = popContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives this layout's root; a true attachToParent then needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.toast_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastItemTextBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "popAvatar";
      RoundedImageView popAvatar = rootView.findViewById(R.id.pop_avatar);
      if (popAvatar == null) {
        break missingId;
      }

      missingId = "popContent";
      TextView popContent = rootView.findViewById(R.id.pop_content);
      if (popContent == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if bind is given a root of another type.
      return new ToastItemTextBinding((FrameLayout) rootView, popAvatar, popContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
