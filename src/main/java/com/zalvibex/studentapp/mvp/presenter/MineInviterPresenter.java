/*
 * Fetches inviter data with an empty parameter map and hands the result, or only the failure
 * message, to MineInviterView. The call runs on the io scheduler, returns on the main thread,
 * registers its disposable with the base presenter and skips the view when mMvpView is null.
 */
package com.zalvibex.studentapp.mvp.presenter;

import com.telbelix.student.base.ApiCallback;
import com.telbelix.student.base.BaseApiEntity;
import com.telbelix.student.base.DisposableCallback;
import com.telbelix.student.entity.InviterDataBean;
import com.telbelix.student.network.http.HttpApi;
import com.telbelix.student.ui.base.BasePresenter;
import com.zalvibex.studentapp.mvp.view.MineInviterView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class MineInviterPresenter extends BasePresenter<MineInviterView> {
    public MineInviterPresenter(MineInviterView mvpView) {
        attachView(mvpView);
    }

    /**
     * Each call starts a new request and nothing here cancels an earlier one, so two quick calls
     * can both reach the view.
     */
    public void requestInviterData (){
        Map<String,Object> map = new HashMap<>();
        HttpApi.getInstance().requestInviterData(map)
                .doOnSubscribe(disposable -> addDisposable(disposable))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCallback<BaseApiEntity<InviterDataBean>>(new ApiCallback<BaseApiEntity<InviterDataBean>>() {
                    @Override
                    public void onSuccess(BaseApiEntity<InviterDataBean> data) {
                        if (mMvpView != null) {
                            mMvpView.onResponseInviterDataSuccess(data.getData());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (mMvpView != null) {
                            mMvpView.onResponseInviterDataFail(msg);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                })) ;
    }
}
