/*
 * Application subclass that stores itself in a static field when the process starts and sets up
 * the LitePal database. Other code reaches its clipboard-copy and text-sharing helpers through
 * getInstance().
 */
package com.beltelin.trans.yamfwtvbir;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import org.litepal.LitePal;

public class App extends Application {
    /**
     * Set once in onCreate. getInstance returns null until the Application has been created.
     */
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LitePal.initialize(this);
    }

    public void copyText(String text) {
        ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(this, "已复制", Toast.LENGTH_SHORT).show();
    }

    public void shareText(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, "分享");
        // A chooser started from a non-Activity context has no current task to join, so it needs
        // FLAG_ACTIVITY_NEW_TASK. An Activity context can start it in its own task.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
