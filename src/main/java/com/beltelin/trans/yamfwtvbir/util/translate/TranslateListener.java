/*
 * Callback pair a translation reports through: the translated text on success, or a message on
 * failure.
 */
package com.beltelin.trans.yamfwtvbir.util.translate;

public interface TranslateListener {
    void onSuccess(String result);

    void onFailure(String msg);
}
