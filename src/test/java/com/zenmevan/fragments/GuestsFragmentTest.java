/*
 * Drives guest registration from start to finish under Robolectric. A signed-in member opens the
 * screen the guest URI resolves to. Through two dialogs they pick a start three days ahead and a
 * four-day stay. A toast refuses them until a name is typed, and then they confirm on the
 * confirmation view. A fresh screen's upcoming tab must then list exactly that guest with its
 * start date. Each dialog is read back through ShadowDialog.getLatestDialog, so it must be fetched
 * right after the click that opens it.
 */
package com.zenmevan.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zenmevan.AppTestCase;
import com.zenmevan.R;
import com.zenmevan.activities.GuestsActivity;
import com.zenmevan.utils.DateUtils;
import com.zenmevan.utils.IntentUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class GuestsFragmentTest extends AppTestCase {

    /** Opens the screen the drawer's app URI resolves to. */
    private static Activity openGuests() {
        // Checks that the URI resolves through the package manager to GuestsActivity before
        // building it. A wrong intent filter then fails here, rather than letting the test drive
        // some other screen.
        Intent intent = IntentUtils.constructWithUri(app(), app().getString(R.string.guest_uri));
        assertEquals(GuestsActivity.class.getName(),
                app().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        // setup() takes the activity through create, start, resume and visible, so its views can
        // be found straight away.
        return Robolectric.buildActivity(GuestsActivity.class, intent).setup().get();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void clickPositive(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers its button handling as a message on the main looper. Idling the
        // looper makes the form update before the next assertion reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first NumberPicker in the tree, or null when there is
     * none. For a view that is not a ViewGroup the loop condition fails at once.
     */
    private static NumberPicker findPicker(View v) {
        if (v instanceof NumberPicker) {
            return (NumberPicker) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker p = findPicker(((ViewGroup) v).getChildAt(i));
            if (p != null) {
                return p;
            }
        }
        return null;
    }

    @Test
    public void registersAGuestAndListsItAsUpcoming() throws Exception {
        signIn(ANA, ANA_PASSWORD);
        Activity guests = openGuests();
        View form = guests.findViewById(R.id.container);
        assertEquals("", text(form, R.id.fragment_v1_guests_name));
        // The form starts with an empty name, today's date formatted by DateUtils, and a one-day
        // stay.
        assertEquals(DateUtils.getSimpleFormatString(new Date()), text(form, R.id.date_selection));
        assertEquals("1 day", text(form, R.id.fragment_v1_guests_days));

        Calendar start = Calendar.getInstance();
        start.add(Calendar.DATE, 3);
        form.findViewById(R.id.date_selection).performClick();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate only moves the picker. Pressing the positive button is what passes the chosen
        // date to the form.
        datePicker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        clickPositive(datePicker);
        assertEquals(DateUtils.getSimpleFormatString(start.getTime()), text(form, R.id.date_selection));

        form.findViewById(R.id.fragment_v1_guests_days).performClick();
        AlertDialog days = (AlertDialog) ShadowDialog.getLatestDialog();
        // The picker is found by walking the days dialog's decor view, not by id. Its range must
        // be 1 to 10.
        NumberPicker picker = findPicker(days.getWindow().getDecorView());
        assertEquals(1, picker.getMinValue());
        assertEquals(10, picker.getMaxValue());
        picker.setValue(4);
        clickPositive(days);
        assertEquals("4 days", text(form, R.id.fragment_v1_guests_days));

        // Next with an empty name must not advance: the toast asks for a name and the confirmation
        // view is not present.
        shadowOf(guests).clickMenuItem(R.id.action_next);
        assertEquals(guests.getString(R.string.please_enter_your_guest_name), ShadowToast.getTextOfLatestToast());
        assertNull(guests.findViewById(R.id.fragment_v1_guest_confirmation_confirm));

        ((EditText) form.findViewById(R.id.fragment_v1_guests_name)).setText("Zoe Park");
        shadowOf(guests).clickMenuItem(R.id.action_next);
        shadowOf(Looper.getMainLooper()).idle();
        // The end is the start plus the chosen days. A start on the 13th with 4 days gives the
        // 17th, shown as the two formatted dates joined by " to ".
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DATE, 4);
        assertEquals("Zoe Park", text(guests.getWindow().getDecorView(), R.id.fragment_v1_guest_confirmation_name));
        assertEquals(DateUtils.getSimpleFormatString(start.getTime()) + " to " + DateUtils.getSimpleFormatString(end.getTime()),
                text(guests.getWindow().getDecorView(), R.id.fragment_v1_guest_confirmation_dates));
        guests.findViewById(R.id.fragment_v1_guest_confirmation_confirm).performClick();
        // The success toast is checked only after the activity has begun finishing.
        waitUntil(guests::isFinishing);
        assertEquals("Zoe Park is registered", ShadowToast.getTextOfLatestToast());

        final Activity again = openGuests();
        again.findViewById(R.id.fragment_v1_guests_upcoming).performClick();
        // The upcoming list appears after the tab is clicked. The test waits until the list exists
        // and holds exactly one row before reading that row.
        waitUntil(() -> again.findViewById(R.id.fragment_v1_guest_upcoming_list) != null
                && ((RecyclerView) again.findViewById(R.id.fragment_v1_guest_upcoming_list)).getChildCount() == 1);
        View row = ((RecyclerView) again.findViewById(R.id.fragment_v1_guest_upcoming_list)).getChildAt(0);
        assertEquals("Zoe Park", text(row, R.id.view_v1_guest_upcoming_name));
        assertEquals(DateUtils.getSimpleFormatString(start.getTime()), text(row, R.id.view_v1_guest_upcoming_date));
    }
}
