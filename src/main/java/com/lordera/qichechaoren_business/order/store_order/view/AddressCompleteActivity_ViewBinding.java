/*
 * Wires AddressCompleteActivity's fields to views in its layout and routes four of those views'
 * clicks to onViewClicked. The constructor finds each view by id and keeps the clickable ones so
 * unbind can detach their listeners. unbind then clears every field and listener, and it can run
 * only once per binding.
 */
package com.lordera.qichechaoren_business.order.store_order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.order.R;

public class AddressCompleteActivity_ViewBinding implements Unbinder {
  private AddressCompleteActivity target;

  private View viewTvBack;

  private View viewTvProvice;

  private View viewBtnSave;

  private View viewTvAddresslist;

  @UiThread
  public AddressCompleteActivity_ViewBinding(AddressCompleteActivity target) {
    // With no root given, lookups search the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressCompleteActivity_ViewBinding(final AddressCompleteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field and method in the message,
    // so a layout missing any of these views fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onViewClicked'");
    target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", IconFontTextView.class);
    viewTvBack = view;
    // DebouncingOnClickListener drops clicks that arrive after a handled click until the main
    // thread's next loop, across all such listeners, so a fast double tap on save fires
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are found and type-checked in one call.
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_provice, "field 'mTvProvice' and method 'onViewClicked'");
    target.mTvProvice = Utils.castView(view, R.id.tv_provice, "field 'mTvProvice'", TextView.class);
    viewTvProvice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEditAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'mEditAddress'", EditText.class);
    target.mCbDefault = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'mCbDefault'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addresslist, "field 'mTvAddresslist' and method 'onViewClicked'");
    target.mTvAddresslist = Utils.castView(view, R.id.tv_addresslist, "field 'mTvAddresslist'", TextView.class);
    viewTvAddresslist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRootview = Utils.findRequiredViewAsType(source, R.id.ll_rootview, "field 'mRootview'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes any second unbind hit the
    // exception below.
    AddressCompleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBack = null;
    target.mEditName = null;
    target.mEditPhone = null;
    target.mTvProvice = null;
    target.mEditAddress = null;
    target.mCbDefault = null;
    target.mBtnSave = null;
    target.mTvAddresslist = null;
    target.mRootview = null;

    // Listeners are removed so the views no longer reference the activity after unbinding.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvProvice.setOnClickListener(null);
    viewTvProvice = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewTvAddresslist.setOnClickListener(null);
    viewTvAddresslist = null;
  }
}
