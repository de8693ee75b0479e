/*
 * Binds the toolbar views and input fields of the account-creation screen into
 * AccountCreateActivity. It also wires two click handlers: the job view calls jobPick and the
 * submit button calls sumbit.
 */
package com.lordera.qichechaoren_business.accountmanage.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordera.qichechaoren_business.R;

public class AccountCreateActivity$$ViewBinder<T extends AccountCreateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
    target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'mToolbarRightTv'");
    target.mToolbarRightTv = finder.castView(view, R.id.toolbar_right_tv, "field 'mToolbarRightTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.phone_et, "field 'phoneEt'");
    target.phoneEt = finder.castView(view, R.id.phone_et, "field 'phoneEt'");
    view = finder.findRequiredView(source, R.id.name_et, "field 'nameEt'");
    target.nameEt = finder.castView(view, R.id.name_et, "field 'nameEt'");
    // The job view is both a field and a click target, so a single lookup serves both. The
    // description names both uses for the error message.
    view = finder.findRequiredView(source, R.id.job_tv, "field 'jobTv' and method 'jobPick'");
    target.jobTv = finder.castView(view, R.id.job_tv, "field 'jobTv'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.jobPick();
      }
    });
    // The submit button is looked up only for its listener and gets no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.sumbit_button, "method 'sumbit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sumbit();
      }
    });
  }

  /**
   * Only the six bound fields are cleared. The click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.mToolbarTitle = null;
    target.mToolbarRightTv = null;
    target.mToolBar = null;
    target.phoneEt = null;
    target.nameEt = null;
    target.jobTv = null;
  }
}
