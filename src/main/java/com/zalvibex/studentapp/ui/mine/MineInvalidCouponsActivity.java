/*
 * Inflates the coupon layout, binds its views with ButterKnife, and sets up the title bar and the
 * empty-state tip text. No data is requested in this class.
 */
package com.zalvibex.studentapp.ui.mine;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseActivity;

public class MineInvalidCouponsActivity extends BaseActivity {
    @BindView(R.id.rvMyGold)
    RecyclerView rvMyGold;
    @BindView(R.id.imgNotData)
    ImageView imgNotData;
    @BindView(R.id.tvNotDataTips)
    TextView tvNotDatTips;
    @BindView(R.id.includeNotData)
    LinearLayout llNotData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invalid_coupons);
        // Binding must precede initView, which writes to tvNotDatTips straight away.
        ButterKnife.bind(this);
        initView();


    }

    private void initView() {
        initAppTitleBar();
        tvNotDatTips.setText("你还没有优惠券");
    }

}
