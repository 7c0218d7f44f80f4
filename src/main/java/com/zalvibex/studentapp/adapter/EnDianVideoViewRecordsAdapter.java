/*
 * Binds video history rows whose validity line depends on the view type given at construction:
 * "ViewVideo" shows the viewing time, "MineVideo" shows an expiry line, and any other value hides
 * it. The tvXm tag appears for free items in every mode except "MineVideo", and the cover loads
 * through Glide without a placeholder.
 */
package com.zalvibex.studentapp.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.EnDianVideoListData;
import com.zalvibex.studentapp.utils.DateUtils;
import com.zalvibex.tools.utils.UIUtils;
import com.zalvibex.widget.RoundImageView;

public class EnDianVideoViewRecordsAdapter extends BaseQuickAdapter<EnDianVideoListData, BaseViewHolder> implements LoadMoreModule {


    /**
     * Compared by equals in the switch below; a switch on a null String throws
     * NullPointerException, so this must be non-null.
     */
    private String mViewType;

    public EnDianVideoViewRecordsAdapter(String viewType) {
        super(R.layout.item_endian_video_view_records_list);
        this.mViewType = viewType;
    }

    @Override
    protected void convert(BaseViewHolder helper, EnDianVideoListData item) {
        RoundImageView imgCover = helper.getView(R.id.imgCover);
        helper.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvDuration, item.duration + "");
        TextView tvValidity = helper.getView(R.id.tvValidity);
        TextView tvXm = helper.getView(R.id.tvXm);
        tvXm.setVisibility((item.isFree&&!"MineVideo".equals(mViewType))? View.VISIBLE : View.GONE);
        switch (mViewType) {
            case "ViewVideo":
                tvValidity.setVisibility(View.VISIBLE);
                tvValidity.setText(item.viewTime);
                break;
            case "MineVideo":
                tvValidity.setVisibility(View.VISIBLE);
                // 没有到期日期时视为已到期
                int days = -1;
                // A non-negative result from DateUtils.differentDays shows 有效期至 followed by the
                // date; a negative one shows 已到期.
                if(!TextUtils.isEmpty(item.expireDate)){
                    days = DateUtils.differentDays(item.expireDate);
                }
                tvValidity.setText(days>=0 ? "有效期至："+item.expireDate : "已到期");
                break;
            default:
                tvValidity.setVisibility(View.GONE);
                break;
        }
        imgCover.setRadius(UIUtils.dip2px(getContext(), 5));
        // Loading into imgCover replaces any earlier Glide request on that recycled view.
        Glide.with(getContext()).load(item.cover).into(imgCover);
    }
}
