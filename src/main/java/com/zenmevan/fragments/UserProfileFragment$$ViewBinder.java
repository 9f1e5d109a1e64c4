/*
 * Wires UserProfileFragment's views and click handlers to the inflated layout, and later undoes
 * that wiring. bind finds each required view by its id in the source, casts it to the field's type
 * and stores it on the target. It then gives three header views debounced click listeners that
 * call the fragment's call, text and email methods. The returned InnerUnbinder keeps those three
 * views so that unbind can clear their listeners, and it nulls every bound field.
 */
package com.zenmevan.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenmevan.R;

/**
 * The type parameter lets one binder fill the inherited fields of any UserProfileFragment
 * subclass.
 */
public class UserProfileFragment$$ViewBinder<T extends UserProfileFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first so each click view can be stored on it as soon as it is found;
    // createUnbinder is protected so a subclass binder can return its own InnerUnbinder subclass.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // is not of the field's type, each naming the quoted field, so a layout lacking any of these
    // ids cannot be bound at all.
    view = finder.findRequiredView(source, R.id.view_v1_user_choices_container, "field 'mChoicesContainerLinearLayout'");
    target.mChoicesContainerLinearLayout = finder.castView(view, R.id.view_v1_user_choices_container, "field 'mChoicesContainerLinearLayout'");
    view = finder.findRequiredView(source, R.id.view_v1_user_roommates_container, "field 'mRoommatesContainerLinearLayout'");
    target.mRoommatesContainerLinearLayout = finder.castView(view, R.id.view_v1_user_roommates_container, "field 'mRoommatesContainerLinearLayout'");
    view = finder.findRequiredView(source, R.id.view_v1_user_roommates_title, "field 'mRoommatesTitle'");
    target.mRoommatesTitle = finder.castView(view, R.id.view_v1_user_roommates_title, "field 'mRoommatesTitle'");
    view = finder.findRequiredView(source, R.id.view_v1_user_roommates_recycler, "field 'mRoommatesRecycler'");
    target.mRoommatesRecycler = finder.castView(view, R.id.view_v1_user_roommates_recycler, "field 'mRoommatesRecycler'");
    view = finder.findRequiredView(source, R.id.view_v1_user_choices_recycler, "field 'mChoicesRecycler'");
    target.mChoicesRecycler = finder.castView(view, R.id.view_v1_user_choices_recycler, "field 'mChoicesRecycler'");
    view = finder.findRequiredView(source, R.id.view_v1_profile_header_avatar, "field 'mUserAvatarImageView'");
    target.mUserAvatarImageView = finder.castView(view, R.id.view_v1_profile_header_avatar, "field 'mUserAvatarImageView'");
    view = finder.findRequiredView(source, R.id.view_v1_profile_header_name, "field 'mUserNameTextView'");
    target.mUserNameTextView = finder.castView(view, R.id.view_v1_profile_header_name, "field 'mUserNameTextView'");
    view = finder.findRequiredView(source, R.id.view_v1_profile_header_cover, "field 'mUserCoverImageView'");
    target.mUserCoverImageView = finder.castView(view, R.id.view_v1_profile_header_cover, "field 'mUserCoverImageView'");
    view = finder.findRequiredView(source, R.id.view_v1_profile_header_apartment, "field 'mUserApartmentTextView'");
    target.mUserApartmentTextView = finder.castView(view, R.id.view_v1_profile_header_apartment, "field 'mUserApartmentTextView'");
    // The three click views are not fields of the fragment; they are kept only on the unbinder,
    // which needs them to remove the listeners.
    view = finder.findRequiredView(source, R.id.view_v1_profile_header_call, "method 'call'");
    unbinder.callView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches target.call once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
    view = finder.findRequiredView(source, R.id.view_v1_profile_header_text, "method 'text'");
    unbinder.textView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.text();
      }
    });
    view = finder.findRequiredView(source, R.id.view_v1_profile_header_email, "method 'email'");
    unbinder.emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.email();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the click views between bind and unbind; a null target marks an unbinder
   * that has already been used.
   */
  protected static class InnerUnbinder<T extends UserProfileFragment> implements Unbinder {
    private T target;

    View callView;
    View textView;
    View emailView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target after the hook runs makes a second unbind throw instead of nulling the
      // fields again.
      target = null;
    }

    /**
     * Nulls the fields so the fragment holds no views once its view is destroyed, and removes the
     * listeners because each anonymous listener holds target; an override that skips super leaves
     * all of these references in place.
     */
    protected void unbind(T target) {
      target.mChoicesContainerLinearLayout = null;
      target.mRoommatesContainerLinearLayout = null;
      target.mRoommatesTitle = null;
      target.mRoommatesRecycler = null;
      target.mChoicesRecycler = null;
      target.mUserAvatarImageView = null;
      target.mUserNameTextView = null;
      target.mUserCoverImageView = null;
      target.mUserApartmentTextView = null;

      callView.setOnClickListener(null);
      textView.setOnClickListener(null);
      emailView.setOnClickListener(null);
    }
  }
}
