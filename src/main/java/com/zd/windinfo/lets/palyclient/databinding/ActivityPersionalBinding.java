/*
 * Gives typed access to the views of the activity_persional layout, so callers need no lookups of
 * their own. Both inflate overloads inflate that layout and then hand the root to bind; a caller
 * with an already inflated root can call bind directly. bind looks up twelve child views by id and
 * builds the instance only when every one is found, and it needs the root itself to be a
 * ConstraintLayout. Every field is final and set once in the private constructor, so a binding
 * never changes after bind returns it.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.widget.ImageTitleBar;

public final class ActivityPersionalBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the View return type of ViewBinding
   * to ConstraintLayout, so callers get the concrete type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView perAge;

  @NonNull
  public final RoundedImageView perAvatarIc;

  @NonNull
  public final TextView perDesc;

  @NonNull
  public final FrameLayout perLineAge;

  @NonNull
  public final FrameLayout perLineDesc;

  @NonNull
  public final FrameLayout perLineNick;

  @NonNull
  public final FrameLayout perLineWx;

  @NonNull
  public final TextView perNick;

  @NonNull
  public final Button perSave;

  /**
   * ImageTitleBar is a widget class of this project. The result of findViewById is cast to it on
   * assignment in bind, so a view with this id of any other class fails there with
   * ClassCastException, not later.
   */
  @NonNull
  public final ImageTitleBar perTitle;

  @NonNull
  public final TextView perWx;

  @NonNull
  public final TextView tv;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityPersionalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView perAge,
      @NonNull RoundedImageView perAvatarIc, @NonNull TextView perDesc,
      @NonNull FrameLayout perLineAge, @NonNull FrameLayout perLineDesc,
      @NonNull FrameLayout perLineNick, @NonNull FrameLayout perLineWx, @NonNull TextView perNick,
      @NonNull Button perSave, @NonNull ImageTitleBar perTitle, @NonNull TextView perWx,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.perAge = perAge;
    this.perAvatarIc = perAvatarIc;
    this.perDesc = perDesc;
    this.perLineAge = perLineAge;
    this.perLineDesc = perLineDesc;
    this.perLineNick = perLineNick;
    this.perLineWx = perLineWx;
    this.perNick = perNick;
    this.perSave = perSave;
    this.perTitle = perTitle;
    this.perWx = perWx;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersionalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the layout_*
    // attributes on the layout's root element are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater only uses parent to make matching
    // LayoutParams, and the view is added by hand below. When attachToParent is true, parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_persional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end in bind, so a missing view fails the same way whether the layout was
    // inflated here or by the caller.
    return bind(root);
  }

  @NonNull
  public static ActivityPersionalBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that the throw after it can read missingView. Each
    // failed check sets missingView just before breaking out.
    int id;
    String missingView;
    // The lookups run in a fixed order and stop at the first miss. If both per_age and per_save
    // were absent, only perAge would be reported.
    missingId: {
      id = R.id.per_age;
      // findViewById searches rootView and all of its descendants, so each view may sit at any
      // depth in the layout.
      TextView perAge = rootView.findViewById(id);
      if (perAge == null) {
        missingView = "perAge";
        break missingId;
      }

      id = R.id.per_avatar_ic;
      RoundedImageView perAvatarIc = rootView.findViewById(id);
      if (perAvatarIc == null) {
        missingView = "perAvatarIc";
        break missingId;
      }

      id = R.id.per_desc;
      TextView perDesc = rootView.findViewById(id);
      if (perDesc == null) {
        missingView = "perDesc";
        break missingId;
      }

      id = R.id.per_line_age;
      FrameLayout perLineAge = rootView.findViewById(id);
      if (perLineAge == null) {
        missingView = "perLineAge";
        break missingId;
      }

      id = R.id.per_line_desc;
      FrameLayout perLineDesc = rootView.findViewById(id);
      if (perLineDesc == null) {
        missingView = "perLineDesc";
        break missingId;
      }

      id = R.id.per_line_nick;
      FrameLayout perLineNick = rootView.findViewById(id);
      if (perLineNick == null) {
        missingView = "perLineNick";
        break missingId;
      }

      id = R.id.per_line_wx;
      FrameLayout perLineWx = rootView.findViewById(id);
      if (perLineWx == null) {
        missingView = "perLineWx";
        break missingId;
      }

      id = R.id.per_nick;
      TextView perNick = rootView.findViewById(id);
      if (perNick == null) {
        missingView = "perNick";
        break missingId;
      }

      id = R.id.per_save;
      Button perSave = rootView.findViewById(id);
      if (perSave == null) {
        missingView = "perSave";
        break missingId;
      }

      id = R.id.per_title;
      ImageTitleBar perTitle = rootView.findViewById(id);
      if (perTitle == null) {
        missingView = "perTitle";
        break missingId;
      }

      id = R.id.per_wx;
      TextView perWx = rootView.findViewById(id);
      if (perWx == null) {
        missingView = "perWx";
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        missingView = "tv";
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new ActivityPersionalBinding((ConstraintLayout) rootView, perAge, perAvatarIc,
          perDesc, perLineAge, perLineDesc, perLineNick, perLineWx, perNick, perSave, perTitle,
          perWx, tv);
    }
    // Reached only through a break, so missingView is always set here. The message holds the Java
    // field name, not the resource name: a layout without per_save gives "Missing required view
    // with ID: perSave".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
