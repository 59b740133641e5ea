// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which is not served here:
// a date picker: year, month and day wheels starting at today; confirm hands the date (at 00:00)
// to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private final OnTimeSelectListener listener;
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;

    public TimePickerView(Context context, String title, boolean isDialog, OnTimeSelectListener listener) {
        super(context, title, isDialog);
        this.listener = listener;
        Calendar today = Calendar.getInstance();
        yearWheel = addWheel();
        yearWheel.setAdapter(new Numbers(START_YEAR, END_YEAR));
        yearWheel.setCurrentItem(today.get(Calendar.YEAR) - START_YEAR);
        monthWheel = addWheel();
        monthWheel.setAdapter(new Numbers(1, 12));
        monthWheel.setCurrentItem(today.get(Calendar.MONTH));
        dayWheel = addWheel();
        updateDays();
        dayWheel.setCurrentItem(today.get(Calendar.DAY_OF_MONTH) - 1);
        yearWheel.setOnItemSelectedListener(index -> updateDays());
        monthWheel.setOnItemSelectedListener(index -> updateDays());
    }

    /** Gives the day wheel as many days as the chosen month has. */
    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(START_YEAR + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), 1);
        dayWheel.setAdapter(new Numbers(1, month.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    @Override
    protected void returnData(View submitButton) {
        if (listener == null) return;
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(START_YEAR + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), dayWheel.getCurrentItem() + 1);
        listener.onTimeSelect(date.getTime(), submitButton);
    }

    private static final class Numbers implements WheelAdapter<Integer> {
        private final int first;
        private final int last;

        Numbers(int first, int last) {
            this.first = first;
            this.last = last;
        }

        @Override
        public int getItemsCount() {
            return last - first + 1;
        }

        @Override
        public Integer getItem(int index) {
            return first + index;
        }
    }
}
