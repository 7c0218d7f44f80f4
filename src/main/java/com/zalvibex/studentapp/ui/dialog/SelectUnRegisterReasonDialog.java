/*
 * Shows a centered dialog with a single-choice list of reasons for closing an account, and passes
 * the chosen reason text to OnReasonListener. initView builds the reason list and keeps it in
 * stringList. The adapter's item-click callback stores the tapped index in pos and tells the
 * adapter through setPos. The right button passes stringList.get(pos) to the listener, and the
 * left button dismisses. pos starts at 0, so confirming without a tap reports the first reason.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.SelectUnRegisterReasonAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 注销原因
 */
public class SelectUnRegisterReasonDialog extends Dialog {

    @BindView(R.id.rvReason)
    RecyclerView rvReason;
    /**
     * 上下文
     */
    private Context mContext;

    private SelectUnRegisterReasonAdapter mAdapter;

    public SelectUnRegisterReasonDialog(Context context) {
        super(context, R.style.DialogStyle2);
        mContext = context;
        initView(context);
    }

    private OnReasonListener reasonListener;

    /**
     * Replaced in initView by getReasonList's result; pos indexes both this list and the adapter
     * rows built from it.
     */
    private List<String> stringList = new ArrayList<>();


    private void initView(Context context) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_unreister_reason, null);
        setContentView(mView);
        // Binding must come before the rvReason calls below, because rvReason stays null until the
        // binding fills it.
        ButterKnife.bind(this, mView);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(params);
        mAdapter = new SelectUnRegisterReasonAdapter();
        rvReason.setLayoutManager(new LinearLayoutManager(context));
        rvReason.setAdapter(mAdapter);
        stringList = getReasonList();
        mAdapter.setNewInstance(stringList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap on the row already selected skips the setPos call.
            if (pos == position) {
                return;
            }
            pos = position;
            mAdapter.setPos(position);
        });
    }

    /**
     * The insertion order fixes the indices 0, 1 and 2, which pos and the adapter rows rely on.
     */
    private List<String> getReasonList() {
        List<String> stringList = new ArrayList<>();
        stringList.add("账号不再使用");
        stringList.add("已有其他账号");
        stringList.add("对服务不满意");
        return stringList;
    }

    /**
     * Instance field initializers run before the constructor body, so pos is already 0 when
     * initView installs the click callback, even though it is declared below it.
     */
    private int pos = 0;

    public void setReasonListener(OnReasonListener reasonListener) {
        this.reasonListener = reasonListener;
    }

    @OnClick({R.id.btnLeft, R.id.btnRight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                dismiss();
                break;
            case R.id.btnRight:
                // Reports the reason without dismissing the dialog; reasonListener is used without
                // a null check, so it must be set before this button is tapped.
                reasonListener.onCause(stringList.get(pos));
                break;
        }
    }

    public interface OnReasonListener {
        void onCause(String cause);
    }
}
