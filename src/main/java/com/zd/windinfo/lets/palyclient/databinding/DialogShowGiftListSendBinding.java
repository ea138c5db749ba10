/*
 * Inflates or wraps the dialog_show_gift_list_send layout and exposes its FrameLayout root and its
 * one RecyclerView. Both inflate overloads end in bind, which finds the list by ID and throws a
 * NullPointerException naming the field if it is absent.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;

public final class DialogShowGiftListSendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycDialog;

  private DialogShowGiftListSendBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycDialog) {
    this.rootView = rootView;
    this.recycDialog = recycDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowGiftListSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowGiftListSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it. With attachToRoot false, the
    // call returns the inflated view itself. Attachment is done by hand below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_show_gift_list_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowGiftListSendBinding bind(@NonNull View rootView) {
    RecyclerView recycDialog = rootView.findViewById(R.id.recyc_dialog);
    if (recycDialog == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("recycDialog"));
    }
    // The cast assumes the layout's root element is a FrameLayout; any other root type throws
    // ClassCastException here.
    return new DialogShowGiftListSendBinding((FrameLayout) rootView, recycDialog);
  }
}
