/*
 * Holds the two views of the adapter_love_list_video layout, a RoundedImageView and an ImageView
 * inside a FrameLayout root. inflate builds and optionally attaches the tree, then defers to bind.
 * bind resolves both ids in order and either returns a fully populated holder or throws a
 * NullPointerException naming the missing field.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.lets.palyclient.R;

public final class AdapterLoveListVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView itemLoveVideo;

  @NonNull
  public final ImageView itemVideoPlay;

  private AdapterLoveListVideoBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView itemLoveVideo, @NonNull ImageView itemVideoPlay) {
    this.rootView = rootView;
    this.itemLoveVideo = itemLoveVideo;
    this.itemVideoPlay = itemVideoPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLoveListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLoveListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step so the inflater returns the item root; with a parent,
    // that root also receives the parent's layout params.
    View root = inflater.inflate(R.layout.adapter_love_list_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLoveListVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "itemLoveVideo";
      RoundedImageView itemLoveVideo = (RoundedImageView) rootView.findViewById(R.id.item_love_video);
      if (itemLoveVideo == null) {
        break missingId;
      }

      missingId = "itemVideoPlay";
      ImageView itemVideoPlay = (ImageView) rootView.findViewById(R.id.item_video_play);
      if (itemVideoPlay == null) {
        break missingId;
      }

      return new AdapterLoveListVideoBinding((FrameLayout) rootView, itemLoveVideo, itemVideoPlay);
    }
    // If item_love_video is found but item_video_play is not, missingId has already moved on to
    // "itemVideoPlay", so that is the name reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
