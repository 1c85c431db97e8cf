/*
 * Lists the bundled articles that match a keyword passed under "keyword" and shows the keyword as
 * the title. Tapping a row opens ArticleDetailActivity for that article.
 */
package com.beltelin.trans.yamfwtvbir.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beltelin.trans.yamfwtvbir.adapter.ArticleAdapter;
import com.beltelin.trans.yamfwtvbir.data.ArticleRepo;

import falyjghn.com.dezbv.R;

/** 按关键词列出文章，点击打开详情。 */
public class SearchWayActivity extends AppCompatActivity {

    public static void startSearch(Context context, String keyword) {
        Intent intent = new Intent(context, SearchWayActivity.class);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        String keyword = getIntent().getStringExtra("keyword");
        ((TextView) findViewById(R.id.title)).setText(keyword);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        ArticleAdapter adapter = new ArticleAdapter();
        rv.setAdapter(adapter);
        // An empty result from ArticleRepo, such as a keyword that no article contains, shows this
        // layout instead of a blank list.
        adapter.setEmptyView(R.layout.empty_view);
        adapter.setList(ArticleRepo.getArticles(keyword));
        // position is the tapped row's index in the adapter, so getItem returns the DataModel
        // shown in that row.
        adapter.setOnItemClickListener((a, view, position) -> ArticleDetailActivity.showDetail(this, adapter.getItem(position)));
    }
}
