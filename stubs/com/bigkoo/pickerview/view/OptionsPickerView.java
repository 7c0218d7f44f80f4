package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for the Android-PickerView library's OptionsPickerView (not served here): one wheel of
 * the caller's items (the app uses a single level); confirming hands the chosen row to the listener.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel;
    private List<T> items = new ArrayList<>();

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel = new WheelView(context);
        styleWheel(wheel);
        contentContainer.addView(createDefaultLayout(wheel));
    }

    public void setPicker(List<T> optionsItems) {
        items = optionsItems == null ? new ArrayList<>() : optionsItems;
        List<String> labels = new ArrayList<>();
        for (T item : items) labels.add(String.valueOf(item));
        wheel.setItems(labels);
        wheel.setCurrentItem(mPickerOptions.option1);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null && !items.isEmpty()) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, null);
        }
    }
}
