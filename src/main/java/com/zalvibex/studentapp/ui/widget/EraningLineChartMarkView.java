/*
 * Fills a chart marker from the earnings list. The highlighted entry's x is used as an index into
 * tendencies, and the matching item's time name, amount and order count go into the two text
 * views. The MarkerView base then lays out the marker.
 */
package com.zalvibex.studentapp.ui.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.telbelix.student.entity.EarningStatistic;
import com.zalvibex.studentapp.R;

import java.util.List;

/**
 * The marker over a point of the earnings line chart: the day (the chosen month and the point's
 * time name) and that day's amount and order count.
 */
public class EraningLineChartMarkView extends MarkerView {
    private final String selectTime;
    private final List<EarningStatistic.Tendency> tendencies;
    private final TextView xTimeTv;
    private final TextView xValuesTv;

    public EraningLineChartMarkView(Context context, int layoutResource, String selectTime,
                                    List<EarningStatistic.Tendency> tendencies) {
        super(context, layoutResource);
        this.selectTime = selectTime;
        this.tendencies = tendencies;
        xTimeTv = findViewById(R.id.xTime_tv);
        xValuesTv = findViewById(R.id.xValues_tv);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // x is truncated to an int, so entries must sit at x = 0, 1, 2… to match list positions;
        // an x of 2.7 reads item 2.
        int index = (int) e.getX();
        // An index outside the list or a null item leaves both texts as the previous highlight set
        // them.
        if (index >= 0 && index < tendencies.size() && tendencies.get(index) != null) {
            EarningStatistic.Tendency tendency = tendencies.get(index);
            xTimeTv.setText(selectTime + "-" + tendency.timeName);
            xValuesTv.setText("收益：" + tendency.amount + "元  订单：" + tendency.number);
        }
        // Called last so the base measures and lays out the marker with the new text.
        super.refreshContent(e, highlight);
    }
}
