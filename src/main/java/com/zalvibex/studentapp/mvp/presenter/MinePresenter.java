/*
 * Loads the data behind a personal page from five independent server requests: equipment teaching
 * data, the school-open check, the student's Bm status, the student's ERP profile and wallet
 * counts. Each public method builds an empty parameter map and calls the matching HttpApi method.
 * The request runs on RxJava's IO scheduler and the result is delivered on the Android main
 * thread. Every subscription's Disposable is handed to addDisposable from BasePresenter as soon as
 * it subscribes. Results reach MineView through a DisposableCallback wrapping an ApiCallback, and
 * each callback checks the view field for null first, so a response that arrives when no view is
 * held is dropped. The methods share no state and can be called in any order.
 */
package com.zalvibex.studentapp.mvp.presenter;

import com.telbelix.student.base.ApiCallback;
import com.telbelix.student.base.BaseApiEntity;
import com.telbelix.student.base.DisposableCallback;
import com.telbelix.student.entity.EquipmentTeachData;
import com.telbelix.student.entity.SchoolOpenCheckData;
import com.telbelix.student.entity.StudentBmDetailsData;
import com.telbelix.student.entity.StudentErpInfo;
import com.telbelix.student.entity.WalletCountDataBean;
import com.telbelix.student.network.http.HttpApi;
import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.mvp.view.MineView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class MinePresenter extends BasePresenter<MineView> {

	/**
	 * Attaches the given view at construction, so the presenter's request methods can be called
	 * right after it is built.
	 */
	public MinePresenter(MineView view) {
		this.attachView(view);
	}

	public void requestEquipmentTeachData() {
		// The map stays empty; this class adds no request parameters.
		Map<String, Object> map = new HashMap<>();
		// doOnSubscribe runs when the chain is subscribed, so the Disposable is registered before
		// any response can arrive.
		HttpApi.getInstance().requestEquipmentTeachData(map)
				.doOnSubscribe(disposable -> addDisposable(disposable))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new DisposableCallback<>(new ApiCallback<BaseApiEntity<EquipmentTeachData>>() {
					@Override
					public void onSuccess(BaseApiEntity<EquipmentTeachData> data) {
						if (null != mMvpView) {
							// Only the payload from getData() is forwarded, not the envelope's
							// message.
							mMvpView.onResponseEquipmentTeachDataSuccess(data.getData());
						}
					}

					@Override
					public void onFailure(int code, String message) {
						if (null != mMvpView) {
							mMvpView.onResponseFail(message);
						}
					}

					// Nothing runs on completion; all view updates come from onSuccess or
					// onFailure.
					@Override
					public void onCompleted() {

					}
				}));
	}

	public void checkErpSchoolOpenCheck() {
		Map<String,Object>map = new HashMap<>();
		HttpApi.getInstance().checkErpSchoolOpenCheck(map)
				.doOnSubscribe(disposable -> addDisposable(disposable))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new DisposableCallback<>(new ApiCallback<BaseApiEntity<SchoolOpenCheckData>>() {
					@Override
					public void onSuccess(BaseApiEntity<SchoolOpenCheckData> data) {
						if (null != mMvpView) {
							mMvpView.onResponseSchoolOpenCheckSuccess(data.getData());
						}
					}

					@Override
					public void onFailure(int code, String message) {
						if (null != mMvpView) {
							// Unlike the equipment request, this failure passes both the code and
							// the message, so the view can tell failure kinds apart by code.
							mMvpView.onResponseSchoolOpenCheckFail(code,message);
						}
					}

					@Override
					public void onCompleted() {

					}
				}));
	}

	public void checkStudentIsBm() {
		Map<String,Object>map = new HashMap<>();
		HttpApi.getInstance().checkStudentIsBm(map)
				.doOnSubscribe(disposable -> addDisposable(disposable))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new DisposableCallback<>(new ApiCallback<BaseApiEntity<StudentBmDetailsData>>() {
					@Override
					public void onSuccess(BaseApiEntity<StudentBmDetailsData> data) {
						if (null != mMvpView) {
							mMvpView.onResponseStudentIsBmSuccess(data.getData());
						}
					}

					@Override
					public void onFailure(int code, String message) {
						if (null != mMvpView) {
							// The code is forwarded along with the message, as in the school-open
							// check.
							mMvpView.onResponseStudentIsBmFail(code,message);
						}
					}

					@Override
					public void onCompleted() {

					}
				}));
	}

	/**
	 * 	查询学生ERP资料
	 */
	public void requestStudentErpInfo() {
		Map<String,Object>map=new HashMap<>();
		HttpApi.getInstance().requestStudentErpInfo(map)
				.doOnSubscribe(disposable -> addDisposable(disposable))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new DisposableCallback<>(new ApiCallback<BaseApiEntity<StudentErpInfo>>() {
					@Override
					public void onSuccess(BaseApiEntity<StudentErpInfo> data) {
						if (null != mMvpView) {
							mMvpView.onResponseStudentErpDataSuccess(data.getData());
						}
					}

					@Override
					public void onFailure(int code, String message) {
						if (null != mMvpView) {
							// Only the message reaches the view; the code is not passed on.
							mMvpView.onResponseStudentErpDataFail(message);
						}
					}

					@Override
					public void onCompleted() {

					}
				}));
	}

    /**
     * 	获取钱包数据
     */
    public void requestWalletCountData(){
        Map<String,Object> map = new HashMap<>();
		HttpApi.getInstance().requestWalletCountData(map)
				.doOnSubscribe(disposable -> addDisposable(disposable))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new DisposableCallback<>(new ApiCallback<BaseApiEntity<WalletCountDataBean>>() {
					@Override
					public void onSuccess(BaseApiEntity<WalletCountDataBean> data) {
						if (null != mMvpView) {
                            mMvpView.onResponseWalletCountData(data.getData());
						}
					}

					@Override
					public void onFailure(int code, String message) {
						if (null != mMvpView) {
                            // Wallet failures go to their own view method, with the message only.
                            mMvpView.onResponseWalletCountDataFailed(message);
						}
					}

					@Override
					public void onCompleted() {

					}
				}));
    }
}
