/*
 * Wires the activity's tab layout, toolbar and pager fields to views found by resource id, and
 * returns an unbinder that nulls them again. bind asks the finder for each view, which fails if
 * the view is missing, then casts it to the field's type. The returned InnerUnbinder holds the
 * activity until unbind is called.
 */
package com.zenmevan.activities;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenmevan.R;

public class UserDirectoryActivity$$ViewBinder<T extends UserDirectoryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.activity_v1_tabLayout, "field 'mTabLayoutView'");
    target.mTabLayoutView = finder.castView(view, R.id.activity_v1_tabLayout, "field 'mTabLayoutView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbarView'");
    target.mToolbarView = finder.castView(view, R.id.toolbar, "field 'mToolbarView'");
    view = finder.findRequiredView(source, R.id.activity_v1_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.activity_v1_pager, "field 'mViewPager'");
    return unbinder;
  }

  /**
   * Protected so that a subclass can supply an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends UserDirectoryActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call throws instead of clearing
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTabLayoutView = null;
      target.mToolbarView = null;
      target.mViewPager = null;
    }
  }
}
