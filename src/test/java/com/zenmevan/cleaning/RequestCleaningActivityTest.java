/*
 * Robolectric tests for the cleaning flow. RequestCleaningActivity opens either on a landing that
 * names the current month or on a confirmation list of appointments, and it starts
 * ScheduleCleaningActivity for result to book or edit a cleaning. The helpers follow that path:
 * openSchedule builds the scheduling screen from the intent the flow started, pickAndSubmit
 * chooses a day and a slot, book waits for the screen to close, and returnTo hands its result
 * back. Earlier bookings go straight through a CleaningServiceApiImpl as the signed-in user. rows
 * flattens the confirmation list to strings, so the tests can compare whole rows.
 */
package com.zenmevan.cleaning;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.TextView;

import com.zenmevan.AppTestCase;
import com.zenmevan.BuildConfig;
import com.zenmevan.Injection;
import com.zenmevan.R;
import com.zenmevan.activities.HomeActivity;
import com.zenmevan.cleaning.data.CleaningServiceApiImpl;
import com.zenmevan.cleaning.models.CleaningRequest;
import com.zenmevan.webservices.NetworkModule;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RequestCleaningActivityTest extends AppTestCase {

    private static final String BEN = "ben.okafor@example.com";
    private static final String BEN_PASSWORD = "ben-pass";

    private static String month(Date date) {
        // Full month name in the default locale, the form that the landing label, the schedule
        // title and the confirmation headers are compared against.
        return new SimpleDateFormat("MMMM").format(date);
    }

    /** The texts of a view and its descendants, in order. */
    private static String texts(View v) {
        // A TextView returns only its own text; Button subclasses TextView, so button labels count
        // as texts too.
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        // A view that is neither a TextView nor a ViewGroup fails the loop condition and yields an
        // empty string.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = texts(((ViewGroup) v).getChildAt(i));
            // A separator goes in only when both sides are non-empty, so children with the texts
            // "", "A", "" and "B" give "A|B".
            out.append(out.length() > 0 && t.length() > 0 ? "|" : "").append(t);
        }
        return out.toString();
    }

    /** The confirmation's rows as shown: header, appointments, maybe the new-request row, footer. */
    private static List<String> rows(Activity a) {
        List<String> out = new ArrayList<>();
        RecyclerView list = (RecyclerView) a.findViewById(R.id.appointment_view);
        // If the list is not in the layout, as on the landing, the result is empty; only laid-out
        // children are read.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            out.add(texts(list.getChildAt(i)));
        }
        return out;
    }

    private static boolean showsLanding(Activity a) {
        TextView month = (TextView) a.findViewById(R.id.cleaning_landing_month);
        // The month label is null when the landing layout is not shown, and empty until the
        // landing is filled.
        return month != null && month.length() > 0;
    }

    private static RequestCleaningActivity openCleaning() {
        return Robolectric.buildActivity(RequestCleaningActivity.class).setup().get();
    }

    /** Opens the scheduling screen the flow started and waits until its calendar is set. */
    private static ScheduleCleaningActivity openSchedule(RequestCleaningActivity cleaning, String requestId) throws Exception {
        // peek leaves the intent in the queue, so returnTo can later take the same intent with
        // getNextStartedActivityForResult.
        ShadowActivity.IntentForResult started = shadowOf(cleaning).peekNextStartedActivityForResult();
        assertEquals(ScheduleCleaningActivity.class.getName(), started.intent.getComponent().getClassName());
        // The request_id extra is null for a new booking and the request's uuid for an edit.
        assertEquals(requestId, started.intent.getStringExtra("request_id"));
        final ScheduleCleaningActivity schedule = Robolectric.buildActivity(ScheduleCleaningActivity.class, started.intent).setup().get();
        // The schedule title becomes the current month once the calendar is set up, so the helper
        // waits for it before returning.
        waitUntil(() -> month(new Date()).equals(String.valueOf(schedule.getTitle())));
        return schedule;
    }

    /** Picks a day the way the calendar reports it. */
    private static void pickDay(ScheduleCleaningActivity schedule, Calendar day) {
        CleaningSchedulingFragment fragment = (CleaningSchedulingFragment) schedule.getFragmentManager().findFragmentById(R.id.container);
        // Calls the fragment's listener directly with Calendar's fields; Calendar.MONTH is
        // zero-based, the same as the month that CalendarView reports to this listener.
        fragment.dateChangeListener.onSelectedDayChange((CalendarView) schedule.findViewById(R.id.calendarView),
                day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the first day the calendar allows and the slot at the index, then submits. */
    private static void pickAndSubmit(ScheduleCleaningActivity schedule, int slot) throws Exception {
        Calendar first = Calendar.getInstance();
        // The calendar's minimum date is the first day that can be booked.
        first.setTimeInMillis(((CalendarView) schedule.findViewById(R.id.calendarView)).getMinDate());
        pickDay(schedule, first);
        final RecyclerView slots = (RecyclerView) schedule.findViewById(R.id.schedule_detail);
        // A day that can be booked offers three slots, and the submit button stays disabled until
        // one of them is chosen.
        waitUntil(() -> slots.getChildCount() == 3);
        View submit = schedule.findViewById(R.id.schedule_cleaning_button);
        assertFalse(submit.isEnabled());
        slots.getChildAt(slot).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(submit.isEnabled());
        submit.performClick();
    }

    /** Books as pickAndSubmit does and waits until the scheduling screen closes. */
    private static void book(ScheduleCleaningActivity schedule, int slot) throws Exception {
        pickAndSubmit(schedule, slot);
        // The scheduling screen finishes itself after a successful save; a refused save leaves it
        // open, and then this wait keeps polling.
        waitUntil(schedule::isFinishing);
    }

    /** Hands the finished scheduling screen's result back to the flow that started it. */
    private static void returnTo(RequestCleaningActivity cleaning, ScheduleCleaningActivity schedule) {
        // Takes the intent that openSchedule peeked at and delivers the scheduling screen's result
        // code and data to the flow, as its onActivityResult would get them.
        ShadowActivity.IntentForResult started = shadowOf(cleaning).getNextStartedActivityForResult();
        shadowOf(cleaning).receiveResult(started.intent, shadowOf(schedule).getResultCode(), shadowOf(schedule).getResultIntent());
    }

    /** Opens an appointment row's menu with its button; the popup it shows. */
    private static PopupMenu appointmentMenu(RequestCleaningActivity cleaning, int row) throws Exception {
        RecyclerView list = (RecyclerView) cleaning.findViewById(R.id.appointment_view);
        list.getChildAt(row).findViewById(R.id.appointment_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return popup(cleaning, row);
    }

    /** The menu that an appointment row's button shows. */
    private static PopupMenu popup(RequestCleaningActivity cleaning, int row) throws Exception {
        RecyclerView list = (RecyclerView) cleaning.findViewById(R.id.appointment_view);
        // The popup is read from the view holder's private popup field by reflection; if that
        // field is renamed, getDeclaredField throws NoSuchFieldException.
        Object holder = list.getChildViewHolder(list.getChildAt(row));
        Field popup = holder.getClass().getDeclaredField("popup");
        popup.setAccessible(true);
        return (PopupMenu) popup.get(holder);
    }

    /** Picks an action of an appointment row's menu, as the popup does on a tap. */
    private static void appointmentAction(RequestCleaningActivity cleaning, int row, int action) throws Exception {
        // performIdentifierAction runs the item's action as a tap would, without drawing the
        // popup.
        appointmentMenu(cleaning, row).getMenu().performIdentifierAction(action, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The uuid of the signed-in user's only request, as the app's repository has it. */
    private static String onlyRequestUuid() {
        List<CleaningRequest> mine = new ArrayList<>();
        // The size check right after this call only holds if the repository has called back before
        // getCleaningRequests returns.
        Injection.provideCleaningRepository().getCleaningRequests(mine::addAll);
        assertEquals(1, mine.size());
        return mine.get(0).getUuid();
    }

    /** A booking made earlier, straight through the app's service API: 9 to 11 on the day. */
    private static void bookedEarlier(Calendar day) throws Exception {
        // Cloning keeps the caller's Calendar unchanged; for the last day of the month the booking
        // runs from 9:00 to 11:00 on that day.
        Calendar start = (Calendar) day.clone();
        start.set(Calendar.HOUR_OF_DAY, 9);
        start.set(Calendar.MINUTE, 0);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.HOUR_OF_DAY, 2);
        // A one-element array lets the callback set a flag from inside the lambda, which can only
        // capture effectively final locals.
        final boolean[] saved = {false};
        serviceApi().saveRequest(new CleaningRequest.Builder(start.getTime(), end.getTime()).build(), () -> saved[0] = true);
        waitUntil(() -> saved[0]);
    }

    /** The app's cleaning service API, as the signed-in user, straight to the server. */
    private static CleaningServiceApiImpl serviceApi() {
        // Built here from NetworkModule with the signed-in user's EUUID, so earlier bookings reach
        // the server apart from the screens under test.
        return new CleaningServiceApiImpl(NetworkModule.INSTANCE.provideRetrofit(BuildConfig.ZENMEVAN_ENDPOINT,
                NetworkModule.INSTANCE.provideEncryptedUUIDClient(app().getEuuid()), NetworkModule.INSTANCE.provideDateDeserializingGson()));
    }

    private static Calendar lastDayOfThisMonth() {
        Calendar day = Calendar.getInstance();
        // The time of day is kept from now; in a 30-day month the result is day 30 at the current
        // time.
        day.set(Calendar.DAY_OF_MONTH, day.getActualMaximum(Calendar.DAY_OF_MONTH));
        return day;
    }

    @Test
    public void booksACleaningFromTheLandingAndListsIt() throws Exception {
        signIn(ANA, ANA_PASSWORD);
        final RequestCleaningActivity cleaning = openCleaning();
        // A user with no booking this month gets the landing screen.
        waitUntil(() -> showsLanding(cleaning));
        String month = month(new Date());
        assertEquals(month, ((TextView) cleaning.findViewById(R.id.cleaning_landing_month)).getText().toString());

        cleaning.findViewById(R.id.cleaning_landing_next).performClick();
        // A new booking opens the scheduling screen with no request_id.
        ScheduleCleaningActivity schedule = openSchedule(cleaning, null);
        CalendarView calendar = (CalendarView) schedule.findViewById(R.id.calendarView);
        Calendar today = Calendar.getInstance();
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(calendar.getMinDate());
        Calendar last = Calendar.getInstance();
        last.setTimeInMillis(calendar.getMaxDate());
        // The calendar allows days from today through the last day of this month.
        assertEquals(today.get(Calendar.DAY_OF_YEAR), first.get(Calendar.DAY_OF_YEAR));
        assertEquals(today.get(Calendar.MONTH), last.get(Calendar.MONTH));
        assertEquals(today.getActualMaximum(Calendar.DAY_OF_MONTH), last.get(Calendar.DAY_OF_MONTH));

        Calendar nextMonth = (Calendar) last.clone();
        // One day past the maximum is the first of next month, which shows the not-available
        // message and keeps the slots hidden.
        nextMonth.add(Calendar.DATE, 1);
        pickDay(schedule, nextMonth);
        assertEquals(View.VISIBLE, schedule.findViewById(R.id.not_available).getVisibility());
        assertEquals(View.INVISIBLE, schedule.findViewById(R.id.time_slot_container).getVisibility());
        assertFalse(schedule.findViewById(R.id.schedule_cleaning_button).isEnabled());

        // Slot index 1 appears in the row as 11:00AM - 1:00PM on the first day allowed.
        book(schedule, 1);
        assertEquals(View.GONE, schedule.findViewById(R.id.not_available).getVisibility());
        assertEquals(Activity.RESULT_OK, shadowOf(schedule).getResultCode());
        returnTo(cleaning, schedule);

        SimpleDateFormat day = new SimpleDateFormat("MMMM d");
        // Joined the way texts joins views: the month header, then the day, then the slot, then
        // the booker, each separated by "|".
        final String booked = month + "|" + day.format(first.getTime()) + ", 11:00AM - 1:00PM|Booked by Ana Lima";
        waitUntil(() -> rows(cleaning).contains(booked));
        // Three rows: the header, the booking and the footer; no new-request row appears once this
        // month is booked.
        assertEquals(3, rows(cleaning).size());
    }

    /**
     * Ana, signed in, with a cleaning booked on this month's last day: the flow opens on its
     * confirmation.
     */
    private static RequestCleaningActivity openWithAnasBookingThisMonth() throws Exception {
        signIn(ANA, ANA_PASSWORD);
        bookedEarlier(lastDayOfThisMonth());
        final RequestCleaningActivity cleaning = openCleaning();
        // Row 1 is the booking, between the header row and the footer row.
        waitUntil(() -> rows(cleaning).size() == 3 && rows(cleaning).get(1).contains("Booked by Ana Lima"));
        // the schedule's month comes on its own; with it the booking can be edited
        waitUntil(() -> popup(cleaning, 1).getMenu().findItem(AppointmentsAdapter.CleaningRequestDetailViewHolder.EDIT_ACTION) != null);
        return cleaning;
    }

    @Test
    public void editSavesByPutAndDeleteReturnsToTheLanding() throws Exception {
        final RequestCleaningActivity cleaning = openWithAnasBookingThisMonth();
        // Editing row 1 opens the scheduling screen with the booking's uuid, which openSchedule
        // compares with request_id.
        appointmentAction(cleaning, 1, AppointmentsAdapter.CleaningRequestDetailViewHolder.EDIT_ACTION);
        ScheduleCleaningActivity schedule = openSchedule(cleaning, onlyRequestUuid());
        book(schedule, 2);
        returnTo(cleaning, schedule);
        // Still three rows after moving the booking to slot 2, so the edit replaced the booking
        // and did not add another.
        waitUntil(() -> rows(cleaning).size() == 3 && rows(cleaning).get(1).contains("2:00PM - 4:00PM"));

        appointmentAction(cleaning, 1, AppointmentsAdapter.CleaningRequestDetailViewHolder.DELETE_ACTION);
        // Deleting the only booking leaves nothing to confirm, so the flow goes back to the
        // landing.
        waitUntil(() -> showsLanding(cleaning));
    }

    @Test
    public void anEditTheServerRefusesKeepsTheSchedulingScreenOpen() throws Exception {
        final RequestCleaningActivity cleaning = openWithAnasBookingThisMonth();
        appointmentAction(cleaning, 1, AppointmentsAdapter.CleaningRequestDetailViewHolder.EDIT_ACTION);
        String uuid = onlyRequestUuid();
        ScheduleCleaningActivity schedule = openSchedule(cleaning, uuid);

        // meanwhile the booking is cancelled elsewhere, so the server no longer knows it
        final boolean[] cancelled = {false};
        Calendar day = lastDayOfThisMonth();
        // The delete request carries the uuid of the booking being edited.
        serviceApi().deleteRequest(new CleaningRequest.Builder(day.getTime(), day.getTime()).withUuid(uuid).build(),
                () -> cancelled[0] = true);
        waitUntil(() -> cancelled[0]);
        // The submit is made while answers are held; after the server refuses the unknown booking,
        // the scheduling screen must not be finishing.
        whileAnswersAreHeld(() -> {
            pickAndSubmit(schedule, 2);
            waitUntil(AppTestCase::requestInFlight);
        });
        assertFalse(schedule.isFinishing());
    }

    @Test
    public void anotherUserSignedInAfterwardsSeesOnlyTheirOwnCleanings() throws Exception {
        final RequestCleaningActivity anas = openWithAnasBookingThisMonth();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        NavigationView drawer = (NavigationView) home.findViewById(R.id.nav_view);
        // Signs out through the drawer's menu item, calling the navigation handler directly as a
        // tap would.
        home.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_sign_out));
        signIn(BEN, BEN_PASSWORD);
        // Waits until the cached user has switched to the second account before the flow is
        // opened.
        waitUntil(() -> "usr-ben".equals(app().getCurrentUser().getUuid()));

        final RequestCleaningActivity bens = openCleaning();
        waitUntil(() -> showsLanding(bens));
        // The second user sees the landing with no rows, so none of the first user's bookings
        // carry over.
        assertTrue(rows(bens).isEmpty());
    }

    @Test
    public void cancellingTheScheduleGoesBackToTheStateBeforeIt() throws Exception {
        final RequestCleaningActivity cleaning = openWithAnasBookingThisMonth();
        appointmentAction(cleaning, 1, AppointmentsAdapter.CleaningRequestDetailViewHolder.EDIT_ACTION);
        ScheduleCleaningActivity schedule = openSchedule(cleaning, onlyRequestUuid());
        // Back gives RESULT_CANCELED, and after it is delivered the confirmation still has its
        // three rows, so the booking is unchanged.
        schedule.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(schedule).getResultCode());
        returnTo(cleaning, schedule);
        waitUntil(() -> rows(cleaning).size() == 3);
        appointmentAction(cleaning, 1, AppointmentsAdapter.CleaningRequestDetailViewHolder.DELETE_ACTION);

        waitUntil(() -> showsLanding(cleaning));
        cleaning.findViewById(R.id.cleaning_landing_next).performClick();
        schedule = openSchedule(cleaning, null);
        // The up button is also a cancel; after it, the landing must still be able to start a new
        // scheduling screen.
        shadowOf(schedule).clickMenuItem(android.R.id.home);
        returnTo(cleaning, schedule);
        shadowOf(Looper.getMainLooper()).idle();
        cleaning.findViewById(R.id.cleaning_landing_next).performClick();
        openSchedule(cleaning, null);
    }

    @Test
    public void theNewRequestRowBooksThisMonthWhenOnlyAnEarlierOneIsBooked() throws Exception {
        signIn(ANA, ANA_PASSWORD);
        Calendar lastMonth = Calendar.getInstance();
        // One month before now, so the earlier booking belongs to the previous month.
        lastMonth.add(Calendar.MONTH, -1);
        bookedEarlier(lastMonth);
        final RequestCleaningActivity cleaning = openCleaning();
        final String newRow = "Book a cleaning for " + month(new Date());
        waitUntil(() -> rows(cleaning).contains(newRow) && rows(cleaning).get(1).contains("Booked by Ana Lima"));
        // Four rows: the header, last month's booking, the new-request row and the footer.
        assertEquals(4, rows(cleaning).size());
        PopupMenu lastMonths = appointmentMenu(cleaning, 1);
        // A booking from an earlier month offers no edit action.
        assertNull(lastMonths.getMenu().findItem(AppointmentsAdapter.CleaningRequestDetailViewHolder.EDIT_ACTION));
        lastMonths.dismiss();

        ((RecyclerView) cleaning.findViewById(R.id.appointment_view)).getChildAt(2).performClick();
        // The new-request row (index 2) starts a new booking, so request_id is null.
        ScheduleCleaningActivity schedule = openSchedule(cleaning, null);
        book(schedule, 0);
        returnTo(cleaning, schedule);
        final String thisMonths = month(new Date()) + "|";
        // Row 2 becomes this month's booking and the count stays at four, so the new booking took
        // the place of the new-request row.
        waitUntil(() -> rows(cleaning).size() == 4 && rows(cleaning).get(2).startsWith(thisMonths)
                && rows(cleaning).get(2).endsWith("Booked by Ana Lima"));
        assertFalse(rows(cleaning).contains(newRow));
    }
}
