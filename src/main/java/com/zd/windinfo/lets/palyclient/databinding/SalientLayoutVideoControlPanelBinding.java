/*
 * Holds typed references to the views of the salient_layout_video_control_panel layout, so callers
 * can reach its seek bar, check boxes, progress bars, text views and image views without repeated
 * lookups. A caller gets an instance from one of the inflate overloads, which inflate the layout
 * and pass its root to bind, or calls bind directly on a root view that already exists. bind looks
 * up all twenty-three child views by id and builds the object only when each one is found, so
 * every public field of a returned instance is non-null. All fields are final, so the references
 * never change after construction.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;

/**
 * getRoot returns a RelativeLayout rather than a plain View because bind casts the layout root to
 * that type before constructing the binding.
 */
public final class SalientLayoutVideoControlPanelBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is the same object that was passed to bind, not a child found
   * by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar bottomSeekProgress;

  @NonNull
  public final CheckBox cbBottomPlay;

  @NonNull
  public final RelativeLayout controlPlane;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView imgOperation;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final CheckBox ivVolume;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llAlert;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llProgressTime;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ProgressBar pbOperation;

  @NonNull
  public final ImageView start;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvProgressTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView videoCover;

  /**
   * The constructor is private so instances come only from bind, which has already checked that
   * every argument was found; it only stores each reference.
   */
  private SalientLayoutVideoControlPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar bottomSeekProgress, @NonNull CheckBox cbBottomPlay,
      @NonNull RelativeLayout controlPlane, @NonNull TextView current,
      @NonNull ImageView imgOperation, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull CheckBox ivVolume, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutTop, @NonNull LinearLayout llAlert,
      @NonNull LinearLayout llOperation, @NonNull LinearLayout llProgressTime,
      @NonNull ProgressBar loading, @NonNull ProgressBar pbOperation, @NonNull ImageView start,
      @NonNull LinearLayout startLayout, @NonNull TextView total, @NonNull TextView tvAlert,
      @NonNull TextView tvConfirm, @NonNull TextView tvProgressTime, @NonNull TextView tvTitle,
      @NonNull ImageView videoCover) {
    this.rootView = rootView;
    this.bottomSeekProgress = bottomSeekProgress;
    this.cbBottomPlay = cbBottomPlay;
    this.controlPlane = controlPlane;
    this.current = current;
    this.imgOperation = imgOperation;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivVolume = ivVolume;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llAlert = llAlert;
    this.llOperation = llOperation;
    this.llProgressTime = llProgressTime;
    this.loading = loading;
    this.pbOperation = pbOperation;
    this.start = start;
    this.startLayout = startLayout;
    this.total = total;
    this.tvAlert = tvAlert;
    this.tvConfirm = tvConfirm;
    this.tvProgressTime = tvProgressTime;
    this.tvTitle = tvTitle;
    this.videoCover = videoCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalientLayoutVideoControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalientLayoutVideoControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. The false
    // flag makes inflate return the layout's own root rather than the parent, so bind receives the
    // right view.
    View root = inflater.inflate(R.layout.salient_layout_video_control_panel, parent, false);
    // When attachToParent is true, the root is added here explicitly, so a caller asking to attach
    // must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths end in bind, so a missing view surfaces as the same exception whether or not the
    // root was attached.
    return bind(root);
  }

  @NonNull
  public static SalientLayoutVideoControlPanelBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Every failed lookup breaks out of this labelled block, which skips the return at its end and
    // lands on the single throw. Leaving the block normally is only possible through that return.
    missingId: {
      id = R.id.bottom_seek_progress;
      // findViewById searches rootView and all of its descendants, so a view with this id anywhere
      // in the tree passes the check, not only a direct child.
      SeekBar bottomSeekProgress = rootView.findViewById(id);
      if (bottomSeekProgress == null) {
        // The message reports the Java field name, which differs from the XML id wherever the id
        // has underscores: bottom_seek_progress is reported as bottomSeekProgress.
        missingId = "bottomSeekProgress";
        break missingId;
      }

      id = R.id.cbBottomPlay;
      CheckBox cbBottomPlay = rootView.findViewById(id);
      if (cbBottomPlay == null) {
        missingId = "cbBottomPlay";
        break missingId;
      }

      id = R.id.controlPlane;
      RelativeLayout controlPlane = rootView.findViewById(id);
      if (controlPlane == null) {
        missingId = "controlPlane";
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        missingId = "current";
        break missingId;
      }

      id = R.id.imgOperation;
      ImageView imgOperation = rootView.findViewById(id);
      if (imgOperation == null) {
        missingId = "imgOperation";
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        missingId = "ivLeft";
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        missingId = "ivRight";
        break missingId;
      }

      id = R.id.ivVolume;
      CheckBox ivVolume = rootView.findViewById(id);
      if (ivVolume == null) {
        missingId = "ivVolume";
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        missingId = "layoutBottom";
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        missingId = "layoutTop";
        break missingId;
      }

      id = R.id.llAlert;
      LinearLayout llAlert = rootView.findViewById(id);
      if (llAlert == null) {
        missingId = "llAlert";
        break missingId;
      }

      id = R.id.llOperation;
      LinearLayout llOperation = rootView.findViewById(id);
      if (llOperation == null) {
        missingId = "llOperation";
        break missingId;
      }

      id = R.id.llProgressTime;
      LinearLayout llProgressTime = rootView.findViewById(id);
      if (llProgressTime == null) {
        missingId = "llProgressTime";
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        missingId = "loading";
        break missingId;
      }

      id = R.id.pbOperation;
      ProgressBar pbOperation = rootView.findViewById(id);
      if (pbOperation == null) {
        missingId = "pbOperation";
        break missingId;
      }

      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        missingId = "start";
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = rootView.findViewById(id);
      if (startLayout == null) {
        missingId = "startLayout";
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        missingId = "total";
        break missingId;
      }

      id = R.id.tvAlert;
      TextView tvAlert = rootView.findViewById(id);
      if (tvAlert == null) {
        missingId = "tvAlert";
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        missingId = "tvConfirm";
        break missingId;
      }

      id = R.id.tvProgressTime;
      TextView tvProgressTime = rootView.findViewById(id);
      if (tvProgressTime == null) {
        missingId = "tvProgressTime";
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      id = R.id.video_cover;
      ImageView videoCover = rootView.findViewById(id);
      if (videoCover == null) {
        missingId = "videoCover";
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. If a root of any other type is
      // passed to bind, this line throws ClassCastException after all the lookups have succeeded.
      return new SalientLayoutVideoControlPanelBinding((RelativeLayout) rootView, bottomSeekProgress,
          cbBottomPlay, controlPlane, current, imgOperation, ivLeft, ivRight, ivVolume,
          layoutBottom, layoutTop, llAlert, llOperation, llProgressTime, loading, pbOperation,
          start, startLayout, total, tvAlert, tvConfirm, tvProgressTime, tvTitle, videoCover);
    }
    // This line is reached only through a break, so missingId is always assigned here. Throwing
    // instead of returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
