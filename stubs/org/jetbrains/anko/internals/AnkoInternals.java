/*
 * Stand-in for Anko's internalStartActivity (Anko is not served): starts the activity with the
 * pairs as intent extras.
 */
package org.jetbrains.anko.internals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

import kotlin.Pair;

public class AnkoInternals {

    public static void internalStartActivity(Context ctx, Class<? extends Activity> activity, Pair<String, ?>[] params) {
        Intent intent = new Intent(ctx, activity);
        Bundle extras = new Bundle();
        for (Pair<String, ?> pair : params) {
            extras.putSerializable(pair.getFirst(), (Serializable) pair.getSecond());
        }
        intent.putExtras(extras);
        ctx.startActivity(intent);
    }
}
