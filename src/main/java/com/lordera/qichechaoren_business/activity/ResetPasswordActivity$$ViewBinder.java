/*
 * Copies views from an inflated layout into the fields of a ResetPasswordActivity and clears them
 * again. bind looks up each of the seventeen view ids in source through the Finder and stores it
 * in the matching field, casting where the field type is narrower than View. unbind sets the same
 * fields back to null. ButterKnife.bind on the activity reaches this class, so both lists must
 * stay in step with the activity's @Bind fields and with the layout it inflates.
 */
package com.lordera.qichechaoren_business.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class ResetPasswordActivity$$ViewBinder<T extends ResetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the whole binding, naming the quoted field, when the id is absent
    // from source, so every id listed here must exist in the layout the activity inflates.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.v_pwd, "field 'vPwd'");
    // v_pwd, v_id and v_vcode are assigned without castView because their fields are declared as
    // plain View.
    target.vPwd = view;
    view = finder.findRequiredView(source, R.id.et_old_pwd, "field 'etOldPwd'");
    target.etOldPwd = finder.castView(view, R.id.et_old_pwd, "field 'etOldPwd'");
    view = finder.findRequiredView(source, R.id.rl_pwd, "field 'rlPwd'");
    target.rlPwd = finder.castView(view, R.id.rl_pwd, "field 'rlPwd'");
    view = finder.findRequiredView(source, R.id.v_id, "field 'vId'");
    target.vId = view;
    view = finder.findRequiredView(source, R.id.et_id, "field 'etId'");
    target.etId = finder.castView(view, R.id.et_id, "field 'etId'");
    view = finder.findRequiredView(source, R.id.rl_id, "field 'rlId'");
    target.rlId = finder.castView(view, R.id.rl_id, "field 'rlId'");
    view = finder.findRequiredView(source, R.id.v_vcode, "field 'vVcode'");
    target.vVcode = view;
    view = finder.findRequiredView(source, R.id.et_vcode, "field 'etVcode'");
    target.etVcode = finder.castView(view, R.id.et_vcode, "field 'etVcode'");
    view = finder.findRequiredView(source, R.id.bt_vcode, "field 'btVcode'");
    target.btVcode = finder.castView(view, R.id.bt_vcode, "field 'btVcode'");
    view = finder.findRequiredView(source, R.id.rl_vcode, "field 'rlVcode'");
    target.rlVcode = finder.castView(view, R.id.rl_vcode, "field 'rlVcode'");
    view = finder.findRequiredView(source, R.id.et_new_pwd, "field 'etNewPwd'");
    target.etNewPwd = finder.castView(view, R.id.et_new_pwd, "field 'etNewPwd'");
    view = finder.findRequiredView(source, R.id.rl_newpwd, "field 'rlNewpwd'");
    target.rlNewpwd = finder.castView(view, R.id.rl_newpwd, "field 'rlNewpwd'");
    view = finder.findRequiredView(source, R.id.et_new_pwd_sure, "field 'etNewPwdSure'");
    target.etNewPwdSure = finder.castView(view, R.id.et_new_pwd_sure, "field 'etNewPwdSure'");
    view = finder.findRequiredView(source, R.id.rl_repwd, "field 'rlRepwd'");
    target.rlRepwd = finder.castView(view, R.id.rl_repwd, "field 'rlRepwd'");
    view = finder.findRequiredView(source, R.id.bt_submit, "field 'btSubmit'");
    target.btSubmit = finder.castView(view, R.id.bt_submit, "field 'btSubmit'");
  }

  @Override
  public void unbind(T target) {
    // Clearing each reference lets the activity let go of its views; a field bound above but left
    // out here would keep its view after unbinding.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.vPwd = null;
    target.etOldPwd = null;
    target.rlPwd = null;
    target.vId = null;
    target.etId = null;
    target.rlId = null;
    target.vVcode = null;
    target.etVcode = null;
    target.btVcode = null;
    target.rlVcode = null;
    target.etNewPwd = null;
    target.rlNewpwd = null;
    target.etNewPwdSure = null;
    target.rlRepwd = null;
    target.btSubmit = null;
  }
}
