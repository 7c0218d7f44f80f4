package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/*
 * Stand-in for the Android-PickerView library's settings holder (not served here): what the
 * builders collect and the picker views read.
 */
public class PickerOptions {
    public final Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public CustomListener customListener;
    public int layoutRes;
    public Calendar startDate;
    public Calendar endDate;
    public Calendar date;
    /** Which of year, month, day, hour, minute, second are shown. */
    public boolean[] type = {true, true, true, false, false, false};
    public boolean isCenterLabel = true;
    public boolean isDialog;
    public float lineSpacingMultiplier = 1.6f;
    public int textSizeContent = 18;
    public String textContentTitle = "";
    public int textSizeTitle = 18;
    public String textContentCancel = "取消";
    public String textContentConfirm = "确定";
    public int option1;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
