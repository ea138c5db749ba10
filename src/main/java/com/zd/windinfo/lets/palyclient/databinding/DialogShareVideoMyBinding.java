/*
 * Gives typed access to the ten children of the dialog_share_video_my layout under a
 * ConstraintLayout root: a close image, seven text entries, a LinearLayout and another TextView.
 * Either inflate overload inflates the layout and passes its root to bind; callers may also call
 * bind on a root they inflated themselves. bind checks the IDs one at a time in field order, close
 * first and tv last, and throws naming the first that is absent without looking up any later one.
 * The private constructor therefore runs only when all ten are present, so every public field of a
 * returned binding is non-null.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;

public final class DialogShareVideoMyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only ImageView here; the seven dialogShare entries are TextViews.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView dialogShareDelete;

  @NonNull
  public final TextView dialogShareFriend;

  @NonNull
  public final TextView dialogShareQq;

  @NonNull
  public final TextView dialogShareQzone;

  @NonNull
  public final TextView dialogShareSave;

  @NonNull
  public final TextView dialogShareTop;

  @NonNull
  public final TextView dialogShareWx;

  /**
   * A LinearLayout, as in the per-share dialog, not the TextView used under this name in the
   * input, gift and commont dialogs.
   */
  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView tv;

  private DialogShareVideoMyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull TextView dialogShareDelete, @NonNull TextView dialogShareFriend,
      @NonNull TextView dialogShareQq, @NonNull TextView dialogShareQzone,
      @NonNull TextView dialogShareSave, @NonNull TextView dialogShareTop,
      @NonNull TextView dialogShareWx, @NonNull LinearLayout line, @NonNull TextView tv) {
    this.rootView = rootView;
    this.close = close;
    this.dialogShareDelete = dialogShareDelete;
    this.dialogShareFriend = dialogShareFriend;
    this.dialogShareQq = dialogShareQq;
    this.dialogShareQzone = dialogShareQzone;
    this.dialogShareSave = dialogShareSave;
    this.dialogShareTop = dialogShareTop;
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
  public static DialogShareVideoMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no container layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareVideoMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; a parent, when given, only supplies layout params, and addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share_video_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareVideoMyBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "close";
      // findViewById searches the whole subtree under the root, so each ID may be nested at any
      // depth.
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "dialogShareDelete";
      TextView dialogShareDelete = rootView.findViewById(R.id.dialog_share_delete);
      if (dialogShareDelete == null) {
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

      missingId = "dialogShareSave";
      TextView dialogShareSave = rootView.findViewById(R.id.dialog_share_save);
      if (dialogShareSave == null) {
        break missingId;
      }

      missingId = "dialogShareTop";
      // Lookups keep field order, so a layout missing both dialog_share_top and tv reports
      // dialogShareTop and never reaches tv.
      TextView dialogShareTop = rootView.findViewById(R.id.dialog_share_top);
      if (dialogShareTop == null) {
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

      // The ConstraintLayout cast runs only after all ten lookups succeed; a root of another type
      // throws ClassCastException here.
      return new DialogShareVideoMyBinding((ConstraintLayout) rootView, close, dialogShareDelete,
          dialogShareFriend, dialogShareQq, dialogShareQzone, dialogShareSave, dialogShareTop,
          dialogShareWx, line, tv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
