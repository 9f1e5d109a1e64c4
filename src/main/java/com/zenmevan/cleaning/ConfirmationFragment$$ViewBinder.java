/*
 * Binds the appointments RecyclerView onto a ConfirmationFragment and returns an unbinder that
 * nulls it. bind finds the required view by id in source and casts it to the field's type. The
 * unbinder holds the target until unbind, which clears the field once and throws
 * IllegalStateException on a second call.
 */
package com.zenmevan.cleaning;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenmevan.R;

public class ConfirmationFragment$$ViewBinder<T extends ConfirmationFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.appointment_view, "field 'appointmentsRecyclerView'");
    target.appointmentsRecyclerView = finder.castView(view, R.id.appointment_view, "field 'appointmentsRecyclerView'");
    return unbinder;
  }

  /**
   * This protected factory lets a subclass return its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ConfirmationFragment> implements Unbinder {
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
      target.appointmentsRecyclerView = null;
    }
  }
}
