// Plain stand-in for the Leto mini-game host's com.ledong.lib.leto.main.LetoActivityL (named only as a class; never started).
package com.ledong.lib.leto.main;

public class LetoActivityL extends android.app.Activity {
}
