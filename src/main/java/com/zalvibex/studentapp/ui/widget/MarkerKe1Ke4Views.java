package com.zalvibex.studentapp.ui.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.zalvibex.studentapp.R;
import com.zalvibex.studentapp.entity.user.HistoryExamRecordKe1Ke4ProgressBean;

import java.util.List;

/**
 * The marker over a point of the subject 1/4 exam history chart: the exam's score and its place
 * in the list (x is the list index; index 0 is the chart's starting zero).
 */
public class MarkerKe1Ke4Views extends MarkerView {
    private final List<HistoryExamRecordKe1Ke4ProgressBean.MoreListbean> list;
    private final TextView tvContent;
    private final TextView tvContent1;

    public MarkerKe1Ke4Views(Context context, int layoutResource, LineChart chart,
                             List<HistoryExamRecordKe1Ke4ProgressBean.MoreListbean> list) {
        super(context, layoutResource);
        this.list = list;
        tvContent = findViewById(R.id.tvContent);
        tvContent1 = findViewById(R.id.tvContent1);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int index = (int) e.getX();
        if (index >= 0 && index < list.size()) {
            tvContent.setText(list.get(index).getScore() + "分");
            tvContent1.setText(index == 0 ? "" : "第" + index + "次");
        }
        super.refreshContent(e, highlight);
    }
}
