package com.zalvibex.studentapp.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 方格等间距分隔，可选是否包含边缘间隔，可跳过头部
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;
    private boolean isHaveHeader;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, boolean isHaveHeader) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.isHaveHeader = isHaveHeader;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        if (isHaveHeader) {
            if (parent.getChildAdapterPosition(view) == 0) {//头
                return;
            } else {
                // With a header, positions after it are counted one higher before the column is
                // taken.
                position = position + 1;
            }
        }
        int column = position % spanCount; // item column

        if (includeEdge) {
            // Edges included: spanCount 3, spacing 30 gives lefts 30/20/10 and rights 10/20/30, so
            // outer edges and inner gaps are all 30.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Edges excluded: spanCount 3, spacing 30 gives lefts 0/10/20 and rights 20/10/0, so
            // inner gaps are 30 and outer edges 0.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
