/*
 * Lists recommended videos with title, subtitle, view count and a formatted duration. The cover
 * image is loaded through Glide with 3dp rounded corners and placeholder and error images.
 * transform is static, so other code can use it to turn a second count into a zero-padded
 * hours:minutes:seconds string.
 */
package com.zalvibex.studentapp.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.theory.Ke2Ke3VideoData;
import com.zalvibex.tools.utils.UIUtils;
import com.zalvibex.widget.RoundImageView;

public class RecommendVideoAdapter extends BaseQuickAdapter<com.zalvibex.studentapp.entity.theory.Ke2Ke3VideoData, BaseViewHolder>
        implements LoadMoreModule {

    public RecommendVideoAdapter() {
        super(R.layout.item_ke2ke3_recommendvideo_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, Ke2Ke3VideoData data) {
        holder.setText(R.id.tvName, data.getTitle())
                .setText(R.id.tvTimes, "时长：" + transform(data.getDuration()))
                .setText(R.id.tvLookNum, data.getViewNum() + "播放量")
                .setText(R.id.tvDesc, data.getSubTitle())
        ;

        RoundImageView imgCover = holder.getView(R.id.imgCover);
        // The view and the bitmap transform both use the same 3dp radius converted to pixels, so
        // their corners match.
        imgCover.setRadius(UIUtils.dip2Px(getContext(), 3));
        Glide.with(getContext()).load(data.getCover()).apply(new RequestOptions().centerCrop()
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(UIUtils.dip2Px(getContext(), 3)))).placeholder(R.mipmap.placeholder_iamge)
                .error(R.mipmap.error_image)
                .fitCenter()
        )
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(UIUtils.dip2Px(getContext(), 3))))
                .into(imgCover);
    }

    /**
     * 秒数转换为 时:分:秒
     */
    public static String transform(int timeSec){
        // Hours are not wrapped into days and only padded below 10. 3725 gives hh=1, mm=125/60=2,
        // ss=125%60=5, so the result is "01:02:05". 360000 seconds gives "100:00:00".
        int hh = timeSec/3600; //小时
        int mm = (timeSec%3600)/60; //分
        int ss = (timeSec%3600)%60; //秒
        return (hh < 10 ? "0"+hh:hh) +":"+( mm < 10 ? "0"+mm:mm)+":"+(ss < 10 ? "0"+ss:ss);
    }
}
