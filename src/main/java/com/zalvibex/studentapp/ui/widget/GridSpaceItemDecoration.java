/*
 * Gives each grid item a left gap unless it is in the first column, and a top gap unless it is in
 * the first row, using one spacing for both. With spanCount 3, position 4 is in column 1 of the
 * second row and gets both gaps.
 */
package com.zalvibex.studentapp.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 方格水平间隔是固定的，垂直间隔与水平间隔大小相同
 */
public class GridSpaceItemDecoration  extends RecyclerView.ItemDecoration {

    private int mSpanCount;
    private int mColumnSpacing;
    private int mRowSpacing;

    public GridSpaceItemDecoration(int spanCount, int columnSpacing) {
        mSpanCount = spanCount;
        mColumnSpacing = columnSpacing;
        mRowSpacing =columnSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % mSpanCount; // item column

            if (position >= mSpanCount)
                outRect.top = mRowSpacing; // item top
        if (column > 0) {
            outRect.left = mColumnSpacing; // item column left
        }

    }
}
