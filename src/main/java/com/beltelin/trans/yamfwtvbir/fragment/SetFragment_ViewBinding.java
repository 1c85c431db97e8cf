package com.beltelin.trans.yamfwtvbir.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import falyjghn.com.dezbv.R;

public class SetFragment_ViewBinding implements Unbinder {
  @UiThread
  public SetFragment_ViewBinding(final SetFragment target, View source) {
    target.topBar = c.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.flFeed = c.c(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    View view;
    // This view is both bound to a field and given a click listener.
    view = c.b(source, R.id.qib_personalized_ad, "field 'qibPersonalizedAd' and method 'viewClick'");
    target.qibPersonalizedAd = c.a(view, R.id.qib_personalized_ad, "field 'qibPersonalizedAd'", ImageView.class);
    // All three listeners call viewClick, which tells the buttons apart by view id.
    view.setOnClickListener(new b() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = c.b(source, R.id.qib_advice, "method 'viewClick'");
    view.setOnClickListener(new b() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = c.b(source, R.id.qib_about, "method 'viewClick'");
    view.setOnClickListener(new b() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

}
