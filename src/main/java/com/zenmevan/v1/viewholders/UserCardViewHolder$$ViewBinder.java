/*
 * Binds the image and name views of a UserCardViewHolder and wires image clicks to goToUser. Only
 * the image has a listener, so it is the only view the unbinder keeps. unbind clears that listener
 * and then both fields, and it may run only once per bind.
 */
package com.zenmevan.v1.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenmevan.R;

public class UserCardViewHolder$$ViewBinder<T extends UserCardViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The message names both the field and the method, because this one lookup serves the field
    // binding and the click binding.
    view = finder.findRequiredView(source, R.id.view_v1_user_card_image, "field 'mUserImageView' and method 'goToUser'");
    target.mUserImageView = finder.castView(view, R.id.view_v1_user_card_image, "field 'mUserImageView'");
    unbinder.imageView = view;
    // Taps on the image are debounced, so a quick double tap starts the profile once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goToUser(p0);
      }
    });
    // The name view only fills a field and gets no listener.
    view = finder.findRequiredView(source, R.id.view_v1_user_card_name, "field 'mUserNameTextView'");
    target.mUserNameTextView = finder.castView(view, R.id.view_v1_user_card_name, "field 'mUserNameTextView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends UserCardViewHolder> implements Unbinder {
    private T target;

    View imageView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // imageView is the unbinder's own reference, so this call does not depend on the target's
      // fields.
      imageView.setOnClickListener(null);
      target.mUserImageView = null;
      target.mUserNameTextView = null;
    }
  }
}
