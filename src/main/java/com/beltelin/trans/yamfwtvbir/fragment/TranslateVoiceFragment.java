/*
 * A tap on the voice view starts the system speech recognizer. The first recognized phrase is
 * shown as the source text and translated from automatic detection into "san" through
 * TranslateApi. The translation goes into the translation view, and failures are passed to
 * TranslateCallbacks.onFailure.
 */
package com.beltelin.trans.yamfwtvbir.fragment;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.beltelin.trans.yamfwtvbir.base.BaseFragment;
import com.beltelin.trans.yamfwtvbir.util.translate.TranslateApi;
import com.beltelin.trans.yamfwtvbir.util.translate.TranslateCallbacks;
import com.beltelin.trans.yamfwtvbir.util.translate.TranslateListener;

import falyjghn.com.dezbv.R;

import java.util.ArrayList;

/**
 * 语音翻译：用系统语音识别听写，再把识别出的文字从 auto 翻译为 san。
 */
public class TranslateVoiceFragment extends BaseFragment {

    /**
     * Registered as a field initializer because a fragment must register result callbacks before
     * it is created.
     */
    private final ActivityResultLauncher<Intent> recognizer = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled recognition, or a result without data, does nothing.
                if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
                    return;
                }
                ArrayList<String> texts = result.getData().getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (texts != null && !texts.isEmpty()) {
                    // Only the first candidate phrase is translated. A null or empty list does
                    // nothing.
                    translate(texts.get(0));
                }
            });

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_translate_voice;
    }

    @Override
    protected void initListeners() {
        requireView().findViewById(R.id.voice).setOnClickListener(v -> {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            recognizer.launch(intent);
        });
    }

    private void translate(String text) {
        ((TextView) requireView().findViewById(R.id.tv_source)).setText(text);
        // TranslateApi drops the callback if the fragment is no longer added or has no view.
        // requireView in onSuccess therefore doesn't throw when the user left the page during the
        // request.
        TranslateApi.translate(this, text, "auto", "san", new TranslateListener() {
            @Override
            public void onSuccess(String result) {
                ((TextView) requireView().findViewById(R.id.tv_translate)).setText(result);
            }

            @Override
            public void onFailure(String msg) {
                // Here "this" is the anonymous listener, not the fragment.
                TranslateCallbacks.onFailure(this, msg);
            }
        });
    }
}
