/*
 * Gives typed access to the dialog_comment_input layout: a FrameLayout root holding an EditText
 * under add_comment and a TextView under send. inflate creates the tree and optionally attaches
 * it. bind then checks that both children exist and constructs the binding from them.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;

public final class DialogCommentInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText addComment;

  @NonNull
  public final TextView send;

  private DialogCommentInputBinding(@NonNull FrameLayout rootView, @NonNull EditText addComment,
      @NonNull TextView send) {
    this.rootView = rootView;
    this.addComment = addComment;
    this.send = send;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() wherever the layout is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_comment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentInputBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.add_comment;
      missingId = "addComment";
      EditText addComment = rootView.findViewById(id);
      if (addComment == null) {
        break missingId;
      }

      // This lookup expects a TextView. If add_comment was found but send was not, the exception
      // message ends in send.
      id = R.id.send;
      missingId = "send";
      TextView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException for any other root type.
      return new DialogCommentInputBinding((FrameLayout) rootView, addComment, send);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
