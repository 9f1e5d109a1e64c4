/*
 * Binds the new-request row. The label text view goes into the holder's newRequest field, and the
 * surrounding container gets a debounced click listener that calls createNewRequest. The holder
 * has no field for the container, so the unbinder keeps it in containerView to clear the listener
 * later.
 */
package com.zenmevan.cleaning;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenmevan.R;

public class AppointmentsAdapter$CleaningRequestNewRequestViewHolder$$ViewBinder<T extends AppointmentsAdapter.CleaningRequestNewRequestViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.new_request, "field 'newRequest'");
    target.newRequest = finder.castView(view, R.id.new_request, "field 'newRequest'");
    // Only the click is wired here; the lookup still fails if the container view is missing.
    view = finder.findRequiredView(source, R.id.new_request_container, "method 'createNewRequest'");
    unbinder.containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createNewRequest();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AppointmentsAdapter.CleaningRequestNewRequestViewHolder> implements Unbinder {
    private T target;

    View containerView;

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
     * The container is not stored on the holder, so clearing its listener is all that is needed
     * for it.
     */
    protected void unbind(T target) {
      target.newRequest = null;
      containerView.setOnClickListener(null);
    }
  }
}
