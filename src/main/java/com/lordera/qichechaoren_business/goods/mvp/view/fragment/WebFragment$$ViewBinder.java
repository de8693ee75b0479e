/*
 * Binds the WebView by id into the fragment's field, where a missing view makes findRequiredView
 * fail. unbind nulls the field again.
 */
package com.lordera.qichechaoren_business.goods.mvp.view.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class WebFragment$$ViewBinder<T extends WebFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
  }

  @Override public void unbind(T target) {
    target.webview = null;
  }
}
