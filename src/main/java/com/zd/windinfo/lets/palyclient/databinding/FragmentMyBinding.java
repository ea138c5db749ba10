/*
 * Collects the eighteen child views of the fragment_my layout, under a CoordinatorLayout root,
 * into final fields so callers reach them without lookups. The single-argument inflate passes a
 * null parent to the three-argument one. That one inflates without attaching, adds the root to the
 * parent on request and hands it to bind. bind resolves each id in field order and either
 * constructs the binding or throws a NullPointerException naming the first field it could not
 * find.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.lets.palyclient.R;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * getRoot returns this; bind gets it by casting the view it was given, so a root of a different
   * type fails there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView gameMessage;

  @NonNull
  public final TextView myAttentionNum;

  @NonNull
  public final RoundedImageView myAvatar;

  @NonNull
  public final TextView myDesc;

  @NonNull
  public final TextView myFansNum;

  /**
   * Six FrameLayouts named myLine plus a suffix share one type, so mixing up their ids or
   * constructor positions compiles cleanly and only shows at run time.
   */
  @NonNull
  public final FrameLayout myLineBandali;

  @NonNull
  public final FrameLayout myLineBangwx;

  @NonNull
  public final FrameLayout myLineDh;

  @NonNull
  public final FrameLayout myLineRz;

  @NonNull
  public final FrameLayout myLineVip;

  @NonNull
  public final FrameLayout myLineZs;

  @NonNull
  public final TextView myNick;

  @NonNull
  public final ImageView mySetting;

  @NonNull
  public final TabLayout myTab;

  /**
   * Held apart from myTab; no link between the tab strip and this pager is made here.
   */
  @NonNull
  public final ViewPager myViewPager;

  @NonNull
  public final TextView tvFans;

  /**
   * Spelled tvallow in both the field and the resource id, R.id.tvallow, unlike tvAllow in the
   * message layout binding.
   */
  @NonNull
  public final TextView tvallow;

  @NonNull
  public final ImageView vipIc;

  /**
   * Parameter order matches both the field order and the lookup order in bind. Since many
   * parameters share a type, a swapped pair would compile and bind the wrong view.
   */
  private FragmentMyBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView gameMessage,
      @NonNull TextView myAttentionNum, @NonNull RoundedImageView myAvatar,
      @NonNull TextView myDesc, @NonNull TextView myFansNum, @NonNull FrameLayout myLineBandali,
      @NonNull FrameLayout myLineBangwx, @NonNull FrameLayout myLineDh,
      @NonNull FrameLayout myLineRz, @NonNull FrameLayout myLineVip, @NonNull FrameLayout myLineZs,
      @NonNull TextView myNick, @NonNull ImageView mySetting, @NonNull TabLayout myTab,
      @NonNull ViewPager myViewPager, @NonNull TextView tvFans, @NonNull TextView tvallow,
      @NonNull ImageView vipIc) {
    this.rootView = rootView;
    this.gameMessage = gameMessage;
    this.myAttentionNum = myAttentionNum;
    this.myAvatar = myAvatar;
    this.myDesc = myDesc;
    this.myFansNum = myFansNum;
    this.myLineBandali = myLineBandali;
    this.myLineBangwx = myLineBangwx;
    this.myLineDh = myLineDh;
    this.myLineRz = myLineRz;
    this.myLineVip = myLineVip;
    this.myLineZs = myLineZs;
    this.myNick = myNick;
    this.mySetting = mySetting;
    this.myTab = myTab;
    this.myViewPager = myViewPager;
    this.tvFans = tvFans;
    this.tvallow = tvallow;
    this.vipIc = vipIc;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the overload with a null parent and no attach, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root. With true it would return
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // When attachToParent is true, parent has to be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String missingId;
    // For example, if the layout has every view from gameMessage through myLineDh but no
    // R.id.my_line_rz, the first eight lookups succeed and the ninth breaks. The thrown message
    // then ends with "myLineRz".
    missingId: {
      missingId = "gameMessage";
      ImageView gameMessage = rootView.findViewById(R.id.gameMessage);
      if (gameMessage == null) {
        break missingId;
      }

      missingId = "myAttentionNum";
      TextView myAttentionNum = rootView.findViewById(R.id.my_attention_num);
      if (myAttentionNum == null) {
        break missingId;
      }

      missingId = "myAvatar";
      RoundedImageView myAvatar = rootView.findViewById(R.id.my_avatar);
      if (myAvatar == null) {
        break missingId;
      }

      missingId = "myDesc";
      TextView myDesc = rootView.findViewById(R.id.my_desc);
      if (myDesc == null) {
        break missingId;
      }

      missingId = "myFansNum";
      TextView myFansNum = rootView.findViewById(R.id.my_fans_num);
      if (myFansNum == null) {
        break missingId;
      }

      missingId = "myLineBandali";
      FrameLayout myLineBandali = rootView.findViewById(R.id.my_line_bandali);
      if (myLineBandali == null) {
        break missingId;
      }

      missingId = "myLineBangwx";
      FrameLayout myLineBangwx = rootView.findViewById(R.id.my_line_bangwx);
      if (myLineBangwx == null) {
        break missingId;
      }

      missingId = "myLineDh";
      FrameLayout myLineDh = rootView.findViewById(R.id.my_line_dh);
      if (myLineDh == null) {
        break missingId;
      }

      missingId = "myLineRz";
      FrameLayout myLineRz = rootView.findViewById(R.id.my_line_rz);
      if (myLineRz == null) {
        break missingId;
      }

      missingId = "myLineVip";
      FrameLayout myLineVip = rootView.findViewById(R.id.my_line_vip);
      if (myLineVip == null) {
        break missingId;
      }

      missingId = "myLineZs";
      FrameLayout myLineZs = rootView.findViewById(R.id.my_line_zs);
      if (myLineZs == null) {
        break missingId;
      }

      missingId = "myNick";
      TextView myNick = rootView.findViewById(R.id.my_nick);
      if (myNick == null) {
        break missingId;
      }

      missingId = "mySetting";
      ImageView mySetting = rootView.findViewById(R.id.my_setting);
      if (mySetting == null) {
        break missingId;
      }

      missingId = "myTab";
      TabLayout myTab = rootView.findViewById(R.id.myTab);
      if (myTab == null) {
        break missingId;
      }

      missingId = "myViewPager";
      ViewPager myViewPager = rootView.findViewById(R.id.my_viewPager);
      if (myViewPager == null) {
        break missingId;
      }

      missingId = "tvFans";
      TextView tvFans = rootView.findViewById(R.id.tvFans);
      if (tvFans == null) {
        break missingId;
      }

      missingId = "tvallow";
      TextView tvallow = rootView.findViewById(R.id.tvallow);
      if (tvallow == null) {
        break missingId;
      }

      missingId = "vipIc";
      ImageView vipIc = rootView.findViewById(R.id.vip_ic);
      if (vipIc == null) {
        break missingId;
      }

      // Every lookup succeeded, so all eighteen fields are non-null; the root cast is the only
      // step left that can fail.
      return new FragmentMyBinding((CoordinatorLayout) rootView, gameMessage, myAttentionNum,
          myAvatar, myDesc, myFansNum, myLineBandali, myLineBangwx, myLineDh, myLineRz, myLineVip,
          myLineZs, myNick, mySetting, myTab, myViewPager, tvFans, tvallow, vipIc);
    }
    // Reached only through a break, so this NullPointerException reports a layout that lacks a
    // required view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
