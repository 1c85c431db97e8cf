/*
 * Wraps one named, private SharedPreferences file for reading and writing ints. It also shows the
 * toast telling the user their free translations are used up.
 */
package com.beltelin.trans.yamfwtvbir.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

public class SpManager {
    private final Context context;
    private final SharedPreferences prefs;

    public SpManager(Context context, String name) {
        this.context = context;
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        // apply saves to disk in the background. A getInt right after this already returns the new
        // value.
        prefs.edit().putInt(key, value).apply();
    }

    /** 免费翻译次数已用完。 */
    public void onLimitReached() {
        Toast.makeText(context, "免费翻译次数已用完", Toast.LENGTH_SHORT).show();
    }
}
