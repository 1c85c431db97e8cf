/*
 * Talks to the app's web services. Each request is a POST sent with HttpURLConnection from a new
 * background thread. The JSON reply is checked for error or result, and the outcome is posted to
 * the listener on the main thread. translate builds the form body from the text and the two
 * language codes, and delivers its callback only while the calling fragment still has a view.
 * encode and readBytes are shared with the activities that build their own requests.
 */
package com.beltelin.trans.yamfwtvbir.util.translate;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import falyjghn.com.dezbv.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 翻译服务（地址见 R.string.translate_url）。请求：POST 表单 text、from、to；
 * 应答：JSON {"result": 译文}，出错时 {"error": 消息}。
 */
public class TranslateApi {

    public static void translate(Fragment fragment, String text, String from, String to, TranslateListener listener) {
        // For example, text "a b" with from "auto" and to "san" gives text=a+b&from=auto&to=san.
        String form = "text=" + encode(text) + "&from=" + encode(from) + "&to=" + encode(to);
        // The URL is read from the fragment's resources before the thread starts, so the fragment
        // must be attached when translate is called.
        request(fragment.getString(R.string.translate_url), "application/x-www-form-urlencoded",
                form.getBytes(StandardCharsets.UTF_8), new TranslateListener() {
                    @Override
                    public void onSuccess(String result) {
                        // The fragment may have been removed, or its view destroyed, while the
                        // request ran. In that case the callback is dropped, so listeners can
                        // safely use requireView.
                        if (fragment.isAdded() && fragment.getView() != null) {
                            listener.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (fragment.isAdded() && fragment.getView() != null) {
                            listener.onFailure(msg);
                        }
                    }
                });
    }

    /**
     * 在后台线程把 body POST 到 url，在主线程交回服务的 result 或 error。
     */
    public static void request(String url, String contentType, byte[] body, TranslateListener listener) {
        // The Handler is bound to the main looper, so callbacks run on the main thread whichever
        // thread called request.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String result = null;
            String error;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // 10 seconds to connect and 60 seconds to read the reply.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(60000);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", contentType);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
                int code = connection.getResponseCode();
                // For status codes of 400 and above, the body is read from the error stream
                // instead. Either body is parsed as JSON.
                JSONObject reply = new JSONObject(read(code < 400 ? connection.getInputStream() : connection.getErrorStream()));
                // An error key takes precedence over result. A reply with neither key makes
                // getString throw, and it is reported like any other failed request.
                error = reply.optString("error", null);
                if (error == null) {
                    result = reply.getString("result");
                }
            } catch (IOException | JSONException e) {
                // I/O and JSON failures both end here, with the exception's message after a fixed
                // prefix.
                error = "网络请求失败：" + e.getMessage();
            }
            // Effectively final copies for the lambda. A non-null value means success; otherwise
            // message holds the failure text.
            String value = result;
            String message = error;
            main.post(() -> {
                if (value != null) {
                    listener.onSuccess(value);
                } else {
                    listener.onFailure(message);
                }
            });
        }).start();
    }

    /** 表单值编码（UTF-8）。 */
    public static String encode(String value) {
        try {
            // Spaces become + and non-ASCII characters are percent-encoded from their UTF-8 bytes.
            // For example, a Chinese character becomes three %XX groups.
            return URLEncoder.encode(value, "UTF-8");
        } catch (IOException e) {
            // UTF-8 is always available, so UnsupportedEncodingException, a subclass of
            // IOException, is not expected here.
            throw new IllegalStateException(e);
        }
    }

    private static String read(InputStream in) throws IOException {
        return new String(readBytes(in), StandardCharsets.UTF_8);
    }

    /** 读完并关闭 in。 */
    public static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // With a non-empty buffer, read blocks until it has at least one byte, so it returns -1
        // only at end of stream. The 4096 bytes set the chunk size, not a limit on the total
        // length.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        // The stream is closed only after a complete read. Callers hand ownership of the stream to
        // this method.
        in.close();
        return out.toByteArray();
    }
}
