/*
 * Wraps the fragment_message layout: a LinearLayout root with eleven required children, which are
 * two FrameLayouts, one LinearLayout, one ImageView and seven TextViews. Callers either inflate
 * the layout, optionally adding it to a parent, or pass an existing root to bind. bind resolves
 * the children one at a time in field order and builds the binding only when every lookup
 * succeeds, so a returned instance never holds a null field.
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
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;

public final class FragmentMessageBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentList;

  @NonNull
  public final LinearLayout gameLine;

  @NonNull
  public final ImageView gameMessage;

  @NonNull
  public final FrameLayout systemNotice;

  @NonNull
  public final TextView titles;

  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvLove;

  @NonNull
  public final TextView unReadNum;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree.
   */
  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentList, @NonNull LinearLayout gameLine,
      @NonNull ImageView gameMessage, @NonNull FrameLayout systemNotice, @NonNull TextView titles,
      @NonNull TextView tvAllow, @NonNull TextView tvComplaint, @NonNull TextView tvGame,
      @NonNull TextView tvGift, @NonNull TextView tvLove, @NonNull TextView unReadNum) {
    this.rootView = rootView;
    this.fragmentList = fragmentList;
    this.gameLine = gameLine;
    this.gameMessage = gameMessage;
    this.systemNotice = systemNotice;
    this.titles = titles;
    this.tvAllow = tvAllow;
    this.tvComplaint = tvComplaint;
    this.tvGame = tvGame;
    this.tvGift = tvGift;
    this.tvLove = tvLove;
    this.unReadNum = unReadNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the root then gets no layout params from a container
   * and is not added anywhere.
   */
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed but attach is false, so the inflater can read layout params from parent
    // without adding the child; adding is left to the next step.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves it naming exactly the view
    // that failed. For example, a layout missing only R.id.tv_gift breaks after tvGame has passed,
    // and missingId is "tvGift".
    missingId: {
      missingId = "fragmentList";
      FrameLayout fragmentList = rootView.findViewById(R.id.fragment_list);
      if (fragmentList == null) {
        break missingId;
      }

      missingId = "gameLine";
      LinearLayout gameLine = rootView.findViewById(R.id.gameLine);
      if (gameLine == null) {
        break missingId;
      }

      missingId = "gameMessage";
      ImageView gameMessage = rootView.findViewById(R.id.gameMessage);
      if (gameMessage == null) {
        break missingId;
      }

      missingId = "systemNotice";
      FrameLayout systemNotice = rootView.findViewById(R.id.system_notice);
      if (systemNotice == null) {
        break missingId;
      }

      missingId = "titles";
      TextView titles = rootView.findViewById(R.id.titles);
      if (titles == null) {
        break missingId;
      }

      missingId = "tvAllow";
      TextView tvAllow = rootView.findViewById(R.id.tv_allow);
      if (tvAllow == null) {
        break missingId;
      }

      missingId = "tvComplaint";
      TextView tvComplaint = rootView.findViewById(R.id.tv_complaint);
      if (tvComplaint == null) {
        break missingId;
      }

      missingId = "tvGame";
      TextView tvGame = rootView.findViewById(R.id.tv_game);
      if (tvGame == null) {
        break missingId;
      }

      missingId = "tvGift";
      TextView tvGift = rootView.findViewById(R.id.tv_gift);
      if (tvGift == null) {
        break missingId;
      }

      missingId = "tvLove";
      TextView tvLove = rootView.findViewById(R.id.tv_love);
      if (tvLove == null) {
        break missingId;
      }

      missingId = "unReadNum";
      TextView unReadNum = rootView.findViewById(R.id.unReadNum);
      if (unReadNum == null) {
        break missingId;
      }

      // All eleven lookups passed; the cast assumes the root is a LinearLayout.
      return new FragmentMessageBinding((LinearLayout) rootView, fragmentList, gameLine, gameMessage,
          systemNotice, titles, tvAllow, tvComplaint, tvGame, tvGift, tvLove, unReadNum);
    }
    // Only a break out of the labeled block reaches this line, because the success path returns
    // inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
