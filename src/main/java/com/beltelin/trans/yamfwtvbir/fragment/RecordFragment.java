/*
 * Lists saved LogModel rows from the LitePal database, highest id first, and lets the user copy a
 * row's title or remove the row. The list is reloaded both when the views are set up and on every
 * resume, so rows saved elsewhere appear on return. Removal goes through a yes/no dialog. On yes,
 * the row is deleted by id from the database and then from the adapter at the same position.
 */
package com.beltelin.trans.yamfwtvbir.fragment;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.beltelin.trans.yamfwtvbir.App;
import com.beltelin.trans.yamfwtvbir.ad.AdFragment;
import com.beltelin.trans.yamfwtvbir.adapter.RecordAdapter;
import com.beltelin.trans.yamfwtvbir.entity.LogModel;

import falyjghn.com.dezbv.R;

import java.util.List;

import org.litepal.LitePal;

public class RecordFragment extends AdFragment {
    private RecordAdapter adapter;
    private List<LogModel> logs;

    @BindView(R.id.rv)
    RecyclerView rv;

    private LogModel selectedLog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_record;
    }

    @Override
    protected void initViews() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecordAdapter();
        rv.setAdapter(adapter);
        // Child clicks fire only for views registered here, and the switch in onItemChildClick
        // handles exactly these two ids.
        adapter.addChildClickViewIds(R.id.copy, R.id.collect);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        adapter.setOnItemLongClickListener((adapter, view, position) -> onItemLongClick(adapter, view, position));
        // Shown by the adapter when setList receives an empty list.
        adapter.setEmptyView(R.layout.empty_view);

        loadLogs();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadLogs();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        selectedLog = this.adapter.getItem(position);
        switch (view.getId()) {
            case R.id.copy:
                App.getInstance().copyText(selectedLog.getTitle());
                break;
            case R.id.collect:
                new QMUIDialog.MessageDialogBuilder(getActivity()).
                        setMessage("是否取消收藏吗？")
                        .addAction("否", (dialog, index) -> {
                            dialog.dismiss();
                        })
                        .addAction(0, "是", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                            // position is captured when the dialog opens and is used later, when
                            // the user confirms.
                            removeFavoriteItem(position, dialog, index);
                        })
                        .show();
                break;
        }
    }

    private void removeFavoriteItem(int position, QMUIDialog dialog, int index) {
        // Deletes the database row first and then the adapter entry, so both hold the same rows.
        // The id is read from the adapter item at position.
        LitePal.delete(LogModel.class, adapter.getItem(position).getId());
        adapter.removeAt(position);
        Toast.makeText(getActivity(), "已经取消", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }

    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        new QMUIDialog.MessageDialogBuilder(getActivity()).
                setMessage("是否取消收藏吗？")
                .addAction("否", (dialog, index) -> {
                    dialog.dismiss();
                })
                .addAction(0, "是", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    deleteFavoriteItem(position, dialog, index);
                })
                .show();
        // Returning true marks the long press as consumed.
        return true;
    }

    private void deleteFavoriteItem(int position, QMUIDialog dialog, int index) {
        LitePal.delete(LogModel.class, adapter.getItem(position).getId());
        adapter.removeAt(position);
        Toast.makeText(getActivity(), "收藏已取消", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }

    private void loadLogs() {
        // order("id desc") puts the highest id first. For example, ids 3, 7 and 5 are listed as 7,
        // 5, 3.
        logs = LitePal.order("id desc").find(LogModel.class);
        adapter.setList(logs);
    }

    @Override
    protected void onAfterInit() {
        rv.post(() -> {
        });
    }
}
