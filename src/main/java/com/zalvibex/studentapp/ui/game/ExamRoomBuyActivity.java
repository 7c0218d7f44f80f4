/*
 * Purchase screen for an exam room's resources. It lists the room's price options from the
 * intent's "data" extra in a horizontal list. Tapping an option stores the room code in AppConfig
 * and opens a PayDialog with an order built from that option. When the dialog reports a result, a
 * success is broadcast with EventBus as RestExamRoomData(true) and the screen closes.
 */
package com.zalvibex.studentapp.ui.game;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvibex.network.http.entity.RequestPayOrderBean;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.ExamRoomBuyPriceAdapter;
import com.zalvibex.studentapp.entity.game.ExamRoomResourceData;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.ui.dialog.PayDialog;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.tools.config.AppConfig;

import org.greenrobot.eventbus.EventBus;

/**
 * 资源购买页面
 */
public class ExamRoomBuyActivity extends BaseGameActivity implements PayDialog.OnPayCallback {

    @BindView(R.id.rvPrice)
    RecyclerView rvPrice;
    @BindView(R.id.tvExamRoomName)
    TextView tvExamRoomName;
    private ExamRoomBuyPriceAdapter mAdapter;
    private ExamRoomResourceData mExamRoomResourceData;
    private PayDialog buyDialog;
    private RequestPayOrderBean orderBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_room_buy);
        ButterKnife.bind(this);
        // Both AppConfig keys are reset before anything else, so values stored by another screen
        // cannot pass the checks in onPayResultRestUi.
        clearSpData();
        mExamRoomResourceData = (ExamRoomResourceData) getIntent().getSerializableExtra("data");
        // With no data the screen stays open but empty: the list and click handler are never set
        // up.
        if (null == mExamRoomResourceData) {
            ToastUtils.show(mContext, "考场资源为空");
            return;
        }
        tvExamRoomName.setText(mExamRoomResourceData.getSiteInfo().getName() + "资源购买");
        mAdapter = new ExamRoomBuyPriceAdapter();
        rvPrice.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvPrice.setAdapter(mAdapter);
        mAdapter.setNewInstance(mExamRoomResourceData.getSiteInfo().getPrices());
        // The clicked item is read from the adapter's data by position, and its room code is
        // stored before the dialog opens, so onPayResultRestUi can check it.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ExamRoomResourceData.Pricesbean item = (ExamRoomResourceData.Pricesbean) adapter.getData().get(position);
            AppConfig.getInstance().saveData("game.res.buy.exam.code", mExamRoomResourceData.getSiteInfo().getCode());
            //显示支付弹窗
            showPayDialog(item);
        });
    }

    /**
     * 避免其他页面存储的值影响该页面的逻辑处理
     */
    private void clearSpData(){
        AppConfig.getInstance().saveData("game.res.buy.exam.code", "");
        AppConfig.getInstance().saveData("game.res.buy.order.id", "");
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * The dialog is created once and reused, while a new order is built on each tap. For example,
     * a price option of 30 gives the string "30" as the money value, with subject 3 and that
     * option's month.
     */
    private void showPayDialog(ExamRoomResourceData.Pricesbean item) {
        if (buyDialog == null) {
            buyDialog = new PayDialog(mContext, this);
        }

        orderBean = new RequestPayOrderBean();
        orderBean.setExamRoomCode(mExamRoomResourceData.getSiteInfo().getCode());
        orderBean.setSubject(3);//3：考场资源
        orderBean.setMonth(item.getMonth());
        orderBean.setMoney(item.getPrice() + "");
        buyDialog.show("exam.room", orderBean);
    }

    @OnClick({R.id.imgBack})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
        }
    }

    /**
     * The waiting dialog is always dismissed. The result is acted on only if both the order id and
     * the exam code in AppConfig are non-empty and the payment succeeded; otherwise the screen
     * stays open.
     */
    @Override
    public void onPayResultRestUi(boolean b) {
        dismissWaitingDialog();
        String orderId = AppConfig.getInstance().getData("game.res.buy.order.id", "");
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        String runExamRoomCode = AppConfig.getInstance().getData("game.res.buy.exam.code", "");
        if (TextUtils.isEmpty(runExamRoomCode)) {
            return;
        }
        if (b) {
            EventBus.getDefault().post(new EventBusMessage.RestExamRoomData(true));
            finish();
        }
    }
}
