/*
 * Wires six views of a LogFragment's inflated layout into its fields by resource id, and clears
 * them again on unbind. The constructor must run on the UI thread with a view that holds every
 * listed id, and unbind may be called only once per binding.
 */
package com.beltelin.trans.yamfwtvbir.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import falyjghn.com.dezbv.R;

public class LogFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment. It is set to null by unbind to mark this binding as
   * spent.
   */
  private LogFragment target;

  @UiThread
  public LogFragment_ViewBinding(LogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // text names the field in that error.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.qibSave = Utils.findRequiredViewAsType(source, R.id.qib_save, "field 'qibSave'", QMUIAlphaImageButton.class);
    target.qibClear = Utils.findRequiredViewAsType(source, R.id.qib_clear, "field 'qibClear'", QMUIAlphaImageButton.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
  }

  @Override
  public void unbind() {
    LogFragment target = this.target;
    // A second unbind fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.etDes = null;
    target.flFeed = null;
    target.qibSave = null;
    target.qibClear = null;
    target.etTitle = null;
  }
}
