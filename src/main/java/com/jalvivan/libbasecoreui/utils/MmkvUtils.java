/*
 * Every call opens the private preferences file "mmkv" through the app from the utility library's
 * Utils; reads go through the boolean and String overloads.
 */
package com.jalvivan.libbasecoreui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/** The app's key-value store (kept in SharedPreferences: MMKV's native library has no JVM build). */
public class MmkvUtils {
    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    public static void save(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            // Other types are stored as their text; a null value stores null, which removes the
            // key.
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        // apply writes to disk in the background; the new value is readable at once.
        editor.apply();
    }

    public static boolean get(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static String get(String key, String defValue) {
        return prefs().getString(key, defValue);
    }
}
