/*
 * Holds six wheels for a date-and-time picker together with the allowed window from startYear,
 * startMonth and startDay to endYear, endMonth and endDay, and turns the current wheel positions
 * into a year-month-day hour:minute:second string. updateDayRange is the shared helper the change
 * listener calls to rebuild the day wheel after a year or month change, trimming it to the month's
 * real length. getFormattedDate either reads the wheels directly, offsetting by the window start
 * where a list begins there, or, when isLunar is set, reads them as a lunar date and converts that
 * to a solar one first. All six wheel fields must be assigned before any method reads them.
 */
package app.picker;

import android.view.View;
import android.widget.LinearLayout;

import com.contrarywind.view.WheelView;

import app.adapter.NumericAdapter;
import app.lunar.LunarCalendar;

import java.text.SimpleDateFormat;
import java.util.List;

public final class WheelDatePicker {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public final View view;

    /**
     * startYear is also the year wheel's offset: position p means year startYear + p, here and in
     * the listener.
     */
    public int startYear = 1900;
    public int endYear = 2100;
    public int startMonth = 1;
    public int endMonth = 12;
    public int startDay = 1;
    public int endDay = 31;
    
    public final boolean[] visibleFields;

    public WheelView yearWheel;
    public WheelView monthWheel;
    public WheelView dayWheel;
    public WheelView hourWheel;
    public WheelView minuteWheel;
    public WheelView secondWheel;
    /**
     * Written by the year listener; getFormattedDate compares it with startYear to choose the
     * month and day offsets, and it is 0 until first written.
     */
    public int selectedYear;
    public boolean isLunar = false;

    public WheelDatePicker(LinearLayout view, boolean[] visibleFields) {
        this.view = view;
        this.visibleFields = visibleFields;
    }

    // Rebuilds the day wheel for the given month, capped by the length of that month.
    public static void updateDayRange(WheelDatePicker picker, int year, int month, int firstDay, int lastDay, List<String> longMonths, List<String> shortMonths) {
        // Keeps the old day position so it survives the adapter swap when it still fits.
        int currentItem = picker.dayWheel.getCurrentItem();
        // The lists hold month numbers as strings, so the int is converted before the lookup.
        if (longMonths.contains(String.valueOf(month))) {
            if (lastDay > 31) {
                lastDay = 31;
            }
            WheelView wheelView = picker.dayWheel;
            NumericAdapter numericAdapter = new NumericAdapter(firstDay, lastDay);
            wheelView.setAdapter(numericAdapter);
        } else if (shortMonths.contains(String.valueOf(month))) {
            // Only the upper bound is capped; with firstDay 15 and lastDay 31 a 30-day month shows
            // days 15 to 30.
            if (lastDay > 30) {
                lastDay = 30;
            }
            picker.dayWheel.setAdapter(new NumericAdapter(firstDay, lastDay));
        } else if ((year % 4 != 0 || year % 100 == 0) && year % 400 != 0) {
            if (lastDay > 28) {
                lastDay = 28;
            }
            picker.dayWheel.setAdapter(new NumericAdapter(firstDay, lastDay));
        } else {
            if (lastDay > 29) {
                lastDay = 29;
            }
            picker.dayWheel.setAdapter(new NumericAdapter(firstDay, lastDay));
        }
        // A position past the new end moves to the last item; e.g. position 30 in a 28-item list
        // becomes 27.
        if (currentItem > picker.dayWheel.getAdapter().getItemsCount() - 1) {
            currentItem = picker.dayWheel.getAdapter().getItemsCount() - 1;
            picker.dayWheel.setCurrentItem(currentItem);
        }
    }

    /**
     * Fields are not zero-padded, and hour, minute and second are written as the wheel positions
     * themselves.
     */
    public final String getFormattedDate() {
        int leap;
        int month;
        if (isLunar) {
            // Converts the selected lunar date to a solar date.
            StringBuilder sb = new StringBuilder();
            int currentItem = this.yearWheel.getCurrentItem() + this.startYear;
            // With L from LunarCalendar.leapMonth and p the month position: if L is 0 or p + 1 is
            // at most L, the month is p + 1; if p equals L, the month is L with leap set; after
            // that the month is p. Example: L 4 and p 5 give month 5.
            if (LunarCalendar.leapMonth(currentItem) == 0) {
                int monthItem = this.monthWheel.getCurrentItem();
                month = monthItem + 1;
                leap = 0;
            } else if (this.monthWheel.getCurrentItem() + 1 - LunarCalendar.leapMonth(currentItem) <= 0) {
                int monthItem = this.monthWheel.getCurrentItem();
                month = monthItem + 1;
                leap = 0;
            } else if (this.monthWheel.getCurrentItem() + 1 - LunarCalendar.leapMonth(currentItem) == 1) {
                int monthItem = this.monthWheel.getCurrentItem();
                leap = 1;
                month = monthItem;
            } else {
                int monthItem = this.monthWheel.getCurrentItem();
                month = monthItem;
                leap = 0;
            }
            int day = this.dayWheel.getCurrentItem() + 1;
            // The guard keeps the table index year - 1900 between 0 and 199 and rejects
            // out-of-range months and days.
            if (currentItem < 1900 || currentItem > 2099 || month < 1 || month > 12 || day < 1 || day > 30) {
                throw new IllegalArgumentException("Illegal lunar date, must be like that:\n\tyear : 1900~2099\n\tmonth : 1~12\n\tday : 1~30");
            }
            int[] lunarInfo = com.bumptech.glide.ReportDates.c_2;
            int yearIndex = currentItem - 1900;
            int yearInfo = lunarInfo[yearIndex];
            int days = (yearInfo & 31) - 1;
            if (((yearInfo & 96) >> 5) == 2) {
                days += 31;
            }
            // Each lunar month before the chosen one adds 29 or 30 days, chosen by one bit of the
            // year's entry that moves one place per month.
            for (int monthIndex = 1; monthIndex < month; monthIndex++) {
                if ((lunarInfo[yearIndex] & (524288 >> (monthIndex - 1))) == 0) {
                    days += 29;
                } else {
                    days += 30;
                }
            }
            int totalDays = days + day;
            int leapMonth = (lunarInfo[yearIndex] & 15728640) >> 20;
            // The extra month is counted when the chosen month lies after it, or is it with leap
            // set.
            if (leapMonth != 0 && (month > leapMonth || (month == leapMonth && leap != 0))) {
                if ((lunarInfo[yearIndex] & (524288 >> (month - 1))) == 0) {
                    totalDays += 29;
                } else {
                    totalDays += 30;
                }
            }
            // A count past the year's length rolls into the next year, subtracting 366 when the
            // new year leaves remainder 1 by 4; e.g. 370 in 1904 becomes day 4 of 1905.
            if (totalDays > 366 || (currentItem % 4 != 0 && totalDays > 365)) {
                currentItem++;
                if (currentItem % 4 == 1) {
                    totalDays -= 366;
                } else {
                    totalDays -= 365;
                }
            }
            int[] solarDate = new int[3];
            int solarMonth = 1;
            // The loop treats entry m of the second table as the last day count of solar month m,
            // adding one after February in years divisible by 4, and stops at the first month
            // whose end reaches totalDays.
            while (true) {
                if (solarMonth < 13) {
                    int[] monthDays = com.bumptech.glide.ReportDates.b_2;
                    int monthEnd = monthDays[solarMonth];
                    if (currentItem % 4 == 0 && solarMonth > 2) {
                        monthEnd++;
                    }
                    // In a year divisible by 4, a count one past February's table entry is placed
                    // in February as day totalDays - 31.
                    if (currentItem % 4 != 0 || solarMonth != 2 || monthEnd + 1 != totalDays) {
                        if (monthEnd >= totalDays) {
                            solarDate[1] = solarMonth;
                            int previousEnd = monthDays[solarMonth - 1];
                            int monthStart = previousEnd;
                            if (currentItem % 4 == 0 && solarMonth > 2) {
                                monthStart++;
                            }
                            if (totalDays > monthStart) {
                                solarDate[2] = totalDays - monthStart;
                            } else if (totalDays == monthStart) {
                                if (currentItem % 4 == 0 && solarMonth == 2) {
                                    solarDate[2] = (monthDays[solarMonth] - previousEnd) + 1;
                                } else {
                                    solarDate[2] = monthDays[solarMonth] - previousEnd;
                                }
                            } else {
                                solarDate[2] = totalDays;
                            }
                            break;
                        } else {
                            solarMonth++;
                        }
                    } else {
                        solarDate[1] = solarMonth;
                        solarDate[2] = totalDays - 31;
                        break;
                    }
                } else {
                    // If no month matches by month 12, solar month and day stay 0.
                    break;
                }
            }
            solarDate[0] = currentItem;
            sb.append(currentItem);
            sb.append("-");
            sb.append(solarDate[1]);
            sb.append("-");
            sb.append(solarDate[2]);
            sb.append(" ");
            sb.append(this.hourWheel.getCurrentItem());
            sb.append(":");
            sb.append(this.minuteWheel.getCurrentItem());
            sb.append(":");
            sb.append(this.secondWheel.getCurrentItem());
            return sb.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        // Outside the start year both lists start at 1; in the start year the month list starts at
        // startMonth, and days start at startDay only while the first allowed month is selected,
        // e.g. startDay 10 and day position 2 give 12.
        if (this.selectedYear != this.startYear) {
            sb2.append(this.yearWheel.getCurrentItem() + this.startYear);
            sb2.append("-");
            sb2.append(this.monthWheel.getCurrentItem() + 1);
            sb2.append("-");
            sb2.append(this.dayWheel.getCurrentItem() + 1);
            sb2.append(" ");
            sb2.append(this.hourWheel.getCurrentItem());
            sb2.append(":");
            sb2.append(this.minuteWheel.getCurrentItem());
            sb2.append(":");
            sb2.append(this.secondWheel.getCurrentItem());
        } else if (this.monthWheel.getCurrentItem() + this.startMonth == this.startMonth) {
            sb2.append(this.yearWheel.getCurrentItem() + this.startYear);
            sb2.append("-");
            sb2.append(this.monthWheel.getCurrentItem() + this.startMonth);
            sb2.append("-");
            sb2.append(this.dayWheel.getCurrentItem() + this.startDay);
            sb2.append(" ");
            sb2.append(this.hourWheel.getCurrentItem());
            sb2.append(":");
            sb2.append(this.minuteWheel.getCurrentItem());
            sb2.append(":");
            sb2.append(this.secondWheel.getCurrentItem());
        } else {
            sb2.append(this.yearWheel.getCurrentItem() + this.startYear);
            sb2.append("-");
            sb2.append(this.monthWheel.getCurrentItem() + this.startMonth);
            sb2.append("-");
            sb2.append(this.dayWheel.getCurrentItem() + 1);
            sb2.append(" ");
            sb2.append(this.hourWheel.getCurrentItem());
            sb2.append(":");
            sb2.append(this.minuteWheel.getCurrentItem());
            sb2.append(":");
            sb2.append(this.secondWheel.getCurrentItem());
        }
        return sb2.toString();
    }

    /**
     * Every wheel must be non-null here; all six get the same size.
     */
    public final void setTextSizes() {
        this.dayWheel.setTextSize(18.0f);
        this.monthWheel.setTextSize(18.0f);
        this.yearWheel.setTextSize(18.0f);
        this.hourWheel.setTextSize(18.0f);
        this.minuteWheel.setTextSize(18.0f);
        this.secondWheel.setTextSize(18.0f);
    }

}
