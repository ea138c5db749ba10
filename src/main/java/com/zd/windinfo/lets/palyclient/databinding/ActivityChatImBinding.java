/*
 * Binds the activity_chat_im layout, a LinearLayout holding a single ChatLayout, to a typed field.
 * inflate turns the layout into views and hands the root to bind. bind either finds the
 * chat_im_layout view and builds the binding, or throws naming "chatImLayout".
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.zd.windinfo.lets.palyclient.R;

public final class ActivityChatImBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatLayout chatImLayout;

  private ActivityChatImBinding(@NonNull LinearLayout rootView,
      @NonNull ChatLayout chatImLayout) {
    this.rootView = rootView;
    this.chatImLayout = chatImLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies layout params. addView then attaches the
    // root when asked, which fails if parent is null.
    View root = inflater.inflate(R.layout.activity_chat_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatImBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported if that view is missing.
    String missingId;
    missingId: {
      missingId = "chatImLayout";
      // The search covers rootView and all its descendants, so the ChatLayout need not be a direct
      // child.
      ChatLayout chatImLayout = rootView.findViewById(R.id.chat_im_layout);
      if (chatImLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityChatImBinding((LinearLayout) rootView, chatImLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
