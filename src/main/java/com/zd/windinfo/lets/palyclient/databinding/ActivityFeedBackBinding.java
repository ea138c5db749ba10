/*
 * Binds the three views of the activity_feed_back layout, a button, a text input and an
 * ImageTitleBar, to final fields under a ConstraintLayout root. Both inflate overloads end in
 * bind, which looks the views up in order. It either returns a complete binding or throws, naming
 * the first view it could not find.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.widget.ImageTitleBar;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fedBtn;

  @NonNull
  public final EditText fedInput;

  @NonNull
  public final ImageTitleBar fedTitle;

  private ActivityFeedBackBinding(@NonNull ConstraintLayout rootView, @NonNull Button fedBtn,
      @NonNull EditText fedInput, @NonNull ImageTitleBar fedTitle) {
    this.rootView = rootView;
    this.fedBtn = fedBtn;
    this.fedInput = fedInput;
    this.fedTitle = fedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // A failed lookup breaks out to the throw; with fed_input absent, for instance, the message
    // ends in "fedInput" and fed_title is never searched.
    missingId: {
      missingId = "fedBtn";
      Button fedBtn = rootView.findViewById(R.id.fed_btn);
      if (fedBtn == null) {
        break missingId;
      }

      missingId = "fedInput";
      EditText fedInput = rootView.findViewById(R.id.fed_input);
      if (fedInput == null) {
        break missingId;
      }

      missingId = "fedTitle";
      ImageTitleBar fedTitle = rootView.findViewById(R.id.fed_title);
      if (fedTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree with any other root type throws
      // ClassCastException.
      return new ActivityFeedBackBinding((ConstraintLayout) rootView, fedBtn, fedInput, fedTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
