/*
 * Binds NewReceiveMoneyActivity's annotated fields to views in its layout and sends clicks from
 * seven views to the activity's single onClick(View). The constructor finds each view by id, casts
 * it to the field type, and attaches a ButterKnife DebouncingOnClickListener where a click is
 * bound. unbind reverses this: it nulls the activity's fields and removes the listeners. The
 * activity must tell the clicks apart by the view passed to onClick, and unbind may run only once
 * per binding.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.librarypublic.widget.viewpagerindicator.TabSlidingIndicator;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.maintenance.wigget.MinusMoneyEditBar;

/**
 * The Unbinder returned for one activity instance. Calling unbind releases that instance's views.
 */
public class NewReceiveMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind. When it is null, the bindings have
   * already been released.
   */
  private NewReceiveMoneyActivity target;

  /**
   * This and the other view fields keep each view that has a click listener, so unbind can remove
   * the listener from it. Views bound only to fields are not kept here.
   */
  private View viewMmebQuan;

  private View viewMmebProDiscount;

  private View viewMmebCompanyServer;

  private View viewMmebSupplementServer;

  private View viewRlOfflineMoney;

  private View viewMenuRight;

  private View viewTvCommit;

  @UiThread
  public NewReceiveMoneyActivity_ViewBinding(NewReceiveMoneyActivity target) {
    // Binds against the window's decor view, so every id is searched in the whole window, toolbar
    // included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewReceiveMoneyActivity_ViewBinding(final NewReceiveMoneyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted text names the field in that error.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabSlidingIndicator.class);
    target.vp_cards = Utils.findRequiredViewAsType(source, R.id.vp_cards, "field 'vp_cards'", ViewPager.class);
    target.mmeb_dj_money = Utils.findRequiredViewAsType(source, R.id.mmeb_dj_money, "field 'mmeb_dj_money'", MinusMoneyEditBar.class);
    // Views that are both a field and a click target are found once as plain Views and then cast.
    // The same View instance serves as the field value and as the listener holder.
    view = Utils.findRequiredView(source, R.id.mmeb_quan, "field 'mmeb_quan' and method 'onClick'");
    target.mmeb_quan = Utils.castView(view, R.id.mmeb_quan, "field 'mmeb_quan'", MinusMoneyEditBar.class);
    viewMmebQuan = view;
    // Debouncing drops repeated clicks that arrive before the listener is re-enabled, so a fast
    // double tap calls target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mmeb_pro_discount, "field 'mmeb_pro_discount' and method 'onClick'");
    target.mmeb_pro_discount = Utils.castView(view, R.id.mmeb_pro_discount, "field 'mmeb_pro_discount'", MinusMoneyEditBar.class);
    viewMmebProDiscount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mmeb_company_server, "field 'mmeb_company_server' and method 'onClick'");
    target.mmeb_company_server = Utils.castView(view, R.id.mmeb_company_server, "field 'mmeb_company_server'", MinusMoneyEditBar.class);
    viewMmebCompanyServer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mmeb_supplement_server, "field 'mmeb_supplement_server' and method 'onClick'");
    target.mmeb_supplement_server = Utils.castView(view, R.id.mmeb_supplement_server, "field 'mmeb_supplement_server'", MinusMoneyEditBar.class);
    viewMmebSupplementServer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining fields are lookup only. None of these views gets a listener here.
    target.rv_offlines = Utils.findRequiredViewAsType(source, R.id.rv_offlines, "field 'rv_offlines'", RecyclerView.class);
    target.rl_cards = Utils.findRequiredViewAsType(source, R.id.rl_cards, "field 'rl_cards'", RelativeLayout.class);
    target.tv_shouldreceivable = Utils.findRequiredViewAsType(source, R.id.tv_shouldreceivable, "field 'tv_shouldreceivable'", TextView.class);
    target.rl_timecard_deduction = Utils.findRequiredViewAsType(source, R.id.rl_timecard_deduction, "field 'rl_timecard_deduction'", RelativeLayout.class);
    target.tv_timecard_deduction = Utils.findRequiredViewAsType(source, R.id.tv_timecard_deduction, "field 'tv_timecard_deduction'", TextView.class);
    target.rl_coupon_deduction = Utils.findRequiredViewAsType(source, R.id.rl_coupon_deduction, "field 'rl_coupon_deduction'", RelativeLayout.class);
    target.tv_coupon_deduction = Utils.findRequiredViewAsType(source, R.id.tv_coupon_deduction, "field 'tv_coupon_deduction'", TextView.class);
    target.rl_vip_deduction = Utils.findRequiredViewAsType(source, R.id.rl_vip_deduction, "field 'rl_vip_deduction'", RelativeLayout.class);
    target.tv_vip_deduction = Utils.findRequiredViewAsType(source, R.id.tv_vip_deduction, "field 'tv_vip_deduction'", TextView.class);
    target.rl_vip_deduction_zk = Utils.findRequiredViewAsType(source, R.id.rl_vip_deduction_zk, "field 'rl_vip_deduction_zk'", RelativeLayout.class);
    target.tv_vip_deduction_zk = Utils.findRequiredViewAsType(source, R.id.tv_vip_deduction_zk, "field 'tv_vip_deduction_zk'", TextView.class);
    target.rl_vip_deduction_zk2 = Utils.findRequiredViewAsType(source, R.id.rl_vip_deduction_zk2, "field 'rl_vip_deduction_zk2'", RelativeLayout.class);
    target.tv_vip_deduction_zk2 = Utils.findRequiredViewAsType(source, R.id.tv_vip_deduction_zk2, "field 'tv_vip_deduction_zk2'", TextView.class);
    target.rl_deposit_deduction = Utils.findRequiredViewAsType(source, R.id.rl_deposit_deduction, "field 'rl_deposit_deduction'", RelativeLayout.class);
    target.tv_deposit_deduction = Utils.findRequiredViewAsType(source, R.id.tv_deposit_deduction, "field 'tv_deposit_deduction'", TextView.class);
    target.rl_business_deduction = Utils.findRequiredViewAsType(source, R.id.rl_business_deduction, "field 'rl_business_deduction'", RelativeLayout.class);
    target.tv_business_deduction = Utils.findRequiredViewAsType(source, R.id.tv_business_deduction, "field 'tv_business_deduction'", TextView.class);
    target.rl_awardamount = Utils.findRequiredViewAsType(source, R.id.rl_awardamount, "field 'rl_awardamount'", RelativeLayout.class);
    target.tv_awardamount = Utils.findRequiredViewAsType(source, R.id.tv_awardamount, "field 'tv_awardamount'", TextView.class);
    target.tv_willpay = Utils.findRequiredViewAsType(source, R.id.tv_willpay, "field 'tv_willpay'", TextView.class);
    target.iv_alipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'iv_alipay'", ImageView.class);
    target.tv_alipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tv_alipay'", TextView.class);
    target.fl_vips_body = Utils.findRequiredViewAsType(source, R.id.fl_vips_body, "field 'fl_vips_body'", FrameLayout.class);
    // The offline money row, the right menu and the commit button are bound only for clicks. No
    // activity field refers to them, so only this binding holds them.
    view = Utils.findRequiredView(source, R.id.rl_offline_money, "method 'onClick'");
    viewRlOfflineMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_right, "method 'onClick'");
    viewMenuRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    viewTvCommit = view;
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
    NewReceiveMoneyActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled. If a step below fails, a later call still
    // sees the bindings as cleared.
    this.target = null;

    // Nulling the activity's fields lets the views be collected even if the activity itself lives
    // longer.
    target.tabs = null;
    target.vp_cards = null;
    target.mmeb_dj_money = null;
    target.mmeb_quan = null;
    target.mmeb_pro_discount = null;
    target.mmeb_company_server = null;
    target.mmeb_supplement_server = null;
    target.rv_offlines = null;
    target.rl_cards = null;
    target.tv_shouldreceivable = null;
    target.rl_timecard_deduction = null;
    target.tv_timecard_deduction = null;
    target.rl_coupon_deduction = null;
    target.tv_coupon_deduction = null;
    target.rl_vip_deduction = null;
    target.tv_vip_deduction = null;
    target.rl_vip_deduction_zk = null;
    target.tv_vip_deduction_zk = null;
    target.rl_vip_deduction_zk2 = null;
    target.tv_vip_deduction_zk2 = null;
    target.rl_deposit_deduction = null;
    target.tv_deposit_deduction = null;
    target.rl_business_deduction = null;
    target.tv_business_deduction = null;
    target.rl_awardamount = null;
    target.tv_awardamount = null;
    target.tv_willpay = null;
    target.iv_alipay = null;
    target.tv_alipay = null;
    target.fl_vips_body = null;

    // Removing each listener drops the anonymous listener that captured target. The stored view
    // reference is then cleared as well.
    viewMmebQuan.setOnClickListener(null);
    viewMmebQuan = null;
    viewMmebProDiscount.setOnClickListener(null);
    viewMmebProDiscount = null;
    viewMmebCompanyServer.setOnClickListener(null);
    viewMmebCompanyServer = null;
    viewMmebSupplementServer.setOnClickListener(null);
    viewMmebSupplementServer = null;
    viewRlOfflineMoney.setOnClickListener(null);
    viewRlOfflineMoney = null;
    viewMenuRight.setOnClickListener(null);
    viewMenuRight = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
