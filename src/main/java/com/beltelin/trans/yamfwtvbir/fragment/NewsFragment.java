/*
 * Shows an article list with a search box and a feed ad, and routes each user action through an
 * interstitial ad before navigating. Click and key handlers only record intent in keyword,
 * pendingAction or selectedItem, then call showInterstitialAd. navigatePending, which onAfterInit
 * posts, reads that state, opens the matching screen and resets it. Articles are fetched once,
 * from a runnable posted to the feed container during initViews, and handed to the adapter on the
 * UI thread.
 */
package com.beltelin.trans.yamfwtvbir.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.beltelin.trans.yamfwtvbir.data.ArticleRepo;
import com.beltelin.trans.yamfwtvbir.activity.ArticleDetailActivity;
import com.beltelin.trans.yamfwtvbir.activity.MusicActivity;
import com.beltelin.trans.yamfwtvbir.activity.NoteActivity;
import com.beltelin.trans.yamfwtvbir.activity.SearchWayActivity;
import com.beltelin.trans.yamfwtvbir.ad.AdFragment;
import com.beltelin.trans.yamfwtvbir.adapter.ArticleAdapter;
import com.beltelin.trans.yamfwtvbir.entity.DataModel;

import falyjghn.com.dezbv.R;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends AdFragment {
    private List<DataModel> articles = new ArrayList<>();
    /**
     * -1 means nothing is queued. 1 opens search with keyword, and 2 and 3 open the note and music
     * screens. It is reset to -1 after each navigation.
     */
    private int pendingAction = -1;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @BindView(R.id.search)
    EditText search;

    @BindView(R.id.qib_search)
    QMUIAlphaImageButton qibSearch;

    @BindView(R.id.qib1)
    QMUIAlphaImageButton qibMore;

    private String keyword;

    /**
     * Set by an article tap. When non-null it takes precedence over pendingAction in
     * navigatePending.
     */
    private DataModel selectedItem;

    private ArticleAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initViews() {
        showFeedAd(flFeed);
        qibSearch.setOnClickListener(v -> onSearchClick(v));

        search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of an Enter press is handled, so one press queues one
                // search. Returning false lets the field still process the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    keyword = search.getText().toString();
                    if (TextUtils.isEmpty(keyword)) {
                        showTip("未输入关键词");
                    } else {
                        pendingAction = 1;
                        showInterstitialAd();
                    }

                    QMUIKeyboardHelper.hideKeyboard(search);
                }
                return false;
            }
        });
        adapter = new ArticleAdapter();
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onArticleClick(adapter, view, position));

        qibMore.setOnClickListener(v -> onMoreClick(v));
        scheduleLoad();
    }

    /**
     * Same rule as the Enter key: empty text shows a tip and queues nothing.
     */
    private void onSearchClick(View v) {
        keyword = search.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            showTip("未输入关键词");
            return;
        }
        pendingAction = 1;
        showInterstitialAd();
    }

    /**
     * Only selectedItem is set here; pendingAction is left unchanged, and navigatePending checks
     * selectedItem first.
     */
    private void onArticleClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        selectedItem = adapter.getItem(position);

        showInterstitialAd();
    }

    private void onMoreClick(View v) {
        // Queues a search with a fixed keyword instead of the text typed in the box.
        keyword = "更多";
        pendingAction = 1;
        showInterstitialAd();
    }

    private void scheduleLoad() {
        flFeed.post(this::loadArticles);
    }

    private void loadArticles() {
        articles = ArticleRepo.getArticles("意语");
        activity.runOnUiThread(this::showArticles);
    }

    private void showArticles() {
        adapter.setList(articles);
    }

    @Override
    protected void onAfterInit() {
        flFeed.post(this::navigatePending);
    }

    /**
     * Example: after a search for "abc", selectedItem is null and pendingAction is 1, so the
     * search screen opens with "abc". Both fields are cleared at the end, even when nothing
     * matched, so a repeat call opens nothing.
     */
    private void navigatePending() {
        if (selectedItem != null) {
            ArticleDetailActivity.showDetail(context, selectedItem);
        } else if (pendingAction != -1) {
            Intent intent;
            switch (pendingAction) {
                case 1:
                    SearchWayActivity.startSearch(context, keyword);
                    break;
                case 2:
                    intent = new Intent(context, NoteActivity.class);
                    startActivity(intent);
                    break;
                case 3:
                    intent = new Intent(context, MusicActivity.class);
                    startActivity(intent);
                    break;
            }
        }

        selectedItem = null;
        pendingAction = -1;
    }

}
