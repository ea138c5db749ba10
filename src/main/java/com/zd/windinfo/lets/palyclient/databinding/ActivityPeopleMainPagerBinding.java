/*
 * Binds the activity_people_main_pager layout, a ConstraintLayout root, to eleven child views: a
 * rounded avatar, two image views, six text views, a TabLayout and a ViewPager. inflate builds the
 * tree and passes its root to bind. bind resolves the ids one at a time in field order and aborts
 * at the first missing view with a NullPointerException naming that field. The finished binding
 * keeps every reference in a final public field, and getRoot returns the root typed as a
 * ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.lets.palyclient.R;

public final class ActivityPeopleMainPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView peoAvatar;

  @NonNull
  public final ImageView peoBack;

  @NonNull
  public final TextView peoFans;

  @NonNull
  public final TextView peoLookWx;

  @NonNull
  public final TextView peoNick;

  @NonNull
  public final TextView peoSxin;

  @NonNull
  public final TabLayout peoTab;

  @NonNull
  public final ImageView peoVipImg;

  @NonNull
  public final TextView perCheck;

  @NonNull
  public final TextView perDesc;

  @NonNull
  public final ViewPager viewPagerPeople;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found non-null.
   */
  private ActivityPeopleMainPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView peoAvatar, @NonNull ImageView peoBack, @NonNull TextView peoFans,
      @NonNull TextView peoLookWx, @NonNull TextView peoNick, @NonNull TextView peoSxin,
      @NonNull TabLayout peoTab, @NonNull ImageView peoVipImg, @NonNull TextView perCheck,
      @NonNull TextView perDesc, @NonNull ViewPager viewPagerPeople) {
    this.rootView = rootView;
    this.peoAvatar = peoAvatar;
    this.peoBack = peoBack;
    this.peoFans = peoFans;
    this.peoLookWx = peoLookWx;
    this.peoNick = peoNick;
    this.peoSxin = peoSxin;
    this.peoTab = peoTab;
    this.peoVipImg = peoVipImg;
    this.perCheck = perCheck;
    this.perDesc = perDesc;
    this.viewPagerPeople = viewPagerPeople;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleMainPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleMainPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the layout root, which bind requires, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_people_main_pager, parent, false);
    // parent is dereferenced only on this path, so a null parent is acceptable only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleMainPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    int id;
    String missingId;
    // Each of the eleven lookups can break out of this block. Whatever name missingId held at that
    // moment goes into the exception below.
    missingId: {
      id = R.id.peo_avatar;
      missingId = "peoAvatar";
      RoundedImageView peoAvatar = rootView.findViewById(id);
      if (peoAvatar == null) {
        break missingId;
      }

      id = R.id.peo_back;
      missingId = "peoBack";
      ImageView peoBack = rootView.findViewById(id);
      if (peoBack == null) {
        break missingId;
      }

      id = R.id.peo_fans;
      missingId = "peoFans";
      TextView peoFans = rootView.findViewById(id);
      if (peoFans == null) {
        break missingId;
      }

      id = R.id.peo_look_wx;
      missingId = "peoLookWx";
      TextView peoLookWx = rootView.findViewById(id);
      if (peoLookWx == null) {
        break missingId;
      }

      id = R.id.peo_nick;
      missingId = "peoNick";
      TextView peoNick = rootView.findViewById(id);
      if (peoNick == null) {
        break missingId;
      }

      id = R.id.peo_sxin;
      missingId = "peoSxin";
      TextView peoSxin = rootView.findViewById(id);
      if (peoSxin == null) {
        break missingId;
      }

      // The binding only stores peoTab and viewPagerPeople; nothing here links the tabs to the
      // pager.
      id = R.id.peo_tab;
      missingId = "peoTab";
      TabLayout peoTab = rootView.findViewById(id);
      if (peoTab == null) {
        break missingId;
      }

      id = R.id.peo_vip_img;
      missingId = "peoVipImg";
      ImageView peoVipImg = rootView.findViewById(id);
      if (peoVipImg == null) {
        break missingId;
      }

      // Resource ids switch from the peo_ prefix to per_ here, while missingId keeps using the
      // field names perCheck and perDesc.
      id = R.id.per_check;
      missingId = "perCheck";
      TextView perCheck = rootView.findViewById(id);
      if (perCheck == null) {
        break missingId;
      }

      id = R.id.per_desc;
      missingId = "perDesc";
      TextView perDesc = rootView.findViewById(id);
      if (perDesc == null) {
        break missingId;
      }

      id = R.id.viewPagerPeople;
      missingId = "viewPagerPeople";
      ViewPager viewPagerPeople = rootView.findViewById(id);
      if (viewPagerPeople == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityPeopleMainPagerBinding((ConstraintLayout) rootView, peoAvatar, peoBack,
          peoFans, peoLookWx, peoNick, peoSxin, peoTab, peoVipImg, perCheck, perDesc,
          viewPagerPeople);
    }
    // Example: a layout missing only per_desc passes the first nine lookups and throws "Missing
    // required view with ID: perDesc".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
