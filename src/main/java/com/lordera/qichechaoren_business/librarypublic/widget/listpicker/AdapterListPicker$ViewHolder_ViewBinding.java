/*
 * Butter Knife binder that finds the item row's container, check box and label by id in a source
 * view and stores them in the holder's fields, then clears those fields on unbind.
 */
package com.lordera.qichechaoren_business.librarypublic.widget.listpicker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.librarypublic.R;

public class AdapterListPicker$ViewHolder_ViewBinding implements Unbinder {
  private AdapterListPicker.ViewHolder target;

  @UiThread
  public AdapterListPicker$ViewHolder_ViewBinding(AdapterListPicker.ViewHolder target, View source
      ) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class; the quoted
    // field name appears in that error.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AdapterListPicker.ViewHolder target = this.target;
    // The target is nulled below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.cb = null;
    target.tv = null;
  }
}
