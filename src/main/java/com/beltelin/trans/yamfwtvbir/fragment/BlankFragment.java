/*
 * Shows the fragment_blank layout with no widgets to set up, and empties its cache map, if one
 * exists, whenever the view is destroyed.
 */
package com.beltelin.trans.yamfwtvbir.fragment;

import com.beltelin.trans.yamfwtvbir.base.BaseFragment;

import falyjghn.com.dezbv.R;

import java.util.HashMap;

public final class BlankFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_blank;
    }

    @Override
    protected void initWidgets() {

    }

    private HashMap cache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    public void clearCache() {
        if (cache != null) {
            cache.clear();
        }
    }
}
