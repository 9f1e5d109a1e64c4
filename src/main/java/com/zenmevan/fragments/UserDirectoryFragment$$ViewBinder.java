/*
 * Binds the directory fragment's one RecyclerView field from the inflated layout and returns an
 * unbinder that clears it. findRequiredView fails with the library's error if the id is not in the
 * layout. The unbinder drops its target after the first unbind, so a second call throws
 * IllegalStateException.
 */
package com.zenmevan.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenmevan.R;

public class UserDirectoryFragment$$ViewBinder<T extends UserDirectoryFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.fragment_v1_user_directory_rv, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.fragment_v1_user_directory_rv, "field 'mRecyclerView'");
    return unbinder;
  }

  /**
   * Protected so a subclass can supply an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends UserDirectoryFragment> implements Unbinder {
    private T target;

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
      // After this, mRecyclerView is null until the next bind in onCreateView.
      target.mRecyclerView = null;
    }
  }
}
