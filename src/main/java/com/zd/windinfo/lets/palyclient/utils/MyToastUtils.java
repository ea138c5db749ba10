/*
 * Shows a short system toast with the given message, centred on the screen. Each call builds a new
 * toast from the context read when the class loads.
 */
package com.zd.windinfo.lets.palyclient.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zd.windinfo.lets.palyclient.base.BaseApplication;

public class MyToastUtils {
    private static Context mContxt = BaseApplication.getAppContext();
    private static TextView title;
    private static ImageView img;

    public static void showCenter(String message) {
        Toast toast1 = Toast.makeText(mContxt, "", Toast.LENGTH_SHORT);
        toast1.setText(message);
        toast1.setGravity(Gravity.CENTER, 0, 0);
        toast1.show();

    }

}
