/*
 * Binds the title, description and link TextViews of BuildingGuideItemViewHolder and sends clicks
 * on the link to the holder's goToLink. The link view is also stored in the unbinder's
 * view2131689717 field. That lets unbind detach the click listener as well as null the three
 * holder fields.
 */
package com.zenmevan.v1.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenmevan.R;

public class BuildingGuideItemViewHolder$$ViewBinder<T extends BuildingGuideItemViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_v1_building_guide_title, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.view_v1_building_guide_title, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.view_v1_building_guide_text, "field 'mDescriptionText'");
    target.mDescriptionText = finder.castView(view, R.id.view_v1_building_guide_text, "field 'mDescriptionText'");
    // One lookup serves both the field and the click handler, which is why the message names both.
    view = finder.findRequiredView(source, R.id.view_v1_building_guide_link, "field 'mLinkText' and method 'goToLink'");
    target.mLinkText = finder.castView(view, R.id.view_v1_building_guide_link, "field 'mLinkText'");
    unbinder.view2131689717 = view;
    // The anonymous listener captures target, so the view keeps the holder reachable until unbind
    // removes the listener. DebouncingOnClickListener ignores a click that arrives while a
    // previous debounced click is still being handled, so a fast double tap calls goToLink once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goToLink(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BuildingGuideItemViewHolder> implements Unbinder {
    private T target;

    View view2131689717;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Unbinding twice throws. The check depends on target being set to null after the first
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTitleText = null;
      target.mDescriptionText = null;
      // The listener is removed so the view stops pointing at the holder through the captured
      // target.
      view2131689717.setOnClickListener(null);
      target.mLinkText = null;
    }
  }
}
