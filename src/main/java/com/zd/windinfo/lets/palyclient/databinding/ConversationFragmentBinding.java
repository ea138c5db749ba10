/*
 * Binds the conversation_fragment layout, holding its LinearLayout root and the ConversationLayout
 * under conversation_layout. Both inflate overloads end in bind, so a missing ConversationLayout
 * shows up as a NullPointerException whichever entry point is used.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.zd.windinfo.lets.palyclient.R;

public final class ConversationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConversationLayout conversationLayout;

  private ConversationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConversationLayout conversationLayout) {
    this.rootView = rootView;
    this.conversationLayout = conversationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root has no parent and no layout
    // params taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationFragmentBinding bind(@NonNull View rootView) {
    // id is written before each lookup alongside missingId, but only missingId reaches the error
    // message. When the lookup fails, the message reads "Missing required view with ID:
    // conversationLayout".
    int id;
    String missingId;
    missingId: {
      id = R.id.conversation_layout;
      missingId = "conversationLayout";
      ConversationLayout conversationLayout = rootView.findViewById(id);
      if (conversationLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException.
      return new ConversationFragmentBinding((LinearLayout) rootView, conversationLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
