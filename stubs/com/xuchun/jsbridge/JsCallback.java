// Stand-in for the xuchun JS bridge (com.xuchun.jsbridge, not served by any registry): only the members this app calls;
// calls a JavaScript function that the page passed to a Java method.
package com.xuchun.jsbridge;

import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * A JavaScript function that the page passed to a bridge method. apply calls it with the given
 * arguments on the page's UI thread; a callback that is not permanent can be called once.
 */
public class JsCallback {
    private static final String CALLBACK_JS_FORMAT = "javascript:%s.callback(%d, %b%s);";

    private final WeakReference<WebView> mWebViewRef;
    private final String mInjectedName;
    private final int mIndex;
    private boolean mPermanent;
    private boolean mCalled;

    public JsCallback(WebView view, String injectedName, int index) {
        this.mWebViewRef = new WeakReference<>(view);
        this.mInjectedName = injectedName;
        this.mIndex = index;
    }

    /** Keeps the function callable more than once. */
    public void setPermanent(boolean permanent) {
        this.mPermanent = permanent;
    }

    /**
     * Calls the function with args; numbers and booleans go as they are, anything else as a
     * string (null as null).
     */
    public void apply(Object... args) throws JsCallbackException {
        final WebView view = mWebViewRef.get();
        if (view == null) {
            throw new JsCallbackException("the WebView of this callback has been released");
        }
        if (mCalled && !mPermanent) {
            throw new JsCallbackException("this callback is not permanent and has been called");
        }
        mCalled = true;
        StringBuilder params = new StringBuilder();
        if (args != null) {
            for (Object arg : args) {
                params.append(", ");
                if (arg == null) {
                    params.append("null");
                } else if (arg instanceof Number || arg instanceof Boolean) {
                    params.append(arg);
                } else {
                    params.append(JSONObject.quote(String.valueOf(arg)));
                }
            }
        }
        final String js = String.format(CALLBACK_JS_FORMAT, mInjectedName, mIndex, mPermanent, params);
        view.post(new Runnable() {
            @Override
            public void run() {
                view.loadUrl(js);
            }
        });
    }

    /** A callback that can no longer be called. */
    public static class JsCallbackException extends Exception {
        public JsCallbackException(String msg) {
            super(msg);
        }
    }
}
