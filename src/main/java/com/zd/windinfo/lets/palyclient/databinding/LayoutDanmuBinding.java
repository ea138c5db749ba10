/*
 * Gives typed access to the layout_danmu layout: a LinearLayout root with a RoundedImageView and a
 * TextView. The inflate overloads build the tree and pass it to bind. bind looks up both children
 * in order and either returns a binding with every field set or throws, naming the first one
 * missing.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zd.windinfo.lets.palyclient.R;

public final class LayoutDanmuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivHeader;

  @NonNull
  public final TextView tvInfo;

  private LayoutDanmuBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivHeader,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. When attachToParent is true, the addView below
    // adds the root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_danmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDanmuBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the error can report which view is missing.
    String missingId;
    missingId: {
      missingId = "ivHeader";
      RoundedImageView ivHeader = (RoundedImageView) rootView.findViewById(R.id.iv_header);
      if (ivHeader == null) {
        break missingId;
      }

      missingId = "tvInfo";
      TextView tvInfo = (TextView) rootView.findViewById(R.id.tv_info);
      if (tvInfo == null) {
        break missingId;
      }

      return new LayoutDanmuBinding((LinearLayout) rootView, ivHeader, tvInfo);
    }
    // The message uses the field name, not the resource name: a missing R.id.iv_header yields a
    // message ending in ivHeader.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
