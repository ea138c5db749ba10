/*
 * Wraps the activity_play_next_theme layout in a binding that holds ten child views, among them a
 * RoundedImageView, two separate RecyclerViews and a SmartRefreshLayout. Inflation goes through
 * inflate, which creates the view tree and then calls bind. bind resolves each id under the root
 * in a fixed order and constructs the binding only when all ten are found. It throws
 * NullPointerException naming the first absent view otherwise. Fields are final, so a binding
 * refers to one view tree for its whole life.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zd.windinfo.lets.palyclient.R;

public final class ActivityPlayNextThemeBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the ViewBinding return type so callers get a
   * ConstraintLayout directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final ConstraintLayout lineTop;

  @NonNull
  public final TextView nextAllowCheck;

  @NonNull
  public final RoundedImageView nextAvatar;

  /**
   * nextContnetRecyc and nextRecyc are distinct RecyclerViews with separate ids. Each needs its
   * own adapter and layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView nextContnetRecyc;

  @NonNull
  public final TextView nextDesc;

  @NonNull
  public final RecyclerView nextRecyc;

  @NonNull
  public final TextView nextTitle;

  /**
   * A SmartRefreshLayout from its own library. The assignment in bind casts the found view to it,
   * so any other class under R.id.refresh throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView titleBack;

  /**
   * Private, so only bind creates instances, and it passes only references it has checked for
   * null.
   */
  private ActivityPlayNextThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemNum, @NonNull ConstraintLayout lineTop,
      @NonNull TextView nextAllowCheck, @NonNull RoundedImageView nextAvatar,
      @NonNull RecyclerView nextContnetRecyc, @NonNull TextView nextDesc,
      @NonNull RecyclerView nextRecyc, @NonNull TextView nextTitle,
      @NonNull SmartRefreshLayout refresh, @NonNull ImageView titleBack) {
    this.rootView = rootView;
    this.itemNum = itemNum;
    this.lineTop = lineTop;
    this.nextAllowCheck = nextAllowCheck;
    this.nextAvatar = nextAvatar;
    this.nextContnetRecyc = nextContnetRecyc;
    this.nextDesc = nextDesc;
    this.nextRecyc = nextRecyc;
    this.nextTitle = nextTitle;
    this.refresh = refresh;
    this.titleBack = titleBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayNextThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and has no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayNextThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. parent only shapes the LayoutParams here, and
    // addView below attaches the view when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_play_next_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayNextThemeBinding bind(@NonNull View rootView) {
    int id;
    String missingView;
    // Each check below either keeps going or records the field name and leaves the block. Because
    // the return sits inside the block, reaching the throw after it always means a view was
    // missing.
    missingId: {
      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        missingView = "itemNum";
        break missingId;
      }

      // Unlike most ids here, this one is camelCase; the field name matches it as written.
      id = R.id.lineTop;
      ConstraintLayout lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        missingView = "lineTop";
        break missingId;
      }

      id = R.id.next_allow_check;
      TextView nextAllowCheck = rootView.findViewById(id);
      if (nextAllowCheck == null) {
        missingView = "nextAllowCheck";
        break missingId;
      }

      id = R.id.next_avatar;
      RoundedImageView nextAvatar = rootView.findViewById(id);
      if (nextAvatar == null) {
        missingView = "nextAvatar";
        break missingId;
      }

      // A miss here reports the field spelling, giving "Missing required view with ID:
      // nextContnetRecyc" rather than the resource name next_contnet_recyc.
      id = R.id.next_contnet_recyc;
      RecyclerView nextContnetRecyc = rootView.findViewById(id);
      if (nextContnetRecyc == null) {
        missingView = "nextContnetRecyc";
        break missingId;
      }

      id = R.id.next_desc;
      TextView nextDesc = rootView.findViewById(id);
      if (nextDesc == null) {
        missingView = "nextDesc";
        break missingId;
      }

      id = R.id.next_recyc;
      RecyclerView nextRecyc = rootView.findViewById(id);
      if (nextRecyc == null) {
        missingView = "nextRecyc";
        break missingId;
      }

      id = R.id.next_title;
      TextView nextTitle = rootView.findViewById(id);
      if (nextTitle == null) {
        missingView = "nextTitle";
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        missingView = "refresh";
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        missingView = "titleBack";
        break missingId;
      }

      // All ten views are non-null at this point. The cast of rootView throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityPlayNextThemeBinding((ConstraintLayout) rootView, itemNum, lineTop,
          nextAllowCheck, nextAvatar, nextContnetRecyc, nextDesc, nextRecyc, nextTitle, refresh,
          titleBack);
    }
    // Only the first missing view in lookup order is named, even if later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
