package com.beltelin.trans.yamfwtvbir.ad;

import android.widget.FrameLayout;

import com.beltelin.trans.yamfwtvbir.base.BaseFragment;

/**
 * Stand-in for the ad layer: the ad service is not rebuilt. There is never an ad to show, so an
 * interstitial closes at once and the page's pending action runs, and a feed ad leaves its
 * container empty.
 */
public abstract class AdFragment extends BaseFragment {

    /** 插屏广告关闭后执行 loadData。 */
    protected void showAd() {
        loadData();
    }

    /** 插屏广告关闭后执行 onAfterInit。 */
    protected void showInterstitialAd() {
        onAfterInit();
    }

    protected void showFeedAd(FrameLayout container) {
        container.removeAllViews();
    }

    protected void loadData() {
    }

    protected void onAfterInit() {
    }
}
