/*
 * Binds the fragment_people_heart layout, which has a FrameLayout root with a RecyclerView and a
 * SmartRefreshLayout found by id. The inflate overloads load the layout and pass its root to bind.
 * bind checks each child in order, recyclePeo before refresh, and either returns a binding whose
 * fields are final or throws naming the first absent view.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zd.windinfo.lets.palyclient.R;

public final class FragmentPeopleHeartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclePeo;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentPeopleHeartBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclePeo, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recyclePeo = recyclePeo;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeopleHeartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeopleHeartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind needs.
    // With attachToParent true the root is then added to parent, so parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_people_heart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeopleHeartBinding bind(@NonNull View rootView) {
    // Each lookup records its name first, so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "recyclePeo";
      RecyclerView recyclePeo = rootView.findViewById(R.id.recyclePeo);
      if (recyclePeo == null) {
        break missingId;
      }

      missingId = "refresh";
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      // The root is cast, not checked, so bind works only on a view whose top element is a
      // FrameLayout.
      return new FragmentPeopleHeartBinding((FrameLayout) rootView, recyclePeo, refresh);
    }
    // The reported name is the field name, so a missing R.id.recyclePeo gives "Missing required
    // view with ID: recyclePeo". If both views are missing, only the first is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
