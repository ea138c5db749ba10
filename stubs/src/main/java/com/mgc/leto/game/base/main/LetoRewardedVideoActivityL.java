// Plain stand-in for the Leto mini-game host's com.mgc.leto.game.base.main.LetoRewardedVideoActivityL (named only
// as a class; never started).
package com.mgc.leto.game.base.main;

public class LetoRewardedVideoActivityL extends android.app.Activity {
}
