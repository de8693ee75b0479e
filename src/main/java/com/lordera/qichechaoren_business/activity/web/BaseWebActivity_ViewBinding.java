/*
 * Binds the views that BaseWebActivity uses to that activity's fields by resource id, and clears
 * them in unbind. Unlike the WebActivity binding, it also binds the toolbar_right_click container,
 * which the base class uses for showing, hiding and clicks on the right button.
 * Utils.findRequiredView throws if the layout lacks any of the six ids.
 */
package com.lordera.qichechaoren_business.activity.web;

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

public class BaseWebActivity_ViewBinding implements Unbinder {
  private BaseWebActivity target;

  @UiThread
  public BaseWebActivity_ViewBinding(BaseWebActivity target) {
    // Without a source view, the whole window decor is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseWebActivity_ViewBinding(BaseWebActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    // ifvClose is bound without a type check, because the field is a plain View.
    target.ifvClose = Utils.findRequiredView(source, R.id.ifv_close, "field 'ifvClose'");
    target.toolbarRightImage = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'toolbarRightImage'", IconFontTextView.class);
    target.toolbarRightClick = Utils.findRequiredViewAsType(source, R.id.toolbar_right_click, "field 'toolbarRightClick'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseWebActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.webView = null;
    target.ifvClose = null;
    target.toolbarRightImage = null;
    target.toolbarRightClick = null;
  }
}
