/*
 * Connects the building guide fragment's recycler field to its view in the inflated layout, and
 * clears that field again on unbind. bind looks the view up in the given source, casts it into the
 * target's field and returns an unbinder. The unbinder holds the target until unbind is called.
 */
package com.zenmevan.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zenmevan.R;

public class BuildingGuideFragment$$ViewBinder<T extends com.zenmevan.fragments.BuildingGuideFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.fragment_v1_building_guide_recycler, "field 'mBuildingItemsRecycler'");
    target.mBuildingItemsRecycler = finder.castView(view, R.id.fragment_v1_building_guide_recycler, "field 'mBuildingItemsRecycler'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.zenmevan.fragments.BuildingGuideFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so each unbinder works only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mBuildingItemsRecycler = null;
    }
  }
}
