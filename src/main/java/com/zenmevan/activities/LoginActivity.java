/*
 * Login screen with a two-step sign-in. attemptLogin checks the form locally, and submitRequest
 * posts the email and password to the id service. onResponse stores the encrypted user uuid and
 * calls getUser; that callback caches the user, reloads user data and opens HomeActivity. Each
 * failure path hides the spinner; the login failures also show a toast.
 */
package com.zenmevan.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.zenmevan.R;
import com.zenmevan.global.BaseActivity;
import com.zenmevan.global.GlobalApplication;
import com.zenmevan.v1.models.Login;
import com.zenmevan.v1.models.User;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity implements Callback<Login> {

    private final static String EMAIL_KEY = "email";
    private final static String PASSWORD_KEY = "password";

    @BindView(R.id.activity_v1_login_email_et)
    EditText mEmailView;

    @BindView(R.id.activity_v1_login_password_et)
    EditText mPasswordView;

    @BindView(R.id.activity_v1_login_signin_b)
    Button mEmailSignInButton;

    @BindView(R.id.activity_v1_login_form)
    View mLoginFormView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v1_login_layout);

        // A stored euuid means a previous login. Home is started and this activity finishes, so
        // back does not return to the form; it still binds its views.
        if (getGlobalApplication().getSP().contains(GlobalApplication.CURRENT_USER_EUUID_SP_KEY)) {
        	startActivity(new Intent(this, HomeActivity.class));
        	finish();
        }

        ButterKnife.bind(this);
    }

    @Override
    public void onResponse(Call<Login> call, Response<Login> response) {
        hideSpinner();

        // commit writes synchronously, so the euuid is saved before getUser starts. The user is
        // then fetched by its plain uuid, not the encrypted one.
        if (response.body() != null && response.isSuccessful()) {
            // store user token
            getGlobalApplication().getSPEditor()
                    .putString(GlobalApplication.CURRENT_USER_EUUID_SP_KEY, response.body().getUser().getEncrypted_user_uuid())
                    .commit();

            getUser(response.body().getUser().getUuid());
        } else {
            // An unsuccessful status or an empty body counts as a failed login; the form hidden in
            // attemptLogin is shown again so the user can retry.
            Toast.makeText(LoginActivity.this, R.string.errors_network_login, Toast.LENGTH_SHORT).show();
            mLoginFormView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(Call<Login> call, Throwable t) {
        hideSpinner();

        Toast.makeText(LoginActivity.this, R.string.errors_network_login, Toast.LENGTH_SHORT).show();
        mLoginFormView.setVisibility(View.VISIBLE);
    }

    @OnEditorAction(R.id.activity_v1_login_password_et)
    public boolean setupKeyboard(TextView v, int id, KeyEvent event) {
        // Logs in when the action id equals the field's own id or is IME_NULL, the value sent for
        // an Enter key. Any other action returns false and keeps its default handling.
        if (id == R.id.activity_v1_login_password_et || id == EditorInfo.IME_NULL) {
            attemptLogin();
            return true;
        }
        return false;
    }

    @OnClick(R.id.activity_v1_login_signin_b)
    public void submit() {
        attemptLogin();
    }

    private void attemptLogin() {
        mEmailView.setError(null);
        mPasswordView.setError(null);

        String email = mEmailView.getText().toString();
        String password = mPasswordView.getText().toString();

        boolean cancel = false;
        View focusView = null;


        // Every check runs, so all errors show at once. Email is checked last, so when both fields
        // fail, focus lands on the email field.
        if (TextUtils.isEmpty(password)) {
            mPasswordView.setError(getString(R.string.error_invalid_password));
            focusView = mPasswordView;
            cancel = true;
        }

        if (TextUtils.isEmpty(email)) {
            mEmailView.setError(getString(R.string.error_field_required));
            focusView = mEmailView;
            cancel = true;
        } else if (!isEmailValid(email)) {
            mEmailView.setError(getString(R.string.error_invalid_email));
            focusView = mEmailView;
            cancel = true;
        }

        // focusView is non-null whenever cancel is true, because every branch that sets cancel
        // also sets focusView.
        if (cancel) {
            focusView.requestFocus();
        } else {
            showSpinner();
            submitRequest(email, password);
            // The form stays invisible while the request runs; each failure path below makes it
            // visible again.
            mLoginFormView.setVisibility(View.INVISIBLE);
        }
    }

    private boolean isEmailValid(String email) {
        // Any text containing an @ passes: "a@b" is accepted and "ab" is rejected.
        return email.contains("@");
    }

    private void submitRequest(String email, String password) {
        // The map becomes the login body under the keys "email" and "password".
        HashMap<String, String> creds = new HashMap<>();
        creds.put(EMAIL_KEY, email);
        creds.put(PASSWORD_KEY, password);

        Call<Login> loginRequest = getIdRetrofit().login(creds);
        loginRequest.enqueue(this);
    }

    private void getUser(String userUuid) {
        Call<User> userRequest = getZenmeVanRetrofit().getUser(userUuid);
        userRequest.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                hideSpinner();
                if (response.body() != null && response.isSuccessful()) {
                    // cache user
                    getGlobalApplication().getSPEditor()
                            .putString(GlobalApplication.CURRENT_USER_SP_KEY, response.body().toString())
                            .apply();
                    // setupUserData runs after the user string is put; apply updates the in-memory
                    // preferences at once, so a read from them already sees the new value.
                    getGlobalApplication().setupUserData();

                    startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                    finish();
                } else {
                    mLoginFormView.setVisibility(View.VISIBLE);
                    Toast.makeText(LoginActivity.this, R.string.error_default, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                // A failed user request shows the form again, but the euuid stored in onResponse
                // stays, so the next launch skips straight to HomeActivity.
                mLoginFormView.setVisibility(View.VISIBLE);
                hideSpinner();
            }
        });
    }
}
