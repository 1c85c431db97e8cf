/*
 * Shows a row of string labels and marks the label at checkedPosition as selected.
 */
package com.beltelin.trans.yamfwtvbir.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import falyjghn.com.dezbv.R;

import java.util.List;

/** 页签行：选中的页签显示为选中状态。 */
public class ChoicePageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first label is selected until setCheckedPosition is called. A value
     * outside the list selects none.
     */
    private int checkedPosition;

    public ChoicePageAdapter(List<String> data) {
        super(R.layout.item_choice, data);
    }

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
        // Every row is rebound because both the old and the new selected rows must redraw.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        TextView title = holder.getView(R.id.title);
        title.setText(item);
        title.setSelected(holder.getLayoutPosition() == checkedPosition);
    }
}
