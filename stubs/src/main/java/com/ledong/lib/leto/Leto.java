// Plain stand-in for the Leto mini-game host's com.ledong.lib.leto.Leto: the game centre only says it is not
// available here.
package com.ledong.lib.leto;

import android.content.Context;
import android.widget.Toast;

public class Leto {
    private static final Leto INSTANCE = new Leto();

    public static Leto getInstance() {
        return INSTANCE;
    }

    public static void startGameCenter(Context context) {
        Toast.makeText(context, "此内容在本机不可用", Toast.LENGTH_SHORT).show();
    }
}
