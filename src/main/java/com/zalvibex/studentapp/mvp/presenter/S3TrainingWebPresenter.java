/*
 * Follows up a payment order for a web training page by querying its result or cancelling it, both
 * keyed by the order's orderID. Each method puts that id under OrderID, calls HttpApi and delivers
 * the result to SingleWebView on the Android main thread. An Integer in the response chooses the
 * outcome: 1 leads to onResponsePaySuccess and any other value to onResponsePayFail, with the
 * server message passed along. A failed request also goes to onResponsePayFail. The view field is
 * checked for null before every callback.
 */
package com.zalvibex.studentapp.mvp.presenter;

import com.telbelix.student.base.ApiCallback;
import com.telbelix.student.base.BaseApiEntity;
import com.telbelix.student.base.DisposableCallback;
import com.telbelix.student.network.http.HttpApi;
import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.entity.pay.PayOrderInfoBean;
import com.zalvibex.studentapp.mvp.view.SingleWebView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class S3TrainingWebPresenter extends BasePresenter<SingleWebView>{

	public S3TrainingWebPresenter(SingleWebView view) {
		this.attachView(view);
	}

	/**
	 * 	查询订单支付结果
	 *
	 * @param bean 订单信息
	 */
	public void queryOrderPayResult(PayOrderInfoBean bean) {
		// bean must be non-null, since its orderID is read directly.
		Map<String, Object> params = new HashMap<>();
		params.put("OrderID",bean.orderID);
		HttpApi.getInstance().checkResourceIsBuySuccess(params)
				.doOnSubscribe(disposable -> addDisposable(disposable))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new DisposableCallback<>(new ApiCallback<BaseApiEntity<Integer>>() {
					@Override
					public void onSuccess(BaseApiEntity<Integer> data) {
						// The Integer is unboxed for the comparison, so the response must carry a
						// non-null value; for example, data 1 shows success, while 0 or 2 show
						// failure with the server's message.
						if (1 == data.getData()) {
							if (null != mMvpView) {
								mMvpView.onResponsePaySuccess(data.getMessage());
							}
						} else {
							if (null != mMvpView) {
								mMvpView.onResponsePayFail(data.getMessage());
							}
						}
					}
					@Override
					public void onFailure(int code, String message) {
						if (null != mMvpView) {
							// A request error is shown the same way as a non-1 result, using the
							// error message.
							mMvpView.onResponsePayFail(message);
						}
					}
					@Override
					public void onCompleted() {
					}
				}));
	}

	/**
	 * 	取消支付
	 */
	public void cancelPay(PayOrderInfoBean bean) {
		// Same request shape as the query: a single OrderID entry taken from the bean.
		Map<String, Object> params = new HashMap<>();
		params.put("OrderID",bean.orderID);
		HttpApi.getInstance().cancelOrderPay(params)
				.subscribeOn(Schedulers.io())
				.doOnSubscribe(disposable -> addDisposable(disposable))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new DisposableCallback<>(new ApiCallback<BaseApiEntity<Integer>>() {
					@Override
					public void onSuccess(BaseApiEntity<Integer> data) {
						if (1 == data.getData()) {
							if (null != mMvpView) {
								mMvpView.onResponsePaySuccess(data.getMessage());
							}
						} else {
							if (null != mMvpView) {
								mMvpView.onResponsePayFail(data.getMessage());
							}
						}
					}
					@Override
					public void onFailure(int code, String message) {
						if (null != mMvpView) {
							mMvpView.onResponsePayFail(message);
						}
					}
					@Override
					public void onCompleted() {
					}
				}));
	}

}
