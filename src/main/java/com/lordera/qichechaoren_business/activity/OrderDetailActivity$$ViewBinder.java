/*
 * Connects an OrderDetailActivity to the views it needs, looking up nine ids in the source and
 * storing each in the matching package-visible field, cast to that field's type. Every lookup is
 * required, so if the layout lacks any id, binding fails with a message that names the field.
 * Beyond storing fields, it attaches one click listener, on rl_logistics. unbind sets the same
 * nine fields back to null.
 */
package com.lordera.qichechaoren_business.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.address_tv, "field 'addressTv'");
    target.addressTv = finder.castView(view, R.id.address_tv, "field 'addressTv'");
    view = finder.findRequiredView(source, R.id.address_ll, "field 'addressLl'");
    target.addressLl = finder.castView(view, R.id.address_ll, "field 'addressLl'");
    view = finder.findRequiredView(source, R.id.recept_addr_tv, "field 'mReceptAddrTv'");
    target.mReceptAddrTv = finder.castView(view, R.id.recept_addr_tv, "field 'mReceptAddrTv'");
    view = finder.findRequiredView(source, R.id.order_change_ll, "field 'mOrderChangeLl'");
    target.mOrderChangeLl = finder.castView(view, R.id.order_change_ll, "field 'mOrderChangeLl'");
    view = finder.findRequiredView(source, R.id.order_change_tv, "field 'mOrderChangeTv'");
    target.mOrderChangeTv = finder.castView(view, R.id.order_change_tv, "field 'mOrderChangeTv'");
    view = finder.findRequiredView(source, R.id.tv_total_count, "field 'tv_total_count'");
    target.tv_total_count = finder.castView(view, R.id.tv_total_count, "field 'tv_total_count'");
    // The description also names method 'jump', so if this id is missing, the error covers both
    // the field and the click handler tied to it.
    view = finder.findRequiredView(source, R.id.rl_logistics, "field 'rl_logistics' and method 'jump'");
    target.rl_logistics = finder.castView(view, R.id.rl_logistics, "field 'rl_logistics'");
    // The only listener installed by the binder; the activity's own onClick switch has no case for
    // rl_logistics.
    view.setOnClickListener(new LogisticsClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_logistics_num, "field 'rl_logistics_num'");
    target.rl_logistics_num = finder.castView(view, R.id.rl_logistics_num, "field 'rl_logistics_num'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    // No castView here, since the field is declared as plain View and any view type fits.
    target.line = view;
  }

  /**
   * Called through ButterKnife.unbind in the activity's onDestroy, so the activity stops holding
   * these views once it is torn down.
   */
  @Override public void unbind(T target) {
    target.addressTv = null;
    target.addressLl = null;
    target.mReceptAddrTv = null;
    target.mOrderChangeLl = null;
    target.mOrderChangeTv = null;
    target.tv_total_count = null;
    target.rl_logistics = null;
    target.rl_logistics_num = null;
    target.line = null;
  }
}
