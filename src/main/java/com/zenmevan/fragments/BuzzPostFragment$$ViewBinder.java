/*
 * Binds the buzz post fragment's recycler and comment box to the layout, and sends taps on the
 * submit view to submitComment. The returned unbinder keeps the submit view so unbind can detach
 * its listener as well as null both fields. A second call to unbind throws.
 */
package com.zenmevan.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenmevan.R;

public class BuzzPostFragment$$ViewBinder<T extends com.zenmevan.fragments.BuzzPostFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.fragment_v1_buzz_post_recycler, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.fragment_v1_buzz_post_recycler, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.fragment_v1_buzz_post_comment, "field 'mBuzzCommentEditText'");
    target.mBuzzCommentEditText = finder.castView(view, R.id.fragment_v1_buzz_post_comment, "field 'mBuzzCommentEditText'");
    // The submit view has no field in the fragment, so only the unbinder keeps a reference to it
    // for clearing later.
    view= finder.findRequiredView(source, R.id.fragment_v1_buzz_post_submit, "method 'submitComment'");
    unbinder.submitView=view;
    // ButterKnife's debouncing listener lets one click through and ignores others until the main
    // thread has run again, so a quick double tap does not send two comments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.submitComment();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zenmevan.fragments.BuzzPostFragment> implements Unbinder {
    View submitView;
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
      target.mRecycler = null;
      target.mBuzzCommentEditText = null;
      submitView.setOnClickListener(null);
    }
  }
}
