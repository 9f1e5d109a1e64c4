/*
 * Connects LoginActivity's fields and handlers. bind looks up four required views and assigns each
 * one to its field. It also attaches an editor-action listener on the password field, which calls
 * setupKeyboard, and a click listener on the sign-in button, which calls submit. The unbinder
 * keeps those two views, so unbind can detach both listeners and then set the four fields to null.
 */
package com.zenmevan.activities;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenmevan.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.activity_v1_login_email_et, "field 'mEmailView'");
    target.mEmailView = finder.castView(view, R.id.activity_v1_login_email_et, "field 'mEmailView'");
    // The description names both the field and the method, so the error raised for a missing view
    // mentions both uses.
    view = finder.findRequiredView(source, R.id.activity_v1_login_password_et, "field 'mPasswordView' and method 'setupKeyboard'");
    target.mPasswordView = finder.castView(view, R.id.activity_v1_login_password_et, "field 'mPasswordView'");
    // Kept on the unbinder so the listener can still be removed during unbind, independently of
    // the activity's field.
    unbinder.passwordEditorActionView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.setupKeyboard(p0, p1, p2);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_v1_login_signin_b, "field 'mEmailSignInButton' and method 'submit'");
    target.mEmailSignInButton = finder.castView(view, R.id.activity_v1_login_signin_b, "field 'mEmailSignInButton'");
    unbinder.submitClickView = view;
    // A DebouncingOnClickListener passes clicks on to doClick only when its debounce allows them,
    // so a rapid repeat tap may not call submit a second time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit();
      }
    });
    view = finder.findRequiredView(source, R.id.activity_v1_login_form, "field 'mLoginFormView'");
    // The form container needs no cast because its field is a plain View.
    target.mLoginFormView = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LoginActivity> implements Unbinder {
    private T target;

    View passwordEditorActionView;

    View submitClickView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Each listener is removed through the view stored at bind time, and the matching activity
      // field is then set to null.
      target.mEmailView = null;
      ((TextView) passwordEditorActionView).setOnEditorActionListener(null);
      target.mPasswordView = null;
      submitClickView.setOnClickListener(null);
      target.mEmailSignInButton = null;
      target.mLoginFormView = null;
    }
  }
}
