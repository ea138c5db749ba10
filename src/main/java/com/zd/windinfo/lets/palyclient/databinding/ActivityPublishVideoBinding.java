/*
 * Collects the views of the activity_publish_video layout into one object with eight non-null
 * child fields and a ConstraintLayout root. inflate creates the view tree from that layout and
 * passes it to bind. bind can also wrap a root that was inflated elsewhere. bind resolves each
 * child by ID in declaration order and only then calls the private constructor, so callers never
 * see a partly filled binding. getRoot returns the top view for attaching or displaying.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.widget.ImageTitleBar;

public final class ActivityPublishVideoBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root, this child is typed FrameLayout, so the view with ID line must be a
   * FrameLayout or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout line;

  @NonNull
  public final EditText publishAddAdurl;

  @NonNull
  public final TextView publishAddTopic;

  @NonNull
  public final Button publishBtn;

  @NonNull
  public final EditText publishInput;

  @NonNull
  public final ImageTitleBar publishTitle;

  @NonNull
  public final RoundedImageView publishVideoThum;

  @NonNull
  public final ImageView publushVideoPlay;

  /**
   * Private: bind is the only caller, and it passes views it has already checked for null.
   */
  private ActivityPublishVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout line, @NonNull EditText publishAddAdurl,
      @NonNull TextView publishAddTopic, @NonNull Button publishBtn,
      @NonNull EditText publishInput, @NonNull ImageTitleBar publishTitle,
      @NonNull RoundedImageView publishVideoThum, @NonNull ImageView publushVideoPlay) {
    this.rootView = rootView;
    this.line = line;
    this.publishAddAdurl = publishAddAdurl;
    this.publishAddTopic = publishAddTopic;
    this.publishBtn = publishBtn;
    this.publishInput = publishInput;
    this.publishTitle = publishTitle;
    this.publishVideoThum = publishVideoThum;
    this.publushVideoPlay = publushVideoPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent, no attach, and no parent-derived layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually rather than by the inflater. Passing parent still lets
    // the root's layout params be generated. A true flag with a null parent ends in
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_publish_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishVideoBinding bind(@NonNull View rootView) {
    String missingId;
    // The first missing view ends the lookups and is the only one reported. For example, with
    // publish_btn absent, line, publishAddAdurl and publishAddTopic are found, missingId becomes
    // "publishBtn", and the last four lookups never run.
    missingId: {
      FrameLayout line = rootView.findViewById(R.id.line);
      if (line == null) {
        missingId = "line";
        break missingId;
      }

      EditText publishAddAdurl = rootView.findViewById(R.id.publish_add_adurl);
      if (publishAddAdurl == null) {
        missingId = "publishAddAdurl";
        break missingId;
      }

      TextView publishAddTopic = rootView.findViewById(R.id.publish_add_topic);
      if (publishAddTopic == null) {
        missingId = "publishAddTopic";
        break missingId;
      }

      Button publishBtn = rootView.findViewById(R.id.publish_btn);
      if (publishBtn == null) {
        missingId = "publishBtn";
        break missingId;
      }

      EditText publishInput = rootView.findViewById(R.id.publish_input);
      if (publishInput == null) {
        missingId = "publishInput";
        break missingId;
      }

      ImageTitleBar publishTitle = rootView.findViewById(R.id.publish_title);
      if (publishTitle == null) {
        missingId = "publishTitle";
        break missingId;
      }

      RoundedImageView publishVideoThum = rootView.findViewById(R.id.publish_video_thum);
      if (publishVideoThum == null) {
        missingId = "publishVideoThum";
        break missingId;
      }

      // The field and ID spelling publush differs from the publish prefix of the other fields, so
      // code using this view must use that exact name.
      ImageView publushVideoPlay = rootView.findViewById(R.id.publush_video_play);
      if (publushVideoPlay == null) {
        missingId = "publushVideoPlay";
        break missingId;
      }

      // Casts the root, which must be a ConstraintLayout, or this line throws ClassCastException.
      return new ActivityPublishVideoBinding((ConstraintLayout) rootView, line, publishAddAdurl,
          publishAddTopic, publishBtn, publishInput, publishTitle, publishVideoThum,
          publushVideoPlay);
    }
    // Only reached through a break. The message uses the field name, for example
    // "publishVideoThum" for R.id.publish_video_thum.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
