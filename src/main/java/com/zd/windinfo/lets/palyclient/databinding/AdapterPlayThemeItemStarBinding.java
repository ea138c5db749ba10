/*
 * Binds the adapter_play_theme_item_star layout, a ConstraintLayout root with one RoundedImageView
 * and three TextViews, to typed fields. Both inflate overloads end in bind. bind resolves each
 * child by id under the root, and either returns a binding whose four child fields and root are
 * all set, or throws on the first id it cannot find. No state is kept beyond these final
 * references.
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

public final class AdapterPlayThemeItemStarBinding implements ViewBinding {
  /**
   * Exposed through getRoot; its type is fixed by the cast in bind, so the star layout must have a
   * ConstraintLayout at the top.
   */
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

  private AdapterPlayThemeItemStarBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterPlayThemeItemStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root without layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlayThemeItemStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; if attachToParent is true, addView below
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_play_theme_item_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlayThemeItemStarBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups go avatar, join, title, tv; the first null stores that field's name and leaves the
    // labeled block for the throw, so later ids are not checked.
    missingId: {
      id = R.id.theme_avatar;
      RoundedImageView themeAvatar = rootView.findViewById(id);
      if (themeAvatar == null) {
        missingId = "themeAvatar";
        break missingId;
      }

      id = R.id.theme_join;
      TextView themeJoin = rootView.findViewById(id);
      if (themeJoin == null) {
        missingId = "themeJoin";
        break missingId;
      }

      id = R.id.theme_title;
      TextView themeTitle = rootView.findViewById(id);
      if (themeTitle == null) {
        missingId = "themeTitle";
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        missingId = "tv";
        break missingId;
      }

      return new AdapterPlayThemeItemStarBinding((ConstraintLayout) rootView, themeAvatar,
          themeJoin, themeTitle, tv);
    }
    // Reached only via a break, so the message names exactly one view, for example "Missing
    // required view with ID: themeAvatar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
