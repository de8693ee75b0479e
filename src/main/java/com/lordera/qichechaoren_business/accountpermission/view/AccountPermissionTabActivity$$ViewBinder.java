/*
 * Binds the account-permission tab screen's views onto the activity's fields and wires its two tab
 * buttons to click listeners. bind looks each view up by id in the given source, and unbind sets
 * the same four fields back to null.
 */
package com.lordera.qichechaoren_business.accountpermission.view;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.view.CustomViewPager;

public class AccountPermissionTabActivity$$ViewBinder<T extends AccountPermissionTabActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that names the quoted field and method when the id is
    // absent from the layout, so each id listed here must exist.
    view = finder.findRequiredView(source, R.id.but_pur, "field 'mButPur' and method 'btnPurClick'");
    target.mButPur = finder.castView(view, R.id.but_pur, "field 'mButPur'");
    // The same view object is both cast into the field and given the click listener, so the button
    // stored and the button that reacts are one instance.
    view.setOnClickListener(new TabPurClickListener(this, target));
    view = finder.findRequiredView(source, R.id.but_store, "field 'mButStore' and method 'btnStoreClick'");
    target.mButStore = finder.castView(view, R.id.but_store, "field 'mButStore'");
    view.setOnClickListener(new TabStoreClickListener(this, target));
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager'");
    target.mViewpager = finder.castView(view, R.id.viewpager, "field 'mViewpager'");
  }

  @Override
  public void unbind(T target) {
    // Dropping these references lets the views be collected once the activity is done with them;
    // after this the fields must not be used.
    target.mButPur = null;
    target.mButStore = null;
    target.mToolbar = null;
    target.mViewpager = null;
  }
}
