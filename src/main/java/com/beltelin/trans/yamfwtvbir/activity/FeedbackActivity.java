/*
 * Lets the user type feedback and sends it as the URL-encoded form field text to the feedback URL.
 * On success the activity shows a thank-you toast and closes. On failure it stays open with the
 * button enabled again.
 */
package com.beltelin.trans.yamfwtvbir.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.beltelin.trans.yamfwtvbir.util.translate.TranslateApi;
import com.beltelin.trans.yamfwtvbir.util.translate.TranslateListener;

import falyjghn.com.dezbv.R;

import java.nio.charset.StandardCharsets;

/**
 * 意见反馈：POST 表单 text 到 R.string.feedback_url。
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        EditText input = findViewById(R.id.et_feedback);
        View submit = findViewById(R.id.submit);
        submit.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            // Input is trimmed first, so whitespace-only text counts as empty and nothing is sent.
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            // Disabling the button stops a second tap from sending the same feedback twice while
            // the request runs. Only onFailure turns it back on, because onSuccess finishes the
            // activity.
            submit.setEnabled(false);
            // For example, "hi there" becomes the body text=hi+there.
            byte[] form = ("text=" + TranslateApi.encode(text)).getBytes(StandardCharsets.UTF_8);
            TranslateApi.request(getString(R.string.feedback_url), "application/x-www-form-urlencoded", form, new TranslateListener() {
                @Override
                public void onSuccess(String result) {
                    Toast.makeText(FeedbackActivity.this, "感谢您的反馈", Toast.LENGTH_SHORT).show();
                    finish();
                }

                @Override
                public void onFailure(String msg) {
                    submit.setEnabled(true);
                    Toast.makeText(FeedbackActivity.this, "提交失败：" + msg, Toast.LENGTH_SHORT).show();
                }
            });
        });
    }
}
