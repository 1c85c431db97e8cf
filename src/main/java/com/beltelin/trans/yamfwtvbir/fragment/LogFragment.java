/*
 * Lets the user write a note with a title and text, save it as a LogModel through LitePal, and
 * browse saved entries in a horizontal list, newest first. Saving a note and opening an entry both
 * wait for an ad: a tap stores pendingAction 5 or selectedLog and calls showAd. loadData then
 * posts handlePendingAction, which carries out the stored step and clears both fields.
 * Long-pressing an entry asks for confirmation, then deletes it from the database and the adapter.
 * The list is reloaded at start, after each save and on every resume.
 */
package com.beltelin.trans.yamfwtvbir.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.beltelin.trans.yamfwtvbir.util.TimeUtil;
import com.beltelin.trans.yamfwtvbir.activity.LogActivity;
import com.beltelin.trans.yamfwtvbir.ad.AdFragment;
import com.beltelin.trans.yamfwtvbir.adapter.LogAdapter;
import com.beltelin.trans.yamfwtvbir.entity.LogModel;

import falyjghn.com.dezbv.R;

import java.util.List;

import org.litepal.LitePal;

public class LogFragment extends AdFragment {
    private List<LogModel> logList;
    private LogAdapter adapter;
    /**
     * 5 means save the note; -1 with selectedLog set means open that entry.
     */
    private int pendingAction = -1;
    private LogModel selectedLog;

    @BindView(R.id.qib_save)
    QMUIAlphaImageButton qibSave;

    @BindView(R.id.qib_clear)
    QMUIAlphaImageButton qibClear;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @BindView(R.id.et_des)
    EditText etDes;

    @BindView(R.id.et_title)
    EditText etTitle;

    private void handlePendingAction() {
        if (pendingAction != -1) {
            // 5 表示保存笔记
            if (pendingAction == 5) {
                String title = etTitle.getText().toString().trim();
                String content = etDes.getText().toString().trim();
                // Both fields are trimmed first, so input made only of spaces counts as empty and
                // stops the save with a tip.
                if (TextUtils.isEmpty(title)) {
                    pendingAction = -1;
                    showErrorTip(flFeed, "请输入笔记主题");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    pendingAction = -1;
                    showErrorTip(flFeed, "请输入笔记内容");
                    return;
                }
                LogModel model = new LogModel();
                model.setTitle(title);
                model.setContent(content);
                model.setTime(TimeUtil.getCurrentTime());
                model.save();
                etDes.setText("");
                etTitle.setText("");
                showSuccessTip(flFeed, "已保存记录");
                // Reloading, instead of inserting, keeps the id-descending order with the new note
                // first.
                loadLogs();
            }
        } else {
            if (selectedLog != null) {
                LogActivity.start(mContext, selectedLog);
            }
        }
        // Cleared on every path that reaches here, so a later loadData without a new tap does
        // nothing.
        selectedLog = null;
        pendingAction = -1;
    }

    private void loadLogs() {
        // "id desc" puts the highest id, the most recently saved row, first; setList replaces the
        // adapter's data.
        logList = LitePal.order("id desc").find(LogModel.class);
        adapter.setList(logList);
    }

    private boolean onLogItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity());
        builder.setMessage("确定要删除吗？");
        builder.addAction("取消", (dialog, which) -> dialog.dismiss())
                .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, which) -> deleteLog(position, dialog, which))
                .show();
        // Returning true marks the long press as handled.
        return true;
    }

    private void deleteLog(int position, QMUIDialog dialog, int which) {
        // position was captured at the long press and the item is read only when delete is
        // confirmed. The row is removed by id from the database before it leaves the adapter.
        LogModel logModel = this.adapter.getItem(position);
        LitePal.delete(LogModel.class, logModel.getId());
        this.adapter.removeAt(position);
        Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }

    private void onClearClick(View view) {
        etTitle.setText("");
        etDes.setText("");
    }

    private void onSaveClick(View view) {
        pendingAction = 5;
        showAd();
    }

    private void onLogItemClick(BaseQuickAdapter adapter, View view, int position) {
        // pendingAction stays -1, which handlePendingAction reads as opening the selected entry.
        selectedLog = this.adapter.getItem(position);
        showAd();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_log;
    }

    @Override
    protected void initViews() {
        showFeedAd(flFeed);
        qibSave.setOnClickListener(view -> onSaveClick(view));
        qibClear.setOnClickListener(view -> onClearClick(view));
        rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new LogAdapter();
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onLogItemClick(adapter, view, position));
        adapter.setOnItemLongClickListener((adapter, view, position) -> onLogItemLongClick(adapter, view, position));
        adapter.setEmptyView(R.layout.empty_view);
        loadLogs();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads so notes saved elsewhere, such as by HomeFragment's favorite action, appear when
        // the fragment returns.
        loadLogs();
    }

    @Override
    protected void loadData() {
        flFeed.post(() -> handlePendingAction());
    }
}
