/*
 * Links StaffAccountFragment's list, save button, error layout and pull-to-refresh frame to its
 * inflated view. Clicks on the save button are routed to the fragment's save method. unbind clears
 * the four fields.
 */
package com.lordera.qichechaoren_business.accountmanage.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordera.qichechaoren_business.R;

// Generated code from Butter Knife. Do not modify!
public class StaffAccountFragment$$ViewBinder<T extends StaffAccountFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    // One lookup serves both the save button field and its click handler, which is why the
    // description names both.
    view = finder.findRequiredView(source, R.id.save_button, "field 'saveButton' and method 'save'");
    target.saveButton = finder.castView(view, R.id.save_button, "field 'saveButton'");
    // The debouncing listener ignores clicks that arrive right after an accepted one, so a quick
    // double tap calls save only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.save();
      }
    });
    view = finder.findRequiredView(source, R.id.noDataErrorLayout, "field 'noDataErrorLayout'");
    target.noDataErrorLayout = finder.castView(view, R.id.noDataErrorLayout, "field 'noDataErrorLayout'");
    view = finder.findRequiredView(source, R.id.ptrClassicFrameLayout, "field 'ptrClassicFrameLayout'");
    target.ptrClassicFrameLayout = finder.castView(view, R.id.ptrClassicFrameLayout, "field 'ptrClassicFrameLayout'");
  }

  @Override public void unbind(T target) {
    target.rv = null;
    target.saveButton = null;
    target.noDataErrorLayout = null;
    target.ptrClassicFrameLayout = null;
  }
}
