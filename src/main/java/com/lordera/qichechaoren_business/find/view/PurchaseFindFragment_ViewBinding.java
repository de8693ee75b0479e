/*
 * Binds PurchaseFindFragment's views: the constructor looks up each required view by id, casts it
 * to its field type and stores it in the fragment, then attaches a debounced click listener to the
 * message icon that calls onViewClicked. unbind nulls those fields and removes the listener;
 * calling it a second time throws IllegalStateException.
 */
package com.lordera.qichechaoren_business.find.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;

public class PurchaseFindFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private PurchaseFindFragment target;

  /**
   * Held so unbind can detach the click listener from the message icon.
   */
  private View messageView;

  @UiThread
  public PurchaseFindFragment_ViewBinding(final PurchaseFindFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when its id is not found in the
    // inflated view.
    target.mToolbarBackTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_back_title, "field 'mToolbarBackTitle'", TextView.class);
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", LinearLayout.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", IconFontTextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.find_viewpage, "field 'mViewPager'", ViewPager.class);
    target.mViewPagerTab = Utils.findRequiredViewAsType(source, R.id.find_viewpage_tab, "field 'mViewPagerTab'", SmartTabLayout.class);
    target.mFindRightMenu = Utils.findRequiredViewAsType(source, R.id.find_right_menu, "field 'mFindRightMenu'", FrameLayout.class);
    target.mFindDrawer = Utils.findRequiredViewAsType(source, R.id.find_drawer, "field 'mFindDrawer'", DrawerLayout.class);
    // The message view is found and cast in two steps because it serves both as a field and as the
    // click source; the description names both uses.
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'mIvMessage' and method 'onViewClicked'");
    target.mIvMessage = Utils.castView(view, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
    messageView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseFindFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBackTitle = null;
    target.mToolbarBack = null;
    target.mIvSearch = null;
    target.mEtSearch = null;
    target.mViewPager = null;
    target.mViewPagerTab = null;
    target.mFindRightMenu = null;
    target.mFindDrawer = null;
    target.mIvMessage = null;

    // Removing the listener stops the detached view from calling back into the fragment.
    messageView.setOnClickListener(null);
    messageView = null;
  }
}
