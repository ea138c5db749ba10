/*
 * Exposes the views of the activity_receive_gift_list layout, a LinearLayout root holding a list,
 * a title bar and a refresh layout, as non-null fields. inflate builds the view tree and passes
 * its root to bind. bind resolves all three children by ID before calling the private constructor
 * and throws on the first one it cannot find.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zd.windinfo.lets.palyclient.R;
import com.zd.windinfo.lets.palyclient.widget.ImageTitleBar;

public final class ActivityReceiveGiftListBinding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView giftRecyc;

  @NonNull
  public final ImageTitleBar giftTitle;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Reached only from bind, after each view has been null-checked.
   */
  private ActivityReceiveGiftListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView giftRecyc, @NonNull ImageTitleBar giftTitle,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.giftRecyc = giftRecyc;
    this.giftTitle = giftTitle;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below, not by the inflater. attachToParent true with a null
    // parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.activity_receive_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveGiftListBinding bind(@NonNull View rootView) {
    String missingId;
    // The first view not found is recorded and the later lookups are skipped. With gift_recyc
    // absent, missingId is "giftRecyc" before giftTitle or refresh is looked up.
    missingId: {
      RecyclerView giftRecyc = rootView.findViewById(R.id.gift_recyc);
      if (giftRecyc == null) {
        missingId = "giftRecyc";
        break missingId;
      }

      ImageTitleBar giftTitle = rootView.findViewById(R.id.gift_title);
      if (giftTitle == null) {
        missingId = "giftTitle";
        break missingId;
      }

      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        missingId = "refresh";
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a LinearLayout.
      return new ActivityReceiveGiftListBinding((LinearLayout) rootView, giftRecyc, giftTitle,
          refresh);
    }
    // The message carries the field name, for example "giftTitle" for R.id.gift_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
