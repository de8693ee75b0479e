// Stand-in for the xuchun JS bridge (com.xuchun.jsbridge, not served by any registry): only the members this app calls;
// puts the bridge into each page and answers its calls.
package com.xuchun.jsbridge;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client of a page with the bridge (see JsCallJava): the bridge script is put into the
 * page while it loads and again when it has loaded; the bridge's prompt() calls are answered here.
 */
public class InjectedChromeClient extends WebChromeClient {
    private final JsCallJava mJsCallJava;
    private boolean mIsInjectedJS;

    public InjectedChromeClient(String injectedName, Class injectedCls) {
        this.mJsCallJava = new JsCallJava(injectedName, injectedCls);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress <= 25) {
            mIsInjectedJS = false;
        } else if (!mIsInjectedJS || newProgress == 100) {
            view.loadUrl("javascript:" + mJsCallJava.getPreloadInterfaceJs());
            mIsInjectedJS = true;
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        result.confirm(mJsCallJava.call(view, message));
        return true;
    }
}
