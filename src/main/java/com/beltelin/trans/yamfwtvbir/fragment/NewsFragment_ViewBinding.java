/*
 * Lets NewsFragment reach its layout's views through plain fields. The constructor must run on the
 * UI thread, and the fields stay set until unbind.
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

/**
 * Fills rv, flFeed, search, qibSearch and qibMore on target by layout id. The quoted names must stay
 * in step with NewsFragment's fields.
 */
public class NewsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind relies on its null state to refuse a second call.
   */
  private NewsFragment target;

  @UiThread
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.qibSearch = Utils.findRequiredViewAsType(source, R.id.qib_search, "field 'qibSearch'", QMUIAlphaImageButton.class);
    // The layout id qib1 is bound to the field qibMore, so a rename on either side must keep this
    // pair together.
    target.qibMore = Utils.findRequiredViewAsType(source, R.id.qib1, "field 'qibMore'", QMUIAlphaImageButton.class);
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // Throws on a repeat unbind, because the first call has already nulled the fragment's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.flFeed = null;
    target.search = null;
    target.qibSearch = null;
    target.qibMore = null;
  }
}
