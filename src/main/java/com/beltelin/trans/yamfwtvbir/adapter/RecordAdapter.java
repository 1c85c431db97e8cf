/*
 * Binds each LogModel to a saved-item row, showing the translation (title) and the source text
 * (content) in the row's two text views.
 */
package com.beltelin.trans.yamfwtvbir.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltelin.trans.yamfwtvbir.entity.LogModel;

import falyjghn.com.dezbv.R;

/** 收藏：译文与原文，子视图 copy 与 collect。 */
public class RecordAdapter extends BaseQuickAdapter<LogModel, BaseViewHolder> {

    public RecordAdapter() {
        super(R.layout.item_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, LogModel item) {
        holder.setText(R.id.title, item.getTitle())
                .setText(R.id.content, item.getContent());
    }
}
