package com.zalvibex.studentapp.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zalvibex.message.IM;
import com.zalvibex.message.activity.OpenIMActivity;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.HomeFragmentAdapter;
import com.zalvibex.studentapp.base.BaseFragment;
import com.zalvibex.studentapp.event.EventBusMessage;
import com.zalvibex.studentapp.ui.guide.MessageGuideDialog;
import com.zalvibex.studentapp.ui.login.LoginUtils;
import com.zalvibex.studentapp.ui.widget.NoScrollViewPager;
import com.zalvibex.studentapp.utils.ScanSweepUtils;
import com.zalvibex.tools.config.AppConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment implements ScanSweepUtils.OnUpDataListener {
    private static final String TAG = "RestHomeFragmentData";

    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vpFragment)
    NoScrollViewPager vpFragment;
    @BindView(R.id.tvLocationName)
    TextView tvLocationName;
    @BindView(R.id.tvCar)
    TextView tvCar;
    @BindView(R.id.tv_unread_count)
    TextView tv_unread_count;
    private List<String> titles = new ArrayList<>(Arrays.asList("科目一", "科目二", "科目三", "科目四"));
    private int vpPosition = 0;
    private MessageGuideDialog messageGuideDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_theory_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initView(view);
        if (LoginUtils.isNoLogin()) {
            tvLocationName.setText("未登录");
            tvCar.setText("");
        }

        IM.getUnreadCount(getViewLifecycleOwner(), integer -> {
            if (integer > 99){
                tv_unread_count.setText("99+");
                tv_unread_count.setVisibility(View.VISIBLE);
            } else if (integer > 0) {
                tv_unread_count.setText("" + integer);
                tv_unread_count.setVisibility(View.VISIBLE);
            } else {
                tv_unread_count.setVisibility(View.GONE);
            }
        });
    }

    private void initView(View view) {
        List<Fragment> list = new ArrayList<>();
        Ke1ke4Fragment f1 = new Ke1ke4Fragment();
        Bundle b1 = new Bundle();
        b1.putInt("subject", 1);
        f1.setArguments(b1);
        Ke2Fragment f2 = new Ke2Fragment();
        Ke3Fragment f3 = new Ke3Fragment();
        Ke1ke4Fragment f4 = new Ke1ke4Fragment();
        Bundle b4 = new Bundle();
        b4.putInt("subject", 4);
        f4.setArguments(b4);
        list.add(f1);
        list.add(f2);
        list.add(f3);
        list.add(f4);
        vpFragment.setNoScroll(false);
        vpFragment.setAdapter(new HomeFragmentAdapter(getChildFragmentManager(), list, titles));
        vpFragment.setOffscreenPageLimit(titles.size());//预加载所有页面
        mTabLayout.setFocusable(true);
        mTabLayout.setFocusableInTouchMode(true);
        mTabLayout.requestFocus();
        mTabLayout.setViewPager(vpFragment);
        mTabLayout.getTitleView(vpPosition).setTextSize(18);//初始字体大小
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpFragment.setCurrentItem(position);
                mTabLayout.getTitleView(vpPosition).setTextSize(16.0f);//上次选中的字体大小
                mTabLayout.getTitleView(position).setTextSize(18.0f);//当前选中的字体大小
                vpPosition = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        vpFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.getTitleView(vpPosition).setTextSize(16.0f);
                mTabLayout.getTitleView(position).setTextSize(18.0f);
                vpPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ScanSweepUtils.getInstance().addListener(this);
        messageGuideDialog = new MessageGuideDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventBusMessage.RestHomeFragmentData restHomeFragmentData) {
        switch (restHomeFragmentData.getStartType()) {
            case "s2":
                vpFragment.setCurrentItem(1, false);
                break;
            case "s3":
                vpFragment.setCurrentItem(2, false);
                break;
            default:
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(EventBusMessage.UpdateAllPageUIEvent updateAllPageUIEvent) {
        if (updateAllPageUIEvent.isRefreshData()) {
            String areaName = AppConfig.getInstance().getData("area.name", "");
            tvLocationName.setText("" + areaName);
            String mineTrainType = AppConfig.getInstance().getData("mine.traintype", "");
            tvCar.setText("" + mineTrainType);
        } else {
            tvLocationName.setText("未登录");
            tvCar.setText("");
        }
    }

    @OnClick({R.id.tvCar, R.id.tvLocationName, R.id.imgMessage, R.id.btnScan})
    public void onClick(View v) {
        if (LoginUtils.isNoLogin(mContext)) {
            return;
        }
        switch (v.getId()) {
            case R.id.btnScan:
                ScanSweepUtils.getInstance().start(getActivity());
                break;
            case R.id.imgMessage:
                OpenIMActivity.start(getContext(), 1);
                break;
            case R.id.tvCar:
                startActivity(new Intent(getActivity(), SelectTrainTypeActivity.class));
                break;
            case R.id.tvLocationName:
                startActivity(new Intent(getActivity(), SelectCityActivity.class));
                break;
        }
    }


    private void initData() {
    }


    @Override
    public void onType(String type) {
    }
}
