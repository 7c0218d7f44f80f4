/*
 * Binds exam-room cards with a name, a badge that depends on the room's expiry date, and a cover
 * loaded by Glide. The cover is center-cropped with 6dp rounded corners, and the same 6dp radius
 * is also set on the RoundImageView. The same default background appears while the image loads and
 * when it fails. LoadMoreModule allows paged loading.
 */
package com.zalvibex.studentapp.adapter;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.game.ExamRoomData;
import com.zalvibex.studentapp.utils.DateUtils;
import com.zalvibex.tools.utils.UIUtils;
import com.zalvibex.widget.RoundImageView;

/**
 * for:           《考场列表适配器》
 */
public class SelectExamRoomAdapter extends BaseQuickAdapter<ExamRoomData, BaseViewHolder> implements LoadMoreModule {
    public SelectExamRoomAdapter() {
        super(R.layout.item_select_exam_room_list);
    }
    @Override
    protected void convert(BaseViewHolder helper, ExamRoomData item) {
        helper.setText(R.id.tvExamRoomName, item.getName());
        RoundImageView imgBackExamRoom = helper.getView(R.id.imgBackExamRoom);
        // The badge needs a non-empty expiry time for which DateUtils.differentDays returns zero
        // or more. An empty expiry time short-circuits, so differentDays is never called with it.
        if (!TextUtils.isEmpty(item.getExpireTime()) && DateUtils.differentDays(item.getExpireTime()) >= 0) {
            helper.getView(R.id.imgBuyStatus).setVisibility(View.VISIBLE);
        }else {
            // The badge is hidden explicitly because holders are reused; without this, a recycled
            // row would keep the previous room's badge.
            helper.getView(R.id.imgBuyStatus).setVisibility(View.GONE);
        }
        // The placeholder and error images are the same, so a missing or failed cover looks the
        // same as one still loading.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(UIUtils.dip2Px(getContext(), 6))))
                .placeholder(R.mipmap.bg_exam_room_defult)
                .error(R.mipmap.bg_exam_room_defult)
                .fitCenter();

        Glide.with(getContext())
                .load(item.getCover())
                .apply(options)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(UIUtils.dip2Px(getContext(), 6))))
                .into(imgBackExamRoom);
        // The radius uses the same 6dp value as the Glide corner transform, so the view's clipping
        // and the bitmap corners match.
        imgBackExamRoom.setRadius(UIUtils.dip2Px(getContext(), 6));

    }
}
