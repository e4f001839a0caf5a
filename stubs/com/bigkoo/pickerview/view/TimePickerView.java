// Stands in for Android-PickerView (com.bigkoo.pickerview), which no registry here serves: a date-time picker
// (years 1900-2100) with wheels year, month, day, hour, minute, second, in solar or lunar reckoning; lunar dates
// are converted with lunar-java, and returnData always reports the solar date.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.LunarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int START_YEAR = 1900, END_YEAR = 2100;
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private final WheelView[] wheels;
    private boolean lunar;
    /** Lunar mode: the month numbers of the selected year, negative for a leap month. */
    private final List<Integer> lunarMonths = new ArrayList<>();

    public TimePickerView(PickerOptions options) {
        super(options);
        wheels = setUp("year", "month", "day", "hour", "min", "second");
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] == null) continue;
            style(wheels[i]);
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
        }
        if (wheels[0] != null) wheels[0].setOnItemSelectedListener(i -> refreshMonths());
        if (wheels[1] != null) wheels[1].setOnItemSelectedListener(i -> refreshDays());
        setNumbers(3, 0, 23);
        setNumbers(4, 0, 59);
        setNumbers(5, 0, 59);
        setNumbers(0, START_YEAR, END_YEAR);
        applyDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private void setNumbers(int wheel, int from, int to) {
        if (wheels[wheel] == null) return;
        List<Integer> items = new ArrayList<>();
        for (int i = from; i <= to; i++) items.add(i);
        wheels[wheel].setAdapter(new ArrayWheelAdapter<>(items));
    }

    private int value(int wheel, int fallback) {
        if (wheels[wheel] == null) return fallback;
        Object item = wheels[wheel].getAdapter().getItem(wheels[wheel].getCurrentItem());
        return item instanceof Integer ? (Integer) item : fallback;
    }

    private void select(int wheel, int index) {
        if (wheels[wheel] != null) wheels[wheel].setCurrentItem(index);
    }

    private void refreshMonths() {
        int year = value(0, START_YEAR);
        if (!lunar) {
            setNumbers(1, 1, 12);
        } else if (wheels[1] != null) {
            int index = wheels[1].getCurrentItem();
            lunarMonths.clear();
            List<String> names = new ArrayList<>();
            for (LunarMonth m : LunarYear.fromYear(year).getMonthsInYear()) {
                lunarMonths.add(m.getMonth());
                names.add((m.isLeap() ? "闰" : "") + LunarUtil.MONTH[Math.abs(m.getMonth())] + "月");
            }
            wheels[1].setAdapter(new ArrayWheelAdapter<>(names));
            wheels[1].setCurrentItem(index);
        }
        refreshDays();
    }

    private int lunarMonth() {
        int index = wheels[1] == null ? 0 : wheels[1].getCurrentItem();
        return lunarMonths.isEmpty() ? 1 : lunarMonths.get(Math.min(index, lunarMonths.size() - 1));
    }

    private void refreshDays() {
        if (wheels[2] == null) return;
        int index = wheels[2].getCurrentItem();
        int year = value(0, START_YEAR);
        if (lunar) {
            List<String> names = new ArrayList<>();
            int count = LunarMonth.fromYm(year, lunarMonth()).getDayCount();
            for (int d = 1; d <= count; d++) names.add(LunarUtil.DAY[d]);
            wheels[2].setAdapter(new ArrayWheelAdapter<>(names));
        } else {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, value(1, 1) - 1, 1);
            setNumbers(2, 1, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        wheels[2].setCurrentItem(index);
    }

    private void applyDate(Calendar date) {
        int year, month, day;
        if (lunar) {
            Lunar l = Solar.fromDate(date.getTime()).getLunar();
            year = l.getYear();
            month = l.getMonth();
            day = l.getDay();
        } else {
            year = date.get(Calendar.YEAR);
            month = date.get(Calendar.MONTH) + 1;
            day = date.get(Calendar.DAY_OF_MONTH);
        }
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] != null) wheels[i].setLabel(lunar && (i == 1 || i == 2) ? null : LABELS[i]);
        }
        select(0, Math.max(START_YEAR, Math.min(END_YEAR, year)) - START_YEAR);
        refreshMonths();
        select(1, lunar ? lunarMonths.indexOf(month) : month - 1);
        refreshDays();
        select(2, day - 1);
        select(3, date.get(Calendar.HOUR_OF_DAY));
        select(4, date.get(Calendar.MINUTE));
        select(5, date.get(Calendar.SECOND));
    }

    private Calendar selected() {
        int year = value(0, START_YEAR);
        int day = wheels[2] == null ? 1 : wheels[2].getCurrentItem() + 1;
        int hour = value(3, 0), minute = value(4, 0), second = value(5, 0);
        Calendar c = Calendar.getInstance();
        c.clear();
        if (lunar) {
            Solar s = Lunar.fromYmdHms(year, lunarMonth(), day, hour, minute, second).getSolar();
            c.set(s.getYear(), s.getMonth() - 1, s.getDay(), hour, minute, second);
        } else {
            c.set(year, value(1, 1) - 1, day, hour, minute, second);
        }
        return c;
    }

    /** Switches the wheels between solar and lunar reckoning, keeping the selected moment. */
    public void setLunarCalendar(boolean lunar) {
        Calendar current = selected();
        this.lunar = lunar;
        applyDate(current);
    }

    @Override
    public void returnData() {
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(selected().getTime(), clickView);
    }
}
