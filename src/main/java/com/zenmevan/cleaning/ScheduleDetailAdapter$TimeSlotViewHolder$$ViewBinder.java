/*
 * Wires a ScheduleDetailAdapter.TimeSlotViewHolder to its item layout: bind looks up the
 * container, the time radio button and the availability text by id, stores them in the holder's
 * fields, and routes container clicks through a debouncing listener to handleClick. The returned
 * unbinder keeps the container view so it can later drop the click listener and null the holder's
 * fields.
 */
package com.zenmevan.cleaning;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenmevan.R;

public class ScheduleDetailAdapter$TimeSlotViewHolder$$ViewBinder<T extends ScheduleDetailAdapter.TimeSlotViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // all three ids must exist in it.
    view = finder.findRequiredView(source, R.id.appointment_time, "field 'timeSlot'");
    target.timeSlot = finder.castView(view, R.id.appointment_time, "field 'timeSlot'");
    view = finder.findRequiredView(source, R.id.availability, "field 'availability'");
    target.availability = finder.castView(view, R.id.availability, "field 'availability'");
    view = finder.findRequiredView(source, R.id.time_slot_container, "field 'container' and method 'handleClick'");
    target.container = view;
    unbinder.containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ScheduleDetailAdapter.TimeSlotViewHolder> implements Unbinder {
    private T target;

    View containerView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.timeSlot = null;
      target.availability = null;
      containerView.setOnClickListener(null);
      target.container = null;
    }
  }
}
