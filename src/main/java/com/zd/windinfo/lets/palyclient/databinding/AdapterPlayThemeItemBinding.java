/*
 * Holds the four child views of the adapter_play_theme_item layout, a RoundedImageView and three
 * TextViews under a ConstraintLayout root. Both inflate overloads end in bind, which finds each id
 * in field order and stops at the first one that is absent. It builds the holder through the
 * private constructor only when all four are present.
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
import com.zd.windinfo.lets.palyclient.R;

public final class AdapterPlayThemeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView themeAvatar;

  @NonNull
  public final TextView themeJoin;

  @NonNull
  public final TextView themeTitle;

  @NonNull
  public final TextView tv;

  /**
   * Reachable only from bind, after each argument has been null-checked.
   */
  private AdapterPlayThemeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView themeAvatar, @NonNull TextView themeJoin,
      @NonNull TextView themeTitle, @NonNull TextView tv) {
    this.rootView = rootView;
    this.themeAvatar = themeAvatar;
    this.themeJoin = themeJoin;
    this.themeTitle = themeTitle;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlayThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlayThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value the item root instead of parent; attaching is handled
    // right after.
    View root = inflater.inflate(R.layout.adapter_play_theme_item, parent, false);
    // parent must be non-null here, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlayThemeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "themeAvatar";
      RoundedImageView themeAvatar = (RoundedImageView) rootView.findViewById(R.id.theme_avatar);
      if (themeAvatar == null) {
        break missingId;
      }

      missingId = "themeJoin";
      TextView themeJoin = (TextView) rootView.findViewById(R.id.theme_join);
      if (themeJoin == null) {
        break missingId;
      }

      missingId = "themeTitle";
      TextView themeTitle = (TextView) rootView.findViewById(R.id.theme_title);
      if (themeTitle == null) {
        break missingId;
      }

      missingId = "tv";
      TextView tv = (TextView) rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      // Requires a ConstraintLayout as the layout's top-level view; other root types fail this
      // cast.
      return new AdapterPlayThemeItemBinding((ConstraintLayout) rootView, themeAvatar, themeJoin,
          themeTitle, tv);
    }
    // A layout missing only theme_title breaks at the third check and reports "themeTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
