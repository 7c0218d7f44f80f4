package com.telbelix.student.ui.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the screen a presenter answers (null once detached, so late answers are dropped) and the
 * subscriptions of its requests, which detachView disposes.
 */
public class BasePresenter<V> {
    public V mMvpView;
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public void attachView(V mvpView) {
        this.mMvpView = mvpView;
    }

    public void detachView() {
        this.mMvpView = null;
        mCompositeDisposable.clear();
    }

    public void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }
}
