/*
 * Hosts three child pages in a pager driven by a horizontal row of tab buttons, plus a feed ad.
 * Tab titles and pages are matched by index, so tab 0 shows the first page. Swiping is off, so
 * only a tap on a tab changes the page.
 */
package com.beltelin.trans.yamfwtvbir.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.beltelin.trans.yamfwtvbir.ad.AdFragment;
import com.beltelin.trans.yamfwtvbir.adapter.ChoicePageAdapter;
import com.beltelin.trans.yamfwtvbir.base.BaseFragment;

import falyjghn.com.dezbv.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PageFragment extends AdFragment {
    private ArrayList<BaseFragment> pages;
    /**
     * Order must match the pages added in setupPager, because a tab's position is used directly as
     * the pager index.
     */
    private String[] tabTitles = new String[]{"文本翻译", "语音翻译", "收藏"};
    private ChoicePageAdapter choiceAdapter;

    @BindView(R.id.pager)
    QMUIViewPager pager;

    @BindView(R.id.btnList)
    RecyclerView btnList;

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_page;
    }

    @Override
    protected void initViews() {
        showFeedAd(flFeed);
        choiceAdapter = new ChoicePageAdapter(Arrays.asList(tabTitles));
        btnList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        btnList.setAdapter(choiceAdapter);
        choiceAdapter.setOnItemClickListener((adapter, view, position) -> onTabClick(adapter, view, position));

        setupPager();
    }

    /**
     * The child fragment manager is used because these pages live inside this fragment, not
     * directly in the activity.
     */
    private void setupPager() {
        pages = new ArrayList<>();
        pages.add(new HomeFragment());
        pages.add(new TranslateVoiceFragment());
        pages.add(new RecordFragment());

        pager.setAdapter(new PageAdapter(getChildFragmentManager(), pages));
        // With swipe off, the pager stays in step with the tab row, whose checked position only
        // onTabClick updates.
        pager.setSwipeable(false);
    }

    private void onTabClick(BaseQuickAdapter adapter, View view, int position) {
        choiceAdapter.setCheckedPosition(position);
        // false switches pages without the scroll animation.
        pager.setCurrentItem(position, false);
    }

    /**
     * Serves the prebuilt page instances by index instead of creating new fragments in getItem.
     */
    private class PageAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public PageAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
