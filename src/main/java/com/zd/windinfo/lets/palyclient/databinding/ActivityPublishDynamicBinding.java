/*
 * Holds the views of the activity_publish_dynamic layout, with one non-null field for each of six
 * child views plus the ConstraintLayout root. inflate creates the tree from the layout and passes
 * its root to bind. bind looks up each child by ID and constructs the binding only when every one
 * is present. getRoot returns the root.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.widget.ImageTitleBar;

public final class ActivityPublishDynamicBinding implements ViewBinding {
  /**
   * Top-level view, returned by getRoot and otherwise hidden.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTopPic;

  @NonNull
  public final Button btnPublish;

  @NonNull
  public final ImageView img;

  @NonNull
  public final EditText publishEdit;

  @NonNull
  public final ImageTitleBar publishTitle;

  @NonNull
  public final RecyclerView recycSend;

  /**
   * Private: every argument has already been null-checked by bind.
   */
  private ActivityPublishDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addTopPic, @NonNull Button btnPublish, @NonNull ImageView img,
      @NonNull EditText publishEdit, @NonNull ImageTitleBar publishTitle,
      @NonNull RecyclerView recycSend) {
    this.rootView = rootView;
    this.addTopPic = addTopPic;
    this.btnPublish = btnPublish;
    this.img = img;
    this.publishEdit = publishEdit;
    this.publishTitle = publishTitle;
    this.recycSend = recycSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true the root is added here, and
    // parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_publish_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishDynamicBinding bind(@NonNull View rootView) {
    String missingId;
    // Checks stop at the first view not found, and the remaining lookups are skipped. If
    // publish_edit were absent, addTopPic, btnPublish and img would be found first, and missingId
    // would then be "publishEdit".
    missingId: {
      TextView addTopPic = rootView.findViewById(R.id.addTopPic);
      if (addTopPic == null) {
        missingId = "addTopPic";
        break missingId;
      }

      Button btnPublish = rootView.findViewById(R.id.btn_publish);
      if (btnPublish == null) {
        missingId = "btnPublish";
        break missingId;
      }

      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        missingId = "img";
        break missingId;
      }

      EditText publishEdit = rootView.findViewById(R.id.publish_edit);
      if (publishEdit == null) {
        missingId = "publishEdit";
        break missingId;
      }

      ImageTitleBar publishTitle = rootView.findViewById(R.id.publish_title);
      if (publishTitle == null) {
        missingId = "publishTitle";
        break missingId;
      }

      RecyclerView recycSend = rootView.findViewById(R.id.recyc_send);
      if (recycSend == null) {
        missingId = "recycSend";
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityPublishDynamicBinding((ConstraintLayout) rootView, addTopPic, btnPublish,
          img, publishEdit, publishTitle, recycSend);
    }
    // Reached only by a break. The message names the field, which here differs from the XML ID
    // except for addTopPic, whose ID is already camel case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
