/*
 * Shows a student's class-hour records for the subject passed in the "subject" extra. When the
 * base activity reports loaded user data through onLoadTeachUserDataSuccess, the subject is read,
 * the records are requested and the list adapter is set up. A non-empty response fills the list
 * and a header built from its logpart rows; an empty or failed one hides the list and shows the
 * failure label. The title bar's first right button opens the face screen only for a signed-in
 * user who grants camera permission.
 */
package com.zalvibex.studentapp.ui.teach.sichuan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.zalvibex.network.http.Api;
import com.zalvibex.network.http.entity.BaseApiEntity;
import com.zalvibex.network.http.entity.UserConfigBean;
import com.zalvibex.network.http.request.RequestCallback;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.TeachSubject2And3DetailsAdapter;
import com.zalvibex.studentapp.entity.user.TeachSiChuanInfo;
import com.zalvibex.studentapp.entity.user.TeachSubject2and3DetailsData;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.PerMissionUtils;
import com.zalvibex.widget.AppTitleBar;

import java.lang.reflect.Type;

public class TeachSubject2And3DetailsActivity extends BaseTeachActivity{

    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    /**
     * Created in initView; the request callback gives it the log list and the header view.
     */
    private TeachSubject2And3DetailsAdapter mAdapter;
    @BindView(R.id.tvGetDataFail)
    TextView tvGetDataFail;

    /**
     * Sent with the request and compared with "3" in initHeaderView to pick the third-part header
     * title.
     */
    private String mSubject;
    /**
     * Both user fields stay null until onLoadTeachUserDataSuccess runs, so the request must not
     * start before then.
     */
    private TeachSiChuanInfo mUserTeachInfo;
    private UserConfigBean mUserConfigBean;
    private LinearLayout headerView;
    /**
     * Last non-empty response; initHeaderView reads its logpart rows from here, so it must be set
     * first.
     */
    private TeachSubject2and3DetailsData detailsData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Wired on creation, so back and the right button respond before the user data arrives.
        initAppTitleBar();
    }

    @Override
    public void onLoadTeachUserDataSuccess(UserConfigBean userConfigBean, TeachSiChuanInfo userTeachInfo) {
        this.mUserTeachInfo = userTeachInfo;
        this.mUserConfigBean = userConfigBean;
        // The request starts before initView creates mAdapter; onSuccess uses mAdapter, so
        // initView must have run by the time a success is delivered.
        initData();
        initView();
    }

    private void initData() {
        mSubject = getIntent().getStringExtra("subject");
        requestClassHoursData();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_teach_subject_2_and_3_detalis;
    }

    @Override
    public void initAppTitleBar() {
        View appTitleBar = findViewById(R.id.appTitleBar);
        // The instanceof check means a layout without an AppTitleBar under that id just gets no
        // listeners.
        if (appTitleBar instanceof AppTitleBar) {
            AppTitleBar bar = (AppTitleBar) appTitleBar;
            bar.setAppTitleBarClickListener(new AppTitleBar.AppTitleBarClickListener() {
                @Override
                public void onClickBackBtn(View view) {
                    finish();
                }

                @Override
                public void onClickTitle(View view) {

                }

                @Override
                public void onClickRightBtn1(View view) {
                    // The face screen opens only when sign-in info exists and its flag is anything
                    // other than "0". Otherwise the user only gets the not-signed-in toast.
                    // Nothing happens until mUserConfigBean has loaded.
                    if (mUserConfigBean == null) return;
                    if (mUserConfigBean.getTeachAuthInfo().getSignInInfo() != null
                            && !mUserConfigBean.getTeachAuthInfo().getSignInInfo().getSignIn().equals("0")) {
                        PerMissionUtils.openCameraPermission(mContext, "学车助手正在申请“相机”权限，用于理论计时相关功能。", new PerMissionUtils.OnPermissionListener() {
                            @Override
                            public void open() {
                                Intent intent = new Intent(getApplicationContext(), TeachFaceActivity.class);
                                intent.putExtra("type", "18");
                                // If a TeachFaceActivity is already in the task, CLEAR_TOP
                                // finishes the activities above it and hands it this intent
                                // instead of stacking a second copy.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }

                            @Override
                            public void unOpen(String Msg) {
                                // The permission helper supplies the message shown when the user
                                // refuses.
                                ToastUtils.show(mContext, Msg);
                            }
                        });
                    } else ToastUtils.show(mContext, "未签到");
                }

                @Override
                public void onClickRightBtn2(View view) {

                }
            });
        }
    }

    private void requestClassHoursData() {

        // Sends student number, subject and training type; getType below tells the callback layer
        // how to parse the response body.
        Api.getInstance().requestClassHoursData(
                mUserTeachInfo.getStunum(),
                mSubject,
                mUserTeachInfo.getTraintype(),
                new RequestCallback<TeachSubject2and3DetailsData>() {
                    @Override
                    public void onStart() {
                        // Both onSuccess and onFailed dismiss this dialog, so every finished
                        // request closes it.
                        showWaitingDialog(mContext, "加载中");
                    }

                    @Override
                    public void onSuccess(String msg, TeachSubject2and3DetailsData obj) {
                        dismissWaitingDialog();
                        // A response with an empty loglist is treated as a failure: onFailed is
                        // called directly with the no-data message, which then becomes the label
                        // text.
                        if (obj != null && obj.getLoglist().size() != 0) {
                            tvGetDataFail.setVisibility(View.GONE);
                            mRecycler.setVisibility(View.VISIBLE);
                            detailsData = obj;
                            initHeaderView();
                            // setNewInstance replaces the adapter's list with this one.
                            mAdapter.setNewInstance(obj.getLoglist());
                        } else onFailed("暂无学时信息");
                    }

                    @Override
                    public void onFailed(String msg) {
                        dismissWaitingDialog();
                        // Only the no-data message replaces the label text; any other failure
                        // message is not shown and the label keeps its current text.
                        if (msg.equals("暂无学时信息")) tvGetDataFail.setText("暂无学时信息");
                        tvGetDataFail.setVisibility(View.VISIBLE);
                        mRecycler.setVisibility(View.GONE);
                    }

                    @Override
                    public Type getType() {
                        // The anonymous subclass keeps the generic argument, so Gson can resolve
                        // BaseApiEntity<TeachSubject2and3DetailsData> at runtime.
                        return new TypeToken<BaseApiEntity<TeachSubject2and3DetailsData>>() {
                        }.getType();
                    }
                });
    }

    private void initView() {
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new TeachSubject2And3DetailsAdapter();
        mRecycler.setAdapter(mAdapter);
    }

    public void initHeaderView() {
        // A fresh header is inflated for each successful response; with a null parent the root's
        // XML layout params are not applied.
        headerView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_teach_subject_2_and_3_header, null);
        LinearLayout llHeader = headerView.findViewById(R.id.llHeader);
        LinearLayout llTeachState = headerView.findViewById(R.id.llTeachState);
        // With no logpart rows the state block is shown and no list items are added.
        if (detailsData.getLogpart() == null || detailsData.getLogpart().size() == 0)
            llTeachState.setVisibility(View.VISIBLE);
        else {
            llTeachState.setVisibility(View.GONE);
            // Row 0 of logpart holds the left labels and row 1 the matching right values, one item
            // per entry of row 0, so row 1 must be at least as long. Example: row 1 of ["成功",
            // "复核通过", "复核失败"] gives a title item with icon_t and a color_00b277 value, then a
            // color_00b277 item and a color_fb6060 item.
            for (int i = 0; i < detailsData.getLogpart().get(0).size(); i++) {
                LinearLayout listItem = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.item_teach_subject_2_and_3_header_list, null);
                TextView tvLeft = listItem.findViewById(R.id.tvLeft);
                TextView tvRight = listItem.findViewById(R.id.tvRight);
                // The first entry is styled as the section title: divider, title, status icon and
                // a larger value.
                if (i == 0) {
                    TextView tvTitle = listItem.findViewById(R.id.tvTitle);
                    ImageView imgStatus = listItem.findViewById(R.id.imgStatus);
                    listItem.findViewById(R.id.vLine).setVisibility(View.VISIBLE);
                    tvTitle.setVisibility(View.VISIBLE);
                    imgStatus.setVisibility(View.VISIBLE);
                    tvRight.setTextSize(16);
                    tvLeft.setTextSize(14);
                    tvLeft.setTextColor(getResources().getColor(R.color.color_333333));
                    // For any other subject the title keeps the text from the layout.
                    if (mSubject.equals("3")) tvTitle.setText("第三部分阶段学时信息");
                    // Only the exact success text gets icon_t and color_00b277; any other value,
                    // null included, gets icon_f and color_ff6363.
                    if ("成功".equals(detailsData.getLogpart().get(1).get(i))) {
                        imgStatus.setBackgroundResource(R.mipmap.icon_t);
                        tvRight.setTextColor(getResources().getColor(R.color.color_00b277));
                    } else {
                        imgStatus.setBackgroundResource(R.mipmap.icon_f);
                        tvRight.setTextColor(getResources().getColor(R.color.color_ff6363));
                    }

                } else {
                    // Later entries: review passed uses color_00b277, review failed uses
                    // color_fb6060, anything else color_333333.
                    if ("复核通过".equals(detailsData.getLogpart().get(1).get(i)))
                        tvRight.setTextColor(getResources().getColor(R.color.color_00b277));
                    else if ("复核失败".equals(detailsData.getLogpart().get(1).get(i)))
                        tvRight.setTextColor(getResources().getColor(R.color.color_fb6060));
                    else tvRight.setTextColor(getResources().getColor(R.color.color_333333));
                    tvLeft.setTextColor(getResources().getColor(R.color.color_707070));
                    tvLeft.setTextSize(14);
                }

                tvLeft.setText(detailsData.getLogpart().get(0).get(i));
                tvRight.setText(detailsData.getLogpart().get(1).get(i));
                llHeader.addView(listItem);
            }
        }
        mAdapter.setHeaderView(headerView);
    }
}
