/*
 * Shows a translation failure message to the user as a short toast built on the application
 * instance rather than on any screen.
 */
package com.beltelin.trans.yamfwtvbir.util.translate;

import android.widget.Toast;

import com.beltelin.trans.yamfwtvbir.App;

/** 翻译失败的默认处理：把消息告诉用户。 */
public class TranslateCallbacks {

    public static void onFailure(TranslateListener listener, String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
