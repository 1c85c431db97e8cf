/*
 * Menu dialog that lists languages by their titles and passes the tapped row's position to the
 * given click listener.
 */
package com.beltelin.trans.yamfwtvbir.view;

import android.content.Context;
import android.content.DialogInterface;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.beltelin.trans.yamfwtvbir.entity.LanguageModel;

import java.util.List;

/** 语言选择列表，点击把位置交给监听器。 */
public class LanguageDialog extends QMUIDialog.MenuDialogBuilder {

    public LanguageDialog(Context context) {
        super(context);
    }

    /**
     * Titles keep the list's order, so the position the listener receives indexes straight back
     * into languages; it returns this so calls can be chained.
     */
    public LanguageDialog addItems(List<LanguageModel> languages, DialogInterface.OnClickListener listener) {
        CharSequence[] titles = new CharSequence[languages.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = languages.get(i).getTitle();
        }
        addItems(titles, listener);
        return this;
    }
}
