/*
 * Stores the personalized-ad switch as a boolean in the private preferences file "ad". The file is
 * reached through the App singleton, so callers pass no context.
 */
package com.beltelin.trans.yamfwtvbir.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.beltelin.trans.yamfwtvbir.App;

/**
 * 个性化广告开关，保存在 SharedPreferences 中。
 */
public class AdPrefs {
    private static final String KEY = "personalized_ad";

    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences("ad", Context.MODE_PRIVATE);
    }

    public static boolean isPersonalizedAdEnabled() {
        // Defaults to true while the user has never changed the switch.
        return prefs().getBoolean(KEY, true);
    }

    public static void setPersonalizedAdEnabled(boolean enabled) {
        // apply writes to disk in the background, but the in-memory value changes at once. A read
        // right after this already sees the new setting.
        prefs().edit().putBoolean(KEY, enabled).apply();
    }
}
