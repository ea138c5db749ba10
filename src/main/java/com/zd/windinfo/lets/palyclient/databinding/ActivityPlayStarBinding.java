/*
 * Wraps the activity_play_star layout in one object that holds a typed, non-null field for each
 * child view the screen uses. A caller either inflates the layout through inflate, which passes
 * the new root on to bind, or hands an already inflated root straight to bind. bind looks up every
 * child by resource ID and builds an instance only when all nine are found, so any instance that
 * exists has every field set. getRoot returns the top ConstraintLayout.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zd.windinfo.lets.palyclient.R;

public final class ActivityPlayStarBinding implements ViewBinding {
  /**
   * Top view of the layout. It is kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout line;

  @NonNull
  public final ImageView playGames;

  @NonNull
  public final RecyclerView recycPlay;

  @NonNull
  public final ImageView themeAddPublish;

  @NonNull
  public final TabLayout themeTab;

  @NonNull
  public final ViewPager themeViewpager;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityPlayStarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout line, @NonNull ImageView playGames,
      @NonNull RecyclerView recycPlay, @NonNull ImageView themeAddPublish,
      @NonNull TabLayout themeTab, @NonNull ViewPager themeViewpager,
      @NonNull ImageView titleBack, @NonNull TextView tv, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.line = line;
    this.playGames = playGames;
    this.recycPlay = recycPlay;
    this.themeAddPublish = themeAddPublish;
    this.themeTab = themeTab;
    this.themeViewpager = themeViewpager;
    this.titleBack = titleBack;
    this.tv = tv;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The root gets no layout params from a parent and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below when
    // attachToParent is true. Passing parent still lets the inflater build layout params for the
    // root. With attachToParent true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_play_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayStarBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup either falls through to the next one or records a name and breaks out to the
    // throw, so only the first missing view in this order is reported. For example, if play_games
    // is absent, line is found, missingId becomes "playGames" and no later lookup runs.
    missingId: {
      ConstraintLayout line = rootView.findViewById(R.id.line);
      if (line == null) {
        missingId = "line";
        break missingId;
      }

      ImageView playGames = rootView.findViewById(R.id.play_games);
      if (playGames == null) {
        missingId = "playGames";
        break missingId;
      }

      RecyclerView recycPlay = rootView.findViewById(R.id.recyc_play);
      if (recycPlay == null) {
        missingId = "recycPlay";
        break missingId;
      }

      ImageView themeAddPublish = rootView.findViewById(R.id.theme_add_publish);
      if (themeAddPublish == null) {
        missingId = "themeAddPublish";
        break missingId;
      }

      TabLayout themeTab = rootView.findViewById(R.id.theme_tab);
      if (themeTab == null) {
        missingId = "themeTab";
        break missingId;
      }

      ViewPager themeViewpager = rootView.findViewById(R.id.theme_viewpager);
      if (themeViewpager == null) {
        missingId = "themeViewpager";
        break missingId;
      }

      ImageView titleBack = rootView.findViewById(R.id.title_back);
      if (titleBack == null) {
        missingId = "titleBack";
        break missingId;
      }

      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        missingId = "tv";
        break missingId;
      }

      TextView tv2 = rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        missingId = "tv2";
        break missingId;
      }

      // Assumes the root itself is a ConstraintLayout. Any other root type fails here with
      // ClassCastException, even when all children were found.
      return new ActivityPlayStarBinding((ConstraintLayout) rootView, line, playGames, recycPlay,
          themeAddPublish, themeTab, themeViewpager, titleBack, tv, tv2);
    }
    // Reached only through a break. The message holds the Java field name rather than the XML ID,
    // for example "themeTab" for R.id.theme_tab.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
