/*
 * Shows a bottom list of CustomCreenTypeData choices and reports the tapped item and its position
 * to an OnSelectedListener. A show overload fills the adapter and records either a type string or
 * an OperationType in fields. The item click handler passes both fields back, so the listener can
 * tell which caller opened the list. The fields persist between calls, so an overload that sets
 * one keeps the other from an earlier showing.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.SelectCustomTypeAdapter;
import com.zalvibex.studentapp.common.OperationType;
import com.zalvibex.studentapp.entity.CustomCreenTypeData;

import java.util.List;

public class CustomScreenSingleTypeDialog extends BaseDialog {
    /**
     * Values for the type argument of show, which is passed back unchanged in onSelect; TYPE_BASE
     * is set by the list-only overload.
     */
    public static final String TYPE_SORT = "SORT";
    public static final String TYPE_SUBJECT = "SUBJECT";
    public static final String TYPE_BASE = "BASE";

    private SelectCustomTypeAdapter mSelectCustomTypeAdapter;
    private OnSelectedListener selectListener;
    private String type = "";
    private OperationType mOperationType;

    public CustomScreenSingleTypeDialog(Context context) {
        // Passes full width, wrap-content height, the layout, the style and bottom gravity to
        // BaseDialog.
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.dialog_custom_single_screen, R.style.DialogStyle2, Gravity.BOTTOM);
        setCancelable(true);
        // The listener field is initialized before the constructor body runs, so it is non-null
        // when initView attaches it to txtCancel.
        initView(context);
    }

    public CustomScreenSingleTypeDialog(Context context, boolean cancelable) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.dialog_custom_single_screen, R.style.DialogStyle2, Gravity.BOTTOM);
        setCancelable(cancelable);
        initView(context);
    }

    private void initView(Context mContext) {
        RecyclerView mRecycler = findViewById(R.id.mRecycler);
        findViewById(R.id.txtCancel).setOnClickListener(listener);
        //设置RecyclerView
        mSelectCustomTypeAdapter = new SelectCustomTypeAdapter();
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.setAdapter(mSelectCustomTypeAdapter);
        mSelectCustomTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads from the adapter's current data, which is the list passed to the most recent
            // show call.
            CustomCreenTypeData mCreenTypeData = (CustomCreenTypeData) adapter.getData().get(position);
            // Without a listener, a tap neither reports nor dismisses.
            if (selectListener != null) {
                selectListener.onSelect(position, type,mOperationType, mCreenTypeData);
                dismiss();
            }
        });
    }

    /**
     * 点击事件监听
     */
    public View.OnClickListener listener = view -> {
        // Only txtCancel uses this listener; any other id falls through.
        switch (view.getId()) {
            case R.id.txtCancel:
                dismiss();
                break;
            default:
                break;
        }
    };

    public void show(List<CustomCreenTypeData> mTypeData, String type) {
        this.type = type;
        // setNewInstance replaces the adapter's data with this list. mOperationType is not reset,
        // so it keeps an earlier value or stays null.
        mSelectCustomTypeAdapter.setNewInstance(mTypeData);
        super.show();
    }

    public void show(List<CustomCreenTypeData> mTypeData, OperationType operationType) {
        this.mOperationType = operationType;
        // type is not reset, so it keeps its earlier value, or the empty string if no other
        // overload has run.
        mSelectCustomTypeAdapter.setNewInstance(mTypeData);
        super.show();
    }

    public void show(List<CustomCreenTypeData> mTypeData) {
        // mOperationType keeps its earlier value, or null.
        this.type = TYPE_BASE;
        mSelectCustomTypeAdapter.setNewInstance(mTypeData);
        super.show();
    }

    public void setOnSelectListener(OnSelectedListener listener) {
        selectListener = listener;
    }

    public interface OnSelectedListener {
        void onSelect(int position, String type,OperationType operationType, CustomCreenTypeData data);
    }
}
