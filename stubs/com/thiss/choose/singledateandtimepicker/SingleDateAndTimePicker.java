// Stand-in for the single-date-and-time-picker library, which no registry here serves: a date picker view.
package com.thiss.choose.singledateandtimepicker;

import android.content.Context;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/** Day, month and year spinners; the picked date keeps the time of day of the default date. */
public class SingleDateAndTimePicker extends FrameLayout {
    private final DatePicker datePicker;
    private final Calendar calendar;

    public SingleDateAndTimePicker(Context context, TimeZone timeZone, Date defaultDate) {
        super(context);
        calendar = Calendar.getInstance(timeZone);
        calendar.setTime(defaultDate);
        datePicker = new DatePicker(context);
        datePicker.setCalendarViewShown(false);
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        addView(datePicker);
    }

    public Date getDate() {
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        return calendar.getTime();
    }
}
