/*
 * Home screen for theory training that shows four subject tabs once the base class has loaded the
 * user's config and teach info. That success callback stores both, shows the A2B2 label for
 * business types "11" and "12", builds tab titles and one progress fragment per subject, and opens
 * the tab given by the "pos" extra. The title bar is wired in onCreate, before the data arrives.
 * Its second right button offers sign-out only when the sign-in state is not "0", and asks for
 * camera permission before opening TeachFaceActivity with type "18".
 */
package com.zalvibex.studentapp.ui.teach.sichuan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zalvibex.network.http.entity.UserConfigBean;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.TeachSubjectFragmentAdapter;
import com.zalvibex.studentapp.entity.user.TeachSiChuanInfo;
import com.zalvibex.studentapp.entity.user.TeachSubjectData;
import com.zalvibex.studentapp.ui.dialog.MyCustomDialog;
import com.zalvibex.studentapp.ui.teach.TeachFeedbackActivity;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.ui.widget.NoScrollViewPager;
import com.zalvibex.studentapp.utils.PerMissionUtils;
import com.zalvibex.widget.AppTitleBar;

import java.util.ArrayList;
import java.util.List;

public class TeachSiChuanHomeActivity extends BaseTeachActivity {
    @BindView(R.id.appTitleBar)
    AppTitleBar appTitleBar;
    @BindView(R.id.llSubject)
    LinearLayout llSubject;
    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vpSubject)
    NoScrollViewPager vpSubject;
    @BindView(R.id.tvTrainType)
    TextView tvTrainType;
    @BindView(R.id.tvA2B2)
    TextView tvA2B2;
    /**
     * Index of the tab opened first. initData reads it from the "pos" extra, default 0, before
     * initView uses it.
     */
    private int pos = 0;

    private List<Fragment> fragments;
    /**
     * Null until the data load succeeds, which is why the sign-out button checks it first.
     */
    private UserConfigBean mUserConfigBean;
    private TeachSiChuanInfo mUserTeachInfo;

    private MyCustomDialog customDialog;
    /**
     * Tab titles in the same order as the fragments, so index i holds subject code i + 1.
     */
    private List<TeachSubjectData> subjectName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBar(Color.parseColor("#F9FBFF"), true);
        // Wired here rather than after loading, so the back button already works while the waiting
        // dialog is up.
        initAppTitleBar();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_teach_home;
    }

    @Override
    public void initAppTitleBar() {
        View titleBarView = findViewById(R.id.appTitleBar);
        // The instanceof test also covers a null result from findViewById.
        if (titleBarView instanceof AppTitleBar) {
            ((AppTitleBar) titleBarView).setAppTitleBarClickListener(new AppTitleBar.AppTitleBarClickListener() {
                @Override
                public void onClickBackBtn(View view) {
                    onBackPressed();
                }

                @Override
                public void onClickTitle(View view) {

                }

                @Override
                public void onClickRightBtn1(View view) {

                }

                @Override
                public void onClickRightBtn2(View view) {
                    // Sign-out needs loaded config, sign-in info and a sign-in flag other than
                    // "0". A flag of "1" opens the dialog, while "0" or any missing link shows the
                    // not-signed-in toast.
                    if (mUserConfigBean != null && mUserConfigBean.getTeachAuthInfo() != null
                            && mUserConfigBean.getTeachAuthInfo().getSignInInfo() != null
                            && !mUserConfigBean.getTeachAuthInfo().getSignInInfo().getSignIn().equals("0")) {
                        if (customDialog == null) {
                            customDialog = new MyCustomDialog(mContext);
                        }
                        customDialog.showDialog("理论计时提示", "是否现在就进行签退?", "取消", "签退", new MyCustomDialog.CustomDialogListener() {
                            @Override
                            public void onBtnLeft() {
                                customDialog.dismiss();
                            }

                            @Override
                            public void onBtnRight() {
                                // customDialog.dismiss runs only when permission is granted; on
                                // denial only the denial text is toasted.
                                PerMissionUtils.openCameraPermission(mContext, "肆科卫士正在申请“相机”权限，用于理论计时相关功能。", new PerMissionUtils.OnPermissionListener() {
                                    @Override
                                    public void open() {
                                        customDialog.dismiss();
                                        Intent intent = new Intent(mContext, TeachFaceActivity.class);
                                        intent.putExtra("type", "18");
                                        // CLEAR_TOP removes any activities above an existing
                                        // TeachFaceActivity in the task instead of stacking a
                                        // second copy on top.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void unOpen(String denied) {
                                        ToastUtils.show(mContext, denied);
                                    }
                                });
                            }
                        });
                    } else {
                        ToastUtils.show(mContext, "未签到");
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onLoadTeachUserDataSuccess(UserConfigBean mUserConfigBean, TeachSiChuanInfo mUserTeachInfo) {
        this.mUserConfigBean = mUserConfigBean;
        this.mUserTeachInfo = mUserTeachInfo;
        // TextUtils.isEmpty guards a null or empty business type. For example, "12" shows the
        // label, while "13" leaves its visibility as the layout set it.
        if (!TextUtils.isEmpty(mUserTeachInfo.getBusitype()) && (this.mUserTeachInfo.getBusitype().equals("11") || this.mUserTeachInfo.getBusitype().equals("12"))) {
            tvA2B2.setVisibility(View.VISIBLE);
        }
        // initData must run first, because initView reads subjectName and pos, which initData
        // fills.
        initData();
        initView();
    }

    private void initView() {
        String[] titles = new String[]{"常见问题"};
        vpSubject.setNoScroll(false);
        // The adapter gets four fragments and four titles, built in matching order.
        vpSubject.setAdapter(new TeachSubjectFragmentAdapter(getSupportFragmentManager(), getFragments(), subjectName));
        // A limit equal to the page count keeps all four fragments alive, so switching tabs does
        // not rebuild them.
        vpSubject.setOffscreenPageLimit(subjectName.size());

        mTabLayout.setFocusable(true);
        mTabLayout.setFocusableInTouchMode(true);
        mTabLayout.requestFocus();
        mTabLayout.setViewPager(vpSubject);
        // getTeachAuthInfo is non-null here because the base class reaches this path only after
        // checking it.
        tvTrainType.setText(mUserConfigBean.getTeachAuthInfo().getTraintype());
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpSubject.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        vpSubject.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

        // ViewPager clamps the index, so a "pos" above 3 opens the last tab and a negative one
        // opens the first.
        vpSubject.setCurrentItem(pos);
    }

    private List<Fragment> getFragments() {
        // Replaces the field on each call; the subject codes "1" to "4" match those in
        // initTabTitle.
        fragments = new ArrayList<>();
        fragments.add(TeachSubjectProgressFragment.newInstance("1", "道路交通安全法律、法规和相关知识", mUserTeachInfo, mUserConfigBean));
        fragments.add(TeachSubjectProgressFragment.newInstance("2", "基础和场地驾驶", mUserTeachInfo, mUserConfigBean));
        fragments.add(TeachSubjectProgressFragment.newInstance("3", "道路驾驶", mUserTeachInfo, mUserConfigBean));
        fragments.add(TeachSubjectProgressFragment.newInstance("4", "安全文明驾驶常识", mUserTeachInfo, mUserConfigBean));
        return fragments;
    }

    private void initData() {
        subjectName = new ArrayList<>();

        initTabTitle();

        pos = getIntent().getIntExtra("pos", 0);
    }

    private void initTabTitle() {
        TeachSubjectData subjectData = new TeachSubjectData();
        subjectData.setSubjectName("科一");
        subjectData.setSubjectCode("1");
        subjectName.add(subjectData);

        subjectData = new TeachSubjectData();
        subjectData.setSubjectName("科二");
        subjectData.setSubjectCode("2");
        subjectName.add(subjectData);

        subjectData = new TeachSubjectData();
        subjectData.setSubjectName("科三");
        subjectData.setSubjectCode("3");
        subjectName.add(subjectData);

        subjectData = new TeachSubjectData();
        subjectData.setSubjectName("科四");
        subjectData.setSubjectCode("4");
        subjectName.add(subjectData);
    }

    /**
     * ButterKnife attaches this handler to both ids when the views are bound, and each id opens
     * its own screen.
     */
    @OnClick({R.id.llQuestion, R.id.tvUserInfo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llQuestion: {
                startActivity(new Intent(mContext, TeachFeedbackActivity.class));
                break;
            }
            case R.id.tvUserInfo: {
                startActivity(new Intent(mContext, TeachSiChuanUserInfoActivity.class));
            }
        }
    }
}
