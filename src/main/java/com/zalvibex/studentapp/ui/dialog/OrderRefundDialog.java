/*
 * Collects a refund reason: a single-choice list of five fixed reasons laid out with flexbox, plus
 * a free-text remark. show(tips, listener) either displays the reason panel at once or first shows
 * a tips panel for a four-second countdown before swapping to the reasons. The left button reports
 * the chosen reason's name, or an empty string when none is chosen, together with the remark, and
 * then closes the dialog. The right button only closes it.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.OrderRefundAdapter;
import com.zalvibex.studentapp.base.binding.BaseBindingDialog;
import com.zalvibex.studentapp.databinding.DialogOrderRefundBinding;
import com.zalvibex.studentapp.entity.CustomCreenTypeData;

import java.util.ArrayList;
import java.util.List;

public class OrderRefundDialog extends BaseBindingDialog<DialogOrderRefundBinding> implements View.OnClickListener {

    private List<CustomCreenTypeData> tabs;
    private OrderRefundAdapter mAdapter;
    /**
     * Adapter index of the chosen reason, or -1 for none; it is not reset by show, so a choice
     * survives reopening the same instance.
     */
    private int pos = -1;
    private OnDialogListener mListener;

    public OrderRefundDialog(Context context) {
        super(context, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, R.layout.dialog_order_refund, R.style.DialogStyle2, Gravity.CENTER);
        setCancelable(true);
        initView();
    }

    private void initView() {
        tabs = new ArrayList<>();
        mAdapter = new OrderRefundAdapter();
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        mBinding.mRecycler.setLayoutManager(layoutManager);
        mBinding.mRecycler.setAdapter(mAdapter);
        tabs.add(new CustomCreenTypeData(0, "不想学了", false));
        tabs.add(new CustomCreenTypeData(1, "离开当前城市", false));
        tabs.add(new CustomCreenTypeData(2, "有更便宜的", false));
        tabs.add(new CustomCreenTypeData(3, "服务不好", false));
        tabs.add(new CustomCreenTypeData(4, "教练不好", false));
        mAdapter.setNewInstance(tabs);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the row that is already chosen does nothing, so the choice cannot be cleared
            // once made.
            if (pos == position) return;
            // Only the previous and new rows are redrawn, which keeps at most one row marked as
            // chosen.
            if (pos != -1) {
                mAdapter.getItem(pos).isChoose = false;
                mAdapter.notifyItemChanged(pos);
            }
            mAdapter.getItem(position).isChoose = true;
            mAdapter.notifyItemChanged(position);
            pos = position;
        });
        mBinding.btnLeft.setOnClickListener(this);
        mBinding.btnRight.setOnClickListener(this);
    }

    /**
     * Runs 4000 ms with ticks every 1000 ms; integer division of the remaining time gives whole
     * seconds, e.g. 2500 ms remaining shows "我知道了2s".
     */
    private final CountDownTimer mTimer = new CountDownTimer(4000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            long second = millisUntilFinished / 1000;
            mBinding.tvTipsTime.setText("我知道了" + second + "s");
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the tips panel is swapped for the reason panel without any
            // user action.
            mTimer.cancel();
            mBinding.navTips.setVisibility(View.GONE);
            mBinding.navReason.setVisibility(View.VISIBLE);
        }
    };

    public void show(String tips, OnDialogListener listener) {
        mListener = listener;
        // Null or empty tips skip the countdown and open directly on the reasons.
        if (!StringUtils.isEmpty(tips)) {
            mTimer.start();
            mBinding.navTips.setVisibility(View.VISIBLE);
            mBinding.tvTipsContent.setText(tips);
            mBinding.navReason.setVisibility(View.GONE);
        } else {
            mBinding.navTips.setVisibility(View.GONE);
            mBinding.navReason.setVisibility(View.VISIBLE);
        }
        super.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnLeft:
                // mListener is assigned only in show, so this relies on show having been called
                // first.
                mListener.onConfirm(pos == -1 ? "" : mAdapter.getItem(pos).name, mBinding.edtRemark.getText().toString());
                dismiss();
                break;
            case R.id.btnRight:
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnDialogListener {
        void onConfirm(String tag,String ms);
    }
}
