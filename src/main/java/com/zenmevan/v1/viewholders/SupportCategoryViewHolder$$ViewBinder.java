/*
 * Binds the single text view of a SupportCategoryViewHolder and routes clicks on it to the
 * holder's onClick. bind stores the view both on the target field and on the unbinder. The
 * unbinder has its own reference so that unbind can reach the view to remove its listener, and
 * then it nulls the field.
 */
package com.zenmevan.v1.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenmevan.R;

public class SupportCategoryViewHolder$$ViewBinder<T extends SupportCategoryViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_v1_single_line_text_item_text, "field 'mTextItem' and method 'onClick'");
    target.mTextItem = finder.castView(view, R.id.view_v1_single_line_text_item_text, "field 'mTextItem'");
    // Kept on the unbinder so that unbind can clear the listener without reading the target's
    // field.
    unbinder.textView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SupportCategoryViewHolder> implements Unbinder {
    private T target;

    View textView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is removed first, so the view stops calling back into a holder whose field is
      // being cleared.
      textView.setOnClickListener(null);
      target.mTextItem = null;
    }
  }
}
