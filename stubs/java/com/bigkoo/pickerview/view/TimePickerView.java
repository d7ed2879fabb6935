// Stand-in for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView, not served
// here): inflates the builder's layout into its decor view, puts year/month/day on the wheels with
// the ids year, month, day (found by name, as the library's own ids are merged into the app's), keeps
// the picked date inside the range, and reports each change to the change listener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView {
    private final TimePickerBuilder options;
    private final View rootView;
    private final WheelView year;
    private final WheelView month;
    private final WheelView day;
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        Context context = options.context;
        rootView = LayoutInflater.from(context).inflate(options.layoutRes, options.decorView, false);
        if (options.customListener != null) options.customListener.customLayout(rootView);
        // Only the year, month and day wheels are driven here. The library's TimePickerView can
        // also show hour, minute and second wheels.
        year = wheel("year");
        month = wheel("month");
        day = wheel("day");
        start = options.startDate != null ? options.startDate : at(1900, 0, 1);
        end = options.endDate != null ? options.endDate : at(2100, 11, 31);
        year.setAdapter(new NumericWheelAdapter(start.get(Calendar.YEAR), end.get(Calendar.YEAR)));
        month.setAdapter(new NumericWheelAdapter(1, 12));
        year.setOnItemSelectedListener(index -> changed());
        month.setOnItemSelectedListener(index -> changed());
        day.setOnItemSelectedListener(index -> changed());
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private WheelView wheel(String name) {
        Context context = options.context;
        return rootView.findViewById(context.getResources().getIdentifier(name, "id", context.getPackageName()));
    }

    private static Calendar at(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m, d);
        return c;
    }

    /** Puts the wheels on the date, brought into the range. */
    public void setDate(Calendar date) {
        Calendar c = at(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        if (c.before(start)) c = at(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        if (c.after(end)) c = at(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        year.setCurrentItem(c.get(Calendar.YEAR) - start.get(Calendar.YEAR));
        month.setCurrentItem(c.get(Calendar.MONTH));
        day.setAdapter(new NumericWheelAdapter(1, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        day.setCurrentItem(c.get(Calendar.DAY_OF_MONTH) - 1);
    }

    /** A wheel stopped: the date it shows (the day cut to the month's length, kept in range) is reported. */
    private void changed() {
        Calendar c = at(start.get(Calendar.YEAR) + year.getCurrentItem(), month.getCurrentItem(), 1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day.getCurrentItem() + 1, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        setDate(c);
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(at(start.get(Calendar.YEAR) + year.getCurrentItem(),
                    month.getCurrentItem(), day.getCurrentItem() + 1).getTime());
        }
    }

    /**
     * There is no returnData or dismiss in this stub, so the time-select listener is never told.
     * The library's TimePickerView has both.
     */
    public void show() {
        if (rootView.getParent() == null) options.decorView.addView(rootView);
    }
}
