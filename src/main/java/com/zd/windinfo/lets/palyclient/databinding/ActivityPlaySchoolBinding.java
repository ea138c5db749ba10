/*
 * Maps the activity_play_school layout onto nine typed, final fields. A caller creates the view
 * tree with inflate, or supplies an inflated root, and the tree then passes through bind. bind
 * searches the root for each id in turn and constructs the binding once every view is found. The
 * first absent view ends the search with a NullPointerException naming its field. The binding does
 * no wiring of its own: linking themeTab to themeViewpager or filling recycPlay is left to code
 * that uses these fields.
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

public final class ActivityPlaySchoolBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the narrower ConstraintLayout type that bind casts it to.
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
   * Private, so bind is the only source of instances and has already ensured that every argument
   * is non-null.
   */
  private ActivityPlaySchoolBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityPlaySchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root. With no parent, layout_* attributes on the layout's root element
    // are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies LayoutParams. The explicit addView below
    // attaches the view and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_play_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths share bind, so a layout missing a view fails identically either way.
    return bind(root);
  }

  @NonNull
  public static ActivityPlaySchoolBinding bind(@NonNull View rootView) {
    int id;
    String missingView;
    // Each failed lookup records its field name and breaks out, which skips the return and lands
    // on the throw.
    missingId: {
      // findViewById searches rootView and its descendants, so a view is found at any nesting
      // depth, including inside line.
      id = R.id.line;
      ConstraintLayout line = rootView.findViewById(id);
      if (line == null) {
        missingView = "line";
        break missingId;
      }

      id = R.id.play_games;
      ImageView playGames = rootView.findViewById(id);
      if (playGames == null) {
        missingView = "playGames";
        break missingId;
      }

      id = R.id.recyc_play;
      RecyclerView recycPlay = rootView.findViewById(id);
      if (recycPlay == null) {
        missingView = "recycPlay";
        break missingId;
      }

      id = R.id.theme_add_publish;
      ImageView themeAddPublish = rootView.findViewById(id);
      if (themeAddPublish == null) {
        missingView = "themeAddPublish";
        break missingId;
      }

      id = R.id.theme_tab;
      TabLayout themeTab = rootView.findViewById(id);
      if (themeTab == null) {
        missingView = "themeTab";
        break missingId;
      }

      id = R.id.theme_viewpager;
      ViewPager themeViewpager = rootView.findViewById(id);
      if (themeViewpager == null) {
        missingView = "themeViewpager";
        break missingId;
      }

      id = R.id.title_back;
      ImageView titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        missingView = "titleBack";
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        missingView = "tv";
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        missingView = "tv2";
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityPlaySchoolBinding((ConstraintLayout) rootView, line, playGames, recycPlay,
          themeAddPublish, themeTab, themeViewpager, titleBack, tv, tv2);
    }
    // Names the first missing view in lookup order by its field name. A layout lacking title_back
    // reports "Missing required view with ID: titleBack".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
