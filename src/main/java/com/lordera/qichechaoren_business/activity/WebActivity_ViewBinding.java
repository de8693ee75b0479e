/*
 * Looks up each view that WebActivity uses by resource id and stores it in that activity's fields,
 * then nulls those fields again in unbind. The one-argument constructor searches the window's
 * decor view, and the two-argument constructor searches a given view. Utils.findRequiredView
 * throws when an id is absent, so the layout must contain all seven ids.
 */
package com.lordera.qichechaoren_business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // Searching the decor view covers the whole content the activity has set, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbarRightImage = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'toolbarRightImage'", IconFontTextView.class);
    target.toolbarRightCartNum = Utils.findRequiredViewAsType(source, R.id.toolbar_right_cart_num, "field 'toolbarRightCartNum'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    // ifvClose is kept as a plain View, so the layout may use any view type for this id.
    target.ifvClose = Utils.findRequiredView(source, R.id.ifv_close, "field 'ifvClose'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // A second unbind is rejected, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a repeat call takes the exception path
    // above.
    this.target = null;

    target.toolbar_title = null;
    target.toolbarRightImage = null;
    target.toolbarRightCartNum = null;
    target.toolbar = null;
    target.webview = null;
    target.rootView = null;
    target.ifvClose = null;
  }
}
