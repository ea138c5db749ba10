/*
 * Gives typed access to the message_list_item layout: a ConstraintLayout root holding a
 * RoundedImageView, an H5WebView and a TextView. The inflate overloads build the tree and hand it
 * to bind. bind resolves the three children in the order itemAvatar, itemContent, itemTime and
 * builds the binding only when all are present. Each binding belongs to one inflated tree, and its
 * fields stay tied to those exact views.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.bugly.beta.ui.H5WebView;
import com.zd.windinfo.lets.palyclient.R;

public final class MessageListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView itemAvatar;

  /**
   * itemContent is typed as H5WebView, so the view at R.id.item_content must be that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final H5WebView itemContent;

  @NonNull
  public final TextView itemTime;

  private MessageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView itemAvatar, @NonNull H5WebView itemContent,
      @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemContent = itemContent;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. When attachToParent is true, the root
    // is also added to the parent below, which then must be non-null.
    View root = inflater.inflate(R.layout.message_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the error can report which view is missing.
    String missingId;
    missingId: {
      missingId = "itemAvatar";
      RoundedImageView itemAvatar = (RoundedImageView) rootView.findViewById(R.id.item_avatar);
      if (itemAvatar == null) {
        break missingId;
      }

      missingId = "itemContent";
      H5WebView itemContent = (H5WebView) rootView.findViewById(R.id.item_content);
      if (itemContent == null) {
        break missingId;
      }

      // Reached only after the avatar and content lookups succeed. A root missing both
      // item_content and item_time reports itemContent.
      missingId = "itemTime";
      TextView itemTime = (TextView) rootView.findViewById(R.id.item_time);
      if (itemTime == null) {
        break missingId;
      }

      return new MessageListItemBinding((ConstraintLayout) rootView, itemAvatar, itemContent,
          itemTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
