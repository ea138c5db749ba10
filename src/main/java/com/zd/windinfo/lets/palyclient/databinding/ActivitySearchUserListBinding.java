/*
 * Binds the activity_search_user_list layout. inflate builds the tree and passes its root to bind,
 * which finds five children by id, checks each for null in order, and gives them with the root to
 * the private constructor. The public fields then give direct typed access to the text input, the
 * RecyclerView, the SmartRefreshLayout and the other views. A missing child makes bind throw
 * rather than return.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zd.windinfo.lets.palyclient.R;

public final class ActivitySearchUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final FrameLayout line;

  @NonNull
  public final RecyclerView recycSearch;

  /**
   * refresh is a SmartRefreshLayout from the com.scwang library. The same id R.id.refresh is also
   * looked up in activity_system_notice, but each bind searches only its own tree, so each binding
   * finds its own instance.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView searchCancel;

  private ActivitySearchUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText inputName, @NonNull FrameLayout line, @NonNull RecyclerView recycSearch,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView searchCancel) {
    this.rootView = rootView;
    this.inputName = inputName;
    this.line = line;
    this.recycSearch = recycSearch;
    this.refresh = refresh;
    this.searchCancel = searchCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it. The explicit addView below does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchUserListBinding bind(@NonNull View rootView) {
    String missingId;
    // On a null lookup the break leaves missingId naming that view. For instance, if recyc_search
    // is missing, inputName and line are found first and the message ends in recycSearch.
    missingId: {
      missingId = "inputName";
      EditText inputName = rootView.findViewById(R.id.input_name);
      if (inputName == null) {
        break missingId;
      }

      missingId = "line";
      FrameLayout line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "recycSearch";
      RecyclerView recycSearch = rootView.findViewById(R.id.recyc_search);
      if (recycSearch == null) {
        break missingId;
      }

      missingId = "refresh";
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      missingId = "searchCancel";
      TextView searchCancel = rootView.findViewById(R.id.search_cancel);
      if (searchCancel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException.
      return new ActivitySearchUserListBinding((ConstraintLayout) rootView, inputName, line,
          recycSearch, refresh, searchCancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
