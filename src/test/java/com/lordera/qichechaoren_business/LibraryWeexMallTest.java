/*
 * Robolectric tests that drive the purchase mall from the home entrance through its category
 * lists, goods list filters, car model picker, H5 bridge calls and page tabs. They run against a
 * stub HTTP server started once for the class, and each test logs in with loginToHome before
 * opening screens. Loads are asynchronous, so tests poll with StubServerRule.waitUntil until a
 * list reaches its expected size. Navigation is followed by capturing the intent a screen started
 * and building the next activity from it; results from a for-result screen are passed back by
 * hand. Helpers find the visible tab's web view and title, take the next started intent, and
 * search nested RecyclerViews for a row by its exact text.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.home.view.HomeActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.libraryweex.base.UrlConstants;
import com.lordera.qichechaoren_business.libraryweex.h5.BaseWebViewActivity;
import com.lordera.qichechaoren_business.libraryweex.h5.WeexH5Bridge;
import com.lordera.qichechaoren_business.libraryweex.home.activity.LocationActivity;
import com.lordera.qichechaoren_business.libraryweex.home.activity.WeexCarModelActivity;
import com.lordera.qichechaoren_business.libraryweex.home.activity.WeexGoodsListActivity;
import com.lordera.qichechaoren_business.libraryweex.home.activity.WeexPurchaseManageActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The purchase mall (libraryweex): categories from the home entrance, then the goods of one,
 * filtered by brand or by a car model chosen level by level; what the mall does with its pages'
 * bridge calls.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryWeexMallTest {

    /**
     * The stub server is started once for the whole class; each test depends on it answering the
     * mall's requests.
     */
    @BeforeClass
    public static void startStandIn() throws Exception {
        StubServerRule.start();
    }

    /**
     * Runs after each test: it ends the server's per-test state, drops the shared event bus and
     * toast, and empties the SpUtil preferences, so login data does not carry over.
     */
    @After
    public void tearDown() throws Exception {
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        StubServerRule.forgetSharedToast();
        SpUtil.getPrefs().edit().clear().commit();
    }

    /**
     * Tap.row brings the row at that adapter position into view before its TextView is read.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) Tap.row(list, row).findViewById(id)).getText().toString();
    }

    @Test
    public void purchaseEntranceShowsCategoriesAndAChildListsItsGoods() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        RecyclerView entrances = (RecyclerView) home.findViewById(R.id.entrance_view);
        // The home entrances arrive asynchronously; the test waits for all four before using child
        // 1, the purchase entrance.
        StubServerRule.waitUntil(() -> entrances.getChildCount() == 4);
        // AppHomeJobsTest.started taps the entrance and returns the intent it started, which opens
        // the mall.
        Intent mallIntent = AppHomeJobsTest.started(home, entrances.getChildAt(1).findViewById(R.id.ll));
        WeexPurchaseManageActivity mall = Robolectric.buildActivity(WeexPurchaseManageActivity.class, mallIntent).setup().get();

        RecyclerView parents = (RecyclerView) mall.findViewById(R.id.weex_rv_top);
        RecyclerView children = (RecyclerView) mall.findViewById(R.id.weex_rv_child);
        // Both category lists load from the server, so the test waits until each has two rows
        // before reading them.
        StubServerRule.waitUntil(() -> parents.getChildCount() == 2 && children.getChildCount() == 2);
        assertEquals("全合成机油", text(children, 0, R.id.weex_tv_category_name));

        Tap.tap(Tap.row(children, 0));
        Intent goodsIntent = shadowOf(mall).getNextStartedActivity();
        assertEquals(WeexGoodsListActivity.class.getName(), goodsIntent.getComponent().getClassName());
        // The child category's id is passed as category_id; the default of 0 would mean the extra
        // was missing.
        assertEquals(11, goodsIntent.getIntExtra("category_id", 0));
        WeexGoodsListActivity goods = Robolectric.buildActivity(WeexGoodsListActivity.class, goodsIntent).setup().get();
        RecyclerView list = (RecyclerView) goods.findViewById(R.id.weex_rv_list);
        // The adapter is null until the first load, so it is checked before its count.
        StubServerRule.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals("全合成机油", ((TextView) goods.findViewById(R.id.weex_tv_title)).getText().toString());
        // the first goods of the category near the default address (the stand-in's answer, unfiltered)
        assertEquals("美孚1号 全合成机油 5W-30 4L", text(list, 0, R.id.weex_tv_name));
    }

    @Test
    public void choosingABrandListsOnlyItsGoods() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        // as a child category of the mall's category tab starts it
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), WeexGoodsListActivity.class)
                .putExtra("category_id", 11).putExtra("category_name", "全合成机油");
        WeexGoodsListActivity goods = Robolectric.buildActivity(WeexGoodsListActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) goods.findViewById(R.id.weex_rv_list);
        StubServerRule.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        Tap.tap(goods.findViewById(R.id.weex_rl_tab_brand));
        // The brand filter opens as a PopupWindow, which is reached through the application's
        // shadow rather than the activity.
        android.widget.PopupWindow pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView brands = (RecyclerView) pop.getContentView().findViewById(R.id.weex_rv_recycle);
        // "全部" and the two brands of the category's goods
        StubServerRule.waitUntil(() -> brands.getAdapter() != null && brands.getAdapter().getItemCount() == 3);
        // Row 2 is the second brand, because row 0 is the all entry.
        android.view.View shell = Tap.row(brands, 2);
        assertEquals("壳牌", ((TextView) shell.findViewById(R.id.weex_tv_category_name)).getText().toString());
        Tap.tap(shell);

        // Picking a brand reloads the goods, leaving one of the three.
        StubServerRule.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("壳牌", ((TextView) goods.findViewById(R.id.weex_tv_tab_brand)).getText().toString());
    }

    @Test
    public void aKeywordThenAValidityThenAnAttributeNarrowTheGoodsAndTheKeywordStaysInHistory() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), WeexGoodsListActivity.class)
                .putExtra("category_id", 11).putExtra("category_name", "全合成机油");
        WeexGoodsListActivity goods = Robolectric.buildActivity(WeexGoodsListActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) goods.findViewById(R.id.weex_rv_list);
        StubServerRule.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        // keyword: 美孚1号 and 美孚速霸
        Tap.tap(goods.findViewById(R.id.weex_tv_search));
        // The search box is also a popup; typing and tapping its own search button sends the
        // keyword.
        android.view.View search = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((TextView) search.findViewById(R.id.weex_et_search)).setText("美孚");
        Tap.tap(search.findViewById(R.id.weex_tv_search));
        StubServerRule.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // The goods screen's search field then shows the keyword that was applied.
        assertEquals("美孚", ((TextView) goods.findViewById(R.id.weex_tv_search)).getText().toString());

        // validity: "全部" and the category's two delivery times; 三日达 leaves 美孚速霸
        Tap.tap(goods.findViewById(R.id.weex_rl_tab_time));
        android.view.View times = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView timeList = (RecyclerView) times.findViewById(R.id.weex_rv_recycle);
        StubServerRule.waitUntil(() -> timeList.getAdapter() != null && timeList.getAdapter().getItemCount() == 3);
        // Row 2 is the second delivery time, since row 0 again is the all entry.
        Tap.tap(Tap.row(timeList, 2));
        StubServerRule.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // The chosen time's label replaces the tab's text.
        assertEquals("三日达", ((TextView) goods.findViewById(R.id.weex_tv_tab_time)).getText().toString());

        // attributes: 粘度 (the first name, shown at once) 0W-20, which 美孚速霸 (5W-30) lacks
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Tap.tap(goods.findViewById(R.id.weex_rl_tab_sort));
        android.widget.PopupWindow attrPop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The attribute popup has two lists: attribute names on the left and the values of the
        // selected name on the right.
        RecyclerView names = (RecyclerView) attrPop.getContentView().findViewById(R.id.weex_rv_parent);
        RecyclerView values = (RecyclerView) attrPop.getContentView().findViewById(R.id.weex_rv_child);
        StubServerRule.waitUntil(() -> names.getAdapter().getItemCount() == 2);
        // Row 1 of the values is the second value of the first name, which is shown without
        // picking a name first.
        assertEquals("0W-20", text(values, 1, R.id.weex_tv_attr));
        Tap.tap(Tap.row(values, 1));
        // The ensure button applies the chosen value; picking a value alone does not filter.
        Tap.tap(attrPop.getContentView().findViewById(R.id.weex_tv_ensure));
        // no goods left: the list gives way to the empty view
        StubServerRule.waitUntil(() -> list.getVisibility() == android.view.View.GONE);
        android.support.design.widget.TabLayout chips = (android.support.design.widget.TabLayout) goods.findViewById(R.id.weex_tl_attr);
        // Each applied attribute becomes a tab chip labelled name:value.
        assertEquals("粘度:0W-20", chips.getTabAt(0).getText().toString());

        // the keyword is offered again from the history when the search opens next
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Tap.tap(goods.findViewById(R.id.weex_tv_search));
        search = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        android.view.ViewGroup tags = (android.view.ViewGroup) search.findViewById(R.id.weex_tag_flow_layout);
        // The first child of the history flow layout is the keyword searched earlier in this test.
        assertEquals("美孚", ((TextView) tags.getChildAt(0)).getText().toString());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void aCarModelChosenThroughBrandSeriesAndYearFiltersTheGoods() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), WeexGoodsListActivity.class)
                .putExtra("category_id", 11).putExtra("category_name", "全合成机油");
        WeexGoodsListActivity goods = Robolectric.buildActivity(WeexGoodsListActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) goods.findViewById(R.id.weex_rv_list);
        StubServerRule.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        Tap.tap(goods.findViewById(R.id.weex_rl_tab_model));
        // The model tab starts the car picker for a result, so the intent is taken from the
        // for-result queue.
        Intent toCars = shadowOf(goods).getNextStartedActivityForResult().intent;
        WeexCarModelActivity cars = Robolectric.buildActivity(WeexCarModelActivity.class, toCars).setup().get();
        // after the hot brands, every brand under its letter: 丰田 under F
        StubServerRule.waitUntil(() -> row(cars, "丰田") != null);
        // A letter header row shows that the full brand list is grouped by letter after the hot
        // brands.
        assertTrue(row(cars, "F") != null);
        // brand, series (grouped by maker), displacement, year, model: each level from the stand-in
        for (String pick : new String[]{"大众", "朗逸", "1.5L", "2019款", "1.5L 自动舒适版"}) {
            // Each level loads only after the previous pick, so the test waits for the row before
            // tapping it.
            StubServerRule.waitUntil(() -> row(cars, pick) != null);
            Tap.tap(row(cars, pick));
        }
        // The picker finishes with RESULT_OK once the last level, the model, is picked.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(cars).getResultCode());
        // The picker and goods list are built separately, so the picker's result is delivered to
        // the goods list by hand.
        shadowOf(goods).receiveResult(toCars, android.app.Activity.RESULT_OK, shadowOf(cars).getResultIntent());
        // the goods of the category that fit the model: 美孚1号 and 美孚速霸
        StubServerRule.waitUntil(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void theMallActsOnWhatItsPagesAskThroughTheToAppBridgeAndShowsItsPageTabs() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        RecyclerView entrances = (RecyclerView) home.findViewById(R.id.entrance_view);
        StubServerRule.waitUntil(() -> entrances.getChildCount() == 4);
        WeexPurchaseManageActivity mall = Robolectric.buildActivity(WeexPurchaseManageActivity.class,
                AppHomeJobsTest.started(home, entrances.getChildAt(1).findViewById(R.id.ll))).setup().get();

        // the H5 pages call these methods of the object added as "toApp"
        WeexH5Bridge.openOrderPay("70010", null);
        // The bridge starts screens through the mall activity, so the started intent is taken from
        // the mall.
        Intent pay = next(mall);
        assertEquals("com.lordera.qichechaoren_business.order.order_sure.view.H5OrderPayActivity", pay.getComponent().getClassName());
        assertEquals("70010", pay.getStringExtra("orderId"));
        // An order id routes to the H5 pay screen with page type 2.
        assertEquals(2, pay.getIntExtra("key_page_type", 0));

        // With an empty order id and JSON goods, the call goes instead to the order confirmation
        // screen, which receives the JSON as jsonarg.
        WeexH5Bridge.openOrderPay("", "{\"goods\":[]}");
        Intent confirm = next(mall);
        assertEquals("com.lordera.qichechaoren_business.order.order_sure.view.OrderPayActivity", confirm.getComponent().getClassName());
        assertEquals("{\"goods\":[]}", confirm.getStringExtra("jsonarg"));

        WeexH5Bridge.openCall("400-000-0000");
        // The call request becomes an intent whose data is a tel: URI built from the number.
        assertEquals("tel:400-000-0000", next(mall).getData().toString());

        WeexH5Bridge.openGoodsDetail(30001, 300, 7001);
        Intent detail = next(mall);
        assertEquals("商品详情", detail.getStringExtra("key_web_title"));
        // The detail URL appends the three arguments as itemId, spuId and addressId, in that
        // order.
        assertEquals(UrlConstants.GOODS_DETAIL_URL + "?itemId=30001&spuId=300&addressId=7001", detail.getStringExtra("key_web_url"));

        WeexH5Bridge.openMapLocation(7001, "示例路 88 号", "31.2", "121.5", "{}");
        Intent map = next(mall);
        // The address id is passed through as an int, and the latitude string is parsed to a
        // double, checked within 0.001.
        assertEquals(7001, map.getIntExtra("key_address_id", 0));
        assertEquals(31.2, map.getDoubleExtra("key_location_lat", 0), 0.001);

        // the cart and "mine" tabs are the mall's H5 pages, on the stand-in (the database_url server)
        Tap.tap(mall.findViewById(R.id.rb_cart));
        // Idling lets the tab switch's fragment change and the page load run before the URL is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String cart = lastPage(mall);
        // Only the prefix is compared because the cart URL may carry a query string.
        assertTrue(cart, cart.startsWith(app.config.ApiUrls.baseUrl + "/bduanappstatic/kaola/weex/cart.shtml"));
        assertEquals("购物车", ((TextView) visibleTitle(mall)).getText().toString());
        // the page the cart tab loads, fetched with the login token as the app hands it to web pages, lists the user's cart line
        java.net.HttpURLConnection get = (java.net.HttpURLConnection) new java.net.URL(cart).openConnection();
        // The login token is sent as the u-session-id cookie, as the app hands it to web pages, so
        // the server answers with this user's cart.
        get.setRequestProperty("Cookie", "u-session-id=" + com.lordera.qichechaoren_business.librarypublic.utils.UserSession.getToken());
        // The \A delimiter makes Scanner return the whole response body as one token.
        try (java.util.Scanner in = new java.util.Scanner(get.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            String page = in.next();
            assertTrue(page, page.contains("<h1>购物车</h1>") && page.contains("美孚1号 全合成机油 5W-30 4L × 2 ¥796.00"));
        }
        Tap.tap(mall.findViewById(R.id.rb_order));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The mine tab loads its page with no query, so the URL must match exactly.
        assertEquals(app.config.ApiUrls.baseUrl + "/bduanappstatic/kaola/weex/mine.shtml", lastPage(mall));
    }

    @Test
    public void aPlacePickedOnTheMapGoesBackToTheAddressPage() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        RecyclerView entrances = (RecyclerView) home.findViewById(R.id.entrance_view);
        StubServerRule.waitUntil(() -> entrances.getChildCount() == 4);
        WeexPurchaseManageActivity mall = Robolectric.buildActivity(WeexPurchaseManageActivity.class,
                AppHomeJobsTest.started(home, entrances.getChildAt(1).findViewById(R.id.ll))).setup().get();
        // the new-address page, as the goods list's "add address" opens it
        Intent addPage = new Intent(mall, BaseWebViewActivity.class)
                .putExtra("key_web_url", UrlConstants.ADDRESS_ADD_URL + "?type=1").putExtra("key_web_title", "编辑收货地址");
        // This page's WebView is the one that should receive the map's answer as a JavaScript
        // call.
        BaseWebViewActivity address = Robolectric.buildActivity(BaseWebViewActivity.class, addPage).setup().get();

        // the page asks for the map, with the place it has
        WeexH5Bridge.openMapLocation(0, "示例路 88 号", "31.2304", "121.4737", "{}");
        // The map screen is built from the intent that the bridge call made the mall start.
        LocationActivity map = Robolectric.buildActivity(LocationActivity.class, next(mall)).setup().get();
        ((TextView) map.findViewById(R.id.weex_et_detail)).setText("2 号门");
        Tap.tap(map.findViewById(R.id.weex_btn_ensure));
        // The address page's WebView gets a javascript:getDataLatLon call whose first two
        // arguments are the place's latitude and longitude; String.valueOf turns a not-yet-loaded
        // null into a string so startsWith cannot throw.
        StubServerRule.waitUntil(() -> String.valueOf(shadowOf((android.webkit.WebView) address.findViewById(R.id.webview))
                .getLastLoadedUrl()).startsWith("javascript:getDataLatLon('31.2304','121.4737','"));
        // Confirming also closes the map screen.
        assertTrue(map.isFinishing());
    }

    @Test
    public void theDeliveryAddressBarListsTheUsableAddressesAndOpensTheAddressPage() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), WeexGoodsListActivity.class)
                .putExtra("category_id", 11).putExtra("category_name", "全合成机油");
        WeexGoodsListActivity goods = Robolectric.buildActivity(WeexGoodsListActivity.class, intent).setup().get();
        // the store's address with a map position, from the stand-in's address list
        StubServerRule.waitUntil(() -> "示例路 88 号".equals(((TextView) goods.findViewById(R.id.weex_tv_address_detail)).getText().toString()));
        // The city line joins the city and district with a hyphen.
        assertEquals("上海市-浦东新区", ((TextView) goods.findViewById(R.id.weex_tv_address_city)).getText().toString());

        Tap.tap(goods.findViewById(R.id.weex_rl_address));
        android.app.Dialog choose = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The chooser dialog lists one usable address.
        assertEquals(1, ((RecyclerView) choose.findViewById(R.id.weex_rv_recycle)).getAdapter().getItemCount());
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife's click debounce ends on the next loop
        Tap.tap(choose.findViewById(R.id.weex_ll_more));
        // The more entry opens the address list page, which is taken from the goods screen's
        // started activities.
        Intent list = next(goods);
        // The list URL flags showAdrList=1 and carries the current address id, 7001.
        assertEquals(UrlConstants.ADDRESS_LIST_URL + "?showAdrList=1&addressId=7001", list.getStringExtra("key_web_url"));
        // let the debounce end here: its flag is static and would swallow the next test's first click
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The page last loaded by the web view of the mall's shown tab. */
    private static String lastPage(WeexPurchaseManageActivity mall) {
        // Returns the last URL loaded by the first visible fragment whose view has a webview, in
        // the fragment manager's order; null if none is found.
        for (android.support.v4.app.Fragment f : mall.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getView() != null && f.getView().findViewById(R.id.webview) != null) {
                return shadowOf((android.webkit.WebView) f.getView().findViewById(R.id.webview)).getLastLoadedUrl();
            }
        }
        return null;
    }

    /**
     * Returns the title view of the first visible fragment that has one, or null.
     */
    private static android.view.View visibleTitle(WeexPurchaseManageActivity mall) {
        for (android.support.v4.app.Fragment f : mall.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getView() != null && f.getView().findViewById(R.id.weex_tv_title) != null) {
                return f.getView().findViewById(R.id.weex_tv_title);
            }
        }
        return null;
    }

    /**
     * Waits until some activity has been started, since bridge calls may start it later, then
     * takes that intent off the queue so the next call sees the following one.
     */
    private static Intent next(android.app.Activity activity) throws Exception {
        StubServerRule.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The list row that shows the text, scrolled to as a user scrolls the screen's lists (rows of lists in rows first). */
    private static android.view.View row(android.app.Activity activity, String text) {
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the page a pick opens is shown first
        // Searches from the window's root view, so dialogs and popups are not included.
        return row(activity.getWindow().getDecorView(), text);
    }

    /**
     * For each shown list, each position is scrolled into a row, and rows of lists nested inside
     * that row are searched first, so the innermost matching row is returned. Returns null when no
     * shown row has the text.
     */
    private static android.view.View row(android.view.View in, String text) {
        java.util.ArrayList<RecyclerView> lists = new java.util.ArrayList<>();
        lists(in, lists);
        for (RecyclerView list : lists) {
            // The adapter check sits in the loop condition so a list without an adapter is
            // skipped.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                android.view.View item = Tap.row(list, i);
                android.view.View inner = row(item, text);
                if (inner != null) {
                    return inner;
                }
                java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
                // findViewsWithText matches on contained text, ignoring case, so each hit is
                // checked again for exact equality and visibility.
                item.findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
                for (android.view.View v : found) {
                    if (((TextView) v).getText().toString().equals(text) && v.isShown()) {
                        return item;
                    }
                }
            }
        }
        return null;
    }

    /** The shown lists under the view, not those inside another list's rows. */
    private static void lists(android.view.View v, java.util.List<RecyclerView> out) {
        // A hidden subtree is skipped entirely, so lists inside a gone or invisible parent are
        // never searched.
        if (!v.isShown()) {
            return;
        }
        // Descent stops at a RecyclerView, so lists inside its rows are reached only through
        // row(), which scrolls each row into view.
        if (v instanceof RecyclerView) {
            out.add((RecyclerView) v);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                lists(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
