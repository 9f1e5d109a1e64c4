/*
 * Binds the one text view of a UserChoiceHolder by resource id and returns an unbinder that nulls
 * it again. No listener is set, so the unbinder holds only the target. A second unbind call
 * throws, because the target is already null by then.
 */
package com.zenmevan.v1.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenmevan.R;

public class UserChoiceHolder$$ViewBinder<T extends UserChoiceHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Throws when the source has no view with this id, so a layout without it fails at bind time.
    view = finder.findRequiredView(source, R.id.view_v1_user_choice_textview, "field 'mUserChoiceTextView'");
    target.mUserChoiceTextView = finder.castView(view, R.id.view_v1_user_choice_textview, "field 'mUserChoiceTextView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends UserChoiceHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mUserChoiceTextView = null;
    }
  }
}
