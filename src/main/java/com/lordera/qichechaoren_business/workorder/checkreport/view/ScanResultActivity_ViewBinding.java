/*
 * Looks up each view the activity marks with @BindView and writes it into the matching field, then
 * clears those fields again on unbind. The single-argument constructor starts the lookup at the
 * window's decor view. unbind may run only once.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.librarypublic.widget.FormItem;
import com.lordera.qichechaoren_business.workorder.R;

public class ScanResultActivity_ViewBinding implements Unbinder {
  private ScanResultActivity target;

  @UiThread
  public ScanResultActivity_ViewBinding(ScanResultActivity target) {
    // Searches the whole window content, so setContentView must already have run, as
    // ScanResultActivity does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanResultActivity_ViewBinding(ScanResultActivity target, View source) {
    this.target = target;

    // Each lookup is required and cast to the field's type. The quoted field name describes the
    // failure when an id is missing or has another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.formPlateNum = Utils.findRequiredViewAsType(source, R.id.form_plate_num, "field 'formPlateNum'", FormItem.class);
    target.formCarLevel = Utils.findRequiredViewAsType(source, R.id.form_car_level, "field 'formCarLevel'", FormItem.class);
    target.formVinCode = Utils.findRequiredViewAsType(source, R.id.form_vin_code, "field 'formVinCode'", FormItem.class);
    target.formEngineNum = Utils.findRequiredViewAsType(source, R.id.form_engine_num, "field 'formEngineNum'", FormItem.class);
    target.tvHintError = Utils.findRequiredViewAsType(source, R.id.tv_hint_error, "field 'tvHintError'", TextView.class);
    target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanResultActivity target = this.target;
    // target also serves as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the references to the views found in the constructor, one field for each lookup.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.image = null;
    target.formPlateNum = null;
    target.formCarLevel = null;
    target.formVinCode = null;
    target.formEngineNum = null;
    target.tvHintError = null;
    target.btSubmit = null;
  }
}
