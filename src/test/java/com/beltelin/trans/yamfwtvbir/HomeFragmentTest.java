/*
 * Robolectric tests for the text translation screen, the HomeFragment that sits among the first
 * page's child fragments. Each test types into the input, presses start and polls the result view,
 * since translations arrive asynchronously. They cover the character counter and the free-use
 * count kept under times in the shared preferences file sp. They also cover the language pickers
 * and the swap, and the copy, share and favourite actions that need a result first.
 */
package com.beltelin.trans.yamfwtvbir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.beltelin.trans.yamfwtvbir.activity.MainActivity;
import com.beltelin.trans.yamfwtvbir.entity.LogModel;
import com.beltelin.trans.yamfwtvbir.fragment.HomeFragment;

import falyjghn.com.dezbv.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private MainActivity activity;
    private View home;

    @Before
    public void openHome() {
        activity = Robolectric.setupActivity(MainActivity.class);
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("page0");
        // The HomeFragment is a child of the fragment tagged page0, so it is looked up in that
        // page's child manager; if none is found, home stays null and every view lookup fails.
        for (Fragment child : page.getChildFragmentManager().getFragments()) {
            if (child instanceof HomeFragment) {
                home = child.requireView();
            }
        }
    }

    private <T extends View> T view(int id) {
        return home.findViewById(id);
    }

    private void translate(String text) {
        ((EditText) view(R.id.et_translate)).setText(text);
        view(R.id.start).performClick();
    }

    private void awaitResult(String expected) {
        // contentEquals compares against whatever CharSequence the view holds, so the check passes
        // as soon as the shown text matches, whatever its span type.
        Ui.waitFor(() -> expected.contentEquals(((TextView) view(R.id.tv_translate)).getText()));
    }

    @Test
    public void typingCountsAndStartTranslates() {
        // The counter includes the space: 2 Chinese characters, 1 space and 6 letters give 9 of
        // 100.
        translate("你好 friend");
        assertEquals("9/100", ((TextView) view(R.id.num)).getText().toString());
        awaitResult("नमस्ते मित्रम्");

        // An empty input clears the previous result.
        translate("");
        Ui.idle();
        assertEquals("", ((TextView) view(R.id.tv_translate)).getText().toString());
    }

    @Test
    public void eachTranslationCountsUntilTheLimitRefusesWithoutRequest() throws InterruptedException {
        SharedPreferences sp = activity.getSharedPreferences("sp", Context.MODE_PRIVATE);
        // commit writes synchronously, so the fragment reads 19 used translations; one more
        // success reaches 20 and the next is refused.
        sp.edit().putInt("times", 19).commit();
        // Whitespace-only text is refused with a toast and does not use up a translation.
        translate("   ");
        Ui.waitFor(() -> "没有要翻译的文本".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(19, sp.getInt("times", 1));

        translate("你好");
        awaitResult("नमस्ते");
        assertEquals(20, sp.getInt("times", 1));

        // At 20 the request is refused with a toast; the 500 ms sleep gives any request that had
        // gone out time to change the view, so the unchanged result and count show none was made.
        translate("谢谢");
        Ui.idle();
        assertEquals("免费翻译次数已用完", ShadowToast.getTextOfLatestToast());
        Thread.sleep(500);
        Ui.idle();
        assertEquals("नमस्ते", ((TextView) view(R.id.tv_translate)).getText().toString());
        assertEquals(20, sp.getInt("times", 1));
    }

    @Test
    public void languageChoiceRefusesTheOtherSideAndTranslatesAgain() {
        ((EditText) view(R.id.et_translate)).setText("hello");
        // Side 2 starts on 梵语, so picking it for side 1 is refused with a toast and another
        // language can then be picked from the dialog.
        view(R.id.tv_language1).performClick();
        Ui.clickText(Ui.dialog(), "梵语");
        assertEquals("请选择不同语言进行翻译！", ShadowToast.getTextOfLatestToast());
        Ui.clickText(Ui.dialog(), "英语");
        assertEquals("英语", ((TextView) view(R.id.tv_language1)).getText().toString());
        // Choosing a language translates the current input again without pressing start.
        awaitResult("नमस्ते");

        view(R.id.tv_language2).performClick();
        Ui.idle();
        Ui.clickText(Ui.dialog(), "英语");
        assertEquals("请选择不同语言进行翻译！", ShadowToast.getTextOfLatestToast());
        Ui.clickText(Ui.dialog(), "中文");
        assertEquals("中文", ((TextView) view(R.id.tv_language2)).getText().toString());
        awaitResult("你好");
    }

    @Test
    public void swapIsRefusedInAutoModeElseSwapsAndTranslates() {
        ((EditText) view(R.id.et_translate)).setText("hello");
        // The swap icon's parent carries the label, so its combined text is just 交换.
        assertEquals("交换", Ui.texts((View) view(R.id.iv_exchange).getParent()));
        // Side 1 starts in auto mode, where swapping is refused with a tip dialog.
        view(R.id.iv_exchange).performClick();
        Ui.idle();
        assertTrue(Ui.texts(Ui.dialog()).contains("自动模式下不能进行转换"));

        view(R.id.tv_language1).performClick();
        Ui.clickText(Ui.dialog(), "英语");
        awaitResult("नमस्ते");
        // Once a real source language is set, swapping exchanges both labels, and translating the
        // earlier result back gives hello.
        view(R.id.iv_exchange).performClick();
        Ui.idle();
        assertEquals("梵语", ((TextView) view(R.id.tv_language1)).getText().toString());
        assertEquals("英语", ((TextView) view(R.id.tv_language2)).getText().toString());
        ((EditText) view(R.id.et_translate)).setText("नमस्ते");
        view(R.id.start).performClick();
        awaitResult("hello");
    }

    @Test
    public void copyShareAndFavouriteNeedAResult() {
        // Nothing has been translated yet, so each action must stop at a tip: no saved LogModel
        // row and no started activity.
        for (int id : new int[]{R.id.copy, R.id.share, R.id.favorite}) {
            view(id).performClick();
            Ui.idle();
        }
        // each refusal shows its own tip
        assertTrue(Ui.texts(Ui.dialog()).contains("未有翻译结果"));
        assertTrue(LitePal.order("id desc").find(LogModel.class).isEmpty());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void copySharesAndSavesTheResult() {
        translate("谢谢");
        awaitResult("धन्यवादः");

        view(R.id.copy).performClick();
        Ui.idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("धन्यवादः", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        view(R.id.share).performClick();
        Ui.idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Share goes through a chooser whose EXTRA_INTENT holds the send intent with the result as
        // its text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("धन्यवादः", send.getStringExtra(Intent.EXTRA_TEXT));

        view(R.id.favorite).performClick();
        Ui.idle();
        // A favourite stores the result as title and the source text as content; rows are read
        // newest first by descending id.
        List<LogModel> saved = LitePal.order("id desc").find(LogModel.class);
        assertEquals(1, saved.size());
        assertEquals("धन्यवादः", saved.get(0).getTitle());
        assertEquals("谢谢", saved.get(0).getContent());
        assertEquals("收藏完成", ShadowToast.getTextOfLatestToast());

        // Opening the 收藏 tab shows the saved row as result, then source.
        Ui.clickText(activity.getWindow().getDecorView(), "收藏");
        assertTrue(Ui.texts(activity.findViewById(R.id.pager)).contains("धन्यवादः | 谢谢"));
    }
}
