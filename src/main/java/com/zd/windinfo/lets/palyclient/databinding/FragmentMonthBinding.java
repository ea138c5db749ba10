/*
 * Gives typed access to the views of the fragment_month layout: a ConstraintLayout root with a
 * LinearLayout, a RecyclerView, a separate ImageView named one, and three parallel groups prefixed
 * one, two and three. Each group is made of a RoundedImageView avatar, Integral and Nick TextViews
 * and a VipImg ImageView. inflate produces the tree, and bind turns it into a binding or throws.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.lets.palyclient.R;

public final class FragmentMonthBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout line;

  /**
   * Distinct from oneAvatar: a separate ImageView looked up under R.id.one.
   */
  @NonNull
  public final ImageView one;

  /**
   * First of three groups with the same field types (RoundedImageView, two TextViews, ImageView).
   * The groups differ only in their one, two or three prefix and in their resource ids.
   */
  @NonNull
  public final RoundedImageView oneAvatar;

  @NonNull
  public final TextView oneIntegral;

  @NonNull
  public final TextView oneNick;

  @NonNull
  public final ImageView oneVipImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundedImageView threeAvatar;

  @NonNull
  public final TextView threeIntegral;

  @NonNull
  public final TextView threeNick;

  @NonNull
  public final ImageView threeVipImg;

  @NonNull
  public final RoundedImageView twoAvatar;

  @NonNull
  public final TextView twoIntegral;

  @NonNull
  public final TextView twoNick;

  @NonNull
  public final ImageView twoVipImg;

  /**
   * Takes sixteen arguments in field order, where the groups are not contiguous: recyclerView sits
   * between the one and three groups, and the two group comes last. Swapping arguments of the same
   * type would compile but wire the wrong views.
   */
  private FragmentMonthBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout line,
      @NonNull ImageView one, @NonNull RoundedImageView oneAvatar, @NonNull TextView oneIntegral,
      @NonNull TextView oneNick, @NonNull ImageView oneVipImg, @NonNull RecyclerView recyclerView,
      @NonNull RoundedImageView threeAvatar, @NonNull TextView threeIntegral,
      @NonNull TextView threeNick, @NonNull ImageView threeVipImg,
      @NonNull RoundedImageView twoAvatar, @NonNull TextView twoIntegral,
      @NonNull TextView twoNick, @NonNull ImageView twoVipImg) {
    this.rootView = rootView;
    this.line = line;
    this.one = one;
    this.oneAvatar = oneAvatar;
    this.oneIntegral = oneIntegral;
    this.oneNick = oneNick;
    this.oneVipImg = oneVipImg;
    this.recyclerView = recyclerView;
    this.threeAvatar = threeAvatar;
    this.threeIntegral = threeIntegral;
    this.threeNick = threeNick;
    this.threeVipImg = threeVipImg;
    this.twoAvatar = twoAvatar;
    this.twoIntegral = twoIntegral;
    this.twoNick = twoNick;
    this.twoVipImg = twoVipImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only provides layout params. Attachment, when
    // requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String missingId;
    // Lookups run in field order (line, the one group, recyclerView, the three group, the two
    // group) and stop at the first miss. For example, a layout lacking both R.id.two_nick and
    // R.id.three_avatar reports "threeAvatar", because the three group is checked first.
    missingId: {
      missingId = "line";
      LinearLayout line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "one";
      ImageView one = rootView.findViewById(R.id.one);
      if (one == null) {
        break missingId;
      }

      missingId = "oneAvatar";
      RoundedImageView oneAvatar = rootView.findViewById(R.id.one_avatar);
      if (oneAvatar == null) {
        break missingId;
      }

      missingId = "oneIntegral";
      TextView oneIntegral = rootView.findViewById(R.id.one_integral);
      if (oneIntegral == null) {
        break missingId;
      }

      missingId = "oneNick";
      TextView oneNick = rootView.findViewById(R.id.one_nick);
      if (oneNick == null) {
        break missingId;
      }

      missingId = "oneVipImg";
      ImageView oneVipImg = rootView.findViewById(R.id.one_vip_img);
      if (oneVipImg == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "threeAvatar";
      RoundedImageView threeAvatar = rootView.findViewById(R.id.three_avatar);
      if (threeAvatar == null) {
        break missingId;
      }

      missingId = "threeIntegral";
      TextView threeIntegral = rootView.findViewById(R.id.three_integral);
      if (threeIntegral == null) {
        break missingId;
      }

      missingId = "threeNick";
      TextView threeNick = rootView.findViewById(R.id.three_nick);
      if (threeNick == null) {
        break missingId;
      }

      missingId = "threeVipImg";
      ImageView threeVipImg = rootView.findViewById(R.id.three_vip_img);
      if (threeVipImg == null) {
        break missingId;
      }

      missingId = "twoAvatar";
      RoundedImageView twoAvatar = rootView.findViewById(R.id.two_avatar);
      if (twoAvatar == null) {
        break missingId;
      }

      missingId = "twoIntegral";
      TextView twoIntegral = rootView.findViewById(R.id.two_integral);
      if (twoIntegral == null) {
        break missingId;
      }

      missingId = "twoNick";
      TextView twoNick = rootView.findViewById(R.id.two_nick);
      if (twoNick == null) {
        break missingId;
      }

      missingId = "twoVipImg";
      ImageView twoVipImg = rootView.findViewById(R.id.two_vip_img);
      if (twoVipImg == null) {
        break missingId;
      }

      // Reached only once all fifteen child views are non-null; the root must be a
      // ConstraintLayout, or the cast throws.
      return new FragmentMonthBinding((ConstraintLayout) rootView, line, one, oneAvatar,
          oneIntegral, oneNick, oneVipImg, recyclerView, threeAvatar, threeIntegral, threeNick,
          threeVipImg, twoAvatar, twoIntegral, twoNick, twoVipImg);
    }
    // The message names the field, for example "oneVipImg", rather than the resource id
    // one_vip_img.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
