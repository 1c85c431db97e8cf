/*
 * Robolectric tests for the photo page and the voice screens. Taking a photo first asks for
 * storage and camera permissions, which the test answers by calling onRequestPermissionsResult
 * itself. Camera and gallery results are produced by writing a test picture where the app expects
 * it and feeding results back through the shadow activity. Recognised text is awaited on
 * DistinguishActivity, whose PicturePath extra names the picture file. Speech is simulated by
 * returning a recognizer result list, either to TranslateVoiceActivity or to the main activity for
 * the voice tab on the text page.
 */
package com.beltelin.trans.yamfwtvbir;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.beltelin.trans.yamfwtvbir.activity.DistinguishActivity;
import com.beltelin.trans.yamfwtvbir.activity.MainActivity;
import com.beltelin.trans.yamfwtvbir.activity.PhotographActivity;
import com.beltelin.trans.yamfwtvbir.activity.TranslateVoiceActivity;

import falyjghn.com.dezbv.R;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TranslateFragmentTest {
    /**
     * Order matters: answerPermissions compares this list with the requested one element by
     * element and passes it back in the same order.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private MainActivity activity;
    private View page;

    @Before
    public void openPhotoPage() throws Exception {
        // FileProvider keeps its paths in a static cache, and each test has another cache dir
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        activity = Ui.open(R.id.tab_photo);
        page = activity.getSupportFragmentManager().findFragmentByTag("page1").requireView();
    }

    private static byte[] picture() throws Exception {
        // The test picture comes from the root of the test resources; the tests expect its text to
        // be recognised as HELLO WORLD.
        try (InputStream in = TranslateFragmentTest.class.getResourceAsStream("/ocr.png")) {
            return in.readAllBytes();
        }
    }


    /**
     * Both overloads poll until the TextView with the given id shows exactly the expected text,
     * since recognition and translation finish asynchronously.
     */
    private static void awaitText(Activity screen, int id, String expected) {
        awaitText(screen.getWindow().getDecorView(), id, expected);
    }

    private static void awaitText(View screen, int id, String expected) {
        TextView view = screen.findViewById(id);
        Ui.waitFor(() -> expected.contentEquals(view.getText()));
    }

    private static void assertNotStarted(Activity from, Class<?> activity) {
        // Drains every intent the activity started; intents without a component pass, and none may
        // name the given class.
        for (Intent started; (started = shadowOf(from).getNextStartedActivity()) != null; ) {
            assertTrue(started.getComponent() == null || !activity.getName().equals(started.getComponent().getClassName()));
        }
    }

    private void answerPermissions(int result) {
        // Checks that the request asked for exactly PERMISSIONS, in that order, before answering
        // it.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(PERMISSIONS), Arrays.asList(request.requestedPermissions));
        if (result == PackageManager.PERMISSION_GRANTED) {
            // Granting at the application level as well keeps later permission checks in line with
            // the result passed in.
            shadowOf(activity.getApplication()).grantPermissions(PERMISSIONS);
        }
        int[] results = new int[PERMISSIONS.length];
        Arrays.fill(results, result);
        // Robolectric records the request but does not answer it, so the result is delivered here
        // by calling the activity directly.
        activity.onRequestPermissionsResult(request.requestCode, PERMISSIONS, results);
        Ui.idle();
    }

    @Test
    public void photoAsksPermissionsTakesAPictureAndShowsItsText() throws Exception {
        page.findViewById(R.id.qib_photo).performClick();
        Ui.idle();
        answerPermissions(PackageManager.PERMISSION_GRANTED);
        PhotographActivity photo = Ui.start(activity, PhotographActivity.class);
        // The photo page starts the camera screen with TYPE 1; a missing extra would read as 0.
        assertEquals(1, photo.getIntent().getIntExtra("TYPE", 0));

        Intent camera = shadowOf(photo).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes the test picture to the output URI the camera was given, then returns RESULT_OK
        // with no data, so the app must read the picture from that URI.
        try (OutputStream out = photo.getContentResolver().openOutputStream(output)) {
            out.write(picture());
        }
        shadowOf(photo).receiveResult(camera, Activity.RESULT_OK, null);
        // The camera screen finishes itself and hands on to DistinguishActivity, which shows the
        // recognised text.
        assertTrue(photo.isFinishing());
        awaitText(Ui.start(photo, DistinguishActivity.class), R.id.result, "HELLO WORLD");
    }

    @Test
    public void deniedPermissionsShowTheMessageAndCancelledCameraCloses() {
        page.findViewById(R.id.qib_photo).performClick();
        Ui.idle();
        answerPermissions(PackageManager.PERMISSION_DENIED);
        // Denial shows the permission message, and the camera screen is not started.
        assertEquals(activity.getString(R.string.permission_camera_storage), ShadowToast.getTextOfLatestToast());
        assertNotStarted(activity, PhotographActivity.class);

        // A PhotographActivity built with no extras still launches the camera on setup; a
        // cancelled camera finishes it without starting recognition.
        PhotographActivity photo = Robolectric.buildActivity(PhotographActivity.class).setup().get();
        Intent camera = shadowOf(photo).getNextStartedActivityForResult().intent;
        shadowOf(photo).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertTrue(photo.isFinishing());
        assertNotStarted(photo, DistinguishActivity.class);
    }

    @Test
    public void albumShowsThePickedPicturesText() throws Exception {
        page.findViewById(R.id.qib_album).performClick();
        Ui.idle();
        // The album button asks for any image through ACTION_GET_CONTENT.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        File picked = new File(activity.getFilesDir(), "gallery.png");
        Files.write(picked.toPath(), picture());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        DistinguishActivity distinguish = Ui.start(activity, DistinguishActivity.class);
        // DistinguishActivity receives a file path whose bytes equal the picked picture.
        assertArrayEquals(picture(), Files.readAllBytes(new File(distinguish.getIntent().getStringExtra("PicturePath")).toPath()));
        awaitText(distinguish, R.id.result, "HELLO WORLD");
    }

    @Test
    public void recognitionErrorIsShown() throws Exception {
        // A text file given as the picture makes recognition fail, which the result view reports.
        File notAPicture = new File(activity.getFilesDir(), "note.txt");
        Files.write(notAPicture.toPath(), "not a picture".getBytes());
        Intent intent = new Intent(activity, DistinguishActivity.class).putExtra("PicturePath", notAPicture.getPath());
        awaitText(Robolectric.buildActivity(DistinguishActivity.class, intent).setup().get(), R.id.result, "无法识别图片");
    }

    /**
     * Builds a recognizer result with a single candidate text.
     */
    private static Intent speech(String text) {
        return new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(text)));
    }

    @Test
    public void voiceFromThisPageTranslatesTheRecognisedSpeech() {
        page.findViewById(R.id.qib_voice).performClick();
        TranslateVoiceActivity voice = Ui.start(activity, TranslateVoiceActivity.class);
        voice.findViewById(R.id.voice).performClick();
        Intent recognizer = shadowOf(voice).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.getAction());
        // The recognised text appears as the source and is then translated.
        shadowOf(voice).receiveResult(recognizer, Activity.RESULT_OK, speech("hello friend"));
        assertEquals("hello friend", ((TextView) voice.findViewById(R.id.tv_source)).getText().toString());
        awaitText(voice, R.id.tv_translate, "नमस्ते मित्रम्");
    }

    @Test
    public void voiceFromTheTextPagesSecondTabAndNoSpeechLeavesIt() {
        activity.findViewById(R.id.tab_text).performClick();
        Ui.clickText(activity.findViewById(R.id.btnList), "语音翻译");
        // The voice button's parent is the voice page inside the pager, so the source and result
        // views are looked up from it.
        View voice = (View) activity.findViewById(R.id.pager).findViewById(R.id.voice).getParent();
        voice.findViewById(R.id.voice).performClick();
        // On this page the recognizer is started through the main activity, so the request and its
        // result both go through the main activity's shadow.
        Intent recognizer = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(recognizer, Activity.RESULT_OK, speech("谢谢"));
        awaitText(voice, R.id.tv_translate, "धन्यवादः");

        voice.findViewById(R.id.voice).performClick();
        recognizer = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A cancelled recognition leaves the previous source text unchanged.
        shadowOf(activity).receiveResult(recognizer, Activity.RESULT_CANCELED, null);
        Ui.idle();
        assertEquals("谢谢", ((TextView) voice.findViewById(R.id.tv_source)).getText().toString());
    }
}
