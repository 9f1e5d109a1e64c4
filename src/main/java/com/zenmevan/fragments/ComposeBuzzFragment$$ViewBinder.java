/*
 * Wires the compose-buzz fragment's avatar, edit text and character-count views from a layout root
 * into its fields, and attaches a text watcher to the edit text that passes every text change to
 * the fragment's onTextChanged. bind looks up each required view by id and casts it to the field's
 * type. It stores the edit text and its watcher on the returned unbinder. unbind later removes
 * that watcher and nulls the fields, and it may run only once per bind.
 */
package com.zenmevan.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenmevan.R;

public class ComposeBuzzFragment$$ViewBinder<T extends ComposeBuzzFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the edit text and its watcher can be stored on it as they
    // are made.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.fragment_v1_compose_buzz_avatar, "field 'mUserAvatar'");
    target.mUserAvatar = finder.castView(view, R.id.fragment_v1_compose_buzz_avatar, "field 'mUserAvatar'");
    view = finder.findRequiredView(source, R.id.fragment_v1_compose_buzz_edit_text, "field 'mBuzzContent' and method 'onTextChanged'");
    target.mBuzzContent = finder.castView(view, R.id.fragment_v1_compose_buzz_edit_text, "field 'mBuzzContent'");
    // Kept so unbind can remove the watcher from the same view it was added to.
    unbinder.buzzContentView = view;
    unbinder.buzzContentWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only the new text is passed on; the start, before and count arguments are dropped.
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(unbinder.buzzContentWatcher);
    view = finder.findRequiredView(source, R.id.fragment_v1_compose_buzz_char_count, "field 'mBuzzCharCount'");
    target.mBuzzCharCount = finder.castView(view, R.id.fragment_v1_compose_buzz_char_count, "field 'mBuzzCharCount'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ComposeBuzzFragment> implements Unbinder {
    private T target;

    View buzzContentView;
    TextWatcher buzzContentWatcher;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mUserAvatar = null;
      ((TextView) buzzContentView).removeTextChangedListener(buzzContentWatcher);
      buzzContentWatcher = null;
      target.mBuzzContent = null;
      target.mBuzzCharCount = null;
    }
  }
}
