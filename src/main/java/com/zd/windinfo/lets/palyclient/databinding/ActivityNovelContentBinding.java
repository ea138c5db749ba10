/*
 * Binds the activity_novel_content layout, a FrameLayout root, to its one inner FrameLayout,
 * fragment. inflate builds the tree and passes its root to bind. bind finds that child by id and
 * throws a NullPointerException naming it if it is absent.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;

public final class ActivityNovelContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  private ActivityNovelContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragment) {
    this.rootView = rootView;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNovelContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNovelContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root. Attaching happens by hand, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_novel_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNovelContentBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    int id;
    String missingId;
    // The single lookup means any break reports "fragment".
    missingId: {
      id = R.id.fragment;
      missingId = "fragment";
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, or ClassCastException is thrown.
      return new ActivityNovelContentBinding((FrameLayout) rootView, fragment);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
