// Plain stand-in for the Leto mini-game host's com.ledong.lib.minigame.GameCenterHomeFragment: only says the game
// centre is not available here.
package com.ledong.lib.minigame;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class GameCenterHomeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        TextView t = new TextView(inflater.getContext());
        t.setGravity(Gravity.CENTER);
        t.setText("此内容在本机不可用");
        return t;
    }
}
