/*
 * Binds AudioFragment's rv and flFeed fields to views found by id under the given root, and sets
 * both back to null on unbind.
 */
package com.beltelin.trans.yamfwtvbir.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import falyjghn.com.dezbv.R;

public class AudioFragment_ViewBinding implements Unbinder {
  private AudioFragment target;

  @UiThread
  public AudioFragment_ViewBinding(AudioFragment target, View source) {
    this.target = target;

    // Each lookup fails, naming the field, if the id is missing or has the wrong view type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    AudioFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.flFeed = null;
  }
}
