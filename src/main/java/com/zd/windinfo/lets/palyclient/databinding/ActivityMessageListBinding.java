/*
 * Binds the activity_message_list layout, whose root is a SwipeMenuLayout, to seven child views: a
 * rounded avatar, five text views and a system_notice frame. inflate produces the tree and hands
 * its root to bind. bind resolves each id in declaration order and gives up at the first absent
 * view with a NullPointerException that names it. Once built, the binding exposes the children as
 * final public fields, and getRoot returns the swipe layout.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.zd.windinfo.lets.palyclient.R;

public final class ActivityMessageListBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final RoundedImageView itemAvatar;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemDelete;

  @NonNull
  public final TextView itemNick;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final FrameLayout systemNotice;

  private ActivityMessageListBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull RoundedImageView itemAvatar, @NonNull TextView itemContent,
      @NonNull TextView itemDelete, @NonNull TextView itemNick, @NonNull TextView itemNum,
      @NonNull TextView itemTime, @NonNull FrameLayout systemNotice) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
    this.itemContent = itemContent;
    this.itemDelete = itemDelete;
    this.itemNick = itemNick;
    this.itemNum = itemNum;
    this.itemTime = itemTime;
    this.systemNotice = systemNotice;
  }

  /**
   * The return type is narrowed to SwipeMenuLayout, so callers get the swipe container without
   * casting.
   */
  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent.
    // Passing parent still lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    // parent is dereferenced only here, so a null parent is fine as long as attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    int id;
    String missingId;
    // missingId is reassigned before every lookup, so at any break it holds the name of the lookup
    // that just failed.
    missingId: {
      id = R.id.item_avatar;
      missingId = "itemAvatar";
      RoundedImageView itemAvatar = rootView.findViewById(id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_content;
      missingId = "itemContent";
      TextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      // Example: a layout lacking item_delete gets past itemAvatar and itemContent, then breaks
      // here with missingId set to "itemDelete".
      id = R.id.item_delete;
      missingId = "itemDelete";
      TextView itemDelete = rootView.findViewById(id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_nick;
      missingId = "itemNick";
      TextView itemNick = rootView.findViewById(id);
      if (itemNick == null) {
        break missingId;
      }

      id = R.id.item_num;
      missingId = "itemNum";
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_time;
      missingId = "itemTime";
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.system_notice;
      missingId = "systemNotice";
      FrameLayout systemNotice = rootView.findViewById(id);
      if (systemNotice == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast needs the layout's root to be a
      // SwipeMenuLayout, or ClassCastException is thrown.
      return new ActivityMessageListBinding((SwipeMenuLayout) rootView, itemAvatar, itemContent,
          itemDelete, itemNick, itemNum, itemTime, systemNotice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
