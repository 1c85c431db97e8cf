/*
 * Plays audio clips bundled in the app from a list and lets the user share or copy a clip's title,
 * with each action gated behind an ad. A tap stores the chosen AudioModel and an action code in
 * shared fields, then calls showAd. loadData later posts handlePendingAction, which carries out
 * the stored action and resets the code to -1. Playback runs on a background thread that replaces
 * the single MediaPlayer. releasePlayer stops that player on pause, on a StopAudioEvent and before
 * each new clip.
 */
package com.beltelin.trans.yamfwtvbir.fragment;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beltelin.trans.yamfwtvbir.App;
import com.beltelin.trans.yamfwtvbir.ad.AdFragment;
import com.beltelin.trans.yamfwtvbir.adapter.AudioAdapter;
import com.beltelin.trans.yamfwtvbir.entity.AudioModel;
import com.beltelin.trans.yamfwtvbir.entity.StopAudioEvent;

import falyjghn.com.dezbv.R;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioFragment extends AdFragment {
    private MediaPlayer mediaPlayer;
    private AudioModel selectedModel;
    private AudioAdapter adapter;
    /**
     * Action to run after the ad: -1 for none, 0 for play, or the id of the clicked child view
     * (R.id.share or R.id.copy).
     */
    private int pendingAction = -1;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    private void handlePendingAction() {
        if (pendingAction != -1) {
            switch (pendingAction) {
                // 0 表示播放
                case 0:
                    releasePlayer();
                    if (selectedModel != null) {
                        showLoading("正在加载");
                        playAudio(selectedModel.url);
                    }
                    break;

                // Share and copy read selectedModel.title, which handleItemClick sets just before
                // it stores these ids.
                case R.id.share:
                    App.getInstance().shareText(mContext, selectedModel.title);
                    break;

                case R.id.copy:
                    App.getInstance().copyText(selectedModel.title);
                    break;
            }
        }
        // Reset on every path, unknown codes included, so a later loadData without a new tap does
        // nothing.
        pendingAction = -1;
    }

    private void handleItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedModel = this.adapter.getItem(position);
        // The view id itself is the action code that the share and copy cases match.
        pendingAction = view.getId();
        showAd();
    }


    public AudioFragment() {
        mediaPlayer = new MediaPlayer();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_audio;
    }

    @Override
    protected void initViews() {

        showFeedAd(flFeed);

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AudioAdapter(AudioModel.getZY());
        rv.setAdapter(adapter);
        adapter.setOnPlayListener(new AudioAdapter.OnPlayListener() {
            @Override
            public void onPlay(AudioModel model) {
                pendingAction = 0;
                selectedModel = model;
                showAd();
            }
        });
        // Only these two child ids reach the child-click listener, so handleItemClick always
        // stores one of them.
        adapter.addChildClickViewIds(R.id.share, R.id.copy);
        adapter.setOnItemChildClickListener((adapter, view, position) -> handleItemClick(adapter, view, position));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so stopEvent is delivered only while the
        // fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        releasePlayer();
    }

    /**
     * 播放音频
     */
    private void playAudio(final String url) {
        new Thread() {
            public void run() {
                // Takes the same monitor as the synchronized releasePlayer, so a release from the
                // main thread cannot interleave with replacing mediaPlayer. The nested call inside
                // this block works because Java locks are reentrant.
                synchronized (AudioFragment.this) {
                    releasePlayer();
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {   //异步准备完成后开始播放
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mediaPlayer.start();
                            hideLoading();
                        }
                    });
                    // url is an asset path. The descriptor's offset and length select the clip
                    // inside the package, and the descriptor is closed once setDataSource returns.
                    // On IOException only the stack trace is printed and prepareAsync is not
                    // reached.
                    try (AssetFileDescriptor fileDescriptor = mContext.getAssets().openFd(url)) {
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(),
                                fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                        mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        }.start();
    }


    private synchronized void releasePlayer() {
        try {
            // The field still points at the released player afterwards, so a second call reaches
            // isPlaying on a released player. That throws IllegalStateException, which the empty
            // catch absorbs.
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            }
        } catch (IllegalStateException e) {

        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Posted to the view's queue so the action runs on the main thread after the work already
        // queued there.
        flFeed.post(() -> handlePendingAction());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopEvent(StopAudioEvent event) {
        releasePlayer();
    }
}
