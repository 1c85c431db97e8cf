/*
 * Robolectric tests for the tab bar on the text page and for the settings tab: the personalised-ad
 * switch, the about screen and feedback. The ad switch is checked through the resource its icon
 * was created from and through AdPrefs, and a reopened settings page must show the stored state.
 * Feedback is checked end to end by reading back the content at the feedback URL.
 */
package com.beltelin.trans.yamfwtvbir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.beltelin.trans.yamfwtvbir.activity.AboutActivity;
import com.beltelin.trans.yamfwtvbir.activity.FeedbackActivity;
import com.beltelin.trans.yamfwtvbir.activity.MainActivity;
import com.beltelin.trans.yamfwtvbir.ad.AdPrefs;

import falyjghn.com.dezbv.R;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Resource id the switch's drawable was created from, which tells the open and closed icons
     * apart.
     */
    private static int icon(Activity activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.qib_personalized_ad)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aTabShowsItsPageAndIsChecked() {
        MainActivity activity = Ui.open(R.id.tab_text);
        RecyclerView tabs = activity.findViewById(R.id.btnList);
        Ui.clickText(tabs, "收藏");
        // 收藏 is the third tab, so the pager moves to item 2 and, of the first three tabs, only
        // that one is selected.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        for (int i = 0; i < 3; i++) {
            assertEquals(i == 2, tabs.findViewHolderForAdapterPosition(i).itemView.isSelected());
        }
    }

    @Test
    public void personalisedAdSwitchFlipsIconAndSettingAndIsShownAgain() {
        MainActivity activity = Ui.open(R.id.tab_set);
        assertEquals(R.mipmap.icon_set_notice_open, icon(activity));
        activity.findViewById(R.id.qib_personalized_ad).performClick();
        assertEquals(R.mipmap.icon_set_notice_close, icon(activity));
        assertFalse(AdPrefs.isPersonalizedAdEnabled());

        // A newly opened settings page reads the stored setting, so the icon stays closed.
        assertEquals(R.mipmap.icon_set_notice_close, icon(Ui.open(R.id.tab_set)));
    }

    @Test
    public void aboutShowsNameAndVersion() {
        MainActivity activity = Ui.open(R.id.tab_set);
        Ui.clickText(activity.findViewById(R.id.container), "关于我们");
        AboutActivity about = Ui.start(activity, AboutActivity.class);
        assertEquals("翻译助手 | 版本 1.0", Ui.texts(about.findViewById(android.R.id.content)));
    }

    @Test
    public void feedbackRefusesEmptyTextElseSendsIt() throws Exception {
        MainActivity activity = Ui.open(R.id.tab_set);
        Ui.clickText(activity.findViewById(R.id.container), "意见反馈");
        FeedbackActivity feedback = Ui.start(activity, FeedbackActivity.class);
        feedback.findViewById(R.id.submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        // nanoTime makes the text unique, so finding it at the feedback URL shows that this
        // submission arrived rather than an earlier one.
        String text = "很好用 " + System.nanoTime();
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText(text);
        feedback.findViewById(R.id.submit).performClick();
        // Sending finishes asynchronously; the screen finishes after it succeeds, and by then the
        // thanks toast has been shown.
        Ui.waitFor(feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // Reads the feedback URL over the network and expects the submitted text in its UTF-8
        // body.
        try (InputStream kept = new URL(feedback.getString(R.string.feedback_url)).openStream()) {
            assertTrue(new String(kept.readAllBytes(), StandardCharsets.UTF_8).contains(text));
        }
    }
}
