/*
 * Fetches reward figures for the current student in two independent requests, a summary count and
 * a list. Both run the HttpApi call on the IO scheduler and register the Disposable through
 * addDisposable on subscription. They deliver to MineRewardView on the Android main thread and
 * skip the callback when the view field is null. The count request sends an empty map, while the
 * list request forwards whatever map its caller supplies.
 */
package com.zalvibex.studentapp.mvp.presenter;

import com.telbelix.student.base.ApiCallback;
import com.telbelix.student.base.BaseApiEntity;
import com.telbelix.student.base.DisposableCallback;
import com.telbelix.student.entity.MineRewardCountData;
import com.telbelix.student.entity.MineRewardListData;
import com.telbelix.student.network.http.HttpApi;
import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.mvp.view.MineRewardView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class MineRewardPresenter extends BasePresenter<MineRewardView> {

	public MineRewardPresenter(MineRewardView view) {
		this.attachView(view);
	}

	/**
	 * 	查询我的奖励统计数据
	 */
	public void requestMineRewardCountData(){
		// The map is sent empty, so a caller has no way to narrow the count query.
		Map<String,Object> map = new HashMap<>();
		HttpApi.getInstance().requestMineRewardCountData(map)
				.doOnSubscribe(disposable -> addDisposable(disposable))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new DisposableCallback<>(new ApiCallback<BaseApiEntity<MineRewardCountData>>() {
					@Override
					public void onSuccess(BaseApiEntity<MineRewardCountData> data) {
						if (null != mMvpView) {
							mMvpView.onResponseRewardCountSuccess(data.getData());
						}
					}

					@Override
					public void onFailure(int code, String message) {
						if (null != mMvpView) {
							// Failures pass only the message; the code is discarded.
							mMvpView.onResponseRewardCountFail(message);
						}
					}

					@Override
					public void onCompleted() {
					}
				}));
	}


	/**
	 * 	查询我的奖励列表数据
	 */
	public void requestMineRewardListData(Map<String,Object> params){
		// The caller's map is passed on as is, so its entries alone decide which list data is
		// requested; the presenter neither adds to it nor checks it.
		HttpApi.getInstance().requestMineRewardListData(params)
				.doOnSubscribe(disposable -> addDisposable(disposable))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new DisposableCallback<>(new ApiCallback<BaseApiEntity<MineRewardListData>>() {
					@Override
					public void onSuccess(BaseApiEntity<MineRewardListData> data) {
						if (null != mMvpView) {
							mMvpView.onResponseRewardListSuccess(data.getData());
						}
					}

					@Override
					public void onFailure(int code, String message) {
						if (null != mMvpView) {
							mMvpView.onResponseRewardListFail(message);
						}
					}

					@Override
					public void onCompleted() {
					}
				}));
	}

}
