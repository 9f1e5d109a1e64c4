package com.zenmevan;

import android.os.Looper;
import android.widget.EditText;

import com.zenmevan.activities.LoginActivity;
import com.zenmevan.global.GlobalApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;

import standin.ServiceStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh stand-in of the two services, on the port that the build points
 * the app's endpoints at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static final String ANA = "ana.lima@example.com";
    protected static final String ANA_PASSWORD = "ana-pass";

    protected ServiceStandIn standIn;

    @Before
    public void startStandIn() throws Exception {
        standIn = ServiceStandIn.start(Integer.getInteger("standin.port"));
    }

    /**
     * ButterKnife's click debouncing is one static flag that a tap turns off and a runnable posted
     * by the tapped view turns on again; a test that ends right after a tap would leave every tap
     * of the next test ignored. Each test starts as a fresh app, with taps on.
     */
    @Before
    public void enableTaps() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The target is null because the field is static.
        enabled.setBoolean(null, true);
    }

    @After
    public void stopStandIn() {
        standIn.stop();
    }

    protected static GlobalApplication app() {
        return (GlobalApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the main looper, where Retrofit delivers its answers, until the condition holds.
     */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idles before checking, so answers already posted are delivered before the condition
            // is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // The deadline is checked after the condition, so a condition that holds returns even
            // past the ten seconds.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // The short sleep lets the OkHttp thread make progress between looper runs.
            Thread.sleep(10);
        }
    }

    /**
     * True while one of the app's requests is on its way: OkHttp names the thread that runs a call
     * after its URL until the answer has been handed on to the main looper.
     */
    protected static boolean requestInFlight() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // Matches by name prefix only, so any other thread named this way also counts as in
            // flight.
            if (t.getName().startsWith("OkHttp http")) {
                return true;
            }
        }
        return false;
    }

    protected interface Steps {
        void run() throws Exception;
    }

    /**
     * Takes the steps while the stand-in holds back its answers (it answers under its own lock),
     * then lets them go and runs the main looper until every answer has been delivered.
     */
    protected void whileAnswersAreHeld(Steps steps) throws Exception {
        synchronized (standIn) {
            steps.run();
        }
        // Outside the lock the answers flow. Waiting until no OkHttp thread is left, then idling
        // once more, delivers what the last thread posted.
        waitUntil(() -> !requestInFlight());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen and leaves it while its first request is still on its way. */
    protected void leaveWhileItLoads(ActivityController<?> screen) throws Exception {
        whileAnswersAreHeld(() -> {
            screen.setup();
            // Leaving only after the request has started makes its answer arrive at a destroyed
            // screen.
            waitUntil(AppTestCase::requestInFlight);
            screen.pause().stop().destroy();
        });
    }

    /**
     * Signs in through the sign-in form, as a person would, and waits until the user is cached.
     */
    protected static LoginActivity signIn(String email, String password) throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ((EditText) login.findViewById(R.id.activity_v1_login_email_et)).setText(email);
        ((EditText) login.findViewById(R.id.activity_v1_login_password_et)).setText(password);
        login.findViewById(R.id.activity_v1_login_signin_b).performClick();
        // The tap's request answers on the main looper, so the cached user key is the sign that
        // sign-in has finished.
        waitUntil(() -> app().getSP().contains(GlobalApplication.CURRENT_USER_SP_KEY));
        return login;
    }
}
