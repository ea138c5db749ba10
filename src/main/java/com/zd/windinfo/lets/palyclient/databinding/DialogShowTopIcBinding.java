/*
 * Binds the dialog_show_top_ic layout, whose FrameLayout root holds one RecyclerView stored as
 * recycTopic. Both inflate overloads end in bind. The overload without a parent inflates the tree
 * detached, with no layout params taken from a parent.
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

public final class DialogShowTopIcBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycTopic;

  private DialogShowTopIcBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycTopic) {
    this.rootView = rootView;
    this.recycTopic = recycTopic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowTopIcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowTopIcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show_top_ic, parent, false);
    // parent is dereferenced here, so it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowTopIcBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block: a null lookup throws at once with
    // the field name. The cast below expects the root itself to be a FrameLayout.
    RecyclerView recycTopic = rootView.findViewById(R.id.recycTopic);
    if (recycTopic == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("recycTopic"));
    }
    return new DialogShowTopIcBinding((FrameLayout) rootView, recycTopic);
  }
}
