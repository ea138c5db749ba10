/*
 * Binds the activity_my_allow_list layout, a LinearLayout root, to five views: a RecyclerView, a
 * title bar, an input_name text view, a lineSearch frame and a SmartRefreshLayout. inflate builds
 * the tree and hands its root to bind. bind looks up the five ids in field order and stops at the
 * first missing one, throwing a NullPointerException with that field's name. All references are
 * fixed at construction, so callers read the fields directly after binding.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.widget.ImageTitleBar;

public final class ActivityMyAllowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView attenRecyc;

  @NonNull
  public final ImageTitleBar attenTitle;

  @NonNull
  public final TextView inputName;

  @NonNull
  public final FrameLayout lineSearch;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityMyAllowListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView attenRecyc, @NonNull ImageTitleBar attenTitle,
      @NonNull TextView inputName, @NonNull FrameLayout lineSearch,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.attenRecyc = attenRecyc;
    this.attenTitle = attenTitle;
    this.inputName = inputName;
    this.lineSearch = lineSearch;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAllowListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and does not attach, so the caller adds getRoot() to a window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAllowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root, which bind expects; the manual addView below
    // replaces the inflater's own attaching. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_allow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAllowListBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    int id;
    String missingId;
    // A break leaves this labeled block with missingId still naming the failed field, and nothing
    // after the failed lookup runs.
    missingId: {
      id = R.id.atten_recyc;
      missingId = "attenRecyc";
      RecyclerView attenRecyc = rootView.findViewById(id);
      if (attenRecyc == null) {
        break missingId;
      }

      id = R.id.atten_title;
      missingId = "attenTitle";
      ImageTitleBar attenTitle = rootView.findViewById(id);
      if (attenTitle == null) {
        break missingId;
      }

      id = R.id.input_name;
      missingId = "inputName";
      TextView inputName = rootView.findViewById(id);
      if (inputName == null) {
        break missingId;
      }

      // Resource ids here mix styles: atten_recyc uses underscores and lineSearch does not.
      // missingId always carries the field name, not the resource name.
      id = R.id.lineSearch;
      missingId = "lineSearch";
      FrameLayout lineSearch = rootView.findViewById(id);
      if (lineSearch == null) {
        break missingId;
      }

      id = R.id.refresh;
      missingId = "refresh";
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new ActivityMyAllowListBinding((LinearLayout) rootView, attenRecyc, attenTitle,
          inputName, lineSearch, refresh);
    }
    // Example: with atten_recyc present but atten_title absent, the message is "Missing required
    // view with ID: attenTitle", and inputName is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
