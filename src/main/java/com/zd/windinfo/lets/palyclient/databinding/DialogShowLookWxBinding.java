/*
 * Binds the dialog_show_look_wx layout, holding its LinearLayout root, a Button under btn_buy and
 * a TextView under btn_cancel. Every inflate call goes through bind, which looks up the two
 * children in a fixed order and throws on the first one it cannot find. A returned binding
 * therefore never holds a null field.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;

public final class DialogShowLookWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final TextView btnCancel;

  private DialogShowLookWxBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuy,
      @NonNull TextView btnCancel) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowLookWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowLookWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. Attachment happens on the next lines,
    // which dereference parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_show_look_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowLookWxBinding bind(@NonNull View rootView) {
    // Records the name of the first missing view, then breaks out to throw.
    String missingId;
    missingId: {
      missingId = "btnBuy";
      Button btnBuy = rootView.findViewById(R.id.btn_buy);
      if (btnBuy == null) {
        break missingId;
      }

      // Example: if btn_buy exists but btn_cancel does not, the break lands with missingId set to
      // "btnCancel", and the message ends with that name.
      missingId = "btnCancel";
      TextView btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      return new DialogShowLookWxBinding((LinearLayout) rootView, btnBuy, btnCancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
