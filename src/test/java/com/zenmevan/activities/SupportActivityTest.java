package com.zenmevan.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenmevan.AppTestCase;
import com.zenmevan.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SupportActivityTest extends AppTestCase {

    /**
     * The view must exist; if findViewById returns null, the cast works but getText throws a
     * NullPointerException.
     */
    private static String text(SupportActivity support, int id) {
        return ((TextView) support.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs every task already queued on the main looper, such as posted click handlers and
        // fragment transactions, so the next assertion sees their effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCategorysFormSendsTheTicketAndShowsTheDoneScreen() throws Exception {
        signIn(ANA, ANA_PASSWORD);
        // Resolving the intent first checks that the manifest routes the link to SupportActivity;
        // the activity is then built with that same intent.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("zenmevan://support"));
        assertEquals(SupportActivity.class.getName(),
                app().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        SupportActivity support = Robolectric.buildActivity(SupportActivity.class, intent).setup().get();

        final RecyclerView categories = (RecyclerView) support.findViewById(R.id.fragment_v1_support_recycler);
        // The categories arrive asynchronously, so the test waits until all four rows are laid out
        // before reading any of them.
        waitUntil(() -> categories.getChildCount() == 4);
        assertEquals("Maintenance", ((TextView) categories.getChildAt(0)).getText().toString());

        // The call button starts a dial intent whose data is a tel: URI, and that intent is read
        // back from the shadow.
        support.findViewById(R.id.fragment_v1_support_call_button).performClick();
        idle();
        Intent dial = shadowOf(support).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+12125550199", dial.getDataString());

        // The third row (index 2) opens its category's form, whose prompt names that category.
        categories.getChildAt(2).performClick();
        idle();
        assertEquals("How can we help with Noise?", text(support, R.id.fragment_v1_support_submit_text));

        // Submitting with an empty description only shows a toast; the single recorded submission
        // later shows that this first attempt sent nothing.
        shadowOf(support).clickMenuItem(R.id.action_support_submit);
        assertEquals(support.getString(R.string.tell_us_more_about_the_issue), ShadowToast.getTextOfLatestToast());

        ((EditText) support.findViewById(R.id.fragment_v1_support_submit_edit_text)).setText("The neighbours' dog barks all night.");
        shadowOf(support).clickMenuItem(R.id.action_support_submit);
        // The done text exists only after the send has succeeded, so its presence marks the end of
        // the request.
        waitUntil(() -> support.findViewById(R.id.fragment_v1_support_done_text) != null);

        // Exactly one submission, carrying the signed-in user's uuid, the category's lowercase key
        // and the typed description.
        List<JsonObject> tickets = standIn.supportTickets();
        assertEquals(1, tickets.size());
        assertEquals("usr-ana", tickets.get(0).get("user_uuid").getAsString());
        assertEquals("noise", tickets.get(0).get("category").getAsString());
        assertEquals("The neighbours' dog barks all night.", tickets.get(0).get("description").getAsString());
        assertEquals(support.getString(R.string.support_done_phone, "+12125550199"),
                text(support, R.id.fragment_v1_support_done_phone));
    }

    /** Back undoes the form's back-stack entry, which leaves the category list. */
    private static void backOutOfTheForm(SupportActivity support) {
        // popBackStackImmediate runs the pop synchronously, so the assertion right after it
        // already sees the form gone.
        support.getFragmentManager().popBackStackImmediate();
        assertNull(support.findViewById(R.id.fragment_v1_support_submit_edit_text));
    }

    @Test
    public void backingOutOfTheFormWhileItsTicketIsSentOrAfterItFailedIsQuiet() throws Exception {
        signIn(ANA, ANA_PASSWORD);
        SupportActivity support = Robolectric.buildActivity(SupportActivity.class).setup().get();
        final RecyclerView categories = (RecyclerView) support.findViewById(R.id.fragment_v1_support_recycler);
        waitUntil(() -> categories.getChildCount() == 4);

        categories.getChildAt(2).performClick();
        idle();
        ((EditText) support.findViewById(R.id.fragment_v1_support_submit_edit_text)).setText("Loud music");
        // The submit happens inside whileAnswersAreHeld, and the test backs out once a request is
        // in flight, so the form is gone before its answer is handled; the server still records
        // the submission.
        whileAnswersAreHeld(() -> {
            shadowOf(support).clickMenuItem(R.id.action_support_submit);
            waitUntil(AppTestCase::requestInFlight);
            backOutOfTheForm(support);
        });
        assertEquals(1, standIn.supportTickets().size());

        // the send fails; once the user has backed out, its retry has nothing to resend
        categories.getChildAt(2).performClick();
        idle();
        ((EditText) support.findViewById(R.id.fragment_v1_support_submit_edit_text)).setText("Loud music");
        // With standIn stopped, the next submit fails and its snackbar with a retry action
        // appears.
        standIn.stop();
        shadowOf(support).clickMenuItem(R.id.action_support_submit);
        waitUntil(() -> support.findViewById(android.support.design.R.id.snackbar_action) != null);
        backOutOfTheForm(support);
        // The retry is tapped after the form was popped; idle runs whatever the click posted, and
        // the test passes if none of it throws.
        support.findViewById(android.support.design.R.id.snackbar_action).performClick();
        idle();
    }

    @Test
    public void leavingWhileTheCategoriesLoadIsQuiet() throws Exception {
        signIn(ANA, ANA_PASSWORD);
        // leaveWhileItLoads gets the activity controller before setup, so it decides when the
        // activity is created and torn down.
        leaveWhileItLoads(Robolectric.buildActivity(SupportActivity.class));
    }
}
