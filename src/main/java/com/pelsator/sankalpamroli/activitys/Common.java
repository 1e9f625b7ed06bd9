/*
 * Static helpers that store and read string and boolean values in the app's default
 * SharedPreferences, keyed by the given name. Both setters commit synchronously before returning.
 */
package com.pelsator.sankalpamroli.activitys;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Common {
    public static void setPreferenceString(Context con,String String_NAME, String value) {
        SharedPreferences preferenceManager = PreferenceManager.getDefaultSharedPreferences(con);
        SharedPreferences.Editor editor = preferenceManager.edit();
        editor.putString(String_NAME, value);
        // commit writes to disk on the calling thread and blocks until it finishes, unlike apply.
        editor.commit();
    }

    public static void setPreferenceStringB(Context con,String String_NAME, boolean value) {
        SharedPreferences preferenceManager = PreferenceManager.getDefaultSharedPreferences(con);
        SharedPreferences.Editor editor = preferenceManager.edit();
        editor.putBoolean(String_NAME, value);
        editor.commit();
    }

    public static String getPreferenceString(Context con,String String_NAME,String Defaultvalue) {
        SharedPreferences preferenceManager = PreferenceManager.getDefaultSharedPreferences(con);
        // Returns Defaultvalue when the key has never been stored.
        return preferenceManager.getString(String_NAME, Defaultvalue);
    }

    /**
     * The primitive result is autoboxed, so the returned Boolean is never null.
     */
    public static Boolean getPreferenceStringB(Context con,String String_NAME,boolean Defaultvalue) {
        SharedPreferences preferenceManager = PreferenceManager.getDefaultSharedPreferences(con);
        return preferenceManager.getBoolean(String_NAME, Defaultvalue);
    }
}
