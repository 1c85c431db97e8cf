/*
 * Starts the camera, which writes a photo into a fixed cache file shared through the app's
 * FileProvider. If a photo was taken, the file path goes to DistinguishActivity. Either way, this
 * activity finishes once the camera returns.
 */
package com.beltelin.trans.yamfwtvbir.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 用系统相机拍照，再把照片路径交给 DistinguishActivity 识别；取消拍照则关闭。
 */
public class PhotographActivity extends AppCompatActivity {
    /**
     * Reassigned in every onCreate. This way the callback still has the path if the activity is
     * recreated while the camera is open.
     */
    private File picture;

    /**
     * Registered as a field initializer because result callbacks must be registered before the
     * activity reaches the started state.
     */
    private final ActivityResultLauncher<Uri> camera = registerForActivityResult(new ActivityResultContracts.TakePicture(), taken -> {
        if (taken) {
            Intent intent = new Intent(this, DistinguishActivity.class);
            intent.putExtra("PicturePath", picture.getAbsolutePath());
            startActivity(intent);
        }
        finish();
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        picture = new File(getCacheDir(), "photo.jpg");
        // Only a first start launches the camera. After recreation, the pending result arrives
        // through the registered callback instead.
        if (savedInstanceState == null) {
            camera.launch(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", picture));
        }
    }
}
