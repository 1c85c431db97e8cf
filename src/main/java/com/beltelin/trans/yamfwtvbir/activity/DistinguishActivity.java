/*
 * Takes the photo path passed under "PicturePath" and shows the image. It then reads the whole
 * file into memory and posts the bytes to the OCR service through TranslateApi.request. The status
 * text is then replaced with the recognized text or the error message. Both callbacks run on the
 * main thread, so they can update the TextView directly.
 */
package com.beltelin.trans.yamfwtvbir.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beltelin.trans.yamfwtvbir.util.translate.TranslateApi;
import com.beltelin.trans.yamfwtvbir.util.translate.TranslateListener;

import falyjghn.com.dezbv.R;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * 显示 PicturePath 处的图片，交给文字识别服务（R.string.ocr_url：POST 图片字节，
 * 应答 {"result": 文字} 或 {"error": 消息}），显示识别出的文字或错误。
 */
public class DistinguishActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distinguish);
        String path = getIntent().getStringExtra("PicturePath");
        ((ImageView) findViewById(R.id.picture)).setImageBitmap(BitmapFactory.decodeFile(path));
        TextView result = findViewById(R.id.result);
        byte[] data;
        try {
            // The file is read before any request is made. An unreadable path therefore ends with
            // a message on screen, and nothing is sent.
            data = TranslateApi.readBytes(new FileInputStream(path));
        } catch (IOException e) {
            result.setText("无法读取图片");
            return;
        }
        // Placeholder that stays until one of the two callbacks replaces it.
        result.setText("正在识别…");
        TranslateApi.request(getString(R.string.ocr_url), "application/octet-stream", data, new TranslateListener() {
            @Override
            public void onSuccess(String text) {
                result.setText(text);
            }

            @Override
            public void onFailure(String msg) {
                result.setText(msg);
            }
        });
    }
}
