/*
 * Hosts a single LogFragment in the shared container layout.
 */
package com.beltelin.trans.yamfwtvbir.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.beltelin.trans.yamfwtvbir.fragment.LogFragment;

import falyjghn.com.dezbv.R;

/** 笔记：显示 LogFragment。 */
public class NoteActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // After recreation the fragment manager restores the existing fragment. Adding only on a
        // first start avoids a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new LogFragment()).commit();
        }
    }
}
