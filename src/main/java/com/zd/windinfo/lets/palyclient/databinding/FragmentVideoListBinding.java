/*
 * Binds fragment_video_list, a FrameLayout root with a RecyclerView recycVideo and a
 * SmartRefreshLayout refresh. inflate loads the layout unattached and defers to bind. bind
 * resolves the list first and the refresh layout second, and throws naming the first one absent.
 * The resulting fields are final and are only set after both lookups succeed.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zd.windinfo.lets.palyclient.R;

public final class FragmentVideoListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycVideo;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentVideoListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycVideo, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recycVideo = recycVideo;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root. Attaching is done
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoListBinding bind(@NonNull View rootView) {
    // Each lookup records its name first, so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "recycVideo";
      // The id searched is recyc_video, but an error names the field, recycVideo.
      RecyclerView recycVideo = rootView.findViewById(R.id.recyc_video);
      if (recycVideo == null) {
        break missingId;
      }

      missingId = "refresh";
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; otherwise it throws ClassCastException.
      return new FragmentVideoListBinding((FrameLayout) rootView, recycVideo, refresh);
    }
    // If R.id.recyc_video is absent, the message ends in "recycVideo" and refresh is never
    // searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
