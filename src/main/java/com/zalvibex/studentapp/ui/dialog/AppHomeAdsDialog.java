/*
 * Shows ads in a paged Banner backed by an AdsAdapter, with a custom dot indicator. Both
 * constructors make the dialog non-cancelable, so it closes only through its close button.
 * show(list) hands the ads to the adapter and then shows the dialog.
 */
package com.zalvibex.studentapp.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.AdsAdapter;
import com.zalvibex.studentapp.entity.AdsEntity;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;

import java.util.List;

public class AppHomeAdsDialog extends BaseDialog {

    @BindView(R.id.btnClose)
    ImageButton btnClose;
    @BindView(R.id.banner)
    Banner banner;
    private AdsAdapter mAdsAdapter;

    public AppHomeAdsDialog(Context context) {
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.dialog_ads, R.style.DialogStyle2, Gravity.CENTER);
        // Back presses and touches outside do not close the dialog, so btnClose is the way out.
        this.setCancelable(false);
        ButterKnife.bind(this);
        initView();
    }



    private void initView() {
        // One adapter is made for the life of the dialog, and each show(list) call swaps its data.
        mAdsAdapter = new AdsAdapter(context);
        banner.setAdapter(mAdsAdapter);
        IndicatorView indicatorView = new IndicatorView(context);
        indicatorView.setIndicatorRadius(2);
        // parseColor throws IllegalArgumentException on a malformed hex string.
        indicatorView.setIndicatorColor(Color.parseColor("#FF93C8B0"));
        indicatorView.setIndicatorSelectorColor(Color.parseColor("#FFFFFF"));
        indicatorView.setIndicatorSelectedRatio(2);
        indicatorView.setIndicatorSpacing(10);
        // The indicator is set up fully before it is attached to the banner.
        banner.setIndicator(indicatorView);
    }

    /**
     * Unlike the one-argument constructor, this one sizes the dialog width to its content.
     */
    public AppHomeAdsDialog(Context context, boolean cancelable) {
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.dialog_ads, R.style.DialogStyle2, Gravity.CENTER);
        // The cancelable argument is not read here.
        this.setCancelable(false);
        ButterKnife.bind(this);
        initView();
    }

    public void show(List<AdsEntity> list) {
        // The list reaches the adapter before the window appears, so the first page shows the new
        // ads.
        mAdsAdapter.setNewInstance(list);
        super.show();
    }

    @OnClick(R.id.btnClose)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnClose:
                dismiss();
                break;
        }
    }
}
