/*
 * Shows a paged list of the user's activities. Each item can be shared as a QR code or have its
 * rules shown, and the toolbar's right button opens the reward screen. Requests go to the
 * presenter, and the view callbacks update the list, the empty state and the load-more status.
 * mPageNum is shared across these calls: refresh resets it to 1, load-more raises it, and a failed
 * later page lowers it again. mSelectData is set by an item tap and read later when the QR-code
 * response arrives.
 */
package com.zalvibex.studentapp.ui.mine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.king.zxing.util.CodeUtils;
import com.telbelix.student.entity.ActivityData;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.adapter.ActivityListAdapter;
import com.zalvibex.studentapp.base.mvp.BaseMvpActivity;
import com.zalvibex.studentapp.databinding.ActivityBaseRecyclerListBinding;
import com.zalvibex.studentapp.mvp.presenter.MineActivityPresenter;
import com.zalvibex.studentapp.mvp.view.MineActivityView;
import com.zalvibex.studentapp.ui.dialog.CustomDialog;
import com.zalvibex.studentapp.ui.dialog.ShareActivityDialog;
import com.zalvibex.studentapp.ui.toast.ToastUtils;
import com.zalvibex.studentapp.utils.CollectionUtils;
import com.zalvibex.studentapp.utils.SpannableStringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineActivityActivity extends BaseMvpActivity<MineActivityPresenter, ActivityBaseRecyclerListBinding> implements MineActivityView, OnRefreshListener, OnLoadMoreListener {

    /**
     * One-based page index sent as PageIndex; the list callbacks treat page 1 as a full replace
     * and any higher page as an append.
     */
    private int mPageNum = 1;
    private ActivityListAdapter mAdapter;

    /**
     * Set on each child tap and read when the scan-code request succeeds, so a second tap before
     * that response changes which item the share dialog gets.
     */
    private ActivityData.DataList mSelectData;
    /**
     * Previous page as received, compared with the next page so that a repeated identical page
     * stops load-more instead of being appended twice.
     */
    private List<ActivityData.DataList> lastList;
    /**
     * Created lazily on the first share and then reused.
     */
    private ShareActivityDialog mShareActivityDialog;

    @Override
    protected void initUi() {
        mBinding.includeToolbar.toolbarRight.setText("我的奖励");
        mBinding.includeRecycler.mRefresh.setOnRefreshListener(this);

        mAdapter = new ActivityListAdapter();
        // Load-more starts disabled here; when it fires, onLoadMore advances the page.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        mAdapter.getLoadMoreModule().setPreLoadNumber(1);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        mBinding.includeRecycler.mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.includeRecycler.mRecycler.setAdapter(mAdapter);
        // Only these two child views reach the click listener below.
        mAdapter.addChildClickViewIds(R.id.tvShare, R.id.tvRule);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mSelectData = (ActivityData.DataList) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tvShare:
                    // Non-cancelable wait dialog, closed by either scan-code callback.
                    showWaitingDialog(mContext, "获取数据", false);
                    mPresenter.requestActivityScanCode(mSelectData.code);
                    break;
                case R.id.tvRule:
                    // The rules text is filled from the tapped item: rebateNode == 1 picks the
                    // enrollment wording and any other value the subject-one pass wording.
                    // rebateAuto == 0 picks manual settlement and any other value automatic.
                    // Numeric fields become text through + "".
                    SpannableStringBuilder sps = SpannableStringUtils.getBuilder("活动时间至：", mContext)
                            .append(mSelectData.endTime)
                            .setForegroundColor(getResources().getColor(R.color.color_488eff, null))
                            .append("\n" + "1、活动内容：")
                            .append("\n" + "参与方式：已成功报名的学员邀请1名新用户参与活动，下载示例驾考后并在线成功报名")
                            .append("\n" + "2、奖励内容：")
                            .append("\n" + "驾校奖励：" )
                            .append(mSelectData.rebateAmount + "")
                            .setForegroundColor(getResources().getColor(R.color.color_488eff, null))
                            .append("元现金奖励")
                            .append("\n" + "3、结算方式：")
                            .append("\n" + "被邀请人参与活动，并")
                            .append(mSelectData.rebateNode == 1 ? "报名成功" : "科目一成绩合格")
                            .setForegroundColor(getResources().getColor(R.color.color_488eff, null))
                            .append("后，驾校")
                            .append(mSelectData.rebateAuto == 0 ? "手动" : "自动")
                            .setForegroundColor(getResources().getColor(R.color.color_488eff, null))
                            .append("结算奖励金额至您的账户，最迟不超过")
                            .append(mSelectData.rebateDay + "")
                            .setForegroundColor(getResources().getColor(R.color.color_488eff, null))
                            .append("天，可前往钱包查看或提现，详情可联系驾校管理员")
                            .append("\n" + "4、参与须知：")
                            .append("\n" + "    ①　邀请人须为示例驾考注册用户且在驾校成功报名，邀请对象仅限未注册过示例驾考APP的新用户，且未下载过的新设备")
                            .append("\n" + "    ②　在参与活动过程中，不得出现违规行为（如：作弊领取、虚假交易、恶意批量注册等包括并不限于其他非正当手段获取奖励的行为），示例驾考有权取消违规用户的参与资格，并有权撤销违规交易所得（包括已使用的和未使用的），必要时追究其法律责任并进行追偿")
                            .append("\n" + "    ③　活动期间若出现不可抗力的情况（包括但不限于重大灾害事件、活动受相关机关单位指令需要停止或举办或调整的、活动遭受外部攻击、系统故障）示例驾考可依据相关法律法规主张免责")
                            .append("\n" + "    ④　如对活动有疑问：可以致电联系驾校管理员，若有信息举报可致电平台：000-00000000，或通过平台点击”我的-设置-帮助和反馈”")
                            .create();
                    // The right button only dismisses the dialog; cancelable is also set.
                    new CustomDialog.Builder(mContext).setTitle("活动规则").isCancelable(true).setContent(sps).setContentSize(12).setRightText("我知道了", (ad, id) -> ad.dismiss()).create();
                    break;
            }
        });
    }

    @Override
    protected void initData() {
        // The wait dialog is closed by either list callback.
        showWaitingDialog(mContext, "获取数据");
        onRequestData();
    }

    /**
     * Page size is fixed at 10, the same number the success callback compares against to detect
     * the last page.
     */
    public void onRequestData() {
        Map<String, Object> params = new HashMap<>();
        params.put("PageIndex", mPageNum);
        params.put("PageSize", 10);
        mPresenter.requestMineActivityList(params);
    }

    @Override
    protected MineActivityPresenter createPresenter() {
        return new MineActivityPresenter(this);
    }

    /**
     * If the dialog is already showing, a new call is ignored, so the earlier item and bitmap stay
     * on screen.
     */
    public void showShareActivityDialog(ActivityData.DataList dataList, Bitmap mBitmap) {
        if (mShareActivityDialog == null) {
            mShareActivityDialog = new ShareActivityDialog(mContext);
        }
        if (!mShareActivityDialog.isShowing()) {
            mShareActivityDialog.show(dataList, mBitmap);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.frame_toolbar_right) {
            goToActivity(MineRewardActivity.class, null);
        }
    }

    @Override
    public void onResponseActivityListSuccess(ActivityData mActivityData) {
        dismissWaitingDialog();
        // First page: stop the refresh header and replace the whole list.
        if (mPageNum == 1) {
            mBinding.includeRecycler.mRefresh.finishRefresh();
            // A null or empty first page goes through the fail path, so the no-data view shows
            // this message.
            if (mActivityData == null || mActivityData.dataList.isEmpty()) {
                onResponseActivityListFail("暂无数据");
            } else {
                mBinding.includeRecycler.mRecycler.setVisibility(View.VISIBLE);
                mBinding.includeRecycler.includeNotData.includeNotData.setVisibility(View.GONE);
                lastList = mActivityData.dataList;
                mAdapter.setNewInstance(mActivityData.dataList);
            }
        } else {
            // A later page that is null or equal to the previous page ends load-more without
            // appending, and returns before the size check below.
            if (mActivityData == null || CollectionUtils.equals(lastList, mActivityData.dataList)) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
                return;
            } else {
                lastList = mActivityData.dataList;
                mAdapter.addData(mActivityData.dataList);
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
        // A short page ends paging. For example, 7 items on page 2 are appended and then
        // loadMoreEnd(false) stops further requests.
        if (mActivityData != null && mActivityData.dataList.size() < 10) {
            mAdapter.getLoadMoreModule().loadMoreEnd(false);
        }
    }

    @Override
    public void onResponseActivityListFail(String msg) {
        dismissWaitingDialog();
        // A first-page failure swaps the list for the empty view. A later-page failure undoes the
        // increment, so if page 3 fails mPageNum returns to 2 and the next load-more asks for 3
        // again.
        if (mPageNum == 1) {
            mBinding.includeRecycler.mRecycler.setVisibility(View.GONE);
            mBinding.includeRecycler.includeNotData.includeNotData.setVisibility(View.VISIBLE);
            mBinding.includeRecycler.includeNotData.tvNotDataTips.setText(msg);
        } else {
            mPageNum -= 1;
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void onResponseActivityScanCodeSuccess(String url) {
        dismissWaitingDialog();
        // Encodes the returned url as a 600-pixel QR code with the app logo and a dark foreground
        // color.
        Bitmap mBitmap = CodeUtils.createQRCode(url, 600, BitmapFactory.decodeResource(getResources(), R.mipmap.logo), Color.parseColor("#333333"));
        showShareActivityDialog(mSelectData, mBitmap);
    }

    @Override
    public void onResponseActivityScanCodeFail(String msg) {
        dismissWaitingDialog();
        ToastUtils.show(mContext, msg);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPageNum = 1;
        onRequestData();
        // Closes the refresh header after 3000 ms even if no response comes; a first-page success
        // closes it sooner.
        mBinding.includeRecycler.mRefresh.finishRefresh(3000);
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request; onResponseActivityListFail lowers it again if
        // this page fails.
        mPageNum += 1;
        onRequestData();
    }

    @Override
    protected String getToolbarTitle() {
        return "我的活动";
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_base_recycler_list;
    }
}
