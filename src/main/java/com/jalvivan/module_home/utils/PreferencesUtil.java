/*
 * Wraps one private preferences file in a lazily made, synchronized singleton, and picks each read
 * or write by the runtime type of the value given.
 */
package com.jalvivan.module_home.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The flash settings (PreferencesKey), typed by the default value each is read with. */
public class PreferencesUtil {
    private static PreferencesUtil sInstance;
    private final SharedPreferences mPrefs;

    /**
     * The application context keeps the singleton from holding whatever context was passed in.
     */
    private PreferencesUtil(Context context) {
        mPrefs = context.getApplicationContext().getSharedPreferences("flash_settings", Context.MODE_PRIVATE);
    }

    public static synchronized PreferencesUtil getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PreferencesUtil(context);
        }
        return sInstance;
    }

    public Object getParam(String key, Object defaultValue) {
        // A Boolean default reads a boolean, an Integer default reads an int, and anything else
        // reads a String.
        if (defaultValue instanceof Boolean) {
            return mPrefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return mPrefs.getInt(key, (Integer) defaultValue);
        }
        return mPrefs.getString(key, (String) defaultValue);
    }

    public PreferencesUtil saveParam(String key, Object value) {
        SharedPreferences.Editor editor = mPrefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            // Other types, Long and Float included, are stored as text; null becomes "null".
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
        return this;
    }
}
