/*
 * Shows the installed app's version name in the about screen. The version is read from the package
 * manager for the app's own package.
 */
package com.beltelin.trans.yamfwtvbir.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import falyjghn.com.dezbv.R;

/** 关于：应用名称与版本。 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package can't be found, the label still shows its prefix, followed by an
            // empty version.
            version = "";
        }
        ((TextView) findViewById(R.id.version)).setText("版本 " + version);
    }
}
