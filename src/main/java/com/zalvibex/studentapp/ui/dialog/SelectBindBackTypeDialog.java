/*
 * Shows a bottom sheet that back or an outside tap cannot cancel, offering a personal or a company
 * choice plus a close button. Each button calls the matching OnSelectTypeListener method and then
 * dismisses the dialog. showDialog(String) can hide one of the two choices before showing. The
 * other showDialog stores a money string and rule data, then shows with the buttons as they are.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telbelix.student.entity.TaskRuleData;
import com.zalvibex.studentapp.R;

public class SelectBindBackTypeDialog extends Dialog {

    public interface OnSelectTypeListener {
        void onPerson();
        void onCompany();
        void onClosed();
    }

    @BindView(R.id.btnPersonBack)
    TextView btnPersonBack;
    @BindView(R.id.btnCompanyBack)
    TextView btnCompanyBack;
    @BindView(R.id.btnClose)
    TextView btnClose;

    private String mMoney = "";
    private TaskRuleData mRuleData;

    /**
     * Click gate: after an accepted tap, further taps are ignored for 800 ms until mHandler resets
     * it.
     */
    private boolean mEnableClick = true;
    public Handler mHandler = new Handler(Looper.getMainLooper());

    private Context mContext;
    public OnSelectTypeListener mListener;

    public SelectBindBackTypeDialog(Context context) {
        super(context, R.style.DialogStyle2);
        mContext = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate( R.layout.dialog_select_bind_back_type, null);
        // Binding before setContentView works because fields are looked up in the inflated view
        // itself, not in the window.
        ButterKnife.bind(this, view);
        setContentView(view);
        setCancelable(false);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }


    public void showDialog(String money, TaskRuleData ruleData){
        mMoney = money;
        mRuleData = ruleData;
        this.show();
    }

    public void showDialog(String type) {
        // "Personal" hides the company button and "Company" hides the person button; any other
        // value shows both. A hidden button stays GONE on later shows of the same instance, since
        // nothing restores it.
        switch (type) {
            case "Personal":
                btnCompanyBack.setVisibility(View.GONE);
                break;
            case "Company":
                btnPersonBack.setVisibility(View.GONE);
                break;
        }
        this.show();
    }


    @OnClick({R.id.btnPersonBack, R.id.btnCompanyBack, R.id.btnClose})
    public void onClick(View v) {
        if (!mEnableClick) {
            return;
        }
        mEnableClick = false;
        mHandler.postDelayed(() -> mEnableClick = true, 800L);
        switch (v.getId()) {
            case R.id.btnPersonBack:
                // mListener has no null check here, so setListener must be called before any
                // button can be tapped.
                mListener.onPerson();
                this.dismiss();
                break;
            case R.id.btnCompanyBack:
                mListener.onCompany();
                this.dismiss();
                break;
            case R.id.btnClose:
                mListener.onClosed();
                this.dismiss();
                break;
        }
    }

    public void setListener(OnSelectTypeListener listener) {
        this.mListener = listener;
    }
}
