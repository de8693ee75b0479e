/*
 * Fills LackStockRegisterPopupWindow's five view fields from the source by id, casting each one to
 * its field's type, and unbind nulls the same five fields. bind must finish before the popup's
 * constructor attaches its click listeners, because those calls go through ivClose and btCommit.
 */
package com.lordera.qichechaoren_business.goods.mvp.view.widget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

/**
 * 产品库存不足弹窗
 * 
 */

public class LackStockRegisterPopupWindow$$ViewBinder<T extends LackStockRegisterPopupWindow> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.etName = (EditText) finder.castView(view, R.id.et_name, "field 'etName'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = (EditText) finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.et_buy_num, "field 'etBuyNum'");
        target.etBuyNum = (EditText) finder.castView(view, R.id.et_buy_num, "field 'etBuyNum'");
        view = finder.findRequiredView(source, R.id.bt_commit, "field 'btCommit'");
        target.btCommit = (Button) finder.castView(view, R.id.bt_commit, "field 'btCommit'");
        view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'");
        target.ivClose = (ImageView) finder.castView(view, R.id.iv_close, "field 'ivClose'");
    }

    /**
     * Drops the references bind stored, so any later use of these fields on the target sees null.
     */
    @Override
    public void unbind(T target) {
        target.etName = null;
        target.etPhone = null;
        target.etBuyNum = null;
        target.btCommit = null;
        target.ivClose = null;
    }
}
