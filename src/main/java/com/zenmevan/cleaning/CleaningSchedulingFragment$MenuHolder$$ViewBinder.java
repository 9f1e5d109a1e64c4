/*
 * Binds the schedule button inside the menu's action view onto MenuHolder.actionButton and sends
 * its clicks to submitRequest. The unbinder keeps the raw button view so that unbind can detach
 * the click listener as well as clear the field. Like the other binders, unbind works once and
 * then throws IllegalStateException.
 */
package com.zenmevan.cleaning;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenmevan.R;

public class CleaningSchedulingFragment$MenuHolder$$ViewBinder<T extends CleaningSchedulingFragment.MenuHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.schedule_cleaning_button, "field 'actionButton' and method 'submitRequest'");
    target.actionButton = finder.castView(view, R.id.schedule_cleaning_button, "field 'actionButton'");
    unbinder.actionButtonView = view;
    // ButterKnife's debouncing listener filters rapid repeat taps, so one burst of clicks leads to
    // one submitRequest call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitRequest();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CleaningSchedulingFragment.MenuHolder> implements Unbinder {
    private T target;

    /**
     * The button view is kept here because unbind must reach the view to remove its listener after
     * the holder's field has been cleared.
     */
    View actionButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is removed first, so a click after unbinding can no longer call submitRequest
      // on the holder.
      actionButtonView.setOnClickListener(null);
      target.actionButton = null;
    }
  }
}
