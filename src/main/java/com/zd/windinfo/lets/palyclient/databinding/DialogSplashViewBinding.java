/*
 * Binds the dialog_splash_view layout: a FrameLayout root with four TextViews, found under
 * btn_cancel, btn_yes, userXiy and yinXiy. Callers get an instance through inflate or bind.
 * inflate builds the tree and hands its root to bind, which checks the four children in
 * declaration order. bind either returns a binding with every field set or throws a
 * NullPointerException naming the first absent field.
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

import com.zd.windinfo.lets.palyclient.R;

public final class DialogSplashViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final TextView userXiy;

  @NonNull
  public final TextView yinXiy;

  private DialogSplashViewBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnYes, @NonNull TextView userXiy, @NonNull TextView yinXiy) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnYes = btnYes;
    this.userXiy = userXiy;
    this.yinXiy = yinXiy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSplashViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplashViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root rather than parent. The
    // optional attach step follows.
    View root = inflater.inflate(R.layout.dialog_splash_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplashViewBinding bind(@NonNull View rootView) {
    // Records the name of the first missing view, then breaks out to throw.
    String missingId;
    missingId: {
      missingId = "btnCancel";
      TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnYes";
      TextView btnYes = rootView.findViewById(R.id.btn_yes);
      if (btnYes == null) {
        break missingId;
      }

      // Lookups stop at the first failure, so if both userXiy and yinXiy are absent, the message
      // names only "userXiy".
      missingId = "userXiy";
      TextView userXiy = rootView.findViewById(R.id.userXiy);
      if (userXiy == null) {
        break missingId;
      }

      missingId = "yinXiy";
      TextView yinXiy = rootView.findViewById(R.id.yinXiy);
      if (yinXiy == null) {
        break missingId;
      }

      return new DialogSplashViewBinding((FrameLayout) rootView, btnCancel, btnYes, userXiy,
          yinXiy);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
