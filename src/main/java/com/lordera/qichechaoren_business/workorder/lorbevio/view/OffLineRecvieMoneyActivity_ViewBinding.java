/*
 * Connects OffLineRecvieMoneyActivity's annotated fields to the layout's views by id and routes
 * back button clicks to the activity's onClick through a debouncing listener. unbind reverses
 * this, clearing each field and the back button listener.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.maintenance.wigget.OfflineReciveMoneyEditBar;

public class OffLineRecvieMoneyActivity_ViewBinding implements Unbinder {
  private OffLineRecvieMoneyActivity target;

  private View viewMenuBack;

  @UiThread
  public OffLineRecvieMoneyActivity_ViewBinding(OffLineRecvieMoneyActivity target) {
    // The window's decor view is used as the root, so every id must be found in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OffLineRecvieMoneyActivity_ViewBinding(final OffLineRecvieMoneyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.tv_willpay = Utils.findRequiredViewAsType(source, R.id.tv_willpay, "field 'tv_willpay'", TextView.class);
    target.orme_cashpay = Utils.findRequiredViewAsType(source, R.id.orme_cashpay, "field 'orme_cashpay'", OfflineReciveMoneyEditBar.class);
    target.orme_alipay = Utils.findRequiredViewAsType(source, R.id.orme_alipay, "field 'orme_alipay'", OfflineReciveMoneyEditBar.class);
    target.orme_wxpay = Utils.findRequiredViewAsType(source, R.id.orme_wxpay, "field 'orme_wxpay'", OfflineReciveMoneyEditBar.class);
    target.orme_checkpay = Utils.findRequiredViewAsType(source, R.id.orme_checkpay, "field 'orme_checkpay'", OfflineReciveMoneyEditBar.class);
    target.orme_otherpay = Utils.findRequiredViewAsType(source, R.id.orme_otherpay, "field 'orme_otherpay'", OfflineReciveMoneyEditBar.class);
    target.orme_personal_guazhang = Utils.findRequiredViewAsType(source, R.id.orme_personal_guazhang, "field 'orme_personal_guazhang'", OfflineReciveMoneyEditBar.class);
    // The field orme_business_gua_zhang is filled from the id orme_business_guazhang.
    target.orme_business_gua_zhang = Utils.findRequiredViewAsType(source, R.id.orme_business_guazhang, "field 'orme_business_gua_zhang'", OfflineReciveMoneyEditBar.class);
    target.ll_body = Utils.findRequiredViewAsType(source, R.id.ll_body, "field 'll_body'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.menu_back, "method 'onClick'");
    viewMenuBack = view;
    // The debouncing listener drops clicks that arrive right after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OffLineRecvieMoneyActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_willpay = null;
    target.orme_cashpay = null;
    target.orme_alipay = null;
    target.orme_wxpay = null;
    target.orme_checkpay = null;
    target.orme_otherpay = null;
    target.orme_personal_guazhang = null;
    target.orme_business_gua_zhang = null;
    target.ll_body = null;

    // Removing the listener drops the click handler's reference to the activity.
    viewMenuBack.setOnClickListener(null);
    viewMenuBack = null;
  }
}
