/*
 * Holds the item_video_num TextView and the video_item_cover RoundedImageView of the
 * adapter_my_video_item layout, under a FrameLayout root. inflate creates the tree, attaches it
 * only on request, and hands the root to bind. bind looks up both views and stops with the first
 * missing name.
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

public final class AdapterMyVideoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemVideoNum;

  @NonNull
  public final RoundedImageView videoItemCover;

  private AdapterMyVideoItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemVideoNum, @NonNull RoundedImageView videoItemCover) {
    this.rootView = rootView;
    this.itemVideoNum = itemVideoNum;
    this.videoItemCover = videoItemCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the result the new root; attachment is done by hand
    // next.
    View root = inflater.inflate(R.layout.adapter_my_video_item, parent, false);
    // attachToParent true with a null parent is not allowed, since addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyVideoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "itemVideoNum";
      TextView itemVideoNum = (TextView) rootView.findViewById(R.id.item_video_num);
      if (itemVideoNum == null) {
        break missingId;
      }

      missingId = "videoItemCover";
      RoundedImageView videoItemCover = (RoundedImageView) rootView.findViewById(R.id.video_item_cover);
      if (videoItemCover == null) {
        break missingId;
      }

      // Casting the root to FrameLayout assumes that is the layout's top-level type.
      return new AdapterMyVideoItemBinding((FrameLayout) rootView, itemVideoNum, videoItemCover);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
