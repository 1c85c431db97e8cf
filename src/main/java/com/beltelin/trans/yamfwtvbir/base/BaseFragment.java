/*
 * Base for the app's fragments. onCreateView inflates the layout named by getLayoutId.
 * onViewCreated then binds the ButterKnife fields and calls initWidgets, initViews and
 * initListeners, in that order; each hook does nothing unless overridden. The class also keeps the
 * attached context and activity under two names each. It offers short-lived tip dialogs, toasts
 * and one loading dialog at a time.
 */
package com.beltelin.trans.yamfwtvbir.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * 所有页面的基类：加载布局，绑定视图，再依次调用 initWidgets、initViews、initListeners。
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Both context fields and both activity fields are set together in onAttach and refer to the
     * same objects. They stay null until the fragment is first attached.
     */
    protected Context mContext;
    protected Context context;
    protected Activity mActivity;
    protected Activity activity;
    /**
     * The single loading dialog, or null when none is shown.
     */
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected void initWidgets() {
    }

    protected void initViews() {
    }

    protected void initListeners() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
        this.context = context;
        this.mActivity = requireActivity();
        this.activity = mActivity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding runs first so that the three init hooks can use the bound view fields.
        ButterKnife.bind(this, view);
        initWidgets();
        initViews();
        initListeners();
    }

    private QMUITipDialog createTip(int iconType, String msg) {
        return new QMUITipDialog.Builder(mContext).setIconType(iconType).setTipWord(msg).create();
    }

    private void showTipDialog(View anchor, int iconType, String msg) {
        QMUITipDialog dialog = createTip(iconType, msg);
        dialog.show();
        // The dialog is dismissed 1500 ms after it appears, by a task posted to the anchor view.
        anchor.postDelayed(dialog::dismiss, 1500);
    }

    protected void showErrorTip(View view, String msg) {
        showTipDialog(view, QMUITipDialog.Builder.ICON_TYPE_FAIL, msg);
    }

    protected void showSuccessTip(View view, String msg) {
        showTipDialog(view, QMUITipDialog.Builder.ICON_TYPE_SUCCESS, msg);
    }

    protected void showTip(String msg) {
        // Anchors on the fragment's root view. requireView throws if the view doesn't exist yet or
        // has been destroyed.
        showTipDialog(requireView(), QMUITipDialog.Builder.ICON_TYPE_INFO, msg);
    }

    protected void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    protected void showLoading(String msg) {
        // Any earlier loading dialog is dismissed first, so only one is ever on screen and no
        // reference to an old one is kept.
        hideLoading();
        loadingDialog = createTip(QMUITipDialog.Builder.ICON_TYPE_LOADING, msg);
        loadingDialog.show();
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
