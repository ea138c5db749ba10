/*
 * Wraps the layout R.layout.activity_video_triple_picker, whose id video_choose_layout holds the
 * app's own TripleRecordVideoPicker. bind looks it up and pairs it with the LinearLayout root, and
 * both inflate overloads end in bind.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.txvideo.videochoose.TripleRecordVideoPicker;

@SuppressWarnings("all")
public final class ActivityVideoTriplePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same id as in ActivityVideoPickerBinding but is typed to TripleRecordVideoPicker.
   * findViewById's generic result is cast to this type on assignment, so a view of another class
   * under that id fails with ClassCastException.
   */
  @NonNull
  public final TripleRecordVideoPicker videoChooseLayout;

  private ActivityVideoTriplePickerBinding(@NonNull LinearLayout rootView,
      @NonNull TripleRecordVideoPicker videoChooseLayout) {
    this.rootView = rootView;
    this.videoChooseLayout = videoChooseLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoTriplePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoTriplePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false and added to parent only on request.
    View root = inflater.inflate(R.layout.activity_video_triple_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTriplePickerBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "videoChooseLayout";
      // A null result sends control past the return to the throw, with "videoChooseLayout" in the
      // message.
      TripleRecordVideoPicker videoChooseLayout = rootView.findViewById(R.id.video_choose_layout);
      if (videoChooseLayout == null) {
        break missingId;
      }

      return new ActivityVideoTriplePickerBinding((LinearLayout) rootView, videoChooseLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
