/*
 * Binds the fragment_chat layout, a FrameLayout root holding a ChatLayout from the imported chat
 * UI kit under chat_im_layout. Both inflate overloads create the view tree and pass it to bind,
 * the only path that builds an instance.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.zd.windinfo.lets.palyclient.R;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChatLayout chatImLayout;

  private FragmentChatBinding(@NonNull FrameLayout rootView, @NonNull ChatLayout chatImLayout) {
    this.rootView = rootView;
    this.chatImLayout = chatImLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root for bind; parent, if given,
    // supplies layout params only.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // The ChatLayout must be a descendant of the root. If it is absent, construction stops with an
    // exception naming chatImLayout.
    ChatLayout chatImLayout = rootView.findViewById(R.id.chat_im_layout);
    if (chatImLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("chatImLayout"));
    }
    return new FragmentChatBinding((FrameLayout) rootView, chatImLayout);
  }
}
