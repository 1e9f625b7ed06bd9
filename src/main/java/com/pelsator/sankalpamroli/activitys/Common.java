package com.pelsator.sankalpamroli.activitys;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Common {
    public static void setPreferenceString(Context con,String String_NAME, String key) {
        SharedPreferences preferenceManager = PreferenceManager.getDefaultSharedPreferences(con);
        SharedPreferences.Editor editor = preferenceManager.edit();
        editor.putString(String_NAME, key);
        editor.commit();
    }

    public static void setPreferenceStringB(Context con,String String_NAME, boolean key) {
        SharedPreferences preferenceManager = PreferenceManager.getDefaultSharedPreferences(con);
        SharedPreferences.Editor editor = preferenceManager.edit();
        editor.putBoolean(String_NAME, key);
        editor.commit();
    }

    public static String getPreferenceString(Context con,String String_NAME,String Defaultvalue) {
        SharedPreferences preferenceManager = PreferenceManager.getDefaultSharedPreferences(con);
        String s = preferenceManager.getString(String_NAME, Defaultvalue);
        return s;
    }

    public static Boolean getPreferenceStringB(Context con,String String_NAME,boolean Defaultvalue) {
        SharedPreferences preferenceManager = PreferenceManager.getDefaultSharedPreferences(con);
        Boolean isLoginView = preferenceManager.getBoolean(String_NAME, Defaultvalue);
        return isLoginView;
    }
}
