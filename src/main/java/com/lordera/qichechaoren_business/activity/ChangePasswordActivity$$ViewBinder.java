/*
 * Binds the change-password screen's views onto the activity's fields: the title, toolbar, three
 * password inputs, the three rows that wrap them, and the submit button. Only the submit button
 * gets a click listener here. unbind clears all nine fields. The activity reads these fields from
 * its text watcher, its focus listeners and its validation, so each must be bound before those
 * run.
 */
package com.lordera.qichechaoren_business.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.widget.EditTextWithDel;

public class ChangePasswordActivity$$ViewBinder<T extends ChangePasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Any missing id fails the bind with an error that names the quoted field, so the layout must
    // provide all nine views.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.et_old_pwd, "field 'et_old_pwd'");
    target.et_old_pwd = finder.castView(view, R.id.et_old_pwd, "field 'et_old_pwd'");
    // The row layouts are bound separately from their inputs because validation colours the row,
    // not the input, to mark a bad field.
    view = finder.findRequiredView(source, R.id.rl_pwd, "field 'rl_pwd'");
    target.rl_pwd = finder.castView(view, R.id.rl_pwd, "field 'rl_pwd'");
    view = finder.findRequiredView(source, R.id.et_new_pwd, "field 'et_new_pwd'");
    target.et_new_pwd = finder.castView(view, R.id.et_new_pwd, "field 'et_new_pwd'");
    view = finder.findRequiredView(source, R.id.rl_newpwd, "field 'rl_newpwd'");
    target.rl_newpwd = finder.castView(view, R.id.rl_newpwd, "field 'rl_newpwd'");
    view = finder.findRequiredView(source, R.id.et_new_pwd_sure, "field 'et_new_pwd_sure'");
    target.et_new_pwd_sure = finder.castView(view, R.id.et_new_pwd_sure, "field 'et_new_pwd_sure'");
    view = finder.findRequiredView(source, R.id.rl_repwd, "field 'rl_repwd'");
    target.rl_repwd = finder.castView(view, R.id.rl_repwd, "field 'rl_repwd'");
    // The description names both the field and the submit method, since this one view backs the
    // button field and its click handler.
    view = finder.findRequiredView(source, R.id.bt_submit, "field 'bt_submit' and method 'submit'");
    target.bt_submit = finder.castView(view, R.id.bt_submit, "field 'bt_submit'");
    // The listener goes on the same view instance cast into bt_submit, so the button the watcher
    // enables is the one that submits.
    view.setOnClickListener(new SubmitClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // After this the activity's listeners must not touch these fields, since each would now be
    // null.
    target.toolbar_title = null;
    target.toolbar = null;
    target.et_old_pwd = null;
    target.rl_pwd = null;
    target.et_new_pwd = null;
    target.rl_newpwd = null;
    target.et_new_pwd_sure = null;
    target.rl_repwd = null;
    target.bt_submit = null;
  }
}
