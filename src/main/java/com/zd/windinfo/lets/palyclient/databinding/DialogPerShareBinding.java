/*
 * Gives typed access to seven children of the dialog_per_share layout under a ConstraintLayout
 * root. Callers get an instance from inflate, which inflates the layout and hands its root to
 * bind, or call bind on a root they inflated themselves. bind checks the IDs one after another,
 * cancel, the four share entries, line and tv, and stops at the first that is absent, throwing
 * with that name; views after it are never looked up. Only when all seven resolve is the private
 * constructor called.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;

public final class DialogPerShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView dialogShareFriend;

  @NonNull
  public final TextView dialogShareQq;

  @NonNull
  public final TextView dialogShareQzone;

  @NonNull
  public final TextView dialogShareWx;

  /**
   * Unlike the line fields of the input and gift dialogs in this package, which are TextViews,
   * this one is a LinearLayout.
   */
  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView tv;

  private DialogPerShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView dialogShareFriend, @NonNull TextView dialogShareQq,
      @NonNull TextView dialogShareQzone, @NonNull TextView dialogShareWx,
      @NonNull LinearLayout line, @NonNull TextView tv) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dialogShareFriend = dialogShareFriend;
    this.dialogShareQq = dialogShareQq;
    this.dialogShareQzone = dialogShareQzone;
    this.dialogShareWx = dialogShareWx;
    this.line = line;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPerShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are derived from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPerShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so attaching happens only through addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_per_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPerShareBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "cancel";
      // findViewById searches the root and all its descendants, so each ID may sit at any depth in
      // the layout.
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "dialogShareFriend";
      TextView dialogShareFriend = rootView.findViewById(R.id.dialog_share_friend);
      if (dialogShareFriend == null) {
        break missingId;
      }

      missingId = "dialogShareQq";
      TextView dialogShareQq = rootView.findViewById(R.id.dialog_share_qq);
      if (dialogShareQq == null) {
        break missingId;
      }

      missingId = "dialogShareQzone";
      TextView dialogShareQzone = rootView.findViewById(R.id.dialog_share_qzone);
      if (dialogShareQzone == null) {
        break missingId;
      }

      missingId = "dialogShareWx";
      TextView dialogShareWx = rootView.findViewById(R.id.dialog_share_wx);
      if (dialogShareWx == null) {
        break missingId;
      }

      missingId = "line";
      LinearLayout line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "tv";
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DialogPerShareBinding((ConstraintLayout) rootView, cancel, dialogShareFriend,
          dialogShareQq, dialogShareQzone, dialogShareWx, line, tv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
