package com.telbelix.student.ui.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import butterknife.ButterKnife;

import com.telbelix.student.R;
import com.zalvibex.studentapp.base.binding.BaseBindingActivity;

/**
 * A data-binding activity with a presenter and the include_toolbar bar: the title comes from
 * getToolbarTitle, and taps on the bar's left and right frames go to onClick, as do the
 * screen's own @OnClick views.
 */
public abstract class BaseMvpViewBindMvpActivityToolbar<P extends BasePresenter, B extends ViewDataBinding> extends BaseBindingActivity<B> {
    public P mPresenter;

    protected abstract P createPresenter();

    protected abstract String getToolbarTitle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        View title = findViewById(R.id.toolbar_title);
        if (title instanceof TextView) {
            ((TextView) title).setText(getToolbarTitle());
        }
        View left = findViewById(R.id.frame_toolbar_left);
        if (left != null) {
            left.setOnClickListener(this);
        }
        View right = findViewById(R.id.frame_toolbar_right);
        if (right != null) {
            right.setOnClickListener(this);
        }
        // The screens' @OnClick handlers (their *_ViewBinding classes).
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
