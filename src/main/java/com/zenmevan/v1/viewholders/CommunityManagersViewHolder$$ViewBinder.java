/*
 * Binds the container layout, the nested RecyclerView and the title TextView of
 * CommunityManagersViewHolder, using the user roommates section ids. It returns an unbinder that
 * may be used once and that nulls the three fields. No click listeners are attached, so unbinding
 * only clears field references.
 */
package com.zenmevan.v1.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenmevan.R;

public class CommunityManagersViewHolder$$ViewBinder<T extends CommunityManagersViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The holder must be inflated from a layout that contains the roommates section. Otherwise
    // findRequiredView throws here with the quoted field name.
    view = finder.findRequiredView(source, R.id.view_v1_user_roommates_container, "field 'mContainerLayout'");
    target.mContainerLayout = finder.castView(view, R.id.view_v1_user_roommates_container, "field 'mContainerLayout'");
    view = finder.findRequiredView(source, R.id.view_v1_user_roommates_recycler, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.view_v1_user_roommates_recycler, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.view_v1_user_roommates_title, "field 'mRoommatesTitleText'");
    target.mRoommatesTitleText = finder.castView(view, R.id.view_v1_user_roommates_title, "field 'mRoommatesTitleText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CommunityManagersViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding twice throws. The check relies on target being nulled after the first call,
      // which also releases the holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mContainerLayout = null;
      target.mRecyclerView = null;
      target.mRoommatesTitleText = null;
    }
  }
}
