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
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class BuzzPostActivityTest extends AppTestCase {

    private static String rowText(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.view_v1_buzz_content_text)).getText().toString();
    }

    @Test
    public void aBuzzUriOpensThePostAndACommentIsAddedWhileAnEmptyOneIsNotSent() throws Exception {
        signIn(ANA, ANA_PASSWORD);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("zenmevan://buzz/buzz-welcome"));
        assertEquals(BuzzPostActivity.class.getName(), app().getPackageManager()
                .resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);

        BuzzPostActivity post = Robolectric.buildActivity(BuzzPostActivity.class, link).setup().get();
        RecyclerView list = (RecyclerView) post.findViewById(R.id.fragment_v1_buzz_post_recycler);
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() == 2);
        assertEquals("Rooftop barbecue this Saturday at 6pm. Everyone is welcome!", rowText(list, 0));
        assertEquals("Count me in!", rowText(list, 1));

        int spinners = ShadowDialog.getShownDialogs().size();
        post.findViewById(R.id.fragment_v1_buzz_post_submit).performClick();
        assertEquals(spinners, ShadowDialog.getShownDialogs().size());

        EditText comment = (EditText) post.findViewById(R.id.fragment_v1_buzz_post_comment);
        comment.setText("I'll bring lemonade");
        shadowOf(Looper.getMainLooper()).idle();
        post.findViewById(R.id.fragment_v1_buzz_post_submit).performClick();
        assertEquals(spinners + 1, ShadowDialog.getShownDialogs().size());
        waitUntil(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(2) != null);
        assertEquals("I'll bring lemonade", rowText(list, 2));
        assertEquals("", comment.getText().toString());

        Buzz stored = post.getZenmeVanRetrofit().getBuzz("buzz-welcome").execute().body();
        assertEquals(2, stored.getBuzz_responses().size());
        assertEquals("I'll bring lemonade", stored.getBuzz_responses().get(1).getContent());
        assertEquals("usr-ana", stored.getBuzz_responses().get(1).getUser().getUuid());
    }
}
