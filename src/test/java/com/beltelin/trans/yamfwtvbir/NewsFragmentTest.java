/*
 * Robolectric tests for the articles page opened from the news tab. They cover the list of four
 * articles, keyword search by button or enter key, the refusal of an empty keyword and the more
 * list. Each step that starts a new screen is followed through next, which chains from the main
 * activity into the results and then into an article's detail.
 */
package com.beltelin.trans.yamfwtvbir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.beltelin.trans.yamfwtvbir.activity.ArticleDetailActivity;
import com.beltelin.trans.yamfwtvbir.activity.MainActivity;
import com.beltelin.trans.yamfwtvbir.activity.SearchWayActivity;

import falyjghn.com.dezbv.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {
    private MainActivity activity;
    private View page;

    @Before
    public void openArticles() {
        activity = Ui.open(R.id.tab_news);
        page = activity.getSupportFragmentManager().findFragmentByTag("page3").requireView();
    }

    /**
     * Last activity started through next; it is null until the first call, and JUnit makes a fresh
     * instance for each test, so each test starts from null.
     */
    private Activity opened;

    /** Starts the activity that the last one opened and returns its screen. */
    private View next(Class<? extends Activity> expected) {
        // The first call starts from the main activity and later ones from the previously opened
        // screen, so an article opened from the results is taken from the results screen.
        opened = Ui.start(opened == null ? activity : opened, expected);
        return opened.getWindow().getDecorView();
    }

    /**
     * Row 0 of the screen's list; it throws if the list has not laid that row out.
     */
    private static View firstItem(View screen) {
        return ((RecyclerView) screen.findViewById(R.id.rv)).findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void listsTheArticlesAndTapOpensOne() {
        assertEquals(4, ((RecyclerView) page.findViewById(R.id.rv)).getAdapter().getItemCount());
        firstItem(page).performClick();
        View detail = next(ArticleDetailActivity.class);
        assertTrue(Ui.texts(detail).startsWith("意语入门：字母与发音 | 意大利语共有二十一个字母"));
    }

    @Test
    public void searchButtonOpensTheResultsAndATapTheDetail() {
        ((EditText) page.findViewById(R.id.search)).setText("遗忘曲线");
        page.findViewById(R.id.qib_search).performClick();
        View results = next(SearchWayActivity.class);
        // The results screen shows the keyword first, then the one matching article's title and
        // opening text.
        assertTrue(Ui.texts(results).startsWith("遗忘曲线 | 如何记单词 | 把单词放进句子里记"));
        assertEquals(1, ((RecyclerView) results.findViewById(R.id.rv)).getAdapter().getItemCount());
        firstItem(results).performClick();
        View detail = next(ArticleDetailActivity.class);
        assertTrue(Ui.texts(detail).startsWith("如何记单词 | 把单词放进句子里记"));
    }

    @Test
    public void enterKeySearchesAndAnUnknownKeywordShowsTheEmptyView() {
        EditText search = page.findViewById(R.id.search);
        search.setText("火星");
        // Only an ENTER key-down is dispatched, and that alone must start the search.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        View results = next(SearchWayActivity.class);
        assertTrue(Ui.texts(results).contains("暂无内容"));
    }

    @Test
    public void emptyKeywordIsRefused() {
        // With no keyword, a tip dialog is shown and no activity is started.
        page.findViewById(R.id.qib_search).performClick();
        Ui.idle();
        assertTrue(Ui.texts(Ui.dialog()).contains("未输入关键词"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void moreOpensTheMoreList() {
        // qib1 opens the results screen titled 更多 with three entries and needs no keyword.
        page.findViewById(R.id.qib1).performClick();
        View results = next(SearchWayActivity.class);
        assertEquals(3, ((RecyclerView) results.findViewById(R.id.rv)).getAdapter().getItemCount());
        assertTrue(Ui.texts(results).startsWith("更多 | 每天十分钟学外语"));
    }
}
