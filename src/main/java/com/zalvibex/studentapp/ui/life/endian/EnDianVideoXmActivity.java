/*
 * Shows video classes as swipeable tabs, one grid fragment per class plus a leading tab covering
 * every class. initData asks AppCache for the class list. On success, initView rebuilds the title
 * and fragment lists and attaches them to the pager and the tab strip. On failure, the empty-state
 * view shows a retry message, and tapping it calls initData again through onClick, which also
 * handles the back area and the search icon.
 */
package com.zalvibex.studentapp.ui.life.endian;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.base.BaseActivity;
import com.zalvibex.studentapp.base.BaseSlidingTabLayoutFragmentAdapter;
import com.zalvibex.studentapp.common.AppCache;
import com.zalvibex.studentapp.entity.EnDianVideoClassData;
import com.zalvibex.studentapp.listener.AsynOperationListener;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.ui.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class EnDianVideoXmActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    NoScrollViewPager mViewPager;
    /**
     * Kept index-aligned with fragments: titleList.get(i) labels fragments.get(i).
     */
    private final List<String> titleList = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.tvNotDataTips)
    TextView tvNotDataTips;
    @BindView(R.id.includeNotData)
    LinearLayout llNotData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_endian_xm);
        ButterKnife.bind(this);
        // Binding must follow setContentView so the views exist; the callback in initData then
        // uses those bound views.
        initData();
    }

    public void initData() {
        AppCache.getInstance().getEduVideoClass(new AsynOperationListener<List<EnDianVideoClassData>>() {

            @Override
            public void onStart() {
                showWaitingDialog(mContext, "获取视频分类");
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish(boolean success, String message, List<EnDianVideoClassData> data) {
                dismissWaitingDialog();
                // Only success hides the retry view; on failure the message is toasted while the
                // tip text offers a retry.
                if (success) {
                    llNotData.setVisibility(View.GONE);
                    initView(data);
                } else {
                    tvNotDataTips.setText("获取数据失败，点我刷新重试");
                    ToastUtils.show(mContext, message);
                    llNotData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initView(List<EnDianVideoClassData> data) {
        // Both lists are cleared first so that a later successful load, such as one after a retry,
        // does not append a second set of tabs.
        titleList.clear();
        fragments.clear();
        for (int i = 0; i < data.size(); i++) {
            titleList.add(data.get(i).getClassName());
            // Each class fragment gets the class name, its id and 1, the same third value the
            // leading tab receives.
            fragments.add(EnDianGridLayoutVideoFragment.newInstance(data.get(i).getClassName(), data.get(i).getClassID(), 1));
        }
        // Leading tab showing videos of every class
        titleList.add(0, "全部");
        // Inserting at index 0 in both lists keeps them aligned. Example: three classes give four
        // tabs, with the classes at positions 1 to 3. Class id 0 is passed for this tab.
        fragments.add(0, EnDianGridLayoutVideoFragment.newInstance("全部", 0, 1));
        mViewPager.setNoScroll(false);
        mViewPager.setAdapter(new BaseSlidingTabLayoutFragmentAdapter(getSupportFragmentManager(), fragments, titleList));
        // An offscreen limit equal to the tab count keeps every tab's fragment alive once created,
        // so switching tabs does not rebuild them.
        mViewPager.setOffscreenPageLimit(titleList.size());
        mTabLayout.setFocusable(true);
        mTabLayout.setFocusableInTouchMode(true);
        mTabLayout.requestFocus();
        // Must come after setAdapter, since the strip builds its tabs from the pager's adapter.
        mTabLayout.setViewPager(mViewPager);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @OnClick({R.id.frame_toolbar_left, R.id.imgSearch, R.id.includeNotData})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frame_toolbar_left:
                finish();
                break;
            case R.id.imgSearch:
                EnDianVideoSearchActivity.start(mContext, 200003);
                break;
            case R.id.includeNotData:
                // Retry: repeats the whole class fetch and, on success, rebuilds the tabs.
                initData();
                break;
        }
    }
}
