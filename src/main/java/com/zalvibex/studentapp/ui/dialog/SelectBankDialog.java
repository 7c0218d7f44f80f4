/*
 * Shows a bank picker that fills the screen, with a search box above a RecyclerView of banks.
 * setListData hands in the full list, which is kept as listData, while a separate searchData list
 * feeds the adapter. Typing in edtSearch or tapping the search icon queues a delayed message to
 * handler. The handler then rebuilds searchData from listData by name substring, or restores the
 * full list. Tapping a row reports that bank's name and code to the OnSelectBankListener and
 * dismisses the dialog, and show() replays the last search so a reopened dialog keeps its filter.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telbelix.student.entity.BankListData;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.SelectBankAdapter;
import com.zalvibex.studentapp.ui.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectBankDialog extends Dialog {
    private OnSelectBankListener selectBankListener;

    /**
     * Receives the name and code of the tapped bank; the dialog dismisses itself right after the
     * call.
     */
    public interface OnSelectBankListener{
        void onSelect(String name,String code);
    }

    @BindView(R.id.edtSearch)
    EditText edtSearch;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;

    private Context mContext;
    private List<BankListData> listData;
    private List<BankListData> searchData;
    private SelectBankAdapter mAdapter;

    /**
     * Last filter text applied by handler. It is cleared to null when the full list is restored,
     * and show() reads it to reapply the filter.
     */
    private String searchStr;

    // what == 1: filter the list by the search text; what == 2: restore the full list
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                        // Filtering is a case-sensitive substring match on name: the text "Bank"
                        // keeps "City Bank" but not "citybank". Every message here reads listData,
                        // so setListData must run before the first one is handled.
                        searchStr = (String) msg.obj;
                        searchData.clear();
                        for (int i = 0; i < listData.size(); i++) {
                            if (listData.get(i).name.contains(searchStr)) {
                                searchData.add(listData.get(i));
                            }
                        }
                        mAdapter.setNewInstance(searchData);
                        mAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    searchStr = null;
                    searchData.clear();
                    searchData.addAll(listData);
                    mAdapter.setNewInstance(searchData);
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    /**
     * Gate for onClick. It is false for 800 ms after each accepted click, so a second tap in that
     * window is dropped; mHandler runs the reset.
     */
    private boolean mEnableClick = true;
    public Handler mHandler = new Handler(Looper.getMainLooper());


    public SelectBankDialog(Context context, OnSelectBankListener listener) {
        super(context, R.style.DialogStyle2);
        mContext = context;
        selectBankListener = listener;
        initView();
    }

    private void initView(){
        // edtSearch and mRecycler stay null until the bind call, and the window and RecyclerView
        // setup below uses both.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_bank,null);
        setContentView(view);
        ButterKnife.bind(this,view);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);


        searchData = new ArrayList<>();
        mAdapter = new SelectBankAdapter();

        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // position indexes the adapter's current data, which is the filtered searchData rather
            // than listData, so the bank reported is the one on screen.
            BankListData listData = (BankListData) adapter.getData().get(position);
            if (selectBankListener != null) {
                selectBankListener.onSelect(listData.name, listData.code);
            }
            dismiss();
        });

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that is empty or only spaces restores the full list; anything else filters.
                // Each branch drops its own pending message before posting a new one 1000 ms out.
                // Typing "abc" quickly therefore runs one filter for "abc", about a second after
                // the last key.
                if (s.length() != 0 && s.toString().trim().length() != 0) {
                    if (handler.hasMessages(1)) {
                        handler.removeMessages(1);
                    }
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.obj = s.toString();
                    handler.sendMessageDelayed(msg, 1000);
                } else {
                    if (handler.hasMessages(2)) {
                        handler.removeMessages(2);
                    }
                    Message msg = Message.obtain();
                    msg.what = 2;
                    msg.obj = s.toString();
                    handler.sendMessageDelayed(msg, 1000);
                }
            }
        });
    }


    public void setListData(List<BankListData> list){
        // listData keeps the caller's list by reference. searchData is a separate list, so
        // clearing it while filtering leaves listData whole.
        listData = list;
        searchData.addAll(listData);
        mAdapter.setNewInstance(searchData);
    }

    @Override
    public void show() {
        // Reposts the saved filter at once, so a dialog reopened after a search shows the same
        // filtered rows.
        if (!TextUtils.isEmpty(searchStr)) {
            Message msg = Message.obtain();
            msg.what = 1;
            msg.obj = searchStr;
            handler.sendMessage(msg);
        }
        super.show();
    }

    @OnClick({R.id.imgSearch, R.id.tvCancel})
    public void onClick(View view) {
        if (!mEnableClick) {
            return;
        }
        mEnableClick = false;
        mHandler.postDelayed(() -> mEnableClick = true, 800L);
        switch (view.getId()) {
            case R.id.imgSearch:
                // An empty box shows a prompt toast and queues nothing, but the click gate has
                // still been closed for 800 ms.
                if (TextUtils.isEmpty(edtSearch.getText().toString())) {
                    ToastUtils.show(mContext, "请输入搜索内容");
                    return;
                }
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = edtSearch.getText().toString();
                handler.sendMessageDelayed(msg, 1000);
                break;
            case R.id.tvCancel:
                dismiss();
                break;
        }
    }
}
