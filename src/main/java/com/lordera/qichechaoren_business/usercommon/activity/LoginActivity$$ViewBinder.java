/*
 * Binds LoginActivity's views and click handlers from a layout root, and later clears the field
 * references. bind looks up each view by resource id through the Finder and casts it into the
 * matching field of the target. For clickable views it also installs a DebouncingOnClickListener
 * that forwards to a method on the same target. unbind only clears fields, so the click listeners
 * stay on the views.
 */
package com.lordera.qichechaoren_business.usercommon.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordera.qichechaoren_business.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each lookup. findRequiredView fails with the quoted description when an
    // id is missing, so every id below must exist in the bound layout.
    View view;
    view = finder.findRequiredView(source, R.id.et_uesr, "field 'et_uesr'");
    target.et_uesr = finder.castView(view, R.id.et_uesr, "field 'et_uesr'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'et_password'");
    target.et_password = finder.castView(view, R.id.et_password, "field 'et_password'");
    // v_deluser and v_delpwd share the clenText handler, which receives the clicked View so it can
    // tell the two apart by id.
    view = finder.findRequiredView(source, R.id.v_deluser, "field 'v_deluser' and method 'clenText'");
    target.v_deluser = finder.castView(view, R.id.v_deluser, "field 'v_deluser'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clenText(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.v_delpwd, "field 'v_delpwd' and method 'clenText'");
    target.v_delpwd = finder.castView(view, R.id.v_delpwd, "field 'v_delpwd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.clenText(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_change_environment, "field 'bt_change_environment'");
    target.bt_change_environment = finder.castView(view, R.id.bt_change_environment, "field 'bt_change_environment'");
    view = finder.findRequiredView(source, R.id.iv_bg1, "field 'mIvBg1'");
    target.mIvBg1 = finder.castView(view, R.id.iv_bg1, "field 'mIvBg1'");
    view = finder.findRequiredView(source, R.id.iv_bg2, "field 'mIvBg2'");
    target.mIvBg2 = finder.castView(view, R.id.iv_bg2, "field 'mIvBg2'");
    // The login button is both stored in mBtLogin and wired to toHome, which ignores the clicked
    // view.
    view = finder.findRequiredView(source, R.id.bt_login, "field 'mBtLogin' and method 'toHome'");
    target.mBtLogin = finder.castView(view, R.id.bt_login, "field 'mBtLogin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.toHome();
        }
      });
    // This view and the three after it are looked up only to attach click handlers; they have no
    // field on the target, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.gotoTestActivity, "method 'gotoTestActivity'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.gotoTestActivity();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_forgetpwd, "method 'tv_forgetpwd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.tv_forgetpwd();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_calltel, "method 'tv_calltel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.tv_calltel();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_register, "method 'register'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.register();
        }
      });
  }

  /**
   * Nulls the eight bound fields; the anonymous listeners set in bind still hold the final target
   * reference.
   */
  @Override public void unbind(T target) {
    target.et_uesr = null;
    target.et_password = null;
    target.v_deluser = null;
    target.v_delpwd = null;
    target.bt_change_environment = null;
    target.mIvBg1 = null;
    target.mIvBg2 = null;
    target.mBtLogin = null;
  }
}
