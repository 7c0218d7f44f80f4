/*
 * Shows a bottom sheet that lists bank cards in a RecyclerView and reports the tapped row's
 * position through OnSelectedListener. initView sets up the adapter once. Each show(list) call
 * replaces the adapter's data with setNewInstance before showing, so the position passed back
 * indexes that list. A row tap with no listener registered does nothing and leaves the sheet open;
 * with a listener, it calls it and closes the sheet. Cancel closes the sheet without a callback.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telbelix.student.entity.AllinPayBankCardInfo;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.SelectTaskBankCardAdapter;

import java.util.List;

/**
 * 选择银行卡
 */
public class SelectTaskBandCardDialog extends BaseDialog {


    private OnSelectedListener selectedListener;

    private SelectTaskBankCardAdapter mSelectTaskBankCardAdapter;

    public SelectTaskBandCardDialog(Context context) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.dialog_select_task_bandcard, R.style.DialogStyle2, Gravity.BOTTOM);
        setCancelable(true);
        initView(context);
    }

    public SelectTaskBandCardDialog(Context context, boolean isHideSave) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.dialog_select_task_bandcard, R.style.DialogStyle2, Gravity.BOTTOM);
        setCancelable(true);
        initView(context);
    }

    /**
     * Handles only the cancel id; a click from any other view using this listener is ignored.
     */
    public View.OnClickListener listener = v -> {
        switch (v.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
        }
    };

    private void initView(Context context) {
        // This and the cancel lookup expect the content layout to be in place already when
        // initView runs.
        RecyclerView mRecycler = findViewById(R.id.mRecycler);
        findViewById(R.id.tvCancel).setOnClickListener(listener);
        mSelectTaskBankCardAdapter = new SelectTaskBankCardAdapter();
        mRecycler.setLayoutManager(new LinearLayoutManager(context));
        mRecycler.setAdapter(mSelectTaskBankCardAdapter);

        mSelectTaskBankCardAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (null != selectedListener) {
                selectedListener.onSelectPos(position);
                dismiss();
            }
        });
    }

    public void show(List<AllinPayBankCardInfo> data) {
        // Example: show with three cards, then a tap on the second row, calls onSelectPos(1),
        // which indexes the same list passed here.
        mSelectTaskBankCardAdapter.setNewInstance(data);
        super.show();
    }


    public void setSelectedListener(OnSelectedListener selectedListener) {
        this.selectedListener = selectedListener;

    }

    public interface OnSelectedListener {
        void onSelectPos(int pos);
    }
}
