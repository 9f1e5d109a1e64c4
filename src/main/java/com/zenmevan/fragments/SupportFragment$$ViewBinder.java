/*
 * Binds the support fragment's recycler view to mCategoriesRecycler and routes clicks on the call
 * button to callSupport. The button is kept on the unbinder so unbind can remove its listener, and
 * unbind may run only once per bind.
 */
package com.zenmevan.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenmevan.R;

public class SupportFragment$$ViewBinder<T extends SupportFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.fragment_v1_support_recycler, "field 'mCategoriesRecycler'");
    target.mCategoriesRecycler = finder.castView(view, R.id.fragment_v1_support_recycler, "field 'mCategoriesRecycler'");
    // The call button gets only a click handler; no field holds it.
    view = finder.findRequiredView(source, R.id.fragment_v1_support_call_button, "method 'callSupport'");
    unbinder.callButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked button, passed on as callSupport's argument.
        target.callSupport(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SupportFragment> implements Unbinder {
    private T target;

    View callButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mCategoriesRecycler = null;
      // Clearing the listener stops clicks from reaching the fragment after its views are
      // released.
      callButtonView.setOnClickListener(null);
    }
  }
}
