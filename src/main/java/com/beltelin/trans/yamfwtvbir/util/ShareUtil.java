/*
 * Shares text through the App singleton's chooser, using the given activity as the launch context.
 */
package com.beltelin.trans.yamfwtvbir.util;

import android.app.Activity;

import com.beltelin.trans.yamfwtvbir.App;

public class ShareUtil {

    public static void share(Activity activity, String text) {
        App.getInstance().shareText(activity, text);
    }
}
