package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/*
 * Stand-in for the Android-PickerView library's TimePickerView (not served here). Six wheels
 * (year, month, day, hour, minute, second; setType hides the unused ones) limited to the range
 * given, the day wheel following the chosen month. With a custom layout the wheels are the views
 * with ids year, month, day, hour, min and second in it. returnData hands the chosen date to the
 * listener.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final WheelView[] wheels = new WheelView[6];
    private final int[] values = new int[6];
    private final int[] lows = new int[6];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : new GregorianCalendar(1900, 0, 1);
        end = options.endDate != null ? options.endDate : new GregorianCalendar(2100, 11, 31, 23, 59, 59);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        // A date outside the range starts the wheels at the range's nearer end.
        if (date.before(start)) date = start;
        if (date.after(end)) date = end;
        for (int i = 0; i < 6; i++) values[i] = date.get(FIELDS[i]);

        View layout;
        if (options.layoutRes != 0) {
            layout = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false);
            for (int i = 0; i < 6; i++) {
                int id = context.getResources().getIdentifier(IDS[i], "id", context.getPackageName());
                WheelView wheel = id == 0 ? null : layout.findViewById(id);
                wheels[i] = wheel != null ? wheel : new WheelView(context);
            }
        } else {
            for (int i = 0; i < 6; i++) wheels[i] = new WheelView(context);
            layout = createDefaultLayout(wheels);
        }
        contentContainer.addView(layout);
        for (int i = 0; i < 6; i++) {
            final int level = i;
            styleWheel(wheels[i]);
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnItemSelectedListener(index -> {
                values[level] = lows[level] + index;
                refresh(level + 1);
            });
        }
        refresh(0);
        if (options.customListener != null) options.customListener.customLayout(layout);
    }

    /** Rebuilds the wheels from level `from` down, each limited by the range where the levels above sit on its edge. */
    private void refresh(int from) {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            if (i >= from) {
                int lo = atStart ? start.get(FIELDS[i]) : (i == 2 ? 1 : 0);
                int hi = Math.max(lo, atEnd ? end.get(FIELDS[i]) : naturalMax(i));
                values[i] = Math.max(lo, Math.min(hi, values[i]));
                lows[i] = lo;
                List<String> items = new ArrayList<>();
                for (int v = lo; v <= hi; v++) items.add((i == 1 ? v + 1 : v) + LABELS[i]);
                wheels[i].setItems(items);
                wheels[i].setCurrentItem(values[i] - lo);
            }
            atStart &= values[i] == start.get(FIELDS[i]);
            atEnd &= values[i] == end.get(FIELDS[i]);
        }
    }

    private int naturalMax(int level) {
        switch (level) {
            case 1:
                return 11;
            case 2:
                return new GregorianCalendar(values[0], values[1], 1).getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(values[0], values[1], values[2], values[3], values[4], values[5]);
            mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), null);
        }
    }
}
