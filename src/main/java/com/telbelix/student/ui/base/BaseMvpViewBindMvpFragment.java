package com.telbelix.student.ui.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.zalvibex.studentapp.base.binding.BaseViewBindFragment;

/**
 * A data-binding fragment with a presenter, made before the view so initData can use it.
 */
public abstract class BaseMvpViewBindMvpFragment<P extends BasePresenter, B extends ViewDataBinding> extends BaseViewBindFragment<B> {
    public P mPresenter;

    protected abstract P createPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mPresenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
