/*
 * Binds the fourteen view fields of a ReturnGoodsActivity to views found by id in its layout, and
 * releases them on unbind. Each field is set by a required lookup followed by a cast to its
 * declared type. As a result, bind either fills every field or stops at the first id that is
 * missing or of the wrong class. unbind nulls the same fields so the activity no longer holds the
 * views.
 */
package com.lordera.qichechaoren_business.order.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.R;

public class ReturnGoodsActivity$$ViewBinder<T extends ReturnGoodsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The same id and field description go to both the lookup and the cast, so any failure message
   * names the id and the field. source is what the finder searches for the views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.toolbarTitle = (TextView)
        finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbar = (Toolbar)
        finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.tvHint = (TextView)
        finder.castView((View) finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'"), R.id.tv_hint, "field 'tvHint'");
    target.tvAddress = (TextView)
        finder.castView((View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
    target.tvName = (TextView)
        finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvPhone = (TextView)
        finder.castView((View) finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
    target.tvLogistics = (TextView)
        finder.castView((View) finder.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics'"), R.id.tv_logistics, "field 'tvLogistics'");
    // Cast to LinearLayout: the activity uses this row as a click target, so in the layout it must
    // stay a LinearLayout or a subclass of it.
    target.lvLogistics = (LinearLayout)
        finder.castView((View) finder.findRequiredView(source, R.id.lv_logistics, "field 'lvLogistics'"), R.id.lv_logistics, "field 'lvLogistics'");
    target.etLogisticsNum = (EditText)
        finder.castView((View) finder.findRequiredView(source, R.id.et_logistics_num, "field 'etLogisticsNum'"), R.id.et_logistics_num, "field 'etLogisticsNum'");
    target.etInstructions = (EditText)
        finder.castView((View) finder.findRequiredView(source, R.id.et_instructions, "field 'etInstructions'"), R.id.et_instructions, "field 'etInstructions'");
    target.llHint = (LinearLayout)
        finder.castView((View) finder.findRequiredView(source, R.id.ll_hint, "field 'llHint'"), R.id.ll_hint, "field 'llHint'");
    target.tvPost = (TextView)
        finder.castView((View) finder.findRequiredView(source, R.id.tv_post, "field 'tvPost'"), R.id.tv_post, "field 'tvPost'");
    target.etContact = (EditText)
        finder.castView((View) finder.findRequiredView(source, R.id.et_contact, "field 'etContact'"), R.id.et_contact, "field 'etContact'");
    target.elReturn = (ErrorLayout)
        finder.castView((View) finder.findRequiredView(source, R.id.el_return, "field 'elReturn'"), R.id.el_return, "field 'elReturn'");
  }

  /**
   * Nulls all fourteen fields set in bind, so a new field needs a line in both methods.
   */
  @Override public void unbind(final T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvHint = null;
    target.tvAddress = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvLogistics = null;
    target.lvLogistics = null;
    target.etLogisticsNum = null;
    target.etInstructions = null;
    target.llHint = null;
    target.tvPost = null;
    target.etContact = null;
    target.elReturn = null;
  }
}
