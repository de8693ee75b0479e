/*
 * Binds the dialog's web view, close text and container from a root view. Clicks on the close view
 * reach onViewClicked through a debouncing listener. unbind clears those fields and the listener,
 * and it can succeed only once per binding.
 */
package com.lordera.qichechaoren_business.librarypay.pay.mode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.librarypay.R;

public class PayActivityLabelDialog_ViewBinding implements Unbinder {
    private PayActivityLabelDialog target;

    private View closeView;

    @UiThread
    public PayActivityLabelDialog_ViewBinding(PayActivityLabelDialog target) {
        // Uses the dialog window's decor view as the root, so every lookup searches the whole
        // window hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayActivityLabelDialog_ViewBinding(final PayActivityLabelDialog target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        // The required-view helpers throw when the id is absent, and the description string names
        // the field and method in that error.
        View view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
        target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
        // Kept so unbind can detach the click listener from the same view.
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayActivityLabelDialog target = this.target;
        // The first unbind nulls target, so a second call throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.tvClose = null;
        target.llContainer = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
