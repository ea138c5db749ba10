/*
 * Binds the dialog_comment_show layout, a ConstraintLayout root with six required children: two
 * ImageViews, a RecyclerView and three TextViews, each kept in a public final field. inflate
 * builds the view tree and passes its root to bind. bind looks up the six ids one after another
 * and builds the binding only if every lookup succeeds. Otherwise it throws with the field name of
 * the first view it could not find.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;

public final class DialogCommentShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView dialogEmil;

  @NonNull
  public final RecyclerView dialogRecyc;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAddComment;

  @NonNull
  public final TextView tvCommentNum;

  /**
   * The parameter order matches the field declarations and the argument order of the call in bind,
   * so the two must change together.
   */
  private DialogCommentShowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView dialogEmil, @NonNull RecyclerView dialogRecyc, @NonNull TextView tv,
      @NonNull TextView tvAddComment, @NonNull TextView tvCommentNum) {
    this.rootView = rootView;
    this.close = close;
    this.dialogEmil = dialogEmil;
    this.dialogRecyc = dialogRecyc;
    this.tv = tv;
    this.tvAddComment = tvAddComment;
    this.tvCommentNum = tvCommentNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root; the separate addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.dialog_comment_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentShowBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run close, dialog_emil, dialog_recyc, tv, tv_add_comment, then tv_comment_num. If
    // the first four are found and tv_add_comment is not, the block exits with missingId set to
    // "tvAddComment", and tv_comment_num is never searched.
    missingId: {
      id = R.id.close;
      missingId = "close";
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialog_emil;
      missingId = "dialogEmil";
      ImageView dialogEmil = rootView.findViewById(id);
      if (dialogEmil == null) {
        break missingId;
      }

      id = R.id.dialog_recyc;
      missingId = "dialogRecyc";
      RecyclerView dialogRecyc = rootView.findViewById(id);
      if (dialogRecyc == null) {
        break missingId;
      }

      id = R.id.tv;
      missingId = "tv";
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_add_comment;
      missingId = "tvAddComment";
      TextView tvAddComment = rootView.findViewById(id);
      if (tvAddComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      missingId = "tvCommentNum";
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      // Reached only after all six views are non-null. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DialogCommentShowBinding((ConstraintLayout) rootView, close, dialogEmil,
          dialogRecyc, tv, tvAddComment, tvCommentNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
