/*
 * Binds each AudioModel's title to a row. Taps on the row's play button are forwarded to the
 * listener set through setOnPlayListener.
 */
package com.beltelin.trans.yamfwtvbir.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.beltelin.trans.yamfwtvbir.entity.AudioModel;

import falyjghn.com.dezbv.R;

import java.util.List;

/** 对话列表：对话文本、播放、分享、复制。 */
public class AudioAdapter extends BaseQuickAdapter<AudioModel, BaseViewHolder> {
    /**
     * May be null. Taps made while no listener is set are ignored.
     */
    private OnPlayListener onPlayListener;

    public interface OnPlayListener {
        void onPlay(AudioModel model);
    }

    public AudioAdapter(List<AudioModel> data) {
        super(R.layout.item_audio, data);
    }

    public void setOnPlayListener(OnPlayListener onPlayListener) {
        this.onPlayListener = onPlayListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, AudioModel item) {
        holder.setText(R.id.title, item.title);
        // The click listener is set again on every bind. A recycled row therefore plays the item
        // it now shows, not the one it held before.
        holder.getView(R.id.play).setOnClickListener(v -> {
            if (onPlayListener != null) {
                onPlayListener.onPlay(item);
            }
        });
    }
}
