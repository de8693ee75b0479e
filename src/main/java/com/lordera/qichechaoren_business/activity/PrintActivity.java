/*
 * Loads a web page with the user's session token sent as a request header and as cookies, then
 * hands the rendered page to the system print service. loadUrl sets the cookies and loads the
 * formatted URL with the header map built in init. When the page finishes, pageFinished waits 400
 * ms and calls createWebPrintJob, which starts a print job only on its first call.
 */
package com.lordera.qichechaoren_business.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.utils.UriUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;

import java.util.HashMap;
import java.util.Map;

public class PrintActivity extends WebActivity {


    private static final String TAG = "PrintActivity";
    private Map<String, String> mHeaderMap;
    private boolean isFirst = true;

    @Override
    void init() {
        // The map is filled before super.init() runs, so it already holds the token if anything
        // there calls loadUrl.
        mHeaderMap = new HashMap<>();
        mHeaderMap.put("u-seesion-id", UserSession.getToken());
        super.init();
    }

    @Override
    public void pageFinished(final WebView view, String url) {
        // Printing starts 400 ms after the finish callback, posted on the WebView's own message
        // queue.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                createWebPrintJob(view);
            }
        }, 400);
    }

    @Override
    public void loadUrl(String url) {
        if (webview != null) {
            // Cookies are written before the load so the first request carries them along with the
            // header map.
            setCookies();
            webview.loadUrl(UriUtil.formatUrl(url), mHeaderMap);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void createWebPrintJob(WebView webView) {

        // Only KitKat and later can open a print dialog here.
        if (isFirst && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            // Get a PrintManager instance
            PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);

            // Get a print adapter instance
            PrintDocumentAdapter printAdapter = webview.createPrintDocumentAdapter();

            // Create a print job with name and adapter instance
            String jobName = getString(R.string.app_name) + " Document";
            printManager.print(jobName, printAdapter,
                    new PrintAttributes.Builder().setColorMode(PrintAttributes.COLOR_MODE_MONOCHROME).build());
        }
        // isFirst is cleared whatever the SDK level, so only the first finished page can print and
        // later loads in this activity never do.
        isFirst = false;
    }

    private void setCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (Build.VERSION.SDK_INT >= 21) {
            cookieManager.setAcceptThirdPartyCookies(webview, true);
        }
        // The two cookies, both holding the same token, are set for the origin with and without a
        // trailing slash, four calls in all.
        cookieManager.setCookie("https://portal.example", "u-session-id=" + UserSession.getToken());
        cookieManager.setCookie("https://portal.example", "shLoginToken=" + UserSession.getToken());
        cookieManager.setCookie("https://portal.example/", "u-session-id=" + UserSession.getToken());
        cookieManager.setCookie("https://portal.example/", "shLoginToken=" + UserSession.getToken());
    }
}
