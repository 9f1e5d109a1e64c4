/*
 * Binds the guests fragment's name field, date label and days label to its fields, and routes
 * clicks on the date label, the days label and the upcoming view to chooseDate, chooseDays and
 * seeUpcoming. Each click-bound view is kept on the unbinder so unbind can clear its listener. The
 * upcoming view gets only a click handler and no field.
 */
package com.zenmevan.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenmevan.R;

public class GuestsFragment$$ViewBinder<T extends GuestsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.fragment_v1_guests_name, "field 'mGuestName'");
    target.mGuestName = finder.castView(view, R.id.fragment_v1_guests_name, "field 'mGuestName'");
    view = finder.findRequiredView(source, R.id.date_selection, "field 'mDateTextView' and method 'chooseDate'");
    target.mDateTextView = finder.castView(view, R.id.date_selection, "field 'mDateTextView'");
    unbinder.dateSelectionView = view;
    // DebouncingOnClickListener ignores a click that comes before the previous one has been
    // handled, so a quick double tap does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseDate();
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_v1_guests_days, "field 'mDaysTextView' and method 'chooseDays'");
    target.mDaysTextView = finder.castView(view, R.id.fragment_v1_guests_days, "field 'mDaysTextView'");
    unbinder.daysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseDays();
      }
    });
    // Only a listener is bound here; the fragment has no field for this view.
    view = finder.findRequiredView(source, R.id.fragment_v1_guests_upcoming, "method 'seeUpcoming'");
    unbinder.upcomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeUpcoming();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends GuestsFragment> implements Unbinder {
    private T target;

    View dateSelectionView;

    View daysView;

    View upcomingView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a second call, because the first call cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mGuestName = null;
      // Clearing each listener stops the views from calling back into the fragment after its
      // bindings are released.
      dateSelectionView.setOnClickListener(null);
      target.mDateTextView = null;
      daysView.setOnClickListener(null);
      target.mDaysTextView = null;
      upcomingView.setOnClickListener(null);
    }
  }
}
