/*
 * Binds the fragment_play layout, whose top view is a ConstraintLayout, to typed fields. These are
 * five included sections each wrapped in a DialogQqMsgPopBinding, an ad FrameLayout and
 * LinearLayout, five play_ and five tv_ TextViews, and a nested ConstraintLayout with id root. The
 * inflate overloads read the layout and give its root to bind. bind looks up eighteen ids in a
 * fixed order and wraps each included view as soon as it is found. It then either builds the
 * binding or throws naming the first absent view. All fields are final and set once by the private
 * constructor.
 */
package com.zd.windinfo.lets.palyclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zd.windinfo.lets.palyclient.R;

public final class FragmentPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the five dialog fields wraps a different included view with the same nested binding
   * type. Their children are reached through these fields, not through this class.
   */
  @NonNull
  public final DialogQqMsgPopBinding dialogFriend;

  @NonNull
  public final DialogQqMsgPopBinding dialogPlay;

  @NonNull
  public final DialogQqMsgPopBinding dialogRecre;

  @NonNull
  public final DialogQqMsgPopBinding dialogSchool;

  @NonNull
  public final DialogQqMsgPopBinding dialogStar;

  @NonNull
  public final FrameLayout fragmentAd;

  @NonNull
  public final LinearLayout lineAd;

  @NonNull
  public final TextView playFriends;

  @NonNull
  public final TextView playGames;

  @NonNull
  public final TextView playRecreation;

  @NonNull
  public final TextView playSchool;

  @NonNull
  public final TextView playStar;

  /**
   * This view is found by R.id.root like any other child. It is a separate field from rootView,
   * which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvRec;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvStart;

  /**
   * The constructor is private so that instances come only from bind, after every lookup has
   * succeeded.
   */
  private FragmentPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialogQqMsgPopBinding dialogFriend, @NonNull DialogQqMsgPopBinding dialogPlay,
      @NonNull DialogQqMsgPopBinding dialogRecre, @NonNull DialogQqMsgPopBinding dialogSchool,
      @NonNull DialogQqMsgPopBinding dialogStar, @NonNull FrameLayout fragmentAd,
      @NonNull LinearLayout lineAd, @NonNull TextView playFriends, @NonNull TextView playGames,
      @NonNull TextView playRecreation, @NonNull TextView playSchool, @NonNull TextView playStar,
      @NonNull ConstraintLayout root, @NonNull TextView tvFriend, @NonNull TextView tvGame,
      @NonNull TextView tvRec, @NonNull TextView tvSchool, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.dialogFriend = dialogFriend;
    this.dialogPlay = dialogPlay;
    this.dialogRecre = dialogRecre;
    this.dialogSchool = dialogSchool;
    this.dialogStar = dialogStar;
    this.fragmentAd = fragmentAd;
    this.lineAd = lineAd;
    this.playFriends = playFriends;
    this.playGames = playGames;
    this.playRecreation = playRecreation;
    this.playSchool = playSchool;
    this.playStar = playStar;
    this.root = root;
    this.tvFriend = tvFriend;
    this.tvGame = tvGame;
    this.tvRec = tvRec;
    this.tvSchool = tvSchool;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the call returns the layout's root. Attaching is then
    // done by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its name first, so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "dialogFriend";
      View dialogFriend = rootView.findViewById(R.id.dialog_friend);
      if (dialogFriend == null) {
        break missingId;
      }
      // The view found under dialog_friend is passed to DialogQqMsgPopBinding.bind, and that
      // result, not the raw view, is what the field stores. The same step follows each of the
      // other four dialog lookups.
      DialogQqMsgPopBinding binding_dialogFriend = DialogQqMsgPopBinding.bind(dialogFriend);

      missingId = "dialogPlay";
      View dialogPlay = rootView.findViewById(R.id.dialog_play);
      if (dialogPlay == null) {
        break missingId;
      }
      DialogQqMsgPopBinding binding_dialogPlay = DialogQqMsgPopBinding.bind(dialogPlay);

      missingId = "dialogRecre";
      View dialogRecre = rootView.findViewById(R.id.dialog_recre);
      if (dialogRecre == null) {
        break missingId;
      }
      DialogQqMsgPopBinding binding_dialogRecre = DialogQqMsgPopBinding.bind(dialogRecre);

      missingId = "dialogSchool";
      View dialogSchool = rootView.findViewById(R.id.dialog_school);
      if (dialogSchool == null) {
        break missingId;
      }
      DialogQqMsgPopBinding binding_dialogSchool = DialogQqMsgPopBinding.bind(dialogSchool);

      missingId = "dialogStar";
      View dialogStar = rootView.findViewById(R.id.dialog_star);
      if (dialogStar == null) {
        break missingId;
      }
      DialogQqMsgPopBinding binding_dialogStar = DialogQqMsgPopBinding.bind(dialogStar);

      // From here on the lookups are plain typed views with no nested binding.
      missingId = "fragmentAd";
      FrameLayout fragmentAd = rootView.findViewById(R.id.fragmentAd);
      if (fragmentAd == null) {
        break missingId;
      }

      missingId = "lineAd";
      LinearLayout lineAd = rootView.findViewById(R.id.lineAd);
      if (lineAd == null) {
        break missingId;
      }

      missingId = "playFriends";
      TextView playFriends = rootView.findViewById(R.id.play_friends);
      if (playFriends == null) {
        break missingId;
      }

      missingId = "playGames";
      TextView playGames = rootView.findViewById(R.id.play_games);
      if (playGames == null) {
        break missingId;
      }

      missingId = "playRecreation";
      TextView playRecreation = rootView.findViewById(R.id.play_recreation);
      if (playRecreation == null) {
        break missingId;
      }

      missingId = "playSchool";
      TextView playSchool = rootView.findViewById(R.id.play_school);
      if (playSchool == null) {
        break missingId;
      }

      missingId = "playStar";
      TextView playStar = rootView.findViewById(R.id.play_star);
      if (playStar == null) {
        break missingId;
      }

      // The name recorded is "root", even though this view differs from the rootView argument of
      // this method.
      missingId = "root";
      ConstraintLayout root = rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "tvFriend";
      TextView tvFriend = rootView.findViewById(R.id.tv_friend);
      if (tvFriend == null) {
        break missingId;
      }

      missingId = "tvGame";
      TextView tvGame = rootView.findViewById(R.id.tv_game);
      if (tvGame == null) {
        break missingId;
      }

      missingId = "tvRec";
      TextView tvRec = rootView.findViewById(R.id.tv_rec);
      if (tvRec == null) {
        break missingId;
      }

      missingId = "tvSchool";
      TextView tvSchool = rootView.findViewById(R.id.tv_school);
      if (tvSchool == null) {
        break missingId;
      }

      missingId = "tvStart";
      TextView tvStart = rootView.findViewById(R.id.tv_start);
      if (tvStart == null) {
        break missingId;
      }

      // This line is reached only after all eighteen lookups pass. rootView is cast to
      // ConstraintLayout, so a root of another type throws ClassCastException.
      return new FragmentPlayBinding((ConstraintLayout) rootView, binding_dialogFriend,
          binding_dialogPlay, binding_dialogRecre, binding_dialogSchool, binding_dialogStar,
          fragmentAd, lineAd, playFriends, playGames, playRecreation, playSchool, playStar, root,
          tvFriend, tvGame, tvRec, tvSchool, tvStart);
    }
    // The message carries the camel-case field name, not the resource id. For example, if
    // R.id.play_games is absent, lookups stop right after playFriends, the message is "Missing
    // required view with ID: playGames", and no later id is checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
