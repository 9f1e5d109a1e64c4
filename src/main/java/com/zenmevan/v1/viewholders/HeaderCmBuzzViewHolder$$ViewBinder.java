/*
 * Binds the pager and page indicator that a HeaderCmBuzzViewHolder needs from its source view, and
 * returns an Unbinder that later clears them. bind looks up each view by resource id, casts it to
 * the field's type and stores it on the target. The returned InnerUnbinder keeps the target so
 * that unbind can null those same fields exactly once.
 */
package com.zenmevan.v1.viewholders;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.viewpagerindicator.CirclePageIndicator;
import com.zenmevan.R;

public class HeaderCmBuzzViewHolder$$ViewBinder<T extends HeaderCmBuzzViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the source has no view with this id, and the quoted text names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.view_v1_home_feed_cm_buzz_pager, "field 'mBuzzViewPager'");
    target.mBuzzViewPager = finder.castView(view, R.id.view_v1_home_feed_cm_buzz_pager, "field 'mBuzzViewPager'");
    view = finder.findRequiredView(source, R.id.view_v1_home_feed_cm_buzz_indicator, "field 'mPageIndicator'");
    target.mPageIndicator = finder.castView(view, R.id.view_v1_home_feed_cm_buzz_indicator, "field 'mPageIndicator'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HeaderCmBuzzViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call throws, because the first one sets target to null when it finishes.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mBuzzViewPager = null;
      target.mPageIndicator = null;
    }
  }
}
