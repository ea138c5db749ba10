/*
 * Binds the adapter_play_theme_item_play_game layout, a ConstraintLayout root with one
 * RoundedImageView and three TextViews, to typed final fields. Callers use inflate to build the
 * view tree, or call bind on a tree that is already inflated. Both routes end in bind, which looks
 * up each child by id and throws if any is absent. So a constructed binding holds every child, and
 * its fields never change afterwards.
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

public final class AdapterPlayThemeItemPlayGameBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the root to ConstraintLayout, so the
   * layout's top element must be one or a ClassCastException follows.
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

  private AdapterPlayThemeItemPlayGameBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterPlayThemeItemPlayGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlayThemeItemPlayGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout params. Attaching happens
    // in the explicit addView below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_play_theme_item_play_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlayThemeItemPlayGameBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup stores the field name and breaks out of this labeled block to the throw,
    // so only the first missing view is reported, in the order avatar, join, title, tv.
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

      return new AdapterPlayThemeItemPlayGameBinding((ConstraintLayout) rootView, themeAvatar,
          themeJoin, themeTitle, tv);
    }
    // Example: a layout without theme_join fails with the message "Missing required view with ID:
    // themeJoin".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
