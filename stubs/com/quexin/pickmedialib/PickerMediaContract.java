/*
 * Stand-in for the picker library's contract (the library is not served): asks the system's picker
 * for a file of the parameter's type and copies the picked file into the app's cache, so that the
 * result holds a path the app can read.
 */
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class PickerMediaContract extends ActivityResultContract<PickerMediaParameter, PickerMediaResult> {
    private Context context;
    private int requestCode;

    @Override
    public Intent createIntent(Context context, PickerMediaParameter input) {
        this.context = context.getApplicationContext();
        this.requestCode = input.requestCode;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(input.mimeType);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }

    @Override
    public PickerMediaResult parseResult(int resultCode, Intent intent) {
        ArrayList<MediaModel> picked = new ArrayList<>();
        Uri uri = intent == null ? null : intent.getData();
        if (resultCode == Activity.RESULT_OK && uri != null && context != null) {
            File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis());
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                picked.add(new MediaModel(file.getAbsolutePath()));
            } catch (IOException | NullPointerException e) {
                file.delete();
            }
        }
        return new PickerMediaResult(requestCode, picked);
    }
}
