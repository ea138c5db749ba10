/*
 * Gives typed access to the theme_avatar RoundedImageView and the theme_name TextView inside the
 * FrameLayout root of the adapter_play_next_theme layout. inflate builds the tree and attaches it
 * only when asked. bind then resolves both ids in order and either returns the holder or throws
 * naming the first absent field.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.lets.palyclient.R;

public final class AdapterPlayNextThemeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView themeAvatar;

  @NonNull
  public final TextView themeName;

  private AdapterPlayNextThemeBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView themeAvatar, @NonNull TextView themeName) {
    this.rootView = rootView;
    this.themeAvatar = themeAvatar;
    this.themeName = themeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlayNextThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlayNextThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the inflater returns the item root; parent, when present, only supplies
    // layout params at this point.
    View root = inflater.inflate(R.layout.adapter_play_next_theme, parent, false);
    // parent is not null-checked, so attachToParent true requires one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlayNextThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "themeAvatar";
      RoundedImageView themeAvatar = (RoundedImageView) rootView.findViewById(R.id.theme_avatar);
      if (themeAvatar == null) {
        break missingId;
      }

      missingId = "themeName";
      TextView themeName = (TextView) rootView.findViewById(R.id.theme_name);
      if (themeName == null) {
        break missingId;
      }

      return new AdapterPlayNextThemeBinding((FrameLayout) rootView, themeAvatar, themeName);
    }
    // Example: theme_avatar found but theme_name missing ends with a message naming "themeName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
