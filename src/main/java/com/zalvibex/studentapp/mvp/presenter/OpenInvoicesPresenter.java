/*
 * Requests the task rules for an invoice screen and hands them to OpenInvoicesView. The single
 * method sends an empty parameter map through HttpApi, subscribes on the IO scheduler and
 * registers the Disposable with addDisposable. It then switches to the Android main thread before
 * calling the view, and the call is skipped when the view field is null.
 */
package com.zalvibex.studentapp.mvp.presenter;

import com.telbelix.student.base.ApiCallback;
import com.telbelix.student.base.BaseApiEntity;
import com.telbelix.student.base.DisposableCallback;
import com.telbelix.student.entity.TaskRuleData;
import com.telbelix.student.network.http.HttpApi;
import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.mvp.view.OpenInvoicesView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class OpenInvoicesPresenter extends BasePresenter<OpenInvoicesView> {

	public OpenInvoicesPresenter(OpenInvoicesView view) {
		this.attachView(view);
	}

	/**
	 * 	查询任务规则
	 */
	public void onRequestTaskRule(){
		// No parameters are added for the rule query, so the map is left empty.
		Map<String,Object> params = new HashMap<>();
		HttpApi.getInstance().onRequestTaskRule(params)
				.doOnSubscribe(disposable -> addDisposable(disposable))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new DisposableCallback<>(new ApiCallback<BaseApiEntity<TaskRuleData>>() {
					@Override
					public void onSuccess(BaseApiEntity<TaskRuleData> data) {
						if(null != mMvpView){
							mMvpView.onResponseTaskRuleSuccess(data.getData());
						}
					}

					@Override
					public void onFailure(int code, String message) {
						// The error code is ignored and only the message goes to the view.
						if(null != mMvpView){
							mMvpView.onResponseTaskRuleFail(message);
						}
					}

					@Override
					public void onCompleted() {

					}
				}));
	}

}
