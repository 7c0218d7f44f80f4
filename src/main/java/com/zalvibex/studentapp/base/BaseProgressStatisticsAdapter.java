package com.zalvibex.studentapp.base;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Rows of an income statistics list with a share bar: the bar shows the row's ratio (a percent)
 * in a colour picked by the group's name, so rows of one group look alike.
 */
public abstract class BaseProgressStatisticsAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    private static final int[] COLORS = {0xff00b277, 0xff488eff, 0xffeeac14, 0xffff6b6b, 0xff9b6bff, 0xff3bc5c5};

    public BaseProgressStatisticsAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * @param position the row, for rows without a name
     * @param ratio    the share in percent, e.g. 12.5
     */
    protected void showProgressBar(ProgressBar progressBar, String name, int position, float ratio) {
        int key = name == null ? position : Math.abs(name.hashCode());
        progressBar.setMax(100);
        progressBar.setProgress(Math.round(Math.max(0, Math.min(100, ratio))));
        progressBar.setProgressTintList(ColorStateList.valueOf(COLORS[key % COLORS.length]));
    }
}
