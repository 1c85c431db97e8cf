/*
 * Hosts the bottom tab bar. Each tab view's click listener calls showPage with the tab's index.
 * showPage hides every attached fragment, then creates the selected page on its first visit or
 * shows the existing one, and marks its tab as selected. Pages are created once and kept under the
 * tag "page" plus the index, so their state survives tab switches. Leaving a page posts a
 * StopAudioEvent on the default EventBus.
 */
package com.beltelin.trans.yamfwtvbir.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.beltelin.trans.yamfwtvbir.entity.StopAudioEvent;
import com.beltelin.trans.yamfwtvbir.fragment.AudioFragment;
import com.beltelin.trans.yamfwtvbir.fragment.LogFragment;
import com.beltelin.trans.yamfwtvbir.fragment.NewsFragment;
import com.beltelin.trans.yamfwtvbir.fragment.PageFragment;
import com.beltelin.trans.yamfwtvbir.fragment.SetFragment;
import com.beltelin.trans.yamfwtvbir.fragment.TranslateFragment;

import falyjghn.com.dezbv.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 启动页：底部页签切换文本、拍照、对话、文章、笔记、设置六个页面。
 */
public class MainActivity extends AppCompatActivity {
    /**
     * The order matters: a tab's position in this array is the index that createPage switches on.
     */
    private static final int[] TABS = {R.id.tab_text, R.id.tab_photo, R.id.tab_audio, R.id.tab_news, R.id.tab_log, R.id.tab_set};
    /**
     * Index of the page on screen. It is -1 before the first showPage, so that call neither
     * returns early nor deselects a tab.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int i = 0; i < TABS.length; i++) {
            int index = i;
            findViewById(TABS[i]).setOnClickListener(v -> showPage(index));
        }
        showPage(0);
    }

    /**
     * Index 0 (the text tab) and any index not listed fall through to PageFragment.
     */
    private Fragment createPage(int index) {
        switch (index) {
            case 1:
                return new TranslateFragment();
            case 2:
                return new AudioFragment();
            case 3:
                return new NewsFragment();
            case 4:
                return new LogFragment();
            case 5:
                return new SetFragment();
            default:
                return new PageFragment();
        }
    }

    private void showPage(int index) {
        if (index == current) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Every fragment the manager holds is hidden, not just the current page. This also hides
        // pages the fragment manager restores after recreation, when current is back at -1.
        for (Fragment fragment : manager.getFragments()) {
            transaction.hide(fragment);
        }
        if (current >= 0) {
            findViewById(TABS[current]).setSelected(false);
            // 离开页面时停止对话音频
            EventBus.getDefault().post(new StopAudioEvent());
        }
        // A page added by an earlier visit is found by its tag, so each page is created at most
        // once.
        Fragment page = manager.findFragmentByTag("page" + index);
        if (page == null) {
            transaction.add(R.id.container, createPage(index), "page" + index);
        } else {
            transaction.show(page);
        }
        // commitNow applies the change at once. The next showPage therefore already sees this page
        // in the fragment list and under its tag.
        transaction.commitNow();
        findViewById(TABS[index]).setSelected(true);
        current = index;
    }
}
