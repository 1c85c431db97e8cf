package com.beltelin.trans.yamfwtvbir.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import falyjghn.com.dezbv.R;

/**
 * Each target field is filled from source by its layout id. The quoted text names the field being
 * filled, so keep it in step if a LogFragment field is renamed.
 */
public class LogFragment_ViewBinding implements Unbinder {
  @UiThread
  public LogFragment_ViewBinding(LogFragment target, View source) {
    target.rv = c.c(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.etDes = c.c(source, R.id.et_des, "field 'etDes'", EditText.class);
    target.flFeed = c.c(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.qibSave = c.c(source, R.id.qib_save, "field 'qibSave'", QMUIAlphaImageButton.class);
    target.qibClear = c.c(source, R.id.qib_clear, "field 'qibClear'", QMUIAlphaImageButton.class);
    target.etTitle = c.c(source, R.id.et_title, "field 'etTitle'", EditText.class);
  }

}
