/*
 * Gives typed access to the adapter_video_item layout: a ConstraintLayout root holding one
 * VideoView under the id video. Callers get an instance from inflate or bind, and the private
 * constructor stores the two views only after bind has checked that the child exists.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;

import org.salient.artplayer.VideoView;

public final class AdapterVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoView video;

  private AdapterVideoItemBinding(@NonNull ConstraintLayout rootView, @NonNull VideoView video) {
    this.rootView = rootView;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_video_item, parent, false);
    // The view is added only after inflating with attachToRoot false. That way the binding is
    // built from the inflated root itself rather than from the parent, which inflate would
    // otherwise return.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVideoItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.video;
      missingId = "video";
      // findViewById also searches the root's descendants, so the VideoView may be nested at any
      // depth. A null result leads to the exception naming video.
      VideoView video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      return new AdapterVideoItemBinding((ConstraintLayout) rootView, video);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
