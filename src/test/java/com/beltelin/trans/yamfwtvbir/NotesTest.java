/*
 * Robolectric tests for notes and favourites, both stored as LogModel rows through LitePal. Notes
 * are written in the log tab's form, which refuses a blank title or content, clears itself after
 * saving and lists the newest note first. A tap opens the note in LogActivity and a long press
 * deletes it. Favourites are saved straight into the database and checked on the text page's 收藏
 * tab, where they can be copied, or removed by button or by long press.
 */
package com.beltelin.trans.yamfwtvbir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.beltelin.trans.yamfwtvbir.activity.LogActivity;
import com.beltelin.trans.yamfwtvbir.activity.MainActivity;
import com.beltelin.trans.yamfwtvbir.entity.LogModel;

import falyjghn.com.dezbv.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    /**
     * All LogModel rows, newest first by descending id, read again from the database on each call.
     */
    private static List<LogModel> stored() {
        return LitePal.order("id desc").find(LogModel.class);
    }

    private static View item(View page, int position) {
        RecyclerView rv = page.findViewById(R.id.rv);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Fills in title and content, taps save and idles the main looper, so dialogs and list updates
     * are in place before the caller checks them.
     */
    private static void saveNote(View page, String title, String content) {
        ((EditText) page.findViewById(R.id.et_title)).setText(title);
        ((EditText) page.findViewById(R.id.et_des)).setText(content);
        page.findViewById(R.id.qib_save).performClick();
        Ui.idle();
    }

    @Test
    public void saveRefusesEmptyFieldsElseListsTheNoteFirst() {
        View page = Ui.open(R.id.tab_log).findViewById(R.id.container);
        // A title of one space counts as empty, and nothing is stored for either refusal.
        saveNote(page, " ", "内容");
        assertTrue(Ui.texts(Ui.dialog()).contains("请输入笔记主题"));
        saveNote(page, "主题", "");
        assertTrue(Ui.texts(Ui.dialog()).contains("请输入笔记内容"));
        assertTrue(stored().isEmpty());

        // Saving twice shows that each save empties both fields and that the latest note is listed
        // first.
        saveNote(page, "第一篇", "早上好");
        saveNote(page, "第二篇", "晚上好");
        assertTrue(Ui.texts(Ui.dialog()).contains("已保存记录"));
        assertEquals("", ((EditText) page.findViewById(R.id.et_title)).getText().toString());
        assertEquals("", ((EditText) page.findViewById(R.id.et_des)).getText().toString());
        assertEquals(2, stored().size());
        // The stored time has the form year-month-day hour:minute:second.
        assertTrue(stored().get(0).getTime().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertTrue(Ui.texts(item(page, 0)).startsWith("第二篇 | 晚上好 | "));
    }

    @Test
    public void clearEmptiesTheFields() {
        View page = Ui.open(R.id.tab_log).findViewById(R.id.container);
        ((EditText) page.findViewById(R.id.et_title)).setText("主题");
        ((EditText) page.findViewById(R.id.et_des)).setText("内容");
        page.findViewById(R.id.qib_clear).performClick();
        assertEquals("", ((EditText) page.findViewById(R.id.et_title)).getText().toString());
        assertEquals("", ((EditText) page.findViewById(R.id.et_des)).getText().toString());
    }

    @Test
    public void tapOpensTheNoteAndLongPressDeletesIt() {
        MainActivity activity = Ui.open(R.id.tab_log);
        View page = activity.findViewById(R.id.container);
        saveNote(page, "单词", "你好 hello");
        item(page, 0).performClick();
        Ui.idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The started intent is given to a LogActivity built by hand, which must show the tapped
        // note's title, time and content.
        LogActivity log = Robolectric.buildActivity(LogActivity.class, intent).setup().get();
        assertTrue(Ui.texts(log.getWindow().getDecorView()).contains("单词 | " + stored().get(0).getTime() + " | 你好 hello"));

        // A long press offers 删除; confirming removes the row, shows a toast and leaves the list on
        // its empty view.
        item(page, 0).performLongClick();
        Ui.idle();
        Ui.clickText(Ui.dialog(), "删除");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(stored().isEmpty());
        assertTrue(Ui.texts(page.findViewById(R.id.rv)).contains("暂无内容"));
    }

    @Test
    public void favouritesListNewestFirstCopyAndDelete() {
        // Saved in the order hello, water, book, so book has the highest id and is listed first.
        for (String[] pair : new String[][]{{"hello", "你好"}, {"water", "水"}, {"book", "书"}}) {
            LogModel model = new LogModel();
            model.setTitle(pair[0]);
            model.setContent(pair[1]);
            model.save();
        }
        MainActivity activity = Ui.open(R.id.tab_text);
        Ui.clickText(activity.findViewById(R.id.btnList), "收藏");
        View page = activity.findViewById(R.id.pager);
        // Each row shows its title, its content and its copy and 取消收藏 buttons before the next row
        // begins.
        assertTrue(Ui.texts(page).contains("book | 书 | 复制 | 取消收藏 | water | 水"));

        // Copy puts the title, not the content, on the clipboard.
        Ui.clickText(item(page, 0), "复制");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("book", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Ui.clickText(item(page, 0), "取消收藏");
        // Answering 否 keeps the row; answering 是 removes it with its own toast, leaving water as
        // the newest.
        Ui.clickText(Ui.dialog(), "否");
        assertEquals(3, stored().size());
        Ui.clickText(item(page, 0), "取消收藏");
        Ui.clickText(Ui.dialog(), "是");
        assertEquals("已经取消", ShadowToast.getTextOfLatestToast());
        assertEquals("water", stored().get(0).getTitle());

        // With book gone, row 1 is hello; a long press asks the same question but shows a
        // different toast.
        item(page, 1).performLongClick();
        Ui.idle();
        Ui.clickText(Ui.dialog(), "是");
        assertEquals("收藏已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(1, stored().size());
        assertEquals("water", stored().get(0).getTitle());
        assertTrue(Ui.texts(page).contains("water | 水") && !Ui.texts(page).contains("hello"));
    }
}
