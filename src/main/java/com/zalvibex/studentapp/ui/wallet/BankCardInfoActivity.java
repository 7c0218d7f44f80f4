/*
 * Lists the user's bank cards and sends the add, change-bind and set-default actions to a
 * pay-password screen, depending on the user's real-name verification status. initData asks the
 * presenter for that status with isFromCheck false, and the reply loads the card list. onStart
 * runs a separate account check whose reply can show blocking dialogs or fetch a signing url.
 * Tapping add goes through a pay-password check, then asks for the status again with isFromCheck
 * true, and the reply picks which bind-type dialog to open. mRealNameAuthStatusData and
 * mBackCardInfoData are shared by these callbacks, so the status reply has to arrive before a card
 * list reply or a row click reads it.
 */
package com.zalvibex.studentapp.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelix.student.entity.AllinPayBankCardInfo;
import com.telbelix.student.entity.RealNameAuthStatusData;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.MineBankCardInfoAdapter;
import com.zalvibex.studentapp.base.mvp.BaseMvpActivity;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.databinding.ActivityMineBankcardInfoBinding;
import com.zalvibex.studentapp.entity.user.UserBasicInfoBean;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.mvp.presenter.BackCardInfoPresenter;
import com.zalvibex.studentapp.mvp.view.BackCardInfoView;
import com.zalvibex.studentapp.ui.dialog.CustomDialog;
import com.zalvibex.studentapp.ui.dialog.SelectBindBackTypeDialog;
import com.zalvibex.studentapp.ui.mine.RealNameAuthActivity;
import com.zalvibex.studentapp.ui.mine.VerificationMobileActivity;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.ui.web.BrowserActivity;
import com.zalvibex.studentapp.utils.SpannableStringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter reports results back through the BackCardInfoView callbacks, and the bind-type
 * dialog calls onPerson, onCompany or onClosed.
 */
public class BankCardInfoActivity extends BaseMvpActivity<BackCardInfoPresenter, ActivityMineBankcardInfoBinding> implements BackCardInfoView, SelectBindBackTypeDialog.OnSelectTypeListener {

    private MineBankCardInfoAdapter mAdapter;

    /**
     * Holds the cards from the latest list reply and is replaced as a whole each time; adapter row
     * positions index straight into this list.
     */
    public List<AllinPayBankCardInfo> mBackCardInfoData;

    /**
     * Its state ("Company", "Personal", "NoApply", "WaitAudit", "Fail") decides which bind types
     * are offered and which type string goes to PayPasswordActivity.
     */
    private RealNameAuthStatusData mRealNameAuthStatusData;

    /**
     * mRealNameDialog is replaced by each status or check dialog, while mSignDialog is built once
     * and shown again on later calls.
     */
    private CustomDialog mRealNameDialog, mSignDialog;

    private SelectBindBackTypeDialog mSelectBindBackTypeDialog;

    //注册eventBus
    @Override
    protected void initUi() {
        // This registration is paired with the unregister in onDestroy; onEventRestData only
        // receives events while registered.
        EventBus.getDefault().register(this);
        mBinding.includeToolbar.toolbarRight.setText("绑卡记录");
        initRecycle();
    }

    private void initRecycle() {
        mBinding.mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MineBankCardInfoAdapter();
        mBinding.mRecycler.setAdapter(mAdapter);
        // Only these three child views pass clicks to the listener below, so a new clickable view
        // in the row must be added here too.
        mAdapter.addChildClickViewIds(R.id.tvBankCardChangeBind, R.id.llDefaultAccount, R.id.imgEyes);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tvBankCardChangeBind:
                    // position works as an index here because the adapter was given this same list
                    // through setNewInstance.
                    checkChangeBankCard(mBackCardInfoData.get(position));
                    break;
                case R.id.llDefaultAccount:
                    // Tapping the default area of a card that is already the default does nothing
                    // and shows no dialog.
                    if (mBackCardInfoData.get(position).isDef) return;
                    new CustomDialog.Builder(mContext)
                            .setTitle("温馨提示").setContent("是否把该卡设置为默认收款账户？")
                            .setLeftText("取消", (dialog, view1) -> dialog.dismiss())
                            .setRightText("确定", (dialog, view12) -> {
                                // This waiting dialog closes either in
                                // onResponseBackCardDefaultErr or, on success, when the reloaded
                                // card list arrives.
                                showWaitingDialog(mContext, "获取数据");
                                mPresenter.setBackCardDefault(mBackCardInfoData.get(position).cardID);
                                dialog.dismiss();
                            })
                            .create();
                    break;
                case R.id.imgEyes:
                    // Flips the row's eyes flag and redraws only that row, so the adapter picks up
                    // the new value when it binds the row again.
                    mBackCardInfoData.get(position).eyes = !mBackCardInfoData.get(position).eyes;
                    adapter.notifyItemChanged(position);
                    break;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs every time the activity becomes visible again, for example on return from
        // verification or signing, so the account check is repeated each time.
        mPresenter.requestAllinPayBackCheck();
    }

    @Override
    protected void initData() {
        // isFromCheck false makes the status reply load the card list instead of opening a bind
        // dialog.
        onRequestRealNameAuthStatus(false);
    }

    /**
     * The flag goes through the presenter and comes back in onResponseRealNameAuthStatusSuccess,
     * where it chooses the branch.
     */
    public void onRequestRealNameAuthStatus(boolean isFromCheck){
        showWaitingDialog(mContext, "获取数据");
        mPresenter.requestRealNameAuthStatus(isFromCheck);
    }

    public void onRequestAllinPayBackCardInfo() {
        showWaitingDialog(mContext, "获取数据");
        mPresenter.requestAllinPayBackCardInfo();
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_mine_bankcard_info;
    }

    @Override
    protected BackCardInfoPresenter createPresenter() {
        return new BackCardInfoPresenter(this);
    }

    @Override
    protected String getToolbarTitle() {
        return "我的银行卡";
    }

    @Override
    public void onClick(View view) {

        // Each click first fetches the basic user info; the view id is only checked once a safety
        // code is present.
        AppCache.getInstance().getUserBasicInfo(new AsynOperationListener<UserBasicInfoBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish(boolean isSuccess, String msg, UserBasicInfoBean obj) {
                //未设置支付密码
                if (TextUtils.isEmpty(obj.getSafetyCode())) {
                    checkPassword();
                } else {
                    //其他操作
                    switch (view.getId()) {
                        case R.id.frame_toolbar_right:
                            goToActivity(BankCardBindRecordsActivity.class, null);
                            break;
                        case R.id.tvAddBankCard:
                            // Asks for the status again with true, so the reply opens the
                            // bind-type dialog that fits the current state.
                            onRequestRealNameAuthStatus(true);
                            break;
                    }
                }
            }
        });


    }

    public void showBindBankCardDialog(String accountType) {
        // The dialog is created on first use and reused afterwards; its listener is set only here,
        // once.
        if (mSelectBindBackTypeDialog == null) {
            mSelectBindBackTypeDialog = new SelectBindBackTypeDialog(mContext);
            mSelectBindBackTypeDialog.setListener(this);
        }
        // accountType is "Personal", "Company" or "" depending on the branch in
        // onResponseRealNameAuthStatusSuccess.
        mSelectBindBackTypeDialog.showDialog(accountType);
    }

    private void checkPassword() {
        new CustomDialog.Builder(mContext)
                .setTitle("提示")
                .setContent("检测到你还未设置支付密码，是否前往设置?")
                .setLeftText("取消", (dialog, view1) -> dialog.dismiss())
                .setRightText("设置密码", (dialog, view12) -> {
                    Bundle bundle = new Bundle();
                    // The receiving activity reads the "type" key to choose its flow.
                    bundle.putString("type", "modify.pwd");
                    goToActivity(VerificationMobileActivity.class, bundle);
                    dialog.dismiss();
                })
                .create();
    }

    private void checkChangeBankCard(AllinPayBankCardInfo cardInfo) {
        new CustomDialog.Builder(mContext)
                .setTitle("温馨提示").setContent("变更银行卡信息0.4元/次\n是否确认换绑银行卡？")
                .setLeftText("取消", (dialog, view12) -> dialog.dismiss())
                .setRightText("确定", (dialog, view1) -> {
                    Bundle bundle = new Bundle();
                    // A user whose status is Company gets the company-to-person type when changing
                    // a card; the selected card is also passed under BANK_CARD_DATA.
                    if (mRealNameAuthStatusData.state.equals("Company")) {
                        bundle.putString("type", "bind.card.company.to.person");
                    } else {
                        bundle.putString("type", "bind.card.person");
                    }
                    bundle.putSerializable("BANK_CARD_DATA", cardInfo);
                    goToActivity(PayPasswordActivity.class, bundle);
                    dialog.dismiss();
                }).create();
    }

    @Override
    public void onResponseAllinPayBackCardInfoData(List<AllinPayBankCardInfo> cardInfoData) {
        dismissWaitingDialog();
        mBackCardInfoData = cardInfoData;
        // A null or empty reply shows the add button and still passes the list to the adapter, so
        // stale rows are replaced.
        if (mBackCardInfoData == null || mBackCardInfoData.size() <= 0) {
            mBinding.tvAddBankCard.setVisibility(View.VISIBLE);
            mAdapter.setNewInstance(mBackCardInfoData);
        } else {
            mBinding.includeNotData.includeNotData.setVisibility(View.GONE);
            mBinding.mRecycler.setVisibility(View.VISIBLE);
            // The add button is switched only for the Company status: one card with NoLimit shows
            // it, two cards hide it; for other statuses its visibility stays as it was.
            if (mRealNameAuthStatusData.state.equals("Company")){
                if (mBackCardInfoData.size() < 2 && mRealNameAuthStatusData.allowBindBankCard.equals("NoLimit")){
                    mBinding.tvAddBankCard.setVisibility(View.VISIBLE);
                }else {
                    mBinding.tvAddBankCard.setVisibility(View.GONE);
                }
            }
            mAdapter.setNewInstance(mBackCardInfoData);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResponseAllinPayBackCardInfoFiled(String info) {
        dismissWaitingDialog();
        ToastUtils.show(mContext, info);
        // The failure text also appears in the empty-data view, which takes the list's place.
        mBinding.includeNotData.tvNotDataTips.setText(info);
        mBinding.includeNotData.includeNotData.setVisibility(View.VISIBLE);
        mBinding.mRecycler.setVisibility(View.GONE);
    }

    @Override
    public void onResponseBackCardIsSign(String url) {
        // An empty url shows no dialog.
        if (!TextUtils.isEmpty(url)) {
            if (mSignDialog == null) {
                // Builds the message with the middle segment coloured so it stands out.
                SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("", mContext);
                builder.append(" 检测到您还")
                        .append("未签约")
                        .setForegroundColor(getResources().getColor(R.color.color_00b277))
                        .append("《收款电子协议》，请签约后再进行操作");
                // Not cancelable; because it is built only once, the button always opens the url
                // captured on this first call.
                mSignDialog = new CustomDialog.Builder(mContext)
                        .setTitle("温馨提示").isCancelable(false)
                        .setContent(builder.create())
                        .setRightText("去签约", (dialog, view1) -> {
                            startActivity(new Intent(mContext, BrowserActivity.class).putExtra("title", "《收款电子协议签约》").putExtra("url", url));
                            dialog.dismiss();
                        })
                        .create();
            } else {
                if (!mSignDialog.isShowing()) mSignDialog.show();
            }
        }
    }

    @Override
    public void onResponseBackCardDefaultSucc(String info) {
        // Reloading the list also closes the waiting dialog opened when the default was confirmed,
        // and repeating the check updates any blocking dialogs.
        mPresenter.requestAllinPayBackCardInfo();
        mPresenter.requestAllinPayBackCheck();
        ToastUtils.show(mContext,info);
    }

    @Override
    public void onResponseBackCardDefaultErr(String info) {
        ToastUtils.show(mContext,info);
        dismissWaitingDialog();
    }

    @Override
    public void onResponseBackCardIsSignErr(String info) {
        dismissWaitingDialog();
        ToastUtils.show(mContext, info);
    }

    @Override
    public void onResponseRealNameAuthStatusSuccess(RealNameAuthStatusData data,boolean isFromCheck) {
        dismissWaitingDialog();
        mRealNameAuthStatusData = data;
        if (isFromCheck){
            // Switches on the state just stored; other values show nothing.
            switch (mRealNameAuthStatusData.state) {
                case "Company"://申请过商户企业通道
                    // With NoLimit, the offer is the opposite of the first card's type: a Company
                    // card leads to "Personal", a Personal card leads to "Company", and no cards
                    // lead to "". Without NoLimit, only "Company" is offered.
                    if (mRealNameAuthStatusData.allowBindBankCard.equals("NoLimit")) {
                        if (mBackCardInfoData != null && mBackCardInfoData.size() != 0) {
                            if (mBackCardInfoData.get(0).cardType.equals("Company")) {
                                showBindBankCardDialog("Personal");
                            } else if (mBackCardInfoData.get(0).cardType.equals("Personal")) {
                                showBindBankCardDialog("Company");
                            }
                        } else {
                            showBindBankCardDialog("");
                        }
                    }else {
                        showBindBankCardDialog("Company");
                    }
                    break;
                case "Personal"://申请过个人通道
                    showBindBankCardDialog("Personal");
                    break;
                case "NoApply"://未实名认证
                    // The right button opens RealNameAuthActivity; the left button only closes the
                    // dialog.
                    mRealNameDialog = new CustomDialog.Builder(mContext)
                            .setTitle("您还未实名认证")
                            .setTitleTextColor(getResources().getColor(R.color.color_FF4848, null))
                            .setContent("系统安全保护升级为维护健康有序的网络环境，按照国家相关监管要求，请先进行实名认证")
                            .isCancelable(false)
                            .setLeftText("退出登录", (dialog, view1) -> dialog.dismiss())
                            .setRightText("实名认证", (dialog, view1) -> {
                                showSelectAuthTypeDialog();
                            })
                            .create();
                    break;
                case "WaitAudit"://实名认证审核中，弹窗提示等待审核
                    mRealNameDialog = new CustomDialog.Builder(mContext)
                            .setTitle("实名认证审核中")
                            .setTitleTextColor(getResources().getColor(R.color.color_FF4848, null))
                            .setContent(mRealNameAuthStatusData.remark)
                            .isCancelable(false)
                            .setLeftText("退出登录", (dialog, view1) -> dialog.dismiss())
                            .create();
                    break;
                case "Fail": //实名认证失败
                    mRealNameDialog = new CustomDialog.Builder(mContext)
                            .setTitle("实名认证失败")
                            .setTitleTextColor(getResources().getColor(R.color.color_FF4848, null))
                            .setContent(mRealNameAuthStatusData.remark)
                            .isCancelable(false)
                            .setLeftText("退出登录", (dialog, view1) -> dialog.dismiss())
                            .setRightText("重新认证", (dialog, view1) -> {
                                showSelectAuthTypeDialog();
                            })
                            .create();
                    break;
            }
        }else {
            // This branch is the initial load after initData, and it fills the card list.
            onRequestAllinPayBackCardInfo();
            mPresenter.requestAllinPayBackCardInfo();
        }
    }

    @Override
    public void onResponseNameAuthStatusErr(String msg) {
        dismissWaitingDialog();
        ToastUtils.show(mContext, msg);
    }

    private void showSelectAuthTypeDialog() {
        //跳转到实名认证页面
        goToActivity(RealNameAuthActivity.class, null);
    }

    @Override
    public void onResponseAllinPayBackCheckSuccess(String msg, String status) {

        // Statuses other than the three below leave the screen as it is.
        switch (status) {
            case "NoAllinpayAudit":
                // Closes any dialog still showing before the field is pointed at the new one.
                if (mRealNameDialog != null && mRealNameDialog.isShowing()) mRealNameDialog.dismiss();
                mRealNameDialog = new CustomDialog.Builder(mContext).setTitle("提示").setContent(msg).isCancelable(false).setRightText("重新认证", (dialog, view1) -> {
                    showSelectAuthTypeDialog();
                }).create();

                break;
            case "WaitAllinpayAudit":
                // Confirming this dialog also finishes the activity.
                new CustomDialog.Builder(mContext)
                        .setTitle("提示").setContent(msg)
                        .isCancelable(false)
                        .setRightText("知道了", (dialog, view1) -> {
                            dialog.dismiss();
                            finish();
                        })
                        .create();
                break;
            case "NoEContract":
                // The sign reply arrives in onResponseBackCardIsSign, which shows the signing
                // dialog when the url is not empty.
                mPresenter.requestBackCardIsSign();
                break;
        }

    }

    @Override
    public void onResponseAllinPayBackCheckErr(String msg) {
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void onPerson() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "bind.card.person");
        // A Company status replaces the personal type set just above.
        if (mRealNameAuthStatusData.state.equals("Company")) {
            bundle.putString("type", "bind.card.company.to.person");
        }
        goToActivity(PayPasswordActivity.class, bundle);//个人卡
    }

    @Override
    public void onCompany() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "bind.card.company");
        goToActivity(PayPasswordActivity.class, bundle);//对公卡
    }

    @Override
    public void onClosed() {
        // The dialog exists here because only showBindBankCardDialog registers this listener,
        // right after creating it.
        mSelectBindBackTypeDialog.dismiss();
    }


    /**
     * 绑银行卡成功后回调，重新刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRestData(EventBusMessage.RestBankCardInfoList bankCardInfoRest) {
        // Events whose flag is false are ignored and trigger no reload.
        if (bankCardInfoRest.isRestData()) {
            showWaitingDialog(mContext, "获取数据");
            mPresenter.requestAllinPayBackCardInfo();
            mPresenter.requestAllinPayBackCheck();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in initUi.
        EventBus.getDefault().unregister(this);
    }

}
