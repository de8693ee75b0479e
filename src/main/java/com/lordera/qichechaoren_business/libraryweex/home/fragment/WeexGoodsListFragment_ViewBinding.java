/*
 * A ButterKnife binder for WeexGoodsListFragment. The constructor looks up each view by resource
 * id, writes it into the fragment's fields, and attaches click listeners that call the fragment's
 * handler methods. The root passed in must contain every id, because each lookup is required and
 * fails when a view is missing or of the wrong type. Views that carry a listener are also kept
 * here, so unbind can detach them. unbind nulls every field and listener and may run only once per
 * binding.
 */
package com.lordera.qichechaoren_business.libraryweex.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.libraryweex.R;

public class WeexGoodsListFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private WeexGoodsListFragment target;

  /**
   * Held only so unbind can remove the listener set on each of these views.
   */
  private View searchView;
  private View addressView;
  private View backView;
  private View brandTabView;
  private View modelTabView;
  private View timeTabView;
  private View sortTabView;

  @UiThread
  public WeexGoodsListFragment_ViewBinding(final WeexGoodsListFragment target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error thrown when the id is not found in the source
    // layout.
    view = Utils.findRequiredView(source, R.id.weex_tv_search, "field 'mTvSearch' and method 'showSearchView'");
    // Throws if the view found is not a TextView.
    target.mTvSearch = Utils.castView(view, R.id.weex_tv_search, "field 'mTvSearch'", TextView.class);
    searchView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap calls showSearchView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSearchView();
      }
    });
    // Views with no click handler are only stored on the fragment; no listener needs removing
    // later.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.weex_tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.weex_rv_list, "field 'mRvList'", RecyclerView.class);
    target.mViewEmpty = Utils.findRequiredViewAsType(source, R.id.weex_view_empty, "field 'mViewEmpty'", EmptyView.class);
    target.mPtrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.weex_fl_layout, "field 'mPtrClassicFrameLayout'", PtrAnimationFrameLayout.class);
    target.mTopDivider = Utils.findRequiredView(source, R.id.weex_top_divider, "field 'mTopDivider'");
    target.mLlTabs = Utils.findRequiredViewAsType(source, R.id.weex_ll_tabs, "field 'mLlTabs'", LinearLayout.class);
    target.mtvTabBrand = Utils.findRequiredViewAsType(source, R.id.weex_tv_tab_brand, "field 'mtvTabBrand'", TextView.class);
    target.mtvTabModel = Utils.findRequiredViewAsType(source, R.id.weex_tv_tab_model, "field 'mtvTabModel'", TextView.class);
    target.mtvTabTime = Utils.findRequiredViewAsType(source, R.id.weex_tv_tab_time, "field 'mtvTabTime'", TextView.class);
    // mtvTabAttr is bound to the weex_tv_tab_sort label, the text inside the tab whose container
    // calls onClickSort.
    target.mtvTabAttr = Utils.findRequiredViewAsType(source, R.id.weex_tv_tab_sort, "field 'mtvTabAttr'", TextView.class);
    // The address row is both a fragment field and the click target for changing the address.
    view = Utils.findRequiredView(source, R.id.weex_rl_address, "field 'mRlAddress' and method 'onClickChangeAddress'");
    target.mRlAddress = Utils.castView(view, R.id.weex_rl_address, "field 'mRlAddress'", RelativeLayout.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChangeAddress();
      }
    });
    target.mTvAddressCity = Utils.findRequiredViewAsType(source, R.id.weex_tv_address_city, "field 'mTvAddressCity'", TextView.class);
    target.mTvAddressDetail = Utils.findRequiredViewAsType(source, R.id.weex_tv_address_detail, "field 'mTvAddressDetail'", TextView.class);
    target.tabLayoutAttr = Utils.findRequiredViewAsType(source, R.id.weex_tl_attr, "field 'tabLayoutAttr'", TabLayout.class);
    // The back view gets no fragment field; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.weex_tv_back, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // Clicks go to the RelativeLayout containers of each tab, while the labels inside them were
    // bound above as separate fields.
    view = Utils.findRequiredView(source, R.id.weex_rl_tab_brand, "method 'onClickBrand'");
    brandTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrand();
      }
    });
    view = Utils.findRequiredView(source, R.id.weex_rl_tab_model, "method 'onClickModel'");
    modelTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickModel();
      }
    });
    view = Utils.findRequiredView(source, R.id.weex_rl_tab_time, "method 'onClickTime'");
    timeTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.weex_rl_tab_sort, "method 'onClickSort'");
    sortTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSort();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // The target is read into a local and cleared before use, so a repeated call throws instead of
    // clearing twice.
    WeexGoodsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the destroyed view hierarchy.
    target.mTvSearch = null;
    target.mTvTitle = null;
    target.mRvList = null;
    target.mViewEmpty = null;
    target.mPtrClassicFrameLayout = null;
    target.mTopDivider = null;
    target.mLlTabs = null;
    target.mtvTabBrand = null;
    target.mtvTabModel = null;
    target.mtvTabTime = null;
    target.mtvTabAttr = null;
    target.mRlAddress = null;
    target.mTvAddressCity = null;
    target.mTvAddressDetail = null;
    target.tabLayoutAttr = null;

    // Listeners are detached before the stored views are dropped, so the views no longer hold
    // handlers that call into the fragment.
    searchView.setOnClickListener(null);
    searchView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    backView.setOnClickListener(null);
    backView = null;
    brandTabView.setOnClickListener(null);
    brandTabView = null;
    modelTabView.setOnClickListener(null);
    modelTabView = null;
    timeTabView.setOnClickListener(null);
    timeTabView = null;
    sortTabView.setOnClickListener(null);
    sortTabView = null;
  }
}
