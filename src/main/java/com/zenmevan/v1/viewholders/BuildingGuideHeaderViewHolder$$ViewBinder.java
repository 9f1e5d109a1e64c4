/*
 * Binds the title and description TextViews of BuildingGuideHeaderViewHolder by resource id and
 * returns an unbinder that later clears them. bind looks up each required view in the source,
 * casts it and stores it in the holder's field. The unbinder keeps the holder until its one
 * allowed unbind call.
 */
package com.zenmevan.v1.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenmevan.R;

public class BuildingGuideHeaderViewHolder$$ViewBinder<T extends BuildingGuideHeaderViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with the quoted field name in its message if the layout lacks this
    // id, so a mismatched layout fails at bind time rather than on first use.
    view = finder.findRequiredView(source, R.id.view_v1_building_guide_header_title, "field 'mHeaderTitleText'");
    target.mHeaderTitleText = finder.castView(view, R.id.view_v1_building_guide_header_title, "field 'mHeaderTitleText'");
    view = finder.findRequiredView(source, R.id.view_v1_building_guide_header_description, "field 'mHeaderDescriptionText'");
    target.mHeaderDescriptionText = finder.castView(view, R.id.view_v1_building_guide_header_description, "field 'mHeaderDescriptionText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BuildingGuideHeaderViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws instead of doing nothing. Nulling target afterwards is what lets
      // this check fire, and it also drops the unbinder's reference to the holder.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only field references are cleared here, because this binder attaches no listeners.
     */
    protected void unbind(T target) {
      target.mHeaderTitleText = null;
      target.mHeaderDescriptionText = null;
    }
  }
}
