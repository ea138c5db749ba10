/*
 * Binds the adapter_play_theme_item_school layout, a ConstraintLayout root with one
 * RoundedImageView and three TextViews, to public final fields. inflate creates the view tree and
 * delegates to bind. bind can also be called directly on an existing root; it finds each child by
 * id and throws a NullPointerException naming the first missing one. A returned binding therefore
 * references the same views for its whole life.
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

public final class AdapterPlayThemeItemSchoolBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so any other root type fails with a
   * ClassCastException before a binding is built.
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

  private AdapterPlayThemeItemSchoolBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterPlayThemeItemSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent is used for layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlayThemeItemSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever attachToParent is, and attaching is done by the addView call
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_play_theme_item_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlayThemeItemSchoolBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block lets any single null lookup skip the remaining ones and the constructor,
    // and jump straight to the throw with missingId set.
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

      return new AdapterPlayThemeItemSchoolBinding((ConstraintLayout) rootView, themeAvatar,
          themeJoin, themeTitle, tv);
    }
    // missingId is always assigned on this path, because only the breaks that set it can reach
    // here; for example, a missing tv gives "Missing required view with ID: tv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
