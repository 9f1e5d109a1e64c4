package com.zenmevan.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmevan.AppTestCase;
import com.zenmevan.R;
import com.zenmevan.v1.models.Buzz;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class BuzzPostActivityTest extends AppTestCase {

    /**
     * Reads a row's content text by adapter position; a row that is not laid out has no holder, so
     * this throws and fails the test.
     */
    private static String rowText(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.view_v1_buzz_content_text)).getText().toString();
    }

    private static Intent welcomeLink() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("zenmevan://buzz/buzz-welcome"));
    }

    private static void typeAndSend(BuzzPostActivity post, String comment) {
        ((EditText) post.findViewById(R.id.fragment_v1_buzz_post_comment)).setText(comment);
        // Running the main looper after setText lets anything the text change posted run before
        // the tap, so the submit button sees the typed comment.
        shadowOf(Looper.getMainLooper()).idle();
        post.findViewById(R.id.fragment_v1_buzz_post_submit).performClick();
    }

    @Test
    public void aCommentSentWhileTheBuzzLoadsIsIgnoredAndLeavingThenIsQuiet() throws Exception {
        signIn(ANA, ANA_PASSWORD);
        ActivityController<BuzzPostActivity> screen = Robolectric.buildActivity(BuzzPostActivity.class, welcomeLink());
        whileAnswersAreHeld(() -> {
            screen.setup();
            waitUntil(AppTestCase::requestInFlight);
            // The comment is sent while the buzz request is still held, so the screen has no
            // loaded post yet when the tap arrives.
            typeAndSend(screen.get(), "Too early");
            screen.pause().stop().destroy();
        });
        // The stored buzz still has only its one seeded response, so the early comment never
        // reached the server.
        assertEquals(1, screen.get().getZenmeVanRetrofit().getBuzz("buzz-welcome").execute().body().getBuzz_responses().size());
    }

    @Test
    public void leavingWhileACommentIsSentIsQuiet() throws Exception {
        signIn(ANA, ANA_PASSWORD);
        ActivityController<BuzzPostActivity> screen = Robolectric.buildActivity(BuzzPostActivity.class, welcomeLink()).setup();
        RecyclerView list = (RecyclerView) screen.get().findViewById(R.id.fragment_v1_buzz_post_recycler);
        // An adapter means the first load has been delivered, so the send below is the only
        // request held back.
        waitUntil(() -> list.getAdapter() != null);
        whileAnswersAreHeld(() -> {
            typeAndSend(screen.get(), "Bye");
            waitUntil(AppTestCase::requestInFlight);
            screen.pause().stop().destroy();
        });
    }

    @Test
    public void aNewCommentBelowTheScreensEndIsScrolledIntoView() throws Exception {
        LoginActivity login = signIn(ANA, ANA_PASSWORD);
        // Fifteen comments added through the service, plus the post and its seeded response, make
        // 17 rows, more than the screen shows at once.
        for (int i = 0; i < 15; i++) {
            login.getZenmeVanRetrofit().postComment("buzz-welcome", Buzz.createComment("Comment " + i)).execute();
        }
        BuzzPostActivity post = Robolectric.buildActivity(BuzzPostActivity.class, welcomeLink()).setup().get();
        RecyclerView list = (RecyclerView) post.findViewById(R.id.fragment_v1_buzz_post_recycler);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 17);
        typeAndSend(post, "Last word");
        // The sent comment makes an 18th row, at adapter position 17.
        waitUntil(() -> list.getAdapter().getItemCount() == 18);
        // Two seconds of looper time let any delayed scroll run; a non-null holder for position 17
        // then shows the row was laid out on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(list.findViewHolderForAdapterPosition(17));
        assertEquals("Last word", rowText(list, 17));
    }

    @Test
    public void aBuzzUriOpensThePostAndACommentIsAddedWhileAnEmptyOneIsNotSent() throws Exception {
        signIn(ANA, ANA_PASSWORD);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("zenmevan://buzz/buzz-welcome"));
        assertEquals(BuzzPostActivity.class.getName(), app().getPackageManager()
                .resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);

        BuzzPostActivity post = Robolectric.buildActivity(BuzzPostActivity.class, link).setup().get();
        RecyclerView list = (RecyclerView) post.findViewById(R.id.fragment_v1_buzz_post_recycler);
        // Two children are the post and its one seeded response.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() == 2);
        assertEquals("Rooftop barbecue this Saturday at 6pm. Everyone is welcome!", rowText(list, 0));
        assertEquals("Count me in!", rowText(list, 1));

        // Counts the dialogs shown so far: an empty send must show none, while a real send shows
        // exactly one more.
        int spinners = ShadowDialog.getShownDialogs().size();
        post.findViewById(R.id.fragment_v1_buzz_post_submit).performClick();
        assertEquals(spinners, ShadowDialog.getShownDialogs().size());

        EditText comment = (EditText) post.findViewById(R.id.fragment_v1_buzz_post_comment);
        comment.setText("I'll bring lemonade");
        shadowOf(Looper.getMainLooper()).idle();
        post.findViewById(R.id.fragment_v1_buzz_post_submit).performClick();
        assertEquals(spinners + 1, ShadowDialog.getShownDialogs().size());
        // The comment lands at position 2, after the post and the seeded response, and the input
        // field is expected to be cleared.
        waitUntil(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(2) != null);
        assertEquals("I'll bring lemonade", rowText(list, 2));
        assertEquals("", comment.getText().toString());

        Buzz stored = post.getZenmeVanRetrofit().getBuzz("buzz-welcome").execute().body();
        // Two responses are stored: the seeded one, and the new comment at index 1, credited to
        // the signed-in user's uuid.
        assertEquals(2, stored.getBuzz_responses().size());
        assertEquals("I'll bring lemonade", stored.getBuzz_responses().get(1).getContent());
        assertEquals("usr-ana", stored.getBuzz_responses().get(1).getUser().getUuid());
    }
}
