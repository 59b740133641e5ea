// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which is not served here:
// one wheel of options; confirm hands the chosen option's index to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final WheelView wheel;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context, "", false);
        this.listener = listener;
        wheel = addWheel();
    }

    /** The options to choose from. */
    public void setPicker(List<T> options) {
        List<T> items = new ArrayList<>(options);
        wheel.setAdapter(new WheelAdapter<T>() {
            @Override
            public int getItemsCount() {
                return items.size();
            }

            @Override
            public T getItem(int index) {
                return items.get(index);
            }
        });
    }

    /** Moves the wheel to the option at this index. */
    public void setSelectOptions(int option1) {
        wheel.setCurrentItem(option1);
    }

    @Override
    protected void returnData(View submitButton) {
        if (listener != null) listener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, submitButton);
    }
}
