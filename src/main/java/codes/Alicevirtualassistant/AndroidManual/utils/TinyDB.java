/*
 * Wraps the default SharedPreferences of the application context. Ints are read with a
 * caller-given default and written through apply, which saves in the background without blocking
 * the caller.
 */
package codes.Alicevirtualassistant.AndroidManual.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Small key-value store on the app's default SharedPreferences, so values last across restarts.
 */
public class TinyDB {
    private final SharedPreferences preferences;

    public TinyDB(Context context) {
        // Taking the application context means this object keeps no activity alive.
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
