/*
 * Builds the bookable date range for one month: it runs from the later of the current time and the
 * given month date up to the last day of that month, and carries the month's full name.
 */
package com.zenmevan.cleaning;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class ScheduleRangeFactory {

    private static final SimpleDateFormat monthFormatter;

    static {
        monthFormatter = new SimpleDateFormat("MMMM");
    }

    private ScheduleRangeFactory(){}

    public static ScheduleRange newScheduleRange(Date month)
    {
        // Uses the current time; the other overload lets a caller fix the clock.
        return build(month, Calendar.getInstance());
    }

    public static ScheduleRange newScheduleRange(Date month, Calendar now)
    {
        return build(month, now);
    }

    private static ScheduleRange build(Date month, Calendar now)
    {
        Date startDate;

        // Start from the later of the two dates
        if (now.getTime().after(month))
            startDate = now.getTime();
        else
            startDate = month;

        final Calendar calendar = new GregorianCalendar();
        calendar.setTime(month);
        // Only the day is changed, so the end keeps month's time of day; for a 30-day month given
        // as its 1st, with now on the 12th, start is the 12th and end is the 30th.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));

        final Date endDate = calendar.getTime();

        return new ScheduleRange(startDate, endDate, monthFormatter.format(month));
    }

    public static final class ScheduleRange
    {
        private final Date startDate;
        private final Date endDate;
        private final String monthName;

        ScheduleRange(Date startDate, Date endDate, String monthName)
        {
            this.startDate = startDate;
            this.endDate = endDate;
            this.monthName = monthName;
        }

        public Date getStartDate() {
            return startDate;
        }

        public Date getEndDate() {
            return endDate;
        }

        public String getMonthName() {
            return monthName;
        }
    }
}
