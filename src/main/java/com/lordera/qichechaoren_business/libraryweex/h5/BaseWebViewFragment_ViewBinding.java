/*
 * Connects BaseWebViewFragment to its inflated layout. The constructor looks up five views by ID,
 * stores them in the fragment's fields and sends clicks on the back area to onBackClicked through
 * a debouncing listener. unbind reverses this by nulling those fields and detaching the listener,
 * and may be called only once.
 */
package com.lordera.qichechaoren_business.libraryweex.h5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.libraryweex.R;

public class BaseWebViewFragment_ViewBinding  implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private BaseWebViewFragment target;

    private View backClickView;

    @UiThread
    public BaseWebViewFragment_ViewBinding(final BaseWebViewFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the ID is missing from the layout, and its message names the
        // field and method that need it.
        view = Utils.findRequiredView(source, R.id.weex_ly_back, "field 'weexLyBack' and method 'onBackClicked'");
        target.weexLyBack = Utils.castView(view, R.id.weex_ly_back, "field 'weexLyBack'", LinearLayout.class);
        backClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked();
            }
        });
        target.weexTvTitle = Utils.findRequiredViewAsType(source, R.id.weex_tv_title, "field 'weexTvTitle'", TextView.class);
        target.weexRlTitle = Utils.findRequiredViewAsType(source, R.id.weex_rl_title, "field 'weexRlTitle'", RelativeLayout.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.tvLeftText = Utils.findRequiredViewAsType(source, R.id.weex_tv_left_text, "field 'tvLeftText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseWebViewFragment target = this.target;
        // A second unbind call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.weexLyBack = null;
        target.weexTvTitle = null;
        target.weexRlTitle = null;
        target.webview = null;
        target.tvLeftText = null;

        // Detaching the listener drops its reference to the fragment.
        backClickView.setOnClickListener(null);
        backClickView = null;
    }
}
