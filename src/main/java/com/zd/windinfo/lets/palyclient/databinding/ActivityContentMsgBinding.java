/*
 * Binds the activity_content_msg layout to twenty-four typed view fields under a ConstraintLayout
 * root. inflate turns the layout resource into a view tree and passes its root to bind. bind looks
 * each view up by id in declaration order. On the first miss it throws a NullPointerException
 * naming that field; otherwise it passes all views to the private constructor. The resulting
 * object holds no state beyond these view references and getRoot's root.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zd.windinfo.lets.palyclient.R;

public final class ActivityContentMsgBinding implements ViewBinding {
  /**
   * Root of the whole layout. It is distinct from the public field line below, which is another
   * ConstraintLayout inside the tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addComment;

  @NonNull
  public final RoundedImageView avatarIc;

  /**
   * Bound as a plain LinearLayout; this class adds nothing to it.
   */
  @NonNull
  public final LinearLayout fragmentAd;

  @NonNull
  public final TextView itemAllowNum;

  @NonNull
  public final TextView itemAttentionCheck;

  @NonNull
  public final RoundedImageView itemAvatar;

  @NonNull
  public final ImageView itemCheckAllow;

  @NonNull
  public final TextView itemCommentNum;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final ImageView itemGiftImg;

  /**
   * One of three RecyclerViews in this layout, with itemRecyclerView and reccycContent. Each comes
   * from its own id, so they are separate instances.
   */
  @NonNull
  public final RecyclerView itemGiftRecyc;

  @NonNull
  public final TextView itemNick;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final TextView itemShareNum;

  @NonNull
  public final TextView itemTheme;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final ImageView itemVipIc;

  /**
   * A nested ConstraintLayout, not the root. getRoot returns rootView, never this field.
   */
  @NonNull
  public final ConstraintLayout line;

  @NonNull
  public final FrameLayout lineTop;

  @NonNull
  public final RecyclerView reccycContent;

  /**
   * A SmartRefreshLayout from the refresh library. This class only looks it up and sets no
   * listeners on it.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final ImageView titleShare;

  @NonNull
  public final TextView tv;

  /**
   * Private and filled only by bind, so every field is non-null once an instance exists. Adding a
   * view means changing this parameter list, the field list and the matching lookup in bind
   * together.
   */
  private ActivityContentMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addComment, @NonNull RoundedImageView avatarIc,
      @NonNull LinearLayout fragmentAd, @NonNull TextView itemAllowNum,
      @NonNull TextView itemAttentionCheck, @NonNull RoundedImageView itemAvatar,
      @NonNull ImageView itemCheckAllow, @NonNull TextView itemCommentNum,
      @NonNull TextView itemContent, @NonNull ImageView itemGiftImg,
      @NonNull RecyclerView itemGiftRecyc, @NonNull TextView itemNick,
      @NonNull RecyclerView itemRecyclerView, @NonNull TextView itemShareNum,
      @NonNull TextView itemTheme, @NonNull TextView itemTime, @NonNull ImageView itemVipIc,
      @NonNull ConstraintLayout line, @NonNull FrameLayout lineTop,
      @NonNull RecyclerView reccycContent, @NonNull SmartRefreshLayout refresh,
      @NonNull ImageView titleBack, @NonNull ImageView titleShare, @NonNull TextView tv) {
    this.rootView = rootView;
    this.addComment = addComment;
    this.avatarIc = avatarIc;
    this.fragmentAd = fragmentAd;
    this.itemAllowNum = itemAllowNum;
    this.itemAttentionCheck = itemAttentionCheck;
    this.itemAvatar = itemAvatar;
    this.itemCheckAllow = itemCheckAllow;
    this.itemCommentNum = itemCommentNum;
    this.itemContent = itemContent;
    this.itemGiftImg = itemGiftImg;
    this.itemGiftRecyc = itemGiftRecyc;
    this.itemNick = itemNick;
    this.itemRecyclerView = itemRecyclerView;
    this.itemShareNum = itemShareNum;
    this.itemTheme = itemTheme;
    this.itemTime = itemTime;
    this.itemVipIc = itemVipIc;
    this.line = line;
    this.lineTop = lineTop;
    this.reccycContent = reccycContent;
    this.refresh = refresh;
    this.titleBack = titleBack;
    this.titleShare = titleShare;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, cast and stored unchanged.
    return rootView;
  }

  @NonNull
  public static ActivityContentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching. The root's layout_ attributes then have no container to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the parent only supplies
    // layout params. The root is added below by an explicit addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_content_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentMsgBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "addComment";
      // findViewById searches rootView and its descendants. Each result is checked before the next
      // lookup, so a miss here skips the remaining twenty-three lookups.
      TextView addComment = rootView.findViewById(R.id.add_comment);
      if (addComment == null) {
        break missingId;
      }

      missingId = "avatarIc";
      RoundedImageView avatarIc = rootView.findViewById(R.id.avatar_ic);
      if (avatarIc == null) {
        break missingId;
      }

      missingId = "fragmentAd";
      // The id fragmentAd is camelCase in the resource too, so the reported name matches the id.
      LinearLayout fragmentAd = rootView.findViewById(R.id.fragmentAd);
      if (fragmentAd == null) {
        break missingId;
      }

      missingId = "itemAllowNum";
      TextView itemAllowNum = rootView.findViewById(R.id.item_allow_num);
      if (itemAllowNum == null) {
        break missingId;
      }

      missingId = "itemAttentionCheck";
      TextView itemAttentionCheck = rootView.findViewById(R.id.item_attention_check);
      if (itemAttentionCheck == null) {
        break missingId;
      }

      missingId = "itemAvatar";
      RoundedImageView itemAvatar = rootView.findViewById(R.id.item_avatar);
      if (itemAvatar == null) {
        break missingId;
      }

      missingId = "itemCheckAllow";
      ImageView itemCheckAllow = rootView.findViewById(R.id.item_check_allow);
      if (itemCheckAllow == null) {
        break missingId;
      }

      missingId = "itemCommentNum";
      TextView itemCommentNum = rootView.findViewById(R.id.item_comment_num);
      if (itemCommentNum == null) {
        break missingId;
      }

      missingId = "itemContent";
      TextView itemContent = rootView.findViewById(R.id.item_content);
      if (itemContent == null) {
        break missingId;
      }

      missingId = "itemGiftImg";
      ImageView itemGiftImg = rootView.findViewById(R.id.item_gift_img);
      if (itemGiftImg == null) {
        break missingId;
      }

      missingId = "itemGiftRecyc";
      RecyclerView itemGiftRecyc = rootView.findViewById(R.id.item_gift_recyc);
      if (itemGiftRecyc == null) {
        break missingId;
      }

      missingId = "itemNick";
      TextView itemNick = rootView.findViewById(R.id.item_nick);
      if (itemNick == null) {
        break missingId;
      }

      missingId = "itemRecyclerView";
      // The id item_recyclerView mixes cases, but the field name reported on a miss is still
      // "itemRecyclerView".
      RecyclerView itemRecyclerView = rootView.findViewById(R.id.item_recyclerView);
      if (itemRecyclerView == null) {
        break missingId;
      }

      missingId = "itemShareNum";
      TextView itemShareNum = rootView.findViewById(R.id.item_share_num);
      if (itemShareNum == null) {
        break missingId;
      }

      missingId = "itemTheme";
      TextView itemTheme = rootView.findViewById(R.id.item_theme);
      if (itemTheme == null) {
        break missingId;
      }

      missingId = "itemTime";
      TextView itemTime = rootView.findViewById(R.id.item_time);
      if (itemTime == null) {
        break missingId;
      }

      missingId = "itemVipIc";
      ImageView itemVipIc = rootView.findViewById(R.id.item_vip_ic);
      if (itemVipIc == null) {
        break missingId;
      }

      missingId = "line";
      // The id line also appears as the field name. If it is missing, the message reads "Missing
      // required view with ID: line".
      ConstraintLayout line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "lineTop";
      // lineTop is a FrameLayout, so a view of another class under this id would fail the implicit
      // cast in the generic findViewById call.
      FrameLayout lineTop = rootView.findViewById(R.id.lineTop);
      if (lineTop == null) {
        break missingId;
      }

      missingId = "reccycContent";
      RecyclerView reccycContent = rootView.findViewById(R.id.reccyc_content);
      if (reccycContent == null) {
        break missingId;
      }

      missingId = "refresh";
      // If only the refresh view were absent, the first eighteen lookups would succeed and
      // missingId would hold "refresh" when the break fires.
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      missingId = "titleBack";
      ImageView titleBack = rootView.findViewById(R.id.title_back);
      if (titleBack == null) {
        break missingId;
      }

      missingId = "titleShare";
      ImageView titleShare = rootView.findViewById(R.id.title_share);
      if (titleShare == null) {
        break missingId;
      }

      missingId = "tv";
      // R.id.tv is shared with other layouts. The lookup is scoped to rootView, so only this
      // layout's view with that id is found.
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // ConstraintLayout, for example a child of this layout.
      return new ActivityContentMsgBinding((ConstraintLayout) rootView, addComment, avatarIc,
          fragmentAd, itemAllowNum, itemAttentionCheck, itemAvatar, itemCheckAllow, itemCommentNum,
          itemContent, itemGiftImg, itemGiftRecyc, itemNick, itemRecyclerView, itemShareNum,
          itemTheme, itemTime, itemVipIc, line, lineTop, reccycContent, refresh, titleBack,
          titleShare, tv);
    }
    // Reached only through a break, so missingId always holds the name of the lookup that returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
