/*
 * Loads scheduling data from CleaningRepository and pushes it to the view. initSchedule turns the
 * schedule's current month into a ScheduleRange through the ScheduleProvider. setCleaningDate
 * reloads the schedule and shows the time slots of the entry falling on the chosen calendar day.
 * submit saves a CleaningRequest for a slot and tells the view when the save completes. Every step
 * reports back through repository callbacks rather than return values.
 */
package com.zenmevan.cleaning;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Iterables;
import com.zenmevan.cleaning.models.CleaningRequest;
import com.zenmevan.cleaning.models.Schedule;
import com.zenmevan.cleaning.models.ScheduleContainer;
import com.zenmevan.cleaning.models.TimeSlot;

import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;

class SchedulingPresenter implements SchedulingContract.Presenter {

    private final ScheduleProvider calendarProvider;
    private final SchedulingContract.View view;
    private final CleaningRepository cleaningRepository;
    private final Comparator<Calendar> dateComparer = new DateComparer();

    /**
     * Produces the month range; the two-argument constructor supplies one backed by
     * ScheduleRangeFactory and the current time.
     */
    interface ScheduleProvider {
        ScheduleRangeFactory.ScheduleRange getScheduleRange(Date scheduleMonth);
    }

    public SchedulingPresenter(CleaningRepository cleaningRepository, SchedulingContract.View view, ScheduleProvider provider)
    {
        this.calendarProvider = provider;
        this.cleaningRepository = Preconditions.checkNotNull(cleaningRepository);
        this.view = Preconditions.checkNotNull(view);
    }

    public SchedulingPresenter(CleaningRepository cleaningRepository, SchedulingContract.View view)
    {
        this(cleaningRepository, view, new ScheduleProvider() {
            @Override
            public ScheduleRangeFactory.ScheduleRange getScheduleRange(Date scheduleMonth) {
                return ScheduleRangeFactory.newScheduleRange(scheduleMonth);
            }
        });
    }

    @Override
    public void initSchedule() {
        cleaningRepository.getCleaningSchedule(new CleaningRepository.CleaningRepositoryLoadComplete<ScheduleContainer> () {
            @Override
            public void onLoaded(ScheduleContainer schedule) {
                view.setScheduleCalendar(calendarProvider.getScheduleRange(schedule.getCurrentMonth()));
            }
        });
    }

    @Override
    public void setCleaningDate(final Calendar searchDate)
    {
        cleaningRepository.getCleaningSchedule(new CleaningRepository.CleaningRepositoryLoadComplete<ScheduleContainer>() {
            @Override
            public void onLoaded(ScheduleContainer scheduleContainer) {

                // Collections2.filter returns a lazy view, so the predicate runs only as
                // Iterables.getFirst walks it and stops at the first match.
                Collection<Schedule> scheduleForDate = Collections2.filter(scheduleContainer.getSchedule(), new Predicate<Schedule>() {
                    @Override
                    public boolean apply(Schedule input) {
                        Calendar inputDate = new GregorianCalendar();
                        inputDate.setTime(input.getDate());
                        // Matches on year, month and day only, so a schedule dated at any time on
                        // the searched day counts.
                        return dateComparer.compare(searchDate, inputDate) == 0;
                    }
                });

                // When no schedule falls on that day, a newly constructed Schedule is used and its
                // slot list is passed on.
                view.setTimeSlots(Iterables.getFirst(scheduleForDate, new Schedule()).getSchedule());
            }
        });
    }

    @Override
    public void submit(TimeSlot ts, String uuid) {
        Preconditions.checkNotNull(ts);
        CleaningRequest.Builder builder = new CleaningRequest.Builder(ts.getStartDate(), ts.getEndDate());

        // A null uuid leaves the builder without one; otherwise the request carries the given id.
        if(uuid != null)
            builder.withUuid(uuid);

        cleaningRepository.saveRequest(builder.build(), new CleaningRepository.PostActionCallback<CleaningRequest>() {
            @Override
            public void onPostExecute(CleaningRequest result) {
                view.completeBooking();
            }
        });
    }

    /**
     * Orders calendars by year, then month, then day of month, ignoring the time of day. Each
     * field difference is small, so the subtraction cannot overflow, and two times on the same day
     * compare as 0.
     */
    private class DateComparer implements Comparator<Calendar> {
        @Override
        public int compare(Calendar c1, Calendar c2) {
            if (c1.get(Calendar.YEAR) != c2.get(Calendar.YEAR))
                return c1.get(Calendar.YEAR) - c2.get(Calendar.YEAR);
            else if (c1.get(Calendar.MONTH) != c2.get(Calendar.MONTH))
                return c1.get(Calendar.MONTH) - c2.get(Calendar.MONTH);
            else
                return c1.get(Calendar.DAY_OF_MONTH) - c2.get(Calendar.DAY_OF_MONTH);
        }
    }
}
