/*
 * Settings screen: a personalized-ad toggle stored in AdPrefs, links to feedback and about
 * screens, and a feed ad. The toggle icon is set from the stored flag when the views are set up
 * and flipped with the flag on each tap, so the icon and the setting stay matched.
 */
package com.beltelin.trans.yamfwtvbir.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.beltelin.trans.yamfwtvbir.activity.AboutActivity;
import com.beltelin.trans.yamfwtvbir.activity.FeedbackActivity;
import com.beltelin.trans.yamfwtvbir.ad.AdFragment;
import com.beltelin.trans.yamfwtvbir.ad.AdPrefs;

import falyjghn.com.dezbv.R;

/**
 * 设置
 */
public class SetFragment extends AdFragment {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.qib_personalized_ad)
    ImageView qibPersonalizedAd;

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set;
    }

    @Override
    protected void initViews() {
        // Open icon when enabled, closed icon otherwise; viewClick keeps the same mapping.
        qibPersonalizedAd.setImageResource(AdPrefs.isPersonalizedAdEnabled() ? R.mipmap.icon_set_notice_open : R.mipmap.icon_set_notice_close);

        showFeedAd(flFeed);
    }

    @OnClick({R.id.qib_personalized_ad, R.id.qib_advice, R.id.qib_about})
    public void viewClick(View view) {
        int id = view.getId();
        Intent intent;
        switch (id) {
            case R.id.qib_personalized_ad:
                boolean enabled;
                // Reads the current flag and writes its opposite. For example, enabled true
                // becomes false and shows the closed icon.
                if (AdPrefs.isPersonalizedAdEnabled()) {
                    qibPersonalizedAd.setImageResource(R.mipmap.icon_set_notice_close);
                    enabled = false;
                } else {
                    qibPersonalizedAd.setImageResource(R.mipmap.icon_set_notice_open);
                    enabled = true;
                }

                AdPrefs.setPersonalizedAdEnabled(enabled);
                // Returns before startActivity, since the toggle opens no screen.
                return;

            case R.id.qib_advice:
                intent = new Intent(activity, FeedbackActivity.class);
                break;
            case R.id.qib_about:
                intent = new Intent(activity, AboutActivity.class);
                break;
            default:
                // Any other id leaves intent unassigned, so the method must return before
                // startActivity.
                return;
        }
        startActivity(intent);
    }

}
