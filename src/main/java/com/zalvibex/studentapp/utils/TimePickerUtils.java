/*
 * Shows a date/time wheel picker as a dialog pinned to the bottom of the screen, limited to a
 * range and preset to a start value. Every bound and the preset arrive as strings parsed with the
 * caller's format, and the picked date is formatted back with that same format before it reaches
 * the listener. showTimePicker does all the work; the other public methods only choose which of
 * the six wheels appear, starting from year and adding smaller units in order. A string that fails
 * to parse shows nothing.
 */
package com.zalvibex.studentapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zalvibex.studentapp.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

/**
 * @Desc: 时间选择器工具类
 */

public class TimePickerUtils {

    /**
     * Holds the most recent picker so the submit button in the custom layout can reach it; each
     * call replaces it, so the button acts on whichever picker was built last. It is cleared once
     * that picker is dismissed.
     */
    private static TimePickerView pvTime;

    /**
     * The six booleans map in order to the year, month, day, hour, minute and second wheels
     * through setType. Empty or null date strings fall back to defaults, while non-empty ones must
     * match format, which both parses the inputs and formats the result.
     */
    public static void showTimePicker(
            String title, Context context, SimpleDateFormat format,
            String startDate, String endDate, String checkedDate,
            boolean year, boolean month, boolean day,
            boolean hours, boolean minutes, boolean seconds,
            TimePickerListener listener) {
        try {
            Calendar startDateCal = Calendar.getInstance();
            if (TextUtils.isEmpty(startDate)) {
                // With no start, the fixed literal is parsed with the caller's format too, so a
                // format that cannot read it throws ParseException and no picker appears.
                startDateCal.setTime(Objects.requireNonNull(format.parse("2021-01-01 00:00:00")));
            } else {
                startDateCal.setTime(Objects.requireNonNull(format.parse(startDate)));
            }
            Calendar endDateCal = Calendar.getInstance();
            if (TextUtils.isEmpty(endDate)) {
                // A missing end bound makes the range stop at the current moment.
                endDateCal.setTime(new Date());
            } else {
                endDateCal.setTime(Objects.requireNonNull(format.parse(endDate)));
            }
            Calendar checkedDateCal = Calendar.getInstance();
            if (TextUtils.isEmpty(checkedDate)) {
                // A missing preset selects the current moment.
                checkedDateCal.setTime(new Date());
            } else {
                checkedDateCal.setTime(Objects.requireNonNull(format.parse(checkedDate)));
            }

            // Runs when the picker returns data, here through the submit button's returnData call;
            // the Date is turned back into a string with the same format, and with a null listener
            // the result is dropped.
            pvTime = new TimePickerBuilder(context, (date, v) -> {//选中事件回调
                //获取选中的时间
                String strTime = format.format(date);
                if (listener != null) {
                    listener.onSelect(strTime);
                }
            })
                    .setRangDate(startDateCal, endDateCal)//时间的跨度
                    .setDate(checkedDateCal)//被选中的时间的Calendar
                    .setLayoutRes(R.layout.pickerview_custom_time, view -> {//自定义布局
                        TextView tvTitle = view.findViewById(R.id.tvTitle);
                        tvTitle.setText(title);
                        TextView submit = view.findViewById(R.id.btnSubmit);
                        // Reads the static field at click time rather than a local, so the click
                        // acts on the last picker built; returnData fires the select callback
                        // before dismiss closes the dialog.
                        submit.setOnClickListener(v -> {
                            pvTime.returnData();
                            pvTime.dismiss();
                        });
                    })
                    .setLineSpacingMultiplier(2.5f)//设置两横线之间的间隔倍数
                    .setContentTextSize(19)//设置分割线之间的文字的大小
                    .isDialog(true)//设置是否显示为对话框样式
                    .setType(new boolean[]{year, month, day, hours, minutes, seconds})
                    .isCenterLabel(false)//是否只显示中间选中项的label文字
                    .build();

            pvTime.setOnDismissListener(o -> {
                // The identity check stops a late dismiss of an older picker from clearing the
                // field after a newer picker has replaced it.
                if (pvTime == o) {
                    pvTime = null;
                }
            });

            Dialog mDialog = pvTime.getDialog();

            // Zeroing the side margins of the dialog container lets the content span the full
            // width set on the window below.
            FrameLayout.LayoutParams params =
                    (FrameLayout.LayoutParams) pvTime.getDialogContainerLayout().getLayoutParams();
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            // Styles the dialog window as a bottom sheet: full width, height fitted to content,
            // and a light 0.3 dim behind it; skipped if the library gives no dialog or window.
            if (mDialog != null) {
                Window window = mDialog.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.dimAmount = 0.3f;
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    lp.gravity = Gravity.BOTTOM;
                    window.setAttributes(lp);
                }
            }

            pvTime.show();
        } catch (ParseException e) {
            // On a parse failure nothing is shown and the listener is never called.
            e.printStackTrace();
        }
    }

    /**
     * 年选择器
     */
    public static void showYearTimePicker(
            String title, Context context, SimpleDateFormat format,
            String startDate, String endDate, String checkedDate,
            TimePickerListener listener) {
        // Each wrapper passes its arguments through unchanged and differs only in the six flags;
        // here just the year wheel is shown.
        showTimePicker(title, context, format, startDate, endDate, checkedDate, true, false, false,
                false, false, false, listener);
    }

    /**
     * 年月选择
     */
    public static void showYearMonthTimePicker(
            String title, Context context, SimpleDateFormat format,
            String startDate, String endDate, String checkedDate,
            TimePickerListener listener) {
        showTimePicker(title, context, format, startDate, endDate, checkedDate, true, true, false,
                false, false, false, listener);
    }

    /**
     * 年月日选择
     */
    public static void showYearMonthDayTimePicker(
            String title, Context context, SimpleDateFormat format,
            String startDate, String endDate, String checkedDate,
            TimePickerListener listener) {
        showTimePicker(title, context, format, startDate, endDate, checkedDate, true, true, true,
                false, false, false, listener);
    }

    /**
     * 年月日时选择
     */
    public static void showYearMonthDayHoursTimePicker(
            String title, Context context, SimpleDateFormat format,
            String startDate, String endDate, String checkedDate,
            TimePickerListener listener) {
        showTimePicker(title, context, format, startDate, endDate, checkedDate, true, true, true,
                true, false, false, listener);
    }

    /**
     * 年月日时分选择
     */
    public static void showYearMonthDayHoursMinutesTimePicker(
            String title, Context context, SimpleDateFormat format,
            String startDate, String endDate, String checkedDate,
            TimePickerListener listener) {
        showTimePicker(title, context, format, startDate, endDate, checkedDate, true, true, true,
                true, true, false, listener);
    }

    /**
     * 年月日时分秒选择
     */
    public static void showYearMonthDayHoursMinutesSecondsTimePicker(
            String title, Context context, SimpleDateFormat format,
            String startDate, String endDate, String checkedDate,
            TimePickerListener listener) {
        // All six wheels are shown, so format needs every unit down to seconds for the picked
        // value to keep them.
        showTimePicker(title, context, format, startDate, endDate, checkedDate, true, true, true,
                true, true, true, listener);
    }

    public interface TimePickerListener {
        /**
         * Receives the selection already formatted as a string with the format given to the
         * picker.
         */
        void onSelect(String time);
    }
}
