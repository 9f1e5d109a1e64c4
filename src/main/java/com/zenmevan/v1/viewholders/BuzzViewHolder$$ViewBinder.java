/*
 * Binds six views of BuzzViewHolder and routes their clicks. The avatar, name and apartment views
 * call goToUser, while the content, reply and time views call goToBuzz. Each view is found by id,
 * cast into its holder field, given a DebouncingOnClickListener and also kept in one of the
 * unbinder's fields view2131689718 to view2131689723. unbind goes through the same six views,
 * removing each listener before it clears the matching field. The unbinder may be used only once.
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

public class BuzzViewHolder$$ViewBinder<T extends BuzzViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each required lookup throws with the quoted description if the id is missing. A failure
    // stops bind, so views later in the sequence get no listener.
    view = finder.findRequiredView(source, R.id.view_v1_buzz_user_avatar, "field 'mUserAvatarImage' and method 'goToUser'");
    target.mUserAvatarImage = finder.castView(view, R.id.view_v1_buzz_user_avatar, "field 'mUserAvatarImage'");
    unbinder.view2131689718 = view;
    // The listener captures target, so each clickable view keeps the holder reachable until unbind
    // removes it. Debouncing means rapid taps open the profile once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goToUser();
      }
    });
    view = finder.findRequiredView(source, R.id.view_v1_buzz_user_name, "field 'mUserNameText' and method 'goToUser'");
    target.mUserNameText = finder.castView(view, R.id.view_v1_buzz_user_name, "field 'mUserNameText'");
    unbinder.view2131689719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goToUser();
      }
    });
    view = finder.findRequiredView(source, R.id.view_v1_buzz_user_apt, "field 'mUserApartmentText' and method 'goToUser'");
    target.mUserApartmentText = finder.castView(view, R.id.view_v1_buzz_user_apt, "field 'mUserApartmentText'");
    unbinder.view2131689720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goToUser();
      }
    });
    // From this view on, the three handlers open the buzz instead of the user's profile.
    view = finder.findRequiredView(source, R.id.view_v1_buzz_content_text, "field 'mBuzzContent' and method 'goToBuzz'");
    target.mBuzzContent = finder.castView(view, R.id.view_v1_buzz_content_text, "field 'mBuzzContent'");
    unbinder.view2131689721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goToBuzz();
      }
    });
    view = finder.findRequiredView(source, R.id.view_v1_buzz_reply_text, "field 'mBuzzReplyText' and method 'goToBuzz'");
    target.mBuzzReplyText = finder.castView(view, R.id.view_v1_buzz_reply_text, "field 'mBuzzReplyText'");
    unbinder.view2131689722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goToBuzz();
      }
    });
    view = finder.findRequiredView(source, R.id.view_v1_buzz_time, "field 'mBuzzTime' and method 'goToBuzz'");
    target.mBuzzTime = finder.castView(view, R.id.view_v1_buzz_time, "field 'mBuzzTime'");
    unbinder.view2131689723 = view;
    // Same pattern for the time view. All three buzz views share goToBuzz, so a tap anywhere on
    // the post body opens the same screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goToBuzz();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BuzzViewHolder> implements Unbinder {
    private T target;

    View view2131689718;

    View view2131689719;

    View view2131689720;

    View view2131689721;

    View view2131689722;

    View view2131689723;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws. Nulling target afterwards makes that check work and drops the holder
     * reference.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener is removed before its field is nulled. The view2131689718 to view2131689723
     * fields stay set afterwards, but unbind() cannot reach them again once target is null.
     */
    protected void unbind(T target) {
      view2131689718.setOnClickListener(null);
      target.mUserAvatarImage = null;
      view2131689719.setOnClickListener(null);
      target.mUserNameText = null;
      view2131689720.setOnClickListener(null);
      target.mUserApartmentText = null;
      view2131689721.setOnClickListener(null);
      target.mBuzzContent = null;
      view2131689722.setOnClickListener(null);
      target.mBuzzReplyText = null;
      view2131689723.setOnClickListener(null);
      target.mBuzzTime = null;
    }
  }
}
