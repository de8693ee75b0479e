/*
 * Tests the help centre, the in-app web pages and the WeChat callback under Robolectric against
 * the server that StubServerRule starts once per class. Tests log in, build each screen from the
 * intent the previous one started, and wait with StubServerRule.waitUntil for the server's
 * answers. Server-side state such as question votes and the cart count is read back through
 * OrderBuyingTest.stubCall. WebActivity is driven through its JS bridge: bridge() sends a call as
 * page script would and parses the synchronous JSON answer, while asynchronous results are read
 * from the last javascript: URL loaded into the WebView. tearDown also clears the IM kit held by
 * the ImManager singleton, so each chat test starts signed out.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.JsPromptResult;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordera.qichechaoren_business.activity.WebActivity;
import com.lordera.qichechaoren_business.home.view.HomeActivity;
import com.lordera.qichechaoren_business.librarypublic.onlineservice.ImManager;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.service.view.activity.ServiceQueDetailActivity;
import com.lordera.qichechaoren_business.service.view.activity.ServiceQueListActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The help centre's vote and online chat, the in-app web page and its JS bridge, the image viewer, the print page and the WeChat callback. */
@RunWith(RobolectricTestRunner.class)
public class AppHelpWebJobsTest {

    /**
     * Runs once, before the first test, so every test in the class talks to the same server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        // Ends the server's per-test state, then drops the default EventBus and the stored
        // preferences.
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        SpUtil.getPrefs().edit().clear().commit();
        // ImManager is a singleton whose kit outlives the activities; clearing it lets the next
        // chat test start with no kit, which the assertNull checks rely on.
        ImManager.getInstance().setImKit(null);
    }

    /** Opens the answer of the second question of the first group from the home screen's help entrance. */
    private static ServiceQueDetailActivity openAnswer(HomeActivity home) throws Exception {
        // The intent that the home screen's help entrance starts, opened as the question list.
        Intent help = AppHomeJobsTest.started(home, home.findViewById(R.id.ll_help));
        ServiceQueListActivity list = Robolectric.buildActivity(ServiceQueListActivity.class, help).setup().get();
        final ExpandableListView groups = (ExpandableListView) list.findViewById(R.id.elv_question);
        // Two groups mean the question list has loaded.
        StubServerRule.waitUntil(() -> groups.getExpandableListAdapter() != null && groups.getExpandableListAdapter().getGroupCount() == 2);
        // The first group is expanded first, because its children have flat list positions only
        // once it is open.
        Tap.item(groups, groups.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(0)));
        // The packed position for child 1 of group 0 is mapped to its row, the second question of
        // the first group.
        Tap.item(groups, groups.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 1)));
        final ServiceQueDetailActivity detail = Robolectric.buildActivity(ServiceQueDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // Waits for the detail screen to load the question's title from the server.
        StubServerRule.waitUntil(() -> "如何申请退货？".equals(((TextView) detail.findViewById(R.id.tv_question)).getText().toString()));
        return detail;
    }

    @Test
    public void helpfulVoteIsStoredAndTheOtherButtonTurnsIt() throws Exception {
        ServiceQueDetailActivity detail = openAnswer(StubServerRule.loginToHome("13800000000", "123456"));
        Tap.tap(detail.findViewById(R.id.rb_help));
        // The server's record gets a votes entry once the helpful vote has arrived.
        StubServerRule.waitUntil(() -> question("q102").has("votes"));
        assertEquals(1, question("q102").get("supportNum").getAsInt());
        Tap.tap(detail.findViewById(R.id.rb_unhelp));
        // The other button moves the vote rather than adding one: opposeNum becomes 1 and
        // supportNum goes back to 0.
        StubServerRule.waitUntil(() -> question("q102").get("opposeNum").getAsInt() == 1);
        assertEquals(0, question("q102").get("supportNum").getAsInt());
    }

    @Test
    public void onlineChatLogsInWithTheAccountOfTheStandIn() throws Exception {
        ServiceQueDetailActivity detail = openAnswer(StubServerRule.loginToHome("13800000000", "123456"));
        // No IM kit exists before the chat button is pressed.
        assertNull(ImManager.getInstance().getImKit());
        Tap.tap(detail.findViewById(R.id.tv_artificial));
        // the IM stand-in signs in with the account that the backend handed out and opens its chat screen
        StubServerRule.waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        com.alibaba.mobileim.ChattingActivity chat = Robolectric.buildActivity(com.alibaba.mobileim.ChattingActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        android.view.ViewGroup content = chat.findViewById(android.R.id.content);
        // The chat screen's first content view shows the service account's name.
        assertEquals("示例客服 (157)", ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void onlineChatOfAnAccountWithoutIMShowsTheServersRefusal() throws Exception {
        // This account, signed in by SMS code, has no online service enabled on the server.
        ServiceQueDetailActivity detail = openAnswer(UserAccountJobsTest.loginBySmsCode("13900000001"));
        // Resetting the toast means an older toast cannot satisfy the wait.
        ShadowToast.reset();
        Tap.tap(detail.findViewById(R.id.tv_artificial));
        StubServerRule.waitUntil(() -> "该账号未开通在线客服".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal no kit is set.
        assertNull(ImManager.getInstance().getImKit());
    }

    /** Opens the web page of the home screen's member entrance, the way the home config starts it. */
    private static WebActivity openMemberPage() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        final android.support.v7.widget.RecyclerView entrances = (android.support.v7.widget.RecyclerView) home.findViewById(R.id.entrance_view);
        // Four entrances mean the home config has loaded.
        StubServerRule.waitUntil(() -> entrances.getChildCount() == 4);
        // The entrance opens its page only once the home's store info (authenticated) is stored.
        StubServerRule.waitUntil(com.lordera.qichechaoren_business.librarypublic.utils.StoreInfoUtil::isAuthenticated);
        // The third entrance opens the member page.
        Intent member = AppHomeJobsTest.started(home, entrances.getChildAt(2).findViewById(R.id.ll));
        return Robolectric.buildActivity(WebActivity.class, member).setup().get();
    }

    /**
     * Calls a bridge method the way the page does: its injected script sends {method, types, args}
     * through prompt() to the chrome client that the page's WebView registers; answers the result.
     */
    private static JsonObject bridge(android.app.Activity page, String method, String types, String args) {
        WebView web = (WebView) page.findViewById(R.id.webview);
        // The JsPromptResult's receiver does nothing; the answer is read back from the result
        // after the call.
        JsPromptResult result = new JsPromptResult(r -> { });
        // The chrome client is called directly with the JSON call. types and args are spliced in
        // as raw JSON arrays, so string arguments must arrive already quoted: bridge(page,
        // "getStoreId", "[]", "[]") sends {"method":"getStoreId","types":[],"args":[]}.
        shadowOf(web).getWebChromeClient().onJsPrompt(web, web.getUrl(), "{\"method\":\"" + method + "\",\"types\":" + types
                + ",\"args\":" + args + "}", "", result);
        return JsonParser.parseString(result.getStringResult()).getAsJsonObject();
    }

    /** What the page's callback was called with: the script the bridge loaded into the page last. */
    private static String callback(android.app.Activity page) {
        // Until the bridge answers, this is the page's own URL. A function argument n is answered
        // by loading "javascript:toApp.callback(n...", so args "[0]" give a URL starting with
        // toApp.callback(0.
        return shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void webPageBridgeGivesTheSessionAndAddsToTheCart() throws Exception {
        final WebActivity page = openMemberPage();
        // No callback has run yet, so the last loaded URL is still the member page itself.
        assertEquals("https://sale.partner.example/member/index.html", callback(page));
        assertEquals("10001", bridge(page, "getBUserId", "[]", "[]").get("result").getAsString());
        assertEquals("2001", bridge(page, "getStoreId", "[]", "[]").get("result").getAsString());
        assertEquals("车之美汽车服务中心", bridge(page, "getStoreName", "[]", "[]").get("result").getAsString());
        // 0 is the id of the callback that receives the area list.
        bridge(page, "getAreaList", "[\"function\"]", "[0]");
        StubServerRule.waitUntil(() -> callback(page).startsWith("javascript:toApp.callback(0"));
        assertTrue(callback(page), callback(page).contains("浦东新区"));

        // The cart count is read from the server before the add, so the check does not depend on
        // the count left by earlier tests.
        int before = cartCount();
        ShadowToast.reset();
        // The bridge answers 200 at once; the add itself finishes when the server answers, which
        // the toast shows.
        assertEquals(200, bridge(page, "addCart", "[\"string\",\"string\"]", "[\"50001\",\"2\"]").get("code").getAsInt());
        StubServerRule.waitUntil(() -> "添加成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The count grows by the quantity passed, 2.
        assertEquals(before + 2, cartCount());
    }

    /** The screen that a bridge call of the page started. */
    private static String opened(android.app.Activity page, String method, String types, String args) {
        // Asserts the call succeeded, then takes the next started intent; each call consumes one,
        // so callers rely on this order.
        assertEquals(200, bridge(page, method, types, args).get("code").getAsInt());
        return shadowOf(page).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void pageWithTheCartShowsTheCountThatTheBridgeAddsAndOpensTheCart() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        // the cart button opens the cart only once the home's answer has stored the purchase permission
        StubServerRule.waitUntil(() -> SpUtil.getIntWithDefault("KEY_PURCHASE_PERMISSION_STATUS", -1)
                == com.lordera.qichechaoren_business.librarypublic.utils.PurchaseUtil.STATUS_APPROVED);
        // The page URL is URL-encoded, so its own query, hasCart=1, survives inside the route's
        // param JSON.
        String args = "{\"title\":\"配件商城\",\"url\":\"" + java.net.URLEncoder.encode("https://sale.partner.example/mall.html?hasCart=1", "UTF-8") + "\"}";
        com.evvatro.routelibrary.Router.route(com.lordera.qichechaoren_business.librarypublic.base.UrlRoute.parse(home, "qccrsh://web?param=" + args));
        final WebActivity page = Robolectric.buildActivity(WebActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        final TextView count = (TextView) page.findViewById(R.id.toolbar_right_cart_num);
        // The count before the add; the badge must show it plus one.
        final int before = cartCount();
        assertEquals("配件商城", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(android.view.View.VISIBLE, page.findViewById(R.id.tv_toolbar_right).getVisibility());
        bridge(page, "addCart", "[\"string\",\"string\"]", "[\"50001\",\"1\"]");
        final String stored = String.valueOf(before + 1);
        // The badge must be visible and show the server's new count.
        StubServerRule.waitUntil(() -> count.getVisibility() == android.view.View.VISIBLE && stored.equals(count.getText().toString()));
        Tap.tap(page.findViewById(R.id.tv_toolbar_right));
        assertEquals(com.lordera.qichechaoren_business.cart.activity.CartActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void protocolLinkOfThePromotionSignUpOpensTheLocalPage() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        // The promotionId in the param picks the sign-up screen's promotion.
        com.evvatro.routelibrary.Router.route(com.lordera.qichechaoren_business.librarypublic.base.UrlRoute.parse(home,
                "qccrsh://crmActivitySignUp?param={\"promotionId\":\"601\"}"));
        android.app.Activity signUp = Robolectric.buildActivity(
                com.lordera.qichechaoren_business.store.cityactivities.view.activity.ActTakeInActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        Tap.tap(signUp.findViewById(R.id.tv_protocol));
        // the link is a bqccr:// view intent: the page's manifest entry must take it
        Intent link = shadowOf(signUp).getNextStartedActivity();
        // With no flags, resolveActivity matches the intent against the manifest's intent filters,
        // the same match that takes the link on a device.
        android.content.pm.ResolveInfo page = signUp.getPackageManager().resolveActivity(link, 0);
        assertEquals(com.lordera.qichechaoren_business.activity.web.LocalWebActivity.class.getName(), page.activityInfo.name);
        // setClassName makes the resolved intent explicit, so buildActivity can create that
        // activity.
        android.app.Activity local = Robolectric.buildActivity(com.lordera.qichechaoren_business.activity.web.LocalWebActivity.class,
                link.setClassName(signUp, page.activityInfo.name)).setup().get();
        assertEquals(local.getString(R.string.bussiness_protocol), ((TextView) local.findViewById(R.id.toolbar_title)).getText().toString());
        // The web view is found by walking the decor view, with no view id.
        assertEquals("file:///android_asset/protocol.html", shadowOf((WebView) findWebView(local.getWindow().getDecorView())).getLastLoadedUrl());
    }

    @Test
    public void invoiceExplanationLinkOpensTheWebPage() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        // my purchase page's invoice entry, then making an invoice
        android.app.Activity invoices = Robolectric.buildActivity(com.lordera.qichechaoren_business.store.invoice.view.InvoiceManagmentActivity.class,
                new Intent(home, com.lordera.qichechaoren_business.store.invoice.view.InvoiceManagmentActivity.class)).setup().get();
        android.app.Activity make = Robolectric.buildActivity(com.lordera.qichechaoren_business.store.invoice.view.InvoiceListActivity.class,
                AppHomeJobsTest.started(invoices, invoices.findViewById(R.id.make_invoice_tv))).setup().get();
        // The toolbar's right text starts the invoice explanation link.
        Tap.tap(make.findViewById(R.id.toolbar_right_tv));
        // the link is a bqccr:// view intent: the web page's manifest entry must take it
        Intent link = shadowOf(make).getNextStartedActivity();
        android.content.pm.ResolveInfo page = make.getPackageManager().resolveActivity(link, 0);
        assertEquals(WebActivity.class.getName(), page.activityInfo.name);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, link.setClassName(make, page.activityInfo.name)).setup().get();
        // The web page loaded the explanation URL the link carried.
        assertEquals("https://sale.company.example/bduanappstatic/invoiceInstructions/index.shtml", callback(web));
    }

    private static android.view.View findWebView(android.view.View v) {
        // Depth-first: returns the first WebView in child order, or null when the tree holds none.
        if (v instanceof WebView) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = findWebView(((android.view.ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void pagePicksAPhotoFromTheGalleryAndGetsItsUploadedAddress() throws Exception {
        final WebActivity page = openMemberPage();
        // 7 is the callback id; the call opens the photo source popup.
        bridge(page, "selectPhoto", "[\"function\"]", "[7]");
        android.widget.PopupWindow choose = shadowOf(page.getApplication()).getLatestPopupWindow();
        Tap.tap(choose.getContentView().findViewById(R.id.bt_gallery));
        Intent pick = shadowOf(page).getNextStartedActivity();
        // The gallery button asks for a pick intent.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        android.net.Uri picked = android.net.Uri.parse("content://media/external/images/media/42");
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        // The supplier is asked on each open, so every read gets a fresh stream over the same
        // 40x30 PNG bytes.
        shadowOf(page.getContentResolver()).registerInputStreamSupplier(picked, () -> new java.io.ByteArrayInputStream(png.toByteArray()));
        // Delivers the picked URI as the gallery's result, which starts the upload.
        shadowOf(page).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(picked));
        // the picture goes to the upload stand-in and its new address back to the page's callback
        StubServerRule.waitUntil(() -> callback(page).startsWith("javascript:toApp.callback(7"));
        // The address reaches the page JSON-escaped, so its slashes read as \/ within the callback
        // script.
        assertTrue(callback(page), callback(page).contains("\\/upload\\/files\\/"));
    }

    @Test
    public void bridgeGotoCallsOpenTheirScreens() throws Exception {
        WebActivity page = openMemberPage();
        assertEquals(com.lordera.qichechaoren_business.goods.view.activity.GoodsDetailActivity.class.getName(),
                opened(page, "gotoGoodDetail", "[\"string\"]", "[\"50001\"]"));
        // Each opened() call consumes the intent it started, so these screens are checked in the
        // order they were started.
        assertEquals(com.lordera.qichechaoren_business.cart.activity.CartActivity.class.getName(), opened(page, "gotoCart", "[]", "[]"));
        assertEquals(com.lordera.qichechaoren_business.userinfo.coupon.view.CouponActivity.class.getName(),
                opened(page, "gotoCouponList", "[]", "[]"));
        assertEquals(HomeActivity.class.getName(), opened(page, "jumpToMainActivtiy", "[]", "[]"));
        // The Java escapes leave \" in the text; once the args JSON is parsed, the bridge gets
        // plain quotes, which the GOOD extra below shows.
        String goods = "[{\\\"orderId\\\":\\\"50001\\\",\\\"saleNum\\\":1}]";
        bridge(page, "gotoLanroRex", "[\"string\"]", "[\"" + goods + "\"]");
        Intent buy = shadowOf(page).getNextStartedActivity();
        assertEquals(com.lordera.qichechaoren_business.order.order_sure.view.LanroRexActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("[{\"orderId\":\"50001\",\"saleNum\":1}]", buy.getStringExtra("GOOD"));
    }

    @Test
    public void bridgeRefusalsAndTheStoreRecord() throws Exception {
        final WebActivity page = openMemberPage();
        // a call whose arguments fit no method of the bridge is answered with an error, not run
        JsonObject wrong = bridge(page, "getAreaList", "[\"string\"]", "[\"x\"]");
        assertEquals(500, wrong.get("code").getAsInt());
        // the stand-in refuses goods out of stock: its message shows, the cart keeps its count
        int before = cartCount();
        ShadowToast.reset();
        // Goods 50002 are out of stock on the server.
        bridge(page, "addCart", "[\"string\",\"string\"]", "[\"50002\",\"1\"]");
        StubServerRule.waitUntil(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        // The count is unchanged after the refusal.
        assertEquals(before, cartCount());
        // the store's licence record goes back to the page's callback
        bridge(page, "getPurchaseInfo", "[\"function\"]", "[3]");
        StubServerRule.waitUntil(() -> callback(page).startsWith("javascript:toApp.callback(3"));
        // The callback carries the store's licence number and name.
        assertTrue(callback(page), callback(page).contains("91310115MA1H000001") && callback(page).contains("车之美汽车服务中心"));
    }

    @Test
    public void imageViewerOpensAtTheImageTheBannerWasOn() throws Exception {
        // The login comes first, so the route service can hand out the viewer's intent.
        StubServerRule.loginToHome("13800000000", "123456");
        // the goods detail banner's start: the viewer's route with the images and the current one
        Intent viewer = ((com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList)
                com.lordera.qichechaoren_business.jumproute.RouteServiceProvider.getRouteService()).jumpToLocalImageDetail();
        viewer.putExtra("urls", new java.util.ArrayList<>(java.util.Arrays.asList(
                "https://static.images.example/goods/50001-1.png", "https://static.images.example/goods/50001-2.png")));
        // Index 1 is the second of the two images.
        viewer.putExtra("currentItem", 1);
        android.app.Activity images = Robolectric.buildActivity(
                com.lordera.qichechaoren_business.librarypublic.activity.ImageDetailActivity.class, viewer).setup().get();
        com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.ConvenientBanner banner =
                (com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.ConvenientBanner) images.findViewById(R.id.cb_image);
        // The banner opens at the index given in currentItem.
        assertEquals(1, banner.getCurrentItem());
        assertEquals(images.getString(R.string.title_good_img), ((TextView) images.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void printButtonOfThePartsListOpensThePrintPageWithTheSessionAndTheList() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        // The car's model, brand ids and display name go to the parts list screen, whose intent is
        // recorded on home.
        com.lordera.qichechaoren_business.workorder.search_fittings.view.SearchFittingsListActivity.startActivity(
                home, "朗逸", "VW", "11", "V1101", "大众 朗逸 2015款 1.6L 自动舒适版", false);
        android.app.Activity parts = Robolectric.buildActivity(
                com.lordera.qichechaoren_business.workorder.search_fittings.view.SearchFittingsListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // the group picker opens itself half a second after the groups arrive: 制动系统, then 前刹车片
        StubServerRule.waitUntil(() -> {
            // Each poll lets 100ms of main-looper time pass, so the picker's half-second delay is
            // passed after about five polls.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return shadowOf(home.getApplication()).getLatestPopupWindow() != null && shadowOf(home.getApplication()).getLatestPopupWindow().isShowing();
        });
        android.view.View groups = shadowOf(home.getApplication()).getLatestPopupWindow().getContentView();
        // Row 1 of the first column picks the group, and row 0 of the second picks its part type.
        Tap.tap(Tap.row(groups.findViewById(R.id.rv0), 1));
        Tap.tap(Tap.row(groups.findViewById(R.id.rv1), 0));
        final android.support.v7.widget.RecyclerView list = parts.findViewById(R.id.list_view);
        StubServerRule.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // 打印 waits for a picked part: ticking one asks for its price, whose answer picks it
        Tap.tap(Tap.row(list, 0).findViewById(R.id.iv));
        StubServerRule.waitUntil(() -> parts.findViewById(R.id.tv_print).isEnabled());
        Intent print = AppHomeJobsTest.started(parts, parts.findViewById(R.id.tv_print));
        assertEquals(com.lordera.qichechaoren_business.activity.PrintActivity.class.getName(), print.getComponent().getClassName());
        android.app.Activity page = Robolectric.buildActivity(com.lordera.qichechaoren_business.activity.PrintActivity.class, print).setup().get();
        WebView web = (WebView) page.findViewById(R.id.webview);
        assertEquals("https://saas.example/index.html#/print/workOrder/partList", shadowOf(web).getLastLoadedUrl());
        // The print page is given the session through a cookie holding shLoginToken.
        assertTrue(android.webkit.CookieManager.getInstance().getCookie("https://portal.example").contains("shLoginToken="));
        // the page reads the parts list that the list screen stored through the bridge
        assertTrue(bridge(page, "getPrintFittingsList", "[]", "[]").get("result").getAsString().contains("大众 朗逸 2015款 1.6L 自动舒适版"));
    }

    /** What the WeChat callback posts to the screens waiting for it (the coupon share screen closes on it). */
    public static class WeChatAnswers {
        final java.util.List<Integer> codes = new java.util.ArrayList<>();

        @org.greenrobot.eventbus.Subscribe
        public void onEvent(com.lordera.qichechaoren_business.librarypublic.event.QuantityEvent event) {
            // Each posted QuantityEvent adds its quantity, keeping the order of posting.
            codes.add(event.getQuantity());
        }
    }

    @Test
    public void weChatCallbackOfACancelledShareShowsTheFailureAndCloses() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        // WeChat answers through the SDK's message channel, from its own package: the user cancelled
        com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Resp resp = new com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Resp();
        // The cancel errCode is what the callback screen should treat as a failed share.
        resp.errCode = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_USER_CANCEL;
        android.os.Bundle answer = new android.os.Bundle();
        resp.toBundle(answer);
        // The token key goes into the bundle next to the serialized response.
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        com.tencent.mm.opensdk.channel.MMessageActV2.Args args = new com.tencent.mm.opensdk.channel.MMessageActV2.Args();
        // The message goes to this app's own package.
        args.targetPkgName = home.getPackageName();
        args.bundle = answer;
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        // The wrapper's package name makes the message come from WeChat's package; the start it
        // triggers is recorded on the application's shadow.
        com.tencent.mm.opensdk.channel.MMessageActV2.send(new android.content.ContextWrapper(home.getApplicationContext()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        Intent callback = shadowOf(home.getApplication()).getNextStartedActivity();
        // The message is routed to the app's WXEntryActivity.
        assertEquals(com.lordera.qichechaoren_business.wxapi.WXEntryActivity.class.getName(), callback.getComponent().getClassName());

        WeChatAnswers answers = new WeChatAnswers();
        // Registered only while the callback screen is built, so only events posted during its
        // create, start and resume are collected.
        org.greenrobot.eventbus.EventBus.getDefault().register(answers);
        ShadowToast.reset();
        android.app.Activity entry = Robolectric.buildActivity(com.lordera.qichechaoren_business.wxapi.WXEntryActivity.class, callback).setup().get();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(answers);
        // The toast's line breaks are removed before it is compared with the string resource.
        assertEquals(entry.getString(R.string.share_failed_response), ShadowToast.getTextOfLatestToast().replace("\n", ""));
        // One event only, with quantity -2.
        assertEquals(java.util.Collections.singletonList(-2), answers.codes);
        // The callback screen finishes itself after the answer.
        assertTrue(entry.isFinishing());
    }

    @Test
    public void bridgeChecksAskTheStandIn() throws Exception {
        final WebActivity page = openMemberPage();
        // "1" is the string argument and 4 the callback id.
        bridge(page, "checkPermissionStatus", "[\"string\",\"function\"]", "[\"1\",4]");
        StubServerRule.waitUntil(() -> callback(page).startsWith("javascript:toApp.callback(4"));
        // The result reaches the script as an escaped JSON string, hence the \" around the field.
        assertTrue(callback(page), callback(page).contains("\\\"wholesalePermission\\\":true"));
        // a licence number that a store already has is a duplicate, a new one is not
        bridge(page, "httpCheckQualification", "[\"string\",\"function\"]", "[\"91310115MA1H000001\",5]");
        StubServerRule.waitUntil(() -> callback(page).startsWith("javascript:toApp.callback(5"));
        // A licence number already on record comes back as a duplicate: info is true.
        assertTrue(callback(page), callback(page).contains("\\\"info\\\":true"));
        bridge(page, "httpCheckQualification", "[\"string\",\"function\"]", "[\"91310115MA1H999999\",6]");
        StubServerRule.waitUntil(() -> callback(page).startsWith("javascript:toApp.callback(6"));
        // A new number comes back as info false.
        assertTrue(callback(page), callback(page).contains("\\\"info\\\":false"));
        // without the Alipay app the authorisation page is not opened
        ShadowToast.reset();
        bridge(page, "goToAlipayAuth", "[\"string\"]", "[\"https://auth.alipay.example/x\"]");
        // The refusal toast shows, and no screen is started.
        assertEquals(page.getString(R.string.alipay_client_not_install), ShadowToast.getTextOfLatestToast().replace("\n", ""));
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    private static int cartCount() throws Exception {
        // The cart count as the server stores it, read without going through the app.
        return OrderBuyingTest.stubCall("/superapi/btrade/shopcart/appShopCartlist2", "").get("cartItemCount").getAsInt();
    }

    private static JsonObject question(String id) throws Exception {
        // The question's server record, holding its vote counts.
        return OrderBuyingTest.stubCall("/superapi/bcontentprod/BprodQuestionServiceFacade/queryQuestionDetail", "id=" + id);
    }

    /**
     * A user's first home visit shows the guide; a swipe to the left off its last page closes it,
     * and the next visit shows none.
     */
    @Test
    public void guideShowsOnTheFirstHomeVisitAndASwipeOffItsLastPageClosesIt() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        // The guide is shown and then swiped away from its last page.
        AppHomeJobsTest.swipeOffGuide(home);
        // No fragment tagged dialog means the guide is closed.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("dialog"));

        // A second home from the same intent is a second visit within the same stored state.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class, home.getIntent()).setup().get();
        // The guide does not show on the second visit.
        assertNull(again.getSupportFragmentManager().findFragmentByTag("dialog"));
        // with no guide, the home config's ad shows at once
        StubServerRule.waitForHomeConfig(again);
        // The ad dialog shows once the home config has arrived.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.iv_ad) != null);
    }
}
