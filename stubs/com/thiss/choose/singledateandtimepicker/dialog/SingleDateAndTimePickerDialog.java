// Stand-in for the single-date-and-time-picker library, which no registry here serves: a small working date dialog.
package com.thiss.choose.singledateandtimepicker.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.thiss.choose.singledateandtimepicker.SingleDateAndTimePicker;

import java.util.Date;
import java.util.TimeZone;

public class SingleDateAndTimePickerDialog {

    public interface Listener {
        void onDateSelected(Date date);
    }

    public interface DisplayListener {
        void onDisplayed(SingleDateAndTimePicker picker);

        void onClosed(SingleDateAndTimePicker picker);
    }

    /**
     * Builds an alert dialog around a date picker. The picker always shows day, month and year, so the
     * display and style options are accepted and change nothing here.
     */
    public static class Builder {
        private final Context context;
        private TimeZone timeZone = TimeZone.getDefault();
        private Date defaultDate = new Date();
        private String title;
        private Listener listener;
        private DisplayListener displayListener;
        private AlertDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTimeZone(TimeZone timeZone) {
            this.timeZone = timeZone;
            return this;
        }

        /**
         * In the library this opens the picker as a bottom sheet; here display() still shows a
         * centred alert dialog.
         */
        public Builder bottomSheet() {
            return this;
        }

        public Builder curved() {
            return this;
        }

        /**
         * In the library false hides the hour wheel; this stub has no time wheels, so any time of
         * day comes from the default date.
         */
        public Builder displayHours(boolean display) {
            return this;
        }

        public Builder displayMinutes(boolean display) {
            return this;
        }

        public Builder displayDays(boolean display) {
            return this;
        }

        public Builder displayMonth(boolean display) {
            return this;
        }

        public Builder displayDaysOfMonth(boolean display) {
            return this;
        }

        public Builder displayYears(boolean display) {
            return this;
        }

        public Builder displayMonthNumbers(boolean display) {
            return this;
        }

        public Builder defaultDate(Date defaultDate) {
            this.defaultDate = defaultDate;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder listener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public Builder displayListener(DisplayListener displayListener) {
            this.displayListener = displayListener;
            return this;
        }

        public void display() {
            SingleDateAndTimePicker picker = new SingleDateAndTimePicker(context, timeZone, defaultDate);
            dialog = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setView(picker)
                    .setPositiveButton(android.R.string.ok, (d, which) -> {
                        if (listener != null) listener.onDateSelected(picker.getDate());
                    })
                    .create();
            if (displayListener != null) {
                dialog.setOnShowListener(d -> displayListener.onDisplayed(picker));
                dialog.setOnDismissListener(d -> displayListener.onClosed(picker));
            }
            dialog.show();
        }

        public void dismiss() {
            if (dialog != null) dialog.dismiss();
        }
    }
}
