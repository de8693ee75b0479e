/*
 * Attaches the five widgets of the verification dialog's layout to the matching fields of a
 * VerifyDialog. Each is looked up by id in the source view and cast to the field's type, and
 * unbind sets the same fields back to null.
 */
package com.lordera.qichechaoren_business.utils;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class SafeValidateUtil$VerifyDialog$$ViewBinder<T extends SafeValidateUtil.VerifyDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description if the id is absent, so the layout
    // must contain all five ids.
    view = finder.findRequiredView(source, R.id.txt_phone, "field 'txtPhone'");
    target.txtPhone = finder.castView(view, R.id.txt_phone, "field 'txtPhone'");
    view = finder.findRequiredView(source, R.id.verify_code_et, "field 'verifyCodeEt'");
    target.verifyCodeEt = finder.castView(view, R.id.verify_code_et, "field 'verifyCodeEt'");
    view = finder.findRequiredView(source, R.id.send_verify_code_btn, "field 'sendVerifyCodeBtn'");
    target.sendVerifyCodeBtn = finder.castView(view, R.id.send_verify_code_btn, "field 'sendVerifyCodeBtn'");
    view = finder.findRequiredView(source, R.id.btn_neg, "field 'btnNeg'");
    target.btnNeg = finder.castView(view, R.id.btn_neg, "field 'btnNeg'");
    view = finder.findRequiredView(source, R.id.btn_pos, "field 'btnPos'");
    target.btnPos = finder.castView(view, R.id.btn_pos, "field 'btnPos'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields drops the dialog's references to the views.
    target.txtPhone = null;
    target.verifyCodeEt = null;
    target.sendVerifyCodeBtn = null;
    target.btnNeg = null;
    target.btnPos = null;
  }
}
