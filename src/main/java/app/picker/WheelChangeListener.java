/*
 * Keeps the month and day wheels of a WheelDatePicker inside the picker's allowed window whenever
 * the year or month wheel settles on a new item. A year change stores the year in the picker's
 * selectedYear, rebuilds the month wheel for that year, clamps the month position, and then calls
 * WheelDatePicker.updateDayRange with day bounds chosen by whether the year and month touch the
 * window's start or end. A month change reads the year back from selectedYear and rebuilds only
 * the day wheel.
 */
package app.picker;

import com.contrarywind.listener.OnItemSelectedListener;

import app.adapter.NumericAdapter;

import java.util.List;

// Mode 0 reacts to the year wheel, any other mode to the month wheel.
public final class WheelChangeListener implements OnItemSelectedListener {
    public final int mode;
    public final WheelDatePicker picker;
    /**
     * Month numbers held as strings; updateDayRange caps these at 31 days and the shortMonths
     * entries at 30, and treats a month in neither list as February.
     */
    public final List longMonths;
    public final List shortMonths;

    /**
     * index is the zero-based position of the wheel that fired; it becomes a year by adding
     * startYear, or a month number by adding 1.
     */
    @Override // com.contrarywind.listener.OnItemSelectedListener
    public final void onItemSelected(int index) {
        switch (this.mode) {
            case 0: {
                int oldMonth;
                // Example: with startYear 1900, index 5 means 1905; the year is stored first so
                // the month branch can read it later.
                int year = index + this.picker.startYear;
                this.picker.selectedYear = year;
                // The old month position is read before the adapter is replaced so it can be kept
                // or clamped into the new range.
                int monthItem = this.picker.monthWheel.getCurrentItem();
                // A multi-year window has three cases: the first year offers months from
                // startMonth, the last year months up to endMonth, any year between all twelve; a
                // single-year window is handled after this block.
                if (this.picker.startYear != this.picker.endYear) {
                    if (year != this.picker.startYear) {
                        if (year != this.picker.endYear) {
                            // A middle year offers days 1 to 31, which updateDayRange trims to the
                            // month's real length.
                            this.picker.monthWheel.setAdapter(new NumericAdapter(1, 12));
                            WheelDatePicker.updateDayRange(this.picker, year, this.picker.monthWheel.getCurrentItem() + 1, 1, 31, longMonths, shortMonths);
                            return;
                        }
                        this.picker.monthWheel.setAdapter(new NumericAdapter(1, this.picker.endMonth));
                        // Clamps into the shorter list; e.g. with endMonth 3 the adapter holds 3
                        // items, so an old position 7 becomes 2, which is March.
                        if (monthItem > this.picker.monthWheel.getAdapter().getItemsCount() - 1) {
                            monthItem = this.picker.monthWheel.getAdapter().getItemsCount() - 1;
                            this.picker.monthWheel.setCurrentItem(monthItem);
                        }
                        // Only the last allowed month of the last year is cut at endDay.
                        if (monthItem + 1 == this.picker.endMonth) {
                            WheelDatePicker.updateDayRange(this.picker, year, monthItem + 1, 1, this.picker.endDay, longMonths, shortMonths);
                            return;
                        } else {
                            WheelDatePicker.updateDayRange(this.picker, year, monthItem + 1, 1, 31, longMonths, shortMonths);
                            return;
                        }
                    }
                    this.picker.monthWheel.setAdapter(new NumericAdapter(this.picker.startMonth, 12));
                    oldMonth = monthItem;
                    if (monthItem > this.picker.monthWheel.getAdapter().getItemsCount() - 1) {
                        oldMonth = this.picker.monthWheel.getAdapter().getItemsCount() - 1;
                        this.picker.monthWheel.setCurrentItem(oldMonth);
                    }
                    // The list starts at startMonth, so startMonth 4 and position 2 give month 6;
                    // position 0 is the first allowed month, where days begin at startDay.
                    int month = this.picker.startMonth + oldMonth;
                    if (this.picker.startMonth == month) {
                        WheelDatePicker.updateDayRange(this.picker, year, month, this.picker.startDay, 31, longMonths, shortMonths);
                        return;
                    } else {
                        WheelDatePicker.updateDayRange(this.picker, year, month, 1, 31, longMonths, shortMonths);
                        return;
                    }
                }
                // Single-year window: only startMonth to endMonth are offered, and the day bounds
                // depend on whether the month is the first allowed, the last, or both.
                this.picker.monthWheel.setAdapter(new NumericAdapter(this.picker.startMonth, this.picker.endMonth));
                if (monthItem > this.picker.monthWheel.getAdapter().getItemsCount() - 1) {
                    oldMonth = this.picker.monthWheel.getAdapter().getItemsCount() - 1;
                    this.picker.monthWheel.setCurrentItem(oldMonth);
                } else {
                    oldMonth = monthItem;
                }
                int month = this.picker.startMonth + oldMonth;
                // When start and end month match, both day limits apply, e.g. startDay 10 and
                // endDay 20 give days 10 to 20.
                if (this.picker.startMonth == this.picker.endMonth) {
                    WheelDatePicker.updateDayRange(this.picker, year, month, this.picker.startDay, this.picker.endDay, longMonths, shortMonths);
                } else if (month == this.picker.startMonth) {
                    WheelDatePicker.updateDayRange(this.picker, year, month, this.picker.startDay, 31, longMonths, shortMonths);
                } else if (month == this.picker.endMonth) {
                    WheelDatePicker.updateDayRange(this.picker, year, month, 1, this.picker.endDay, longMonths, shortMonths);
                } else {
                    WheelDatePicker.updateDayRange(this.picker, year, month, 1, 31, longMonths, shortMonths);
                }
                return;
            }
            default: {
                // index + 1 is the month number where the wheel starts at January; branches whose
                // list starts at startMonth shift it by startMonth - 1.
                int month = index + 1;
                if (this.picker.startYear == this.picker.endYear) {
                    // Example: startMonth 4 and index 2 give month 3, then 3 + 4 - 1 = 6.
                    int selectedMonth = month + this.picker.startMonth - 1;
                    if (this.picker.startMonth == this.picker.endMonth) {
                        WheelDatePicker.updateDayRange(this.picker, this.picker.selectedYear, selectedMonth, this.picker.startDay, this.picker.endDay, longMonths, shortMonths);
                    } else if (this.picker.startMonth == selectedMonth) {
                        WheelDatePicker.updateDayRange(this.picker, this.picker.selectedYear, selectedMonth, this.picker.startDay, 31, longMonths, shortMonths);
                    } else if (this.picker.endMonth == selectedMonth) {
                        WheelDatePicker.updateDayRange(this.picker, this.picker.selectedYear, selectedMonth, 1, this.picker.endDay, longMonths, shortMonths);
                    } else {
                        WheelDatePicker.updateDayRange(this.picker, this.picker.selectedYear, selectedMonth, 1, 31, longMonths, shortMonths);
                    }
                } else {
                    int year = this.picker.selectedYear;
                    if (year == this.picker.startYear) {
                        int selectedMonth = month + this.picker.startMonth - 1;
                        if (selectedMonth == this.picker.startMonth) {
                            WheelDatePicker.updateDayRange(this.picker, year, selectedMonth, this.picker.startDay, 31, longMonths, shortMonths);
                        } else {
                            WheelDatePicker.updateDayRange(this.picker, year, selectedMonth, 1, 31, longMonths, shortMonths);
                        }
                    } else if (year == this.picker.endYear) {
                        // In the last year the list starts at January, so only the month equal to
                        // endMonth is cut at endDay.
                        if (month == this.picker.endMonth) {
                            WheelDatePicker.updateDayRange(this.picker, year, this.picker.monthWheel.getCurrentItem() + 1, 1, this.picker.endDay, longMonths, shortMonths);
                        } else {
                            WheelDatePicker.updateDayRange(this.picker, year, this.picker.monthWheel.getCurrentItem() + 1, 1, 31, longMonths, shortMonths);
                        }
                    } else {
                        WheelDatePicker.updateDayRange(this.picker, year, month, 1, 31, longMonths, shortMonths);
                    }
                }
                return;
            }
        }
    }

    public WheelChangeListener(WheelDatePicker picker, List longMonths, List shortMonths, int mode) {
        this.mode = mode;
        this.picker = picker;
        this.longMonths = longMonths;
        this.shortMonths = shortMonths;
    }
}
