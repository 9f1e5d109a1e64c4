/*
 * Binds the detail row holder's three text views and its menu button by id, and hooks the button's
 * click to showMenu through a debouncing listener. The menu button view is kept on the unbinder as
 * well as on the holder. This lets unbind detach the click listener without reading the holder's
 * field.
 */
package com.zenmevan.cleaning;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenmevan.R;

public class AppointmentsAdapter$CleaningRequestDetailViewHolder$$ViewBinder<T extends AppointmentsAdapter.CleaningRequestDetailViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.month, "field 'monthName'");
    target.monthName = finder.castView(view, R.id.month, "field 'monthName'");
    view = finder.findRequiredView(source, R.id.appointment_date_time, "field 'appointmentTime'");
    target.appointmentTime = finder.castView(view, R.id.appointment_date_time, "field 'appointmentTime'");
    view = finder.findRequiredView(source, R.id.booked_by, "field 'booker'");
    target.booker = finder.castView(view, R.id.booked_by, "field 'booker'");
    // One lookup serves both the field and the click method, so the description names both for the
    // missing-view error.
    view = finder.findRequiredView(source, R.id.appointment_more, "field 'menuButton' and method 'showMenu'");
    target.menuButton = finder.castView(view, R.id.appointment_more, "field 'menuButton'");
    unbinder.menuButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMenu();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AppointmentsAdapter.CleaningRequestDetailViewHolder> implements Unbinder {
    private T target;

    View menuButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The listener is removed through the saved view, which drops the listener's reference to the
     * holder captured as target.
     */
    protected void unbind(T target) {
      target.monthName = null;
      target.appointmentTime = null;
      target.booker = null;
      menuButtonView.setOnClickListener(null);
      target.menuButton = null;
    }
  }
}
