/*
 * Binds the dialog_video_share layout, exposing its ConstraintLayout root and seven children: an
 * ImageView under dialog_close, four TextViews under the dialog_share_ IDs, a LinearLayout under
 * line and a TextView under tv. inflate creates the view tree and hands it to bind. bind looks up
 * each child in the same order as the fields and constructor parameters, and builds the binding
 * only when all seven are found. Every public field of a returned instance is therefore non-null.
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

public final class DialogVideoShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogShareFriend;

  @NonNull
  public final TextView dialogShareQq;

  @NonNull
  public final TextView dialogShareQzone;

  @NonNull
  public final TextView dialogShareWx;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView tv;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private DialogVideoShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogClose, @NonNull TextView dialogShareFriend,
      @NonNull TextView dialogShareQq, @NonNull TextView dialogShareQzone,
      @NonNull TextView dialogShareWx, @NonNull LinearLayout line, @NonNull TextView tv) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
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
  public static DialogVideoShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives correct layout params while returning this
    // layout's own root, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_video_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoShareBinding bind(@NonNull View rootView) {
    // Records the name of the first missing view, then breaks out to throw.
    String missingId;
    missingId: {
      missingId = "dialogClose";
      // The same dialog_close ID is bound as a TextView in DialogShowSavepicBinding. Here the view
      // must be an ImageView; otherwise this assignment throws ClassCastException.
      ImageView dialogClose = rootView.findViewById(R.id.dialog_close);
      if (dialogClose == null) {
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

      // Trace: with every share TextView and line present but tv missing, missingId is "tv" when
      // the break fires, and the thrown message ends in "tv".
      missingId = "tv";
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      return new DialogVideoShareBinding((ConstraintLayout) rootView, dialogClose, dialogShareFriend,
          dialogShareQq, dialogShareQzone, dialogShareWx, line, tv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
