/*
 * Binds the dialog_qq_msg_pop layout, whose FrameLayout root wraps an inner ConstraintLayout
 * holding an avatar image and a content text. inflate and bind work as a pair: inflate builds the
 * tree, bind resolves the three children by ID in order and throws on the first missing one. The
 * root of the tree is kept apart from the inner container, which is exposed as a public field.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.lets.palyclient.R;

public final class DialogQqMsgPopBinding implements ViewBinding {
  /**
   * Held under frameRoot because the name rootView is taken by the inner ConstraintLayout field;
   * getRoot returns this outer frame, not that field.
   */
  @NonNull
  private final FrameLayout frameRoot;

  @NonNull
  public final RoundedImageView popAvatar;

  @NonNull
  public final TextView popContent;

  /**
   * A child found by the ID rootView, not the view returned by getRoot; changes to its padding or
   * background affect only the inner container.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private DialogQqMsgPopBinding(@NonNull FrameLayout frameRoot,
      @NonNull RoundedImageView popAvatar, @NonNull TextView popContent,
      @NonNull ConstraintLayout rootView) {
    this.frameRoot = frameRoot;
    this.popAvatar = popAvatar;
    this.popContent = popContent;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return frameRoot;
  }

  @NonNull
  public static DialogQqMsgPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQqMsgPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a supplied parent only provides layout params, and addView below
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_qq_msg_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQqMsgPopBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view is reported by that name.
    String missingId;
    missingId: {
      missingId = "popAvatar";
      RoundedImageView popAvatar = rootView.findViewById(R.id.pop_avatar);
      if (popAvatar == null) {
        break missingId;
      }

      missingId = "popContent";
      TextView popContent = rootView.findViewById(R.id.pop_content);
      if (popContent == null) {
        break missingId;
      }

      missingId = "rootView";
      // Named rootView_ so it does not shadow the method parameter, which is still needed for the
      // FrameLayout cast below.
      ConstraintLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      // The parameter rootView becomes frameRoot and the looked-up rootView_ becomes the public
      // rootView field.
      return new DialogQqMsgPopBinding((FrameLayout) rootView, popAvatar, popContent, rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
