/*
 * Fills PurchaseHomeFragment's view fields from a root view by resource id and sends clicks on the
 * message icon to the fragment's jumpToMsgActivity. The constructor must run on the UI thread
 * after the fragment's layout is inflated. Each lookup is required, so a missing id or a view of
 * the wrong class throws rather than leaving a field null. unbind undoes the work: it nulls every
 * field, detaches the one click listener and fails if called a second time.
 */
package com.lordera.qichechaoren_business.purchase.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.widget.FluencyScrollview;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;

public class PurchaseHomeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards is the marker that the bindings are cleared.
   */
  private PurchaseHomeFragment target;

  /**
   * Kept only so unbind can remove the click listener; the other views get no listener, so no
   * reference to them is kept.
   */
  private View viewIvMessage;

  @UiThread
  public PurchaseHomeFragment_ViewBinding(final PurchaseHomeFragment target, View source) {
    this.target = target;

    View view;
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    // Looked up as a plain View because it both fills a field and takes a listener; the
    // description names both so a missing id reports each use.
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'mIvSearchRight' and method 'jumpToMsgActivity'");
    target.mIvSearchRight = Utils.castView(view, R.id.iv_message, "field 'mIvSearchRight'", ImageView.class);
    viewIvMessage = view;
    // The debouncing listener drops a second click that arrives before the first is handled, so a
    // quick double tap runs jumpToMsgActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpToMsgActivity();
      }
    });
    target.mIvSearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearchIcon'", IconFontTextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_back_title, "field 'toolbarTitle'", TextView.class);
    target.mIcBack = Utils.findRequiredViewAsType(source, R.id.ic_back, "field 'mIcBack'", IconFontTextView.class);
    target.bgSearch = Utils.findRequiredViewAsType(source, R.id.bg_search, "field 'bgSearch'", LinearLayout.class);
    target.mFluencyScrollview = Utils.findRequiredViewAsType(source, R.id.sl_data, "field 'mFluencyScrollview'", FluencyScrollview.class);
    target.mPtrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrClassicFrameLayout, "field 'mPtrClassicFrameLayout'", PtrAnimationFrameLayout.class);
    // ListLinearLayout has no import, so it is the class of that name in this same package.
    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'mListLayout'", ListLinearLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mEmptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseHomeFragment target = this.target;
    // A second unbind fails here, before any field is touched, instead of reaching the null
    // viewIvMessage below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llToolbar = null;
    target.toolbarBack = null;
    target.mEtSearch = null;
    target.mIvSearchRight = null;
    target.mIvSearchIcon = null;
    target.toolbarTitle = null;
    target.mIcBack = null;
    target.bgSearch = null;
    target.mFluencyScrollview = null;
    target.mPtrClassicFrameLayout = null;
    target.mListLayout = null;
    target.mEmptyView = null;

    // Removing the listener stops the view from holding an inner class that captures the fragment.
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
  }
}
