/*
 * Robolectric tests for the audio page, reached through the audio tab, which lists thirty
 * dialogues with play, share and copy buttons on each row. The shadow media player is given fixed
 * media info, and asset sources are turned into comparable names. The tests then read the
 * fragment's private player through reflection and check which asset it plays and which state it
 * is in. Leaving for the news tab must release the player, including while it is still being set
 * up on another thread.
 */
package com.beltelin.trans.yamfwtvbir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beltelin.trans.yamfwtvbir.activity.MainActivity;
import com.beltelin.trans.yamfwtvbir.entity.AudioModel;
import com.beltelin.trans.yamfwtvbir.fragment.AudioFragment;

import falyjghn.com.dezbv.R;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AudioFragmentTest {
    private MainActivity activity;
    private AudioFragment fragment;
    private RecyclerView rv;

    @Before
    public void openDialogues() {
        // Every data source reports a 1000 ms duration and takes 100 ms to prepare, so playback
        // can start without real media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 100));
        // an asset is told apart by its offset in the resource apk
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset at " + offset);
        activity = Ui.open(R.id.tab_audio);
        fragment = (AudioFragment) activity.getSupportFragmentManager().findFragmentByTag("page2");
        rv = fragment.requireView().findViewById(R.id.rv);
    }

    /**
     * Reads the fragment's private mediaPlayer field on each call, so a test sees whichever player
     * the fragment currently holds, including one it has released.
     */
    private MediaPlayer player() throws Exception {
        Field field = AudioFragment.class.getDeclaredField("mediaPlayer");
        field.setAccessible(true);
        return (MediaPlayer) field.get(fragment);
    }

    private View item(int position) {
        // Only rows the RecyclerView has laid out have a view holder; a row that is not laid out
        // has none and this would throw, which is why the tests use rows 0 and 1.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheThirtyDialogues() {
        assertEquals(30, rv.getAdapter().getItemCount());
        // Row 0 must start with the first dialogue's title, with its line breaks shown as spaces,
        // followed by its play button.
        assertTrue(Ui.texts(item(0)).startsWith(AudioModel.getZY().get(0).title.replace('\n', ' ') + " | 播放"));
    }

    @Test
    public void playShowsLoadingPlaysTheItemsFileAndStopsWhenLeaving() throws Exception {
        Ui.clickText(item(0), "播放");
        assertTrue(Ui.texts(Ui.dialog()).contains("正在加载"));
        // Preparation finishes asynchronously, so the test polls until the shadow player reaches
        // STARTED; by then the loading dialog must be gone.
        Ui.waitFor(() -> {
            try {
                return shadowOf(player()).getState() == ShadowMediaPlayer.State.STARTED;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        // Row 0 must play this asset; because the transform in openDialogues names an asset by its
        // offset, equal data sources mean the same file inside the apk.
        AssetFileDescriptor expected = activity.getAssets().openFd("audio/min_900023.mp3");
        assertEquals(DataSource.toDataSource(expected.getFileDescriptor(), expected.getStartOffset(), expected.getLength()),
                shadowOf(player()).getDataSource());

        // Switching to the news tab must release the player, which the shadow reports as END.
        activity.findViewById(R.id.tab_news).performClick();
        Ui.idle();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player()).getState());
    }

    @Test
    public void shareAndCopyHandOnTheDialogueText() {
        String text = AudioModel.getZY().get(1).title;
        Ui.clickText(item(1), "分享");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(text, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        Ui.clickText(item(1), "复制");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void leavingWhileThePlayerIsSetUpReleasesItWithoutACrash() throws Exception {
        // The transform below runs on the thread that sets the player's data source: it records
        // that thread, signals settingUp, then blocks until the tab is left or one second passes,
        // so the release happens in the middle of setup.
        CountDownLatch settingUp = new CountDownLatch(1);
        CountDownLatch left = new CountDownLatch(1);
        Thread[] setup = new Thread[1];
        Throwable[] crash = new Throwable[1];
        DataSource.setFileDescriptorTransform((fd, offset) -> {
            setup[0] = Thread.currentThread();
            settingUp.countDown();
            try {
                left.await(1, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return "asset at " + offset;
        });
        // as on a device, a released player refuses to be set up
        ShadowMediaPlayer.setCreateListener((mp, shadow) ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        // Exceptions thrown on the setup thread would not fail the test by themselves, so the
        // default handler is swapped to capture them and restored in finally for later tests.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            Ui.clickText(item(0), "播放");
            // Waits until setup has really begun before leaving, so the release overlaps it
            // instead of coming first.
            assertTrue(settingUp.await(5, TimeUnit.SECONDS));
            activity.findViewById(R.id.tab_news).performClick();
            left.countDown();
            // Joining the setup thread makes sure any crash has been recorded before crash[0] is
            // checked.
            setup[0].join(5000);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        assertNull(crash[0]);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player()).getState());
    }
}
