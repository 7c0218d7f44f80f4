/*
 * Checks a payment password and submits an application with an amount and an invoice link, both as
 * server requests whose outcome is shown by PayPasswordView. Each method builds a map with fixed
 * key names and sends it through HttpApi on the IO scheduler. The Disposable is registered with
 * addDisposable, and the result is reported on the Android main thread. Success forwards the
 * response's message rather than its data, and every failure goes to the view's showError.
 */
package com.zalvibex.studentapp.mvp.presenter;

import com.telbelix.student.base.ApiCallback;
import com.telbelix.student.base.BaseApiEntity;
import com.telbelix.student.base.DisposableCallback;
import com.telbelix.student.network.http.HttpApi;
import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.mvp.view.PayPasswordView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class PayPasswordPresenter extends BasePresenter<PayPasswordView> {

	public PayPasswordPresenter(PayPasswordView view) {
		this.attachView(view);
	}


	/**
	 * 	校验支付密码
	 */
	public void requestVerifyPayPassword(String safetyCode) {
		Map<String,Object> map = new HashMap<>();
		// The password goes under the key SafetyCode exactly as passed; a null value is stored
		// too, since HashMap allows null values.
		map.put("SafetyCode",safetyCode);
		HttpApi.getInstance().requestVerifyPayPassword(map)
				.doOnSubscribe(disposable -> addDisposable(disposable))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new DisposableCallback<>(new ApiCallback<BaseApiEntity>() {
					@Override
					public void onSuccess(BaseApiEntity entity) {
						mMvpView.onResponseVerifyPayPassword(entity.getMessage());
					}

					@Override
					public void onFailure(int code, String message) {
						mMvpView.showError(message);
					}

					@Override
					public void onCompleted() {
					}
				}));
	}

	/**
	 * 	提交申请
	 */
	public void requestApplyTask(String amount,String safetyCode,String eInvoiceUrl) {
		// Each argument is stored as the caller's string under its fixed key with no parsing here,
		// so an amount such as "100.00" goes out unchanged.
		Map<String,Object> map = new HashMap<>();
		map.put("Amount",amount);
		map.put("SafetyCode",safetyCode);
		map.put("EInvoiceURL",eInvoiceUrl);
		HttpApi.getInstance().requestApplyTask(map)
				.doOnSubscribe(disposable -> addDisposable(disposable))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new DisposableCallback<>(new ApiCallback<BaseApiEntity<String>>() {
					@Override
					public void onSuccess(BaseApiEntity<String> data) {
						// The String payload is not read; the view receives the server's message
						// text.
						mMvpView.onResponseApplyTask(data.getMessage());
					}

					@Override
					public void onFailure(int code, String message) {
						mMvpView.showError(message);
					}

					@Override
					public void onCompleted() {
					}
				}));
	}
}
