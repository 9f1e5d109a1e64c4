/*
 * Looks up the support form's title text and issue input in an inflated layout and stores them in
 * the fragment's fields. It returns an unbinder that sets both fields back to null.
 * findRequiredView fails with the library's error if either id is missing from the layout, so the
 * layout must contain both views.
 */
package com.zenmevan.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenmevan.R;

public class SupportSubmitFragment$$ViewBinder<T extends SupportSubmitFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.fragment_v1_support_submit_text, "field 'mTitleSupportText'");
    target.mTitleSupportText = finder.castView(view, R.id.fragment_v1_support_submit_text, "field 'mTitleSupportText'");
    view = finder.findRequiredView(source, R.id.fragment_v1_support_submit_edit_text, "field 'mSupportIssueEditText'");
    target.mSupportIssueEditText = finder.castView(view, R.id.fragment_v1_support_submit_edit_text, "field 'mSupportIssueEditText'");
    return unbinder;
  }

  /**
   * Kept as a separate protected step so a subclass can return its own unbinder that clears more
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SupportSubmitFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is dropped after the first call, so a second unbind throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTitleSupportText = null;
      target.mSupportIssueEditText = null;
    }
  }
}
