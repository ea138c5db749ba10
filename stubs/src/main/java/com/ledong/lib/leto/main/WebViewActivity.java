// Plain stand-in for the Leto mini-game host's com.ledong.lib.leto.main.WebViewActivity (named only as a class; never started).
package com.ledong.lib.leto.main;

public class WebViewActivity extends android.app.Activity {
}
