/*
 * Binds WifiFragment's two text views, for the network name and the password, from its layout, and
 * clears them again. bind finds each required view by its id, casts it and stores it on the
 * target. The returned InnerUnbinder nulls both fields on unbind, then drops its target, so a
 * second unbind throws.
 */
package com.zenmevan.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenmevan.R;

public class WifiFragment$$ViewBinder<T extends WifiFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If an id is missing or its view is not a TextView, bind throws with the field named in the
    // message.
    view = finder.findRequiredView(source, R.id.fragment_v1_wifi_name, "field 'mWifiName'");
    target.mWifiName = finder.castView(view, R.id.fragment_v1_wifi_name, "field 'mWifiName'");
    view = finder.findRequiredView(source, R.id.fragment_v1_wifi_password, "field 'mWifiPassword'");
    target.mWifiPassword = finder.castView(view, R.id.fragment_v1_wifi_password, "field 'mWifiPassword'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends WifiFragment> implements Unbinder {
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
      target.mWifiName = null;
      target.mWifiPassword = null;
    }
  }
}
