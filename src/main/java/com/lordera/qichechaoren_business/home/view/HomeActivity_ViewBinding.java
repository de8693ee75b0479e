/*
 * Looks up the home screen's views by id, stores them in HomeActivity's fields, and clears those
 * fields again in unbind. It binds no click handlers, so the activity reference is its only state.
 * Each lookup uses findRequiredViewAsType, which throws if the id is missing from the layout or
 * the view has another type. A layout change that removes or retypes one of these views therefore
 * fails at bind time rather than later. unbind may run only once.
 */
package com.lordera.qichechaoren_business.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.Intercept.InterceptRecyclerView;
import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.ConvenientBanner;
import com.lordera.qichechaoren_business.librarypublic.widget.marqueeview.MarqueeView;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;

public class HomeActivity_ViewBinding implements Unbinder {

  /**
   * Set by the constructor and cleared by unbind; a second unbind finds it null and throws.
   */
  private HomeActivity activity;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Searches from the window's decor view, so each id has to be somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.activity = target;

    // The top bar icons: icSaoMa is an IconFontTextView, while icSet and icMessage are ImageViews.
    target.icSaoMa = Utils.findRequiredViewAsType(source, R.id.ic_sao_ma, "field 'icSaoMa'", IconFontTextView.class);
    target.icSet = Utils.findRequiredViewAsType(source, R.id.ic_set, "field 'icSet'", ImageView.class);
    target.icMessage = Utils.findRequiredViewAsType(source, R.id.ic_message, "field 'icMessage'", ImageView.class);
    // The user header group, holding the logo, the store name and the user name bound just below.
    target.rlUserHead = Utils.findRequiredViewAsType(source, R.id.rl_user_head, "field 'rlUserHead'", RelativeLayout.class);
    target.ivUserLogo = Utils.findRequiredViewAsType(source, R.id.iv_user_logo, "field 'ivUserLogo'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // The certification row and its deposit texts.
    target.rlCertification = Utils.findRequiredViewAsType(source, R.id.rl_certification, "field 'rlCertification'", RelativeLayout.class);
    target.tvCashDeposit = Utils.findRequiredViewAsType(source, R.id.tv_cash_deposit, "field 'tvCashDeposit'", TextView.class);
    // Although the field name starts with iv, it is cast to TextView, so the layout has to declare
    // a TextView for this id.
    target.ivCashDepositTip = Utils.findRequiredViewAsType(source, R.id.iv_cash_deposit_tip, "field 'ivCashDepositTip'", TextView.class);
    // The balance row and its amount text; its title is bound further down as tvBalanceTitle.
    target.rlBalance = Utils.findRequiredViewAsType(source, R.id.rl_balance, "field 'rlBalance'", RelativeLayout.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // The coupons row with its amount, its title and an indicator for new coupons.
    target.rlCoupons = Utils.findRequiredViewAsType(source, R.id.rl_coupons, "field 'rlCoupons'", RelativeLayout.class);
    target.tvCoupons = Utils.findRequiredViewAsType(source, R.id.tv_coupons, "field 'tvCoupons'", TextView.class);
    target.tvCouponsTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupons_title, "field 'tvCouponsTitle'", TextView.class);
    // The id iv_has_new_coupons differs from the field name ivHasNewCoupon, so a search by one
    // name will not find the other.
    target.ivHasNewCoupon = Utils.findRequiredViewAsType(source, R.id.iv_has_new_coupons, "field 'ivHasNewCoupon'", ImageView.class);
    // The entrance list is an InterceptRecyclerView and the banner is a ConvenientBanner; their
    // adapters and pages are set by HomeActivity, not here.
    target.entranceView = Utils.findRequiredViewAsType(source, R.id.entrance_view, "field 'entranceView'", InterceptRecyclerView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", ConvenientBanner.class);
    target.tvBalanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_balance_title, "field 'tvBalanceTitle'", TextView.class);
    // The llHelp and llKefu containers at the lower part of the screen.
    target.llHelp = Utils.findRequiredViewAsType(source, R.id.ll_help, "field 'llHelp'", LinearLayout.class);
    target.llKefu = Utils.findRequiredViewAsType(source, R.id.ll_kefu, "field 'llKefu'", LinearLayout.class);
    // Container typed as PtrAnimationFrameLayout that wraps the screen's content.
    target.ptrHome = Utils.findRequiredViewAsType(source, R.id.ptr_home, "field 'ptrHome'", PtrAnimationFrameLayout.class);
    // Bound from id tv_notice_content, although the field is named mMarqueeView and the type is
    // MarqueeView.
    target.mMarqueeView = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'mMarqueeView'", MarqueeView.class);
    target.mTvNoticeMore = Utils.findRequiredViewAsType(source, R.id.tv_notice_more, "field 'mTvNoticeMore'", TextView.class);
    // The notice wrapper, which holds the marquee and its more link.
    target.mNoticeWrap = Utils.findRequiredViewAsType(source, R.id.rl_notice_wrap, "field 'mNoticeWrap'", RelativeLayout.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing every field lets the activity drop its views; any HomeActivity code that touches
    // them after unbind sees null.
    HomeActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.icSaoMa = null;
    target.icSet = null;
    target.icMessage = null;
    target.rlUserHead = null;
    target.ivUserLogo = null;
    target.tvStoreName = null;
    target.tvUserName = null;
    target.rlCertification = null;
    target.tvCashDeposit = null;
    target.ivCashDepositTip = null;
    target.rlBalance = null;
    target.tvBalance = null;
    target.rlCoupons = null;
    target.tvCoupons = null;
    target.tvCouponsTitle = null;
    target.ivHasNewCoupon = null;
    target.entranceView = null;
    target.bannerView = null;
    target.tvBalanceTitle = null;
    target.llHelp = null;
    target.llKefu = null;
    target.ptrHome = null;
    target.mMarqueeView = null;
    target.mTvNoticeMore = null;
    target.mNoticeWrap = null;
    target.bottomView = null;
  }
}
