/*
 * Binds each saved LogModel to a note row that shows its title, content and time text.
 */
package com.beltelin.trans.yamfwtvbir.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltelin.trans.yamfwtvbir.entity.LogModel;

import falyjghn.com.dezbv.R;

/** 笔记：主题、内容、时间。 */
public class LogAdapter extends BaseQuickAdapter<LogModel, BaseViewHolder> {

    public LogAdapter() {
        super(R.layout.item_log);
    }

    @Override
    protected void convert(BaseViewHolder holder, LogModel item) {
        // The time is shown exactly as the string stored with the note.
        holder.setText(R.id.title, item.getTitle())
                .setText(R.id.content, item.getContent())
                .setText(R.id.time, item.getTime());
    }
}
