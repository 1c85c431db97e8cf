/*
 * Shows one note. start copies the note's title, content and time strings into intent extras, and
 * onCreate puts each one back into its TextView. The screen itself never queries the database.
 */
package com.beltelin.trans.yamfwtvbir.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beltelin.trans.yamfwtvbir.entity.LogModel;

import falyjghn.com.dezbv.R;

/** 显示一条笔记的主题、内容和时间。 */
public class LogActivity extends AppCompatActivity {

    public static void start(Context context, LogModel model) {
        Intent intent = new Intent(context, LogActivity.class);
        // These three extra keys must match the ones read in onCreate. A missing extra shows as
        // empty text.
        intent.putExtra("title", model.getTitle());
        intent.putExtra("content", model.getContent());
        intent.putExtra("time", model.getTime());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.content)).setText(getIntent().getStringExtra("content"));
        ((TextView) findViewById(R.id.time)).setText(getIntent().getStringExtra("time"));
    }
}
