/*
 * Binds five views from the scheduling layout onto the fields of a CleaningSchedulingFragment and
 * returns an unbinder that clears them again. bind looks up each required view by id in source
 * through the Finder and casts it to the field's type before assigning it. createUnbinder is a
 * protected factory, so a subclass can supply its own InnerUnbinder. That unbinder holds the
 * target until unbind runs once; a second call throws.
 */
package com.zenmevan.cleaning;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CalendarView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenmevan.R;

public class CleaningSchedulingFragment$$ViewBinder<T extends CleaningSchedulingFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.calendarView, "field 'calendar'");
    target.calendar = finder.castView(view, R.id.calendarView, "field 'calendar'");
    view = finder.findRequiredView(source, R.id.schedule_detail, "field 'scheduleDetailRecyclerView'");
    target.scheduleDetailRecyclerView = finder.castView(view, R.id.schedule_detail, "field 'scheduleDetailRecyclerView'");
    view = finder.findRequiredView(source, R.id.time_slot_container, "field 'timeSlotContainer'");
    // timeSlotContainer is declared as a plain View, so the found view is assigned directly
    // without castView.
    target.timeSlotContainer = view;
    view = finder.findRequiredView(source, R.id.not_available, "field 'invalidDateTextView'");
    target.invalidDateTextView = finder.castView(view, R.id.not_available, "field 'invalidDateTextView'");
    view = finder.findRequiredView(source, R.id.call_to_action, "field 'callToActionTextView'");
    target.callToActionTextView = finder.castView(view, R.id.call_to_action, "field 'callToActionTextView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CleaningSchedulingFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled after the first unbind, so a repeated call fails loudly instead of
      // touching a fragment whose bindings were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each field nulled here must match a field assigned in bind, or the fragment keeps a
     * reference to a view from a destroyed layout.
     */
    protected void unbind(T target) {
      target.calendar = null;
      target.scheduleDetailRecyclerView = null;
      target.timeSlotContainer = null;
      target.invalidDateTextView = null;
      target.callToActionTextView = null;
    }
  }
}
