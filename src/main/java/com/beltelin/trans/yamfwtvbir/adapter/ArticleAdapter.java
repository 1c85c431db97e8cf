/*
 * Binds each DataModel to an article row, putting the title and the full content into the row's
 * two text views. Click handling is left to the code that owns the adapter.
 */
package com.beltelin.trans.yamfwtvbir.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltelin.trans.yamfwtvbir.entity.DataModel;

import falyjghn.com.dezbv.R;

/** 文章：标题与正文开头。 */
public class ArticleAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ArticleAdapter() {
        super(R.layout.item_article);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        holder.setText(R.id.title, item.title)
                .setText(R.id.content, item.content);
    }
}
