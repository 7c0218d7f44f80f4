/*
 * Shows one feedback work order, chosen by the "mTaskID" intent extra. initUi reads the id and
 * sets up the image grid, and initData shows a waiting dialog and asks WorkOrderDetailsPresenter
 * for the details. The presenter answers through either the error callback or
 * onResponseWorkOrderDetailsData. The success path fills in the date and description, the
 * progress, a status label and colour chosen by state, and a type label chosen by code. It also
 * fills the image grid from a comma-separated string and adds one inflated row per log entry.
 */
package com.zalvibex.studentapp.ui.work;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.telbelix.student.entity.WorkOrderDetailsData;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.WorkOrderDetailsAdapter;
import com.zalvibex.studentapp.base.ImageViewerActivity;
import com.zalvibex.studentapp.base.mvp.BaseMvpActivity;
import com.zalvibex.studentapp.databinding.ActivityWorkOrderDetailsBinding;
import com.zalvibex.studentapp.mvp.presenter.WorkOrderDetailsPresenter;
import com.zalvibex.studentapp.mvp.view.WorkOrderDetailsView;
import com.zalvibex.studentapp.ui.widget.GridSpacingItemDecoration;
import com.zalvibex.studentapp.ui.widget.signpaint.DisplayUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WorkOrderDetailsActivity extends BaseMvpActivity<WorkOrderDetailsPresenter, ActivityWorkOrderDetailsBinding> implements WorkOrderDetailsView {

    private WorkOrderDetailsAdapter mWorkOrderDetailsAdapter;

    private String mTaskID = "";//工单id

    @Override
    protected void initUi() {
        // Read here because initData sends it with the request; a missing extra gives null.
        mTaskID = getIntent().getStringExtra("mTaskID");

        mWorkOrderDetailsAdapter = new WorkOrderDetailsAdapter();

        // Tapping an image previews a copy of all the adapter's URLs, starting at the tapped
        // position, with request code 0.
        mWorkOrderDetailsAdapter.setOnItemClickListener((adapter, view, position) -> {

            //打开大图
            ImageViewerActivity.start(mContext, new ArrayList<>(mWorkOrderDetailsAdapter.getData()), position, false, 0);

        });
        mBinding.queryPhotoRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.queryPhotoRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DisplayUtil.dip2px(this, 10), false, false));
        mBinding.queryPhotoRecyclerView.setAdapter(mWorkOrderDetailsAdapter);

    }

    @Override
    protected void initData() {
        // Both presenter callbacks dismiss this dialog.
        showWaitingDialog(mContext, "加载中");
        mPresenter.requestWorkOrderDetails(mTaskID);
    }

    @Override
    protected WorkOrderDetailsPresenter createPresenter() {
        return new WorkOrderDetailsPresenter(this);
    }

    @Override
    protected String getToolbarTitle() {
        return "反馈详情";
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_work_order_details;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 网络请求工单详情失败
     *
     * @param msg 失败描述
     */
    @Override
    public void onResponseWorkOrderDetailsDataError(String msg) {
        dismissWaitingDialog();
        ToastUtils.showShort(msg);
    }

    /**
     * 网络请求工单详情成功后的回调
     *
     * @param workOrderDetailsData 工单详情实体
     */
    @Override
    public void onResponseWorkOrderDetailsData(WorkOrderDetailsData workOrderDetailsData) {
        dismissWaitingDialog();

        mBinding.tvCreateDate.setText(workOrderDetailsData.createTime);
        mBinding.tvQueryDesc.setText(workOrderDetailsData.taskDesc);
        // The raw state value drives the progress widget as well as the status switch below.
        mBinding.htlProgress.setProgress(workOrderDetailsData.state);

        /**
         * 0	待处理
         * 1	已确认
         * 2	处理中
         * 3	被驳回
         * 4	已处理
         */
        switch (workOrderDetailsData.state) {
            // A state outside 0 to 4 matches no case and leaves the status text and colour as the
            // layout set them.
            case 0: {
                mBinding.tvWorkOrderStatus.setText("待处理");
                mBinding.tvWorkOrderStatus.setTextColor(Color.parseColor("#FF4848"));
            }
            break;

            case 1: {
                mBinding.tvWorkOrderStatus.setText("已确认");
                mBinding.tvWorkOrderStatus.setTextColor(Color.parseColor("#FF4848"));

            }
            break;

            case 2: {
                mBinding.tvWorkOrderStatus.setText("处理中...");
                mBinding.tvWorkOrderStatus.setTextColor(Color.parseColor("#3496FF"));

            }
            break;

            case 3: {
                mBinding.tvWorkOrderStatus.setText("被驳回");
                mBinding.tvWorkOrderStatus.setTextColor(Color.parseColor("#FF4848"));

            }
            break;

            case 4: {
                mBinding.tvWorkOrderStatus.setText("已处理");
                mBinding.tvWorkOrderStatus.setTextColor(Color.parseColor("#00B277"));

            }
            break;


        }


        /**
         * AppBug	应用问题
         * DeviceBug	设备问题
         * Demand	功能需求
         * Suggest	建议意见
         * Other	其他事项
         */

        switch (workOrderDetailsData.taskType) {
            // A type code outside these five leaves the type label unchanged.
            case "AppBug":
                mBinding.tvWorkOrderType.setText("应用问题");
                break;

            case "DeviceBug":
                mBinding.tvWorkOrderType.setText("设备问题");
                break;

            case "Demand":
                mBinding.tvWorkOrderType.setText("功能需求");
                break;
            case "Suggest":
                mBinding.tvWorkOrderType.setText("建议意见");
                break;

            case "Other":
                mBinding.tvWorkOrderType.setText("其他事项");
                break;
        }

        // A non-empty string is split on commas into the grid's items; for example "a.png,b.png"
        // gives two images. An empty string hides the image section label instead.
        if (!"".equals(workOrderDetailsData.taskImgs)) {
            mWorkOrderDetailsAdapter.setNewInstance(Arrays.asList(workOrderDetailsData.taskImgs.split(",")));
        } else {
            mBinding.tvLabelUpPhoto.setVisibility(View.GONE);
        }

        addRecordList(workOrderDetailsData.taskOrderLog);


    }

    /**
     * Appends one inflated row per log entry in list order, showing its time and remark. Inflating
     * with attachToRoot false applies llRecordList's layout params and leaves the actual add to
     * addView. Rows are not cleared first, so each call adds to the rows already there.
     */
    void addRecordList(List<WorkOrderDetailsData.TaskOrderLogBean> log) {

        for (WorkOrderDetailsData.TaskOrderLogBean logBean : log) {
            View recordLayout = getLayoutInflater().inflate(R.layout.item_work_order_detail_record_list, mBinding.llRecordList, false);
            TextView tvTime = recordLayout.findViewById(R.id.tv_constraint_layout_time);
            TextView tvDesc = recordLayout.findViewById(R.id.tv_constraint_layout_record_desc);

            tvTime.setText(logBean.createTime);
            tvDesc.setText(logBean.doRemark);

            mBinding.llRecordList.addView(recordLayout);

        }


    }

}
