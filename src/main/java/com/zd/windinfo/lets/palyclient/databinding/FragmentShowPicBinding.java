/*
 * Binds fragment_show_pic, a LinearLayout root with a LinearLayout rootViews and a PhotoView
 * showpic. inflate loads the layout and passes its root to bind. bind resolves rootViews and then
 * showpic, returning a binding only if both exist, and otherwise throws with the first missing
 * name.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bm.library.PhotoView;
import com.zd.windinfo.lets.palyclient.R;

public final class FragmentShowPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view is found by id and is a separate field from rootView, the value getRoot returns. The
   * two names differ by one letter.
   */
  @NonNull
  public final LinearLayout rootViews;

  @NonNull
  public final PhotoView showpic;

  private FragmentShowPicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootViews,
      @NonNull PhotoView showpic) {
    this.rootView = rootView;
    this.rootViews = rootViews;
    this.showpic = showpic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. A true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_show_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowPicBinding bind(@NonNull View rootView) {
    // Each lookup records its name first, so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "rootViews";
      LinearLayout rootViews = rootView.findViewById(R.id.rootViews);
      if (rootViews == null) {
        break missingId;
      }

      missingId = "showpic";
      PhotoView showpic = rootView.findViewById(R.id.showpic);
      if (showpic == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentShowPicBinding((LinearLayout) rootView, rootViews, showpic);
    }
    // With rootViews present but no R.id.showpic, the message is "Missing required view with ID:
    // showpic".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
