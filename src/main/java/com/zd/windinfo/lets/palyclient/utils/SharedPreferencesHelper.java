/*
 * Stores and reads one string under a fixed key in a private preferences file, writing
 * synchronously with commit.
 */
package com.zd.windinfo.lets.palyclient.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesHelper {

    private String Name_SP = "happy_sp";
    private String KEY_DATA = "happy_code";

    private SharedPreferences sharedPreferences;
    /**
     * Created once in the constructor and reused by putData and clear.
     */
    private SharedPreferences.Editor editor;

    public SharedPreferencesHelper( Context context) {
        sharedPreferences = context.getSharedPreferences( Name_SP, context.MODE_PRIVATE );
        editor = sharedPreferences.edit();
    }

    // 存储数据
    public void putData(String   data) {
        editor.putString( KEY_DATA, data );
        editor.commit();//提交所有修改
    }

    /**
     * 获取数据
     */
    public String getData() {
        // Returns "0" when nothing has been stored or after clear.
        String data = sharedPreferences.getString(KEY_DATA, "0");
        return data;
    }

    /**
     * 清空数据
     */
    public void clear(){
        // Removes every key in this file, not only KEY_DATA.
        editor.clear();
        editor.commit();
    }



}
