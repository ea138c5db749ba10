// Plain stand-in for the Leto mini-game host's com.ledong.lib.leto.main.LetoActivity (named only as a class; never started).
package com.ledong.lib.leto.main;

public class LetoActivity extends android.app.Activity {
}
