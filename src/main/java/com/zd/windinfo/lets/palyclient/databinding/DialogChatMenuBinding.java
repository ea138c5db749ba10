/*
 * Binds the dialog_chat_menu layout, a FrameLayout root with two TextViews stored as tvBlock and
 * tvReport. Callers obtain it through inflate or bind. bind finds tv_block, then tv_report, and
 * throws naming whichever is missing first.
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

import com.zd.windinfo.lets.palyclient.R;

public final class DialogChatMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvReport;

  /**
   * Stores views that bind has already checked. The fields are final, so each binding stays tied
   * to the views of one inflated tree.
   */
  private DialogChatMenuBinding(@NonNull FrameLayout rootView, @NonNull TextView tvBlock,
      @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.tvBlock = tvBlock;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chat_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatMenuBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_block;
      missingId = "tvBlock";
      TextView tvBlock = rootView.findViewById(id);
      if (tvBlock == null) {
        break missingId;
      }

      // Reached only after tv_block was found, so a failure here always names tvReport.
      id = R.id.tv_report;
      missingId = "tvReport";
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      // The root is cast to FrameLayout to match getRoot, so any other root type throws
      // ClassCastException.
      return new DialogChatMenuBinding((FrameLayout) rootView, tvBlock, tvReport);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
