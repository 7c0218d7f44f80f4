/*
 * Shows a list of HisPoint deductions under a header total. setErrorList copies the given points
 * into the errors list, sums their deductions into the header text and tells the adapter to
 * redraw. The adapter and the item-click handler both read that same list, so a position in the
 * list view is also the index of its entry in errors.
 */
package com.zalvibex.studentapp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.zalvibex.studentapp.databinding.LayoutKetwoErrorSliderBinding;
import com.zalvibex.studentapp.databinding.RowKetwoErrorItemBinding;
import com.zalvibex.studentapp.mapback.entity.HisPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * The deductions of a played-back exam (layout layout_ketwo_error_slider, rows
 * row_ketwo_error_item): each one's points and reason, and the total; a tap on a row hands its
 * point to the OnErrorClickListener.
 */
public class MyErrorListView extends LinearLayout {
    private final LayoutKetwoErrorSliderBinding binding;
    /**
     * The view's own copy of the points shown, refilled by setErrorList; later changes to the
     * caller's list do not reach the adapter.
     */
    private final List<HisPoint> errors = new ArrayList<>();
    /**
     * May stay null; taps on rows are then ignored.
     */
    private OnErrorClickListener listener;

    public interface OnErrorClickListener {
        void onErrorClicked(HisPoint hisPoint);
    }

    public MyErrorListView(Context context) {
        this(context, null);
    }

    public MyErrorListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = LayoutKetwoErrorSliderBinding.inflate(LayoutInflater.from(context), this, true);
        // adapter is a field initialiser declared further down; field initialisers run before the
        // constructor body, so it is already set here.
        binding.errorList.setAdapter(adapter);
        binding.errorList.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onErrorClicked(errors.get(position));
            }
        });
    }

    public void setOnErrorClickListener(OnErrorClickListener listener) {
        this.listener = listener;
    }

    public void setErrorList(List<HisPoint> list) {
        // Cleared first, so a null list empties the view and the header shows a total of 0.
        errors.clear();
        if (list != null) {
            errors.addAll(list);
        }
        int total = 0;
        for (HisPoint point : errors) {
            // e.g. deductions of 10 and 20 give a total of 30 in the header text.
            total += point.getDeduction();
        }
        binding.tvAllDepositDesc.setText("共扣" + total + "分");
        // Without this the list view keeps showing the previous rows.
        adapter.notifyDataSetChanged();
    }

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return errors.size();
        }

        @Override
        public Object getItem(int position) {
            return errors.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is bound rather than inflated again.
            RowKetwoErrorItemBinding row = convertView == null
                    ? RowKetwoErrorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : RowKetwoErrorItemBinding.bind(convertView);
            HisPoint point = errors.get(position);
            row.tvDeduction.setText("-" + point.getDeduction());
            row.tvDeductionDesc.setText(point.getDeductionDesc());
            return row.getRoot();
        }
    };
}
