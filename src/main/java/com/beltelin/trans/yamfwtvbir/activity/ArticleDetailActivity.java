/*
 * Opens a detail screen for one article. showDetail puts the DataModel into the intent as a
 * Serializable extra under "data", and onCreate reads it back and fills the title and content
 * views.
 */
package com.beltelin.trans.yamfwtvbir.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beltelin.trans.yamfwtvbir.entity.DataModel;

import falyjghn.com.dezbv.R;

/** 文章详情。 */
public class ArticleDetailActivity extends AppCompatActivity {

    public static void showDetail(Context context, DataModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("data", model);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        // The extra key must match the one used in showDetail.
        DataModel model = (DataModel) getIntent().getSerializableExtra("data");
        ((TextView) findViewById(R.id.title)).setText(model.title);
        ((TextView) findViewById(R.id.content)).setText(model.content);
    }
}
