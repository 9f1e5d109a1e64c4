/*
 * Robolectric tests for the sign-in screen. Each test builds a LoginActivity, types into the email
 * and password fields through fillAndSubmit and clicks sign-in. It then checks the field errors,
 * the toast, the form's visibility, the stored EUUID preference and the next started activity.
 * Field validation is asserted right after the click, while results that depend on a server answer
 * are polled with waitUntil. The last test writes the preference before the activity is created,
 * so the launch itself has to redirect.
 */
package com.zenmevan.activities;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;

import com.zenmevan.AppTestCase;
import com.zenmevan.R;
import com.zenmevan.global.GlobalApplication;
import com.zenmevan.v1.models.User;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTestCase {

    /**
     * Builds and resumes a new activity on each call, so a second call in the same test checks its
     * input against a fresh form rather than the previous one's state.
     */
    private static LoginActivity fillAndSubmit(String email, String password) {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.activity_v1_login_email_et)).setText(email);
        ((EditText) login.findViewById(R.id.activity_v1_login_password_et)).setText(password);
        login.findViewById(R.id.activity_v1_login_signin_b).performClick();
        return login;
    }

    /**
     * Returns null when the field has no error; callers that call toString on the result rely on
     * an error being set, and get a NullPointerException otherwise.
     */
    private static CharSequence error(LoginActivity login, int id) {
        return ((EditText) login.findViewById(id)).getError();
    }

    @Test
    public void launcherIsTheSignInFormAndAnEmptyEmailIsRefused() {
        // setPackage limits the launcher query to this app, so found.get(0) is this app's own
        // entry rather than another installed launcher.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app().getPackageName());
        List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(LoginActivity.class.getName(), found.get(0).activityInfo.name);

        LoginActivity login = fillAndSubmit("", ANA_PASSWORD);
        assertEquals(login.getString(R.string.error_field_required), error(login, R.id.activity_v1_login_email_et).toString());
        // a request would have hidden the form
        assertEquals(View.VISIBLE, login.findViewById(R.id.activity_v1_login_form).getVisibility());
        // The absence of the EUUID key shows that no sign-in was stored.
        assertFalse(app().getSP().contains(GlobalApplication.CURRENT_USER_EUUID_SP_KEY));
    }

    @Test
    public void fieldChecks() {
        // With a valid email and an empty password, only the password field is flagged; the null
        // email error shows the email passed its check.
        LoginActivity login = fillAndSubmit(ANA, "");
        assertEquals(login.getString(R.string.error_invalid_password), error(login, R.id.activity_v1_login_password_et).toString());
        assertNull(error(login, R.id.activity_v1_login_email_et));

        // An address without an at sign gets the invalid-email error, and no activity is started.
        login = fillAndSubmit("ana.example.com", ANA_PASSWORD);
        assertEquals(login.getString(R.string.error_invalid_email), error(login, R.id.activity_v1_login_email_et).toString());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(app().getSP().contains(GlobalApplication.CURRENT_USER_EUUID_SP_KEY));
    }

    @Test
    public void goodCredentialsCacheTheUserAndOpenHome() throws Exception {
        LoginActivity login = signIn(ANA, ANA_PASSWORD);

        // A non-empty EUUID together with the cached user's uuid and name shows the server's
        // answer was stored before HomeActivity was started.
        assertTrue(app().getEuuid().length() > 0);
        User cached = app().getCurrentUser();
        assertEquals("usr-ana", cached.getUuid());
        assertEquals("Ana Lima", cached.getName());
        assertEquals(HomeActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongCredentialsShowTheToastAndTheFormAgain() throws Exception {
        final LoginActivity login = fillAndSubmit(ANA, "wrong");
        // The toast only appears once the server's refusal arrives, so the test polls for it
        // instead of asserting at once.
        waitUntil(() -> ShadowToast.getLatestToast() != null);

        assertEquals(login.getString(R.string.errors_network_login), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, login.findViewById(R.id.activity_v1_login_form).getVisibility());
        assertFalse(app().getSP().contains(GlobalApplication.CURRENT_USER_EUUID_SP_KEY));
    }

    @Test
    public void storedEuuidOpensHomeAtOnce() {
        // commit writes synchronously, so the key is already stored when setupActivity runs
        // onCreate.
        app().getSPEditor().putString(GlobalApplication.CURRENT_USER_EUUID_SP_KEY, "token").commit();
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
