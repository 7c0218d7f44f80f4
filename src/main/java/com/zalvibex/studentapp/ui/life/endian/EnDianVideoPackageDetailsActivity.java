/*
 * Shows the details of one video package. It reads a package ID from the launching intent,
 * requests the package data, and on success fills the price bar and builds one tab page per class
 * group, each backed by EnDianVideoPackageDetailsFragment. A null result or a failed request hides
 * the content and bottom bar and shows the empty-data layout instead. Tapping the buy area opens a
 * PayDialog with an order built from the loaded data. The dialog reports back through
 * onPayResultRestUi, which posts the outcome over EventBus and closes the screen on success.
 */
package com.zalvibex.studentapp.ui.life.endian;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.entity.RequestPayOrderBean;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.base.BaseViewPagerFragmentAdapter;
import com.zalvibex.studentapp.entity.EnDianVideoPackageData;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.ui.dialog.PayDialog;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.ui.widget.NoScrollViewPager;
import com.zalvibex.widget.AppTitleBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 恩典点课视频课套餐详情
 */
public class EnDianVideoPackageDetailsActivity extends BaseActivity implements PayDialog.OnPayCallback {
    @BindView(R.id.appTitleBar)
    AppTitleBar appTitleBar;
    @BindView(R.id.detailsTabLayout)
    SlidingTabLayout detailsTabLayout;
    @BindView(R.id.detailsViewPager)
    NoScrollViewPager detailsViewPager;
    @BindView(R.id.tvCurrPriceDesc)
    TextView tvCurrPriceDesc;
    @BindView(R.id.tvOriginalPrice)
    TextView tvOriginalPrice;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.includeNotData)
    LinearLayout llNotData;
    /**
     * Taken from the "packageID" intent extra, or -1 when the extra is absent, and sent to the
     * request as is.
     */
    private int mPackageId;
    /**
     * Holds the response from the last successful request, which may be null; the buy handler
     * reads its packageID and currentPrice.
     */
    private EnDianVideoPackageData mData;
    /**
     * Created on the first buy click and reused for every later one.
     */
    private PayDialog mPayDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_endian_video_package_details);
        // Binding has to happen before the title bar setup and the request callbacks, because both
        // write to the annotated view fields.
        ButterKnife.bind(this);
        appTitleBar.getTitleTv().setText(getIntent().getStringExtra("title"));
        appTitleBar.setAppTitleBarClickListener(new AppTitleBar.AppTitleBarClickListener() {
            @Override
            public void onClickBackBtn(View view) {
                finish();
            }

            @Override
            public void onClickRightBtn1(View view) {

            }

            @Override
            public void onClickRightBtn2(View view) {

            }

            @Override
            public void onClickTitle(View view) {

            }
        });
        initData();
    }

    public void initData() {
        mPackageId = getIntent().getIntExtra("packageID", -1);
        // The callbacks below drive the UI: onStart shows a waiting dialog, and both onSuccess and
        // onFailed dismiss it before changing any views.
        Api.getInstance().onRequestEnDianVideoPackageData(mPackageId, new RequestCallback<EnDianVideoPackageData>() {
            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取数据");
            }

            @Override
            public void onSuccess(String outTradeNo, EnDianVideoPackageData data) {
                dismissWaitingDialog();
                mData = data;
                // Both the package and its class list must be present. Otherwise the failure path
                // runs with an empty message, so the empty-data layout appears without a toast.
                if (data != null && data.classVideos != null) {
                    // For buyMonth 12 and currentPrice 99, this reads "有效期12个月  立即支付￥99".
                    tvCurrPriceDesc.setText("有效期" + data.buyMonth + "个月  立即支付￥" + data.currentPrice);
                    tvOriginalPrice.setText("￥" + data.originalPrice);
                    TextPaint paint = tvOriginalPrice.getPaint();
                    // The strike-through is added to the existing paint flags.
                    paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    // The color is set on the same paint, so it applies to the struck-through
                    // original price.
                    paint.setColor(getResources().getColor(R.color.color_ffd9d9));
                    List<Fragment> fragments = new ArrayList<>();
                    List<String> titles = new ArrayList<>();
                    // Each class group adds one page and one title at the same index, so the
                    // adapter pairs them by position. For a group with className "A", totalNum 5
                    // and totalPrice 50, the tab reads "A(5)" and the page header reads
                    // "共5视频，总价￥50".
                    for (int i = 0; i < data.classVideos.size(); i++) {
                        String packageDesc = "共" + data.classVideos.get(i).totalNum + "视频，总价￥" + data.classVideos.get(i).totalPrice;
                        fragments.add(EnDianVideoPackageDetailsFragment.newInstance(data.classVideos.get(i).videoList, packageDesc));
                        titles.add(data.classVideos.get(i).className + "(" + data.classVideos.get(i).totalNum + ")");
                    }
                    initViewPager(fragments, titles);
                } else {
                    onFailed("");
                }
            }

            @Override
            public void onFailed(String msg) {
                dismissWaitingDialog();
                // A null or empty message skips the toast, which keeps the null-data path above
                // silent.
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.show(mContext, msg);
                }
                llContent.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                llNotData.setVisibility(View.VISIBLE);
            }

            @Override
            public Type getType() {
                // Supplies the full envelope type BaseApiEntity<EnDianVideoPackageData>, so the
                // generic parameter survives erasure when the response is parsed.
                return new TypeToken<BaseApiEntity<EnDianVideoPackageData>>() {
                }.getType();
            }
        });
    }

    @OnClick(R.id.llVideoBuy)
    public void onClick(View view) {
        if (view.getId() == R.id.llVideoBuy) {
            // The order uses buy type 1, the package ID and the current price as a string; for
            // example, currentPrice 99 gives money "99".
            RequestPayOrderBean bean = new RequestPayOrderBean();
            bean.setBuyID(mData.packageID);
            bean.setBuyType(1);
            bean.setMoney("" + mData.currentPrice);
            if (mPayDialog == null) {
                mPayDialog = new PayDialog(mContext, EnDianVideoPackageDetailsActivity.this);
            }
            mPayDialog.show("type.endian.online.video ", bean);
        }
    }

    private void initViewPager(List<Fragment> fragments, List<String> titles) {
        detailsViewPager.setNoScroll(true);
        detailsViewPager.addOnPageChangeListener(mPageChangeListener);
        // The adapter gets the fragment and title lists built in onSuccess, which are equal in
        // length.
        detailsViewPager.setAdapter(new BaseViewPagerFragmentAdapter(getSupportFragmentManager()
                , fragments, titles));

        // Gives the tab layout focus once the pages are set up.
        detailsTabLayout.setFocusable(true);
        detailsTabLayout.setFocusableInTouchMode(true);
        detailsTabLayout.requestFocus();
        detailsTabLayout.setViewPager(detailsViewPager);
        // The limit equals the page count, so pages are never destroyed while switching tabs. With
        // 3 tabs, up to 3 pages on each side of the current one are kept, which covers all of
        // them.
        detailsViewPager.setOffscreenPageLimit(titles.size());
    }

    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Re-measure so the pager fits the newly selected page
            detailsViewPager.requestLayout();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    public void onPayResultRestUi(boolean paySuccess) {
        // The result is posted for every outcome, paid or not. Only a success hides the bottom bar
        // and closes the screen.
        EventBus.getDefault().post(new EventBusMessage.RestEnDianVideoDetails(paySuccess));
        if (paySuccess) {
            llBottom.setVisibility(View.GONE);
            finish();
        }
    }
}
