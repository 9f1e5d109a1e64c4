/*
 * Binds the four views of the CM buzz card to the fragment's fields and routes their clicks. Text
 * and container clicks go to goToBuzz, and avatar and name clicks go to goToUser, each through a
 * debouncing listener. The unbinder keeps every view that received a listener, so unbind can
 * detach them and null the fields; it refuses a second call.
 */
package com.zenmevan.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenmevan.R;

public class CmBuzzFragment$$ViewBinder<T extends com.zenmevan.fragments.CmBuzzFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If the view is missing, findRequiredView fails and the description names both the field and
    // the click method that needed it.
    view = finder.findRequiredView(source, R.id.fragment_cm_buzz_text, "field 'mCmBuzzText' and method 'goToBuzz'");
    target.mCmBuzzText = finder.castView(view, R.id.fragment_cm_buzz_text, "field 'mCmBuzzText'");
    unbinder.textClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.goToBuzz(view);
      }
    });
    view = finder.findRequiredView(source, R.id.fragment_cm_buzz_avatar, "field 'mCmAvatarImage' and method 'goToUser'");
    target.mCmAvatarImage = finder.castView(view, R.id.fragment_cm_buzz_avatar, "field 'mCmAvatarImage'");
    unbinder.avatarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.goToUser(view);
      }
    });
    // Avatar and name share goToUser, so tapping either opens the same profile.
    view = finder.findRequiredView(source, R.id.fragment_cm_buzz_name, "field 'mCmNameText' and method 'goToUser'");
    target.mCmNameText = finder.castView(view, R.id.fragment_cm_buzz_name, "field 'mCmNameText'");
    unbinder.nameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.goToUser(view);
      }
    });
    // The date view gets a field but no listener, so the unbinder keeps no reference to it.
    view = finder.findRequiredView(source, R.id.fragment_cm_buzz_date, "field 'mBuzzDate'");
    target.mBuzzDate = finder.castView(view, R.id.fragment_cm_buzz_date, "field 'mBuzzDate'");
    // The container has no field in the fragment; only the unbinder holds it, so its listener can
    // be cleared.
    view= finder.findRequiredView(source, R.id.fragment_cm_buzz_container, "method 'goToBuzz'");
    unbinder.containerView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.goToBuzz(view);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zenmevan.fragments.CmBuzzFragment> implements Unbinder {
    View containerView;
    View textClickView;
    View avatarClickView;
    View nameClickView;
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

    /**
     * Every listener set in bind is removed here and every field is nulled, so after unbind the
     * views hold no listeners that call back into the fragment.
     */
    protected void unbind(T target) {
      textClickView.setOnClickListener(null);
      target.mCmBuzzText = null;
      avatarClickView.setOnClickListener(null);
      target.mCmAvatarImage = null;
      nameClickView.setOnClickListener(null);
      target.mCmNameText = null;
      target.mBuzzDate = null;
      containerView.setOnClickListener(null);
    }
  }
}
