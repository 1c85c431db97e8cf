/*
 * Robolectric test that clicks each of the six bottom tabs in turn and checks that the matching
 * page fragment is the one not hidden and that the tab is marked selected. It prints each page's
 * visible text as it goes. It ends back on the text tab, whose page holds the HomeFragment as its
 * first child.
 */
package com.beltelin.trans.yamfwtvbir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.beltelin.trans.yamfwtvbir.activity.MainActivity;
import com.beltelin.trans.yamfwtvbir.fragment.AudioFragment;
import com.beltelin.trans.yamfwtvbir.fragment.HomeFragment;
import com.beltelin.trans.yamfwtvbir.fragment.LogFragment;
import com.beltelin.trans.yamfwtvbir.fragment.NewsFragment;
import com.beltelin.trans.yamfwtvbir.fragment.PageFragment;
import com.beltelin.trans.yamfwtvbir.fragment.SetFragment;
import com.beltelin.trans.yamfwtvbir.fragment.TranslateFragment;

import falyjghn.com.dezbv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Opens each page from its tab and prints what it shows (the README's start command runs this). */
    @Test
    public void opensEveryPage() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // tabs and pages are parallel arrays: the tab at index i must show the page class at the
        // same index.
        int[] tabs = {R.id.tab_text, R.id.tab_photo, R.id.tab_audio, R.id.tab_news, R.id.tab_log, R.id.tab_set};
        Class<?>[] pages = {PageFragment.class, TranslateFragment.class, AudioFragment.class, NewsFragment.class, LogFragment.class, SetFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            Ui.idle();
            Fragment shown = visiblePage(activity);
            assertEquals(pages[i], shown.getClass());
            assertTrue(activity.findViewById(tabs[i]).isSelected());
            System.out.println("== " + ((TextView) activity.findViewById(tabs[i])).getText() + " (" + pages[i].getSimpleName() + "): " + Ui.texts(shown.requireView()));
        }
        activity.findViewById(R.id.tab_text).performClick();
        Ui.idle();
        Fragment home = visiblePage(activity).getChildFragmentManager().getFragments().get(0);
        assertTrue(home instanceof HomeFragment);
    }

    /**
     * Pages stay in the fragment manager and are hidden when not shown, so the first fragment that
     * is not hidden is the current page; it throws if every one is hidden.
     */
    private static Fragment visiblePage(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                return fragment;
            }
        }
        throw new AssertionError("no page shown");
    }
}
