/*
 * Backs the cash-out screen with four independent server calls: the task rule, the AllinPay
 * cash-out itself, a tax calculation for an amount and card, and the list of bound AllinPay bank
 * cards. Each builds an option map, calls the matching HttpApi method on the io scheduler,
 * observes on the main thread and unwraps BaseApiEntity.getData() into a dedicated view callback.
 * Failures of the rule, tax and card-list calls go to the generic showError. The cash-out failure
 * gets its own callback, which also receives the response code.
 */
package com.zalvibex.studentapp.mvp.presenter;

import com.telbelix.student.base.ApiCallback;
import com.telbelix.student.base.BaseApiEntity;
import com.telbelix.student.base.DisposableCallback;
import com.telbelix.student.entity.AllinPayBankCardInfo;
import com.telbelix.student.entity.AllinPayTaxRemarkData;
import com.telbelix.student.entity.TaskRuleData;
import com.telbelix.student.network.http.HttpApi;
import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.mvp.view.TakeCashView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提现-Presenter层
 */
public class TakeCashPresenter extends BasePresenter<TakeCashView> {

    /**
     * Attaches the view first, because every callback below calls mMvpView without a null check.
     */
    public TakeCashPresenter(TakeCashView mvpView) {
        attachView(mvpView);
    }

    public void onRequestTaskRule() {
        HashMap<String, Object> options = new HashMap<>();
        HttpApi.getInstance().onRequestTaskRule(options)
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCallback<>(new ApiCallback<BaseApiEntity<TaskRuleData>>() {
                    @Override
                    public void onSuccess(BaseApiEntity<TaskRuleData> t) {
                        mMvpView.onResponseTaskRule(t.getData());
                    }

                    @Override
                    public void onFailure(int responseCode, String resultString) {
                        // Rule lookup errors surface only as a message through showError; the
                        // response code is dropped.
                        mMvpView.showError(resultString);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));
    }


    /**
     * The caller builds the whole request map, and it is passed to HttpApi unchanged, so the
     * caller must supply the key names.
     */
    public void onRequestTaskCashAllinPay(Map<String, Object> options) {
        HttpApi.getInstance().onRequestTaskCashAllinPay(options)
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCallback<>(new ApiCallback<BaseApiEntity<String>>() {
                    @Override
                    public void onSuccess(BaseApiEntity<String> t) {
                        mMvpView.onResponseAllinPayTaskCashSuccess(t.getData());
                    }

                    // Unlike the other failures here, the response code is passed along too, so
                    // the view can react to the code as well as the message.
                    @Override
                    public void onFailure(int responseCode, String resultString) {
                        mMvpView.onResponseAllinPayTaskCashErr(responseCode, resultString);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }


    /**
     * price goes under "Amount" and BankTypeId under "CardID"; for example,
     * onRequestCalculateTax("7", "100.00") sends Amount=100.00 and CardID=7.
     */
    public void onRequestCalculateTax(String BankTypeId, String price) {
        Map<String, Object> options = new HashMap<>();
        options.put("Amount", price);
        options.put("CardID", BankTypeId);
        HttpApi.getInstance().onAllinPayRequestCalculateTax(options)
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCallback<>(new ApiCallback<BaseApiEntity<AllinPayTaxRemarkData>>() {
                    @Override
                    public void onSuccess(BaseApiEntity<AllinPayTaxRemarkData> t) {
                        mMvpView.onResponseCalculateTaxData(t.getData());
                    }

                    @Override
                    public void onFailure(int responseCode, String resultString) {
                        mMvpView.showError(resultString);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    //通联支付返回-查询银行卡列表信息
    public void requestAllinPayBackCardInfo() {
        HashMap<String, Object> options = new HashMap<>();
        HttpApi.getInstance().requestAllinPayBackCardInfo(options)
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCallback<>(new ApiCallback<BaseApiEntity<List<AllinPayBankCardInfo>>>() {
                    // The card list from getData is handed over whole, with no check, so an empty
                    // list reaches the view like any other.
                    @Override
                    public void onSuccess(BaseApiEntity<List<AllinPayBankCardInfo>> t) {
                        mMvpView.onResponseAllinPayBackCardInfo(t.getData());
                    }

                    @Override
                    public void onFailure(int responseCode, String resultString) {
                        mMvpView.showError(resultString);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

}
