/*
 * Binds the adapter_play_theme_item_recreation layout to final fields. Its root is a
 * ConstraintLayout holding one RoundedImageView and three TextViews, found by the same four ids
 * the play-game, school and star theme bindings use. inflate builds the tree and passes the root
 * to bind. bind, also callable on its own, searches the tree for each id and either returns a
 * fully populated binding or throws on the first id it cannot find.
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

public final class AdapterPlayThemeItemRecreationBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the cast result from bind, so the recreation layout's outermost
   * element must be a ConstraintLayout.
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

  private AdapterPlayThemeItemRecreationBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterPlayThemeItemRecreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is inflated without container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlayThemeItemRecreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added by addView
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_play_theme_item_recreation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlayThemeItemRecreationBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in a fixed order and stop at the first null: the field name is recorded and
    // control breaks out of this labeled block to the exception.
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

      // Reached only when all four lookups found a view, so every field of the new binding is
      // non-null.
      return new AdapterPlayThemeItemRecreationBinding((ConstraintLayout) rootView, themeAvatar,
          themeJoin, themeTitle, tv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
