/*
 * Drives the help centre, the settings logout, the store's service and product screens, the
 * web-page bridge, service creation, push notifications, the print page and the sub-service
 * adapter under Robolectric, against the backend that StubServerRule starts once for the class.
 * Each test logs in with StubServerRule.loginToHome and then moves from screen to screen. It takes
 * the intent the previous activity recorded with shadowOf(...).getNextStartedActivity() and builds
 * that activity itself, because under Robolectric a started activity is only recorded, never
 * launched. Server replies arrive asynchronously, so results are awaited with
 * StubServerRule.waitUntil polling a condition on the view tree. tearDown runs after every test so
 * that preferences and the default event bus do not carry over into the next one.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.activity.SettingActivity;
import com.lordera.qichechaoren_business.home.view.HomeActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.view.LoginActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.service.view.activity.ServiceQueDetailActivity;
import com.lordera.qichechaoren_business.service.view.activity.ServiceQueListActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The help centre, the settings menu and logout, and the store's services list against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class AppServicesJobsTest {

    /**
     * Started once per class rather than per test, so the per-test reset is left to tearDown.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        // commit() writes synchronously, so keys written through SpUtil in one test are gone
        // before the next starts. An example is the fittings-print key set in the print test.
        SpUtil.getPrefs().edit().clear().commit();
    }

    @Test
    public void helpCentreListsQuestionGroupsAndOpensAnAnswer() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        // The intent recorded for the home screen's help entry is what the question list is built
        // from.
        Intent help = AppHomeJobsTest.started(home, home.findViewById(R.id.ll_help));
        final ServiceQueListActivity list = Robolectric.buildActivity(ServiceQueListActivity.class, help).setup().get();
        final ExpandableListView groups = (ExpandableListView) list.findViewById(R.id.elv_question);
        // The null check keeps getGroupCount from running before the list has an adapter. The
        // count of 2 matches the two group titles asserted next.
        StubServerRule.waitUntil(() -> groups.getExpandableListAdapter() != null && groups.getExpandableListAdapter().getGroupCount() == 2);
        assertTrue(AppPurchaseJobsTest.shows(list, "采购问题|") && AppPurchaseJobsTest.shows(list, "结算问题|"));
        // The first group is expanded first because a child only gets a flat list position once
        // its group is open. The second tap then hits packed child (0, 1), the second question of
        // the first group.
        Tap.item(groups, groups.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(0)));
        Tap.item(groups, groups.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 1)));
        Intent answer = shadowOf(list).getNextStartedActivity();
        assertEquals(ServiceQueDetailActivity.class.getName(), answer.getComponent().getClassName());
        final ServiceQueDetailActivity detail = Robolectric.buildActivity(ServiceQueDetailActivity.class, answer).setup().get();
        // The question title is filled from the server reply, so it is polled rather than read
        // once.
        StubServerRule.waitUntil(() -> "如何申请退货？".equals(((TextView) detail.findViewById(R.id.tv_question)).getText().toString()));
        // Nothing is asserted after this tap; it only has to run on the loaded answer screen
        // without throwing.
        Tap.tap(detail.findViewById(R.id.rb_help));
    }

    /**
     * Depth-first search that taps the first TextView whose whole text equals the given text, and
     * returns false if none does. Exact equality matters for the logout dialog: its message
     * "确定退出当前帐号?" begins with "确定", the button text sought here.
     */
    private static boolean clickExact(android.view.View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            Tap.tap(v);
            return true;
        }
        // Children are searched in order and the search stops at the first hit, so an earlier
        // match in the tree wins.
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (clickExact(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void settingsMenuLogsOutToTheLoginScreen() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        Intent settings = AppHomeJobsTest.started(home, home.findViewById(R.id.ic_set));
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, settings).setup().get();
        Tap.tap(setting.findViewById(R.id.bt_quit));
        // The quit button opens a confirmation dialog, and ShadowDialog hands back the most
        // recently shown one.
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(AppPurchaseJobsTest.texts(confirm.getWindow().getDecorView()).contains("确定退出当前帐号?"));
        clickExact(confirm.getWindow().getDecorView(), "确定");
        Intent login = shadowOf(setting).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The default of 0 in getIntExtra means a missing extra fails this check just as a wrong
        // value would.
        assertEquals(1, login.getIntExtra("LOGIN_BACK_TYPE", 0));
        // After confirming, the session's user id is expected to read 0.
        assertEquals(0, UserSession.getUserId());
        // The settings screen must finish itself rather than stay under the login screen.
        assertTrue(setting.isFinishing());
    }

    @Test
    public void storeServicesRouteListsTheStoresServiceCategories() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        // The router receives the parsed app-scheme URL and starts the store-service screen from
        // home, so its intent is read from home's shadow.
        com.evvatro.routelibrary.Router.route(com.lordera.qichechaoren_business.librarypublic.base.UrlRoute.parse(home, "qccrsh://storeService"));
        Intent products = shadowOf(home).getNextStartedActivity();
        final android.app.Activity list = Robolectric.buildActivity(
                com.lordera.qichechaoren_business.product.view.AggregationProductActivity.class, products).setup().get();
        // the seed store's two service categories and its salesman's phone
        StubServerRule.waitUntil(() -> AppPurchaseJobsTest.shows(list, "洗车||保养||13700000000|"));
    }

    @Test
    public void pushWithContentPostsANotificationThatOpensHome() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        // Action code and JSON payload bytes are shaped the way GeTuiReceiver reads them. The
        // subject is what should become the notification title.
        Intent push = new Intent().putExtra("action", 10001)
                .putExtra("payload", "{\"messageSubject\":\"新订单\",\"messageSummary\":\"您有一笔新订单\",\"messageContent\":\"order\"}".getBytes());
        // onReceive is called directly with the home activity as Context; no broadcast is sent.
        new com.lordera.qichechaoren_business.receiver.GeTuiReceiver().onReceive(home, push);
        android.app.NotificationManager manager = (android.app.NotificationManager) home.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // get(0) takes the first notification posted; the test fails here if the receiver posted
        // none.
        android.app.Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("新订单", shadowOf(notification).getContentTitle().toString());
        // contentIntent is a PendingIntent whose saved intent names the activity a tap on the
        // notification would open.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void aServiceCategoryListsTheStoresProductsAndDeletesOneTakenOffSale() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        com.evvatro.routelibrary.Router.route(com.lordera.qichechaoren_business.librarypublic.base.UrlRoute.parse(home, "qccrsh://storeService"));
        final android.app.Activity categories = Robolectric.buildActivity(
                com.lordera.qichechaoren_business.product.view.AggregationProductActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Categories come from the server, so the wait stops once the "洗车" text exists in the view
        // tree.
        StubServerRule.waitUntil(() -> AppPurchaseJobsTest.find(categories.getWindow().getDecorView(), "洗车") != null);
        AppPurchaseJobsTest.click(categories, "洗车");
        final android.app.Activity products = Robolectric.buildActivity(
                com.lordera.qichechaoren_business.product.view.ProductListActivity.class, shadowOf(categories).getNextStartedActivity()).setup().get();
        // the car-wash products of the seed store, not its upkeep one
        StubServerRule.waitUntil(() -> AppPurchaseJobsTest.shows(products, "精致洗车") && AppPurchaseJobsTest.shows(products, "快速洗车"));
        // The upkeep product belongs to another category and must not appear in the car-wash list.
        assertTrue(!AppPurchaseJobsTest.shows(products, "小保养套餐"));
        // the one taken off sale offers delete; confirming it drops it and the list reloads
        android.view.View row = AppPurchaseJobsTest.find(products.getWindow().getDecorView(), "快速洗车");
        // Climbs from the name's TextView to the first ancestor holding a delete button, which is
        // that product's row. The loop relies on such an ancestor existing.
        while (row.findViewById(R.id.delete_button) == null) {
            row = (android.view.View) row.getParent();
        }
        Tap.tap(row.findViewById(R.id.delete_button));
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.view.View ok = AppPurchaseJobsTest.find(confirm.getWindow().getDecorView(), "确定");
        // The dialog's "确定" text may sit inside a clickable container, so the climb goes up to the
        // first clickable view before tapping.
        while (!ok.isClickable()) {
            ok = (android.view.View) ok.getParent();
        }
        Tap.tap(ok);
        // Both conditions are needed: the deleted product gone and the remaining one present,
        // which shows the list reloaded rather than simply emptied.
        StubServerRule.waitUntil(() -> !AppPurchaseJobsTest.shows(products, "快速洗车") && AppPurchaseJobsTest.shows(products, "精致洗车"));
    }

    @Test
    public void webPagesBridgeAddsGoodsToTheCartThroughTheStandIn() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        // The web route carries a JSON params object whose url value is percent-encoded and whose
        // title is shown on the page.
        com.evvatro.routelibrary.Router.route(com.lordera.qichechaoren_business.librarypublic.base.UrlRoute.parse(home,
                "qccrsh://web?params={\"url\":\"https%3A%2F%2Fsale.store.example%2Fpromo.html\",\"title\":\"活动\"}"));
        android.app.Activity web = Robolectric.buildActivity(com.lordera.qichechaoren_business.activity.WebActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        android.webkit.WebView view = findWebView(web.getWindow().getDecorView());
        // what the page's bridge script sends through prompt() for JsScope.addCart("50001", "2")
        final String[] answer = new String[1];
        // JsResult$ResultReceiver is not public SDK API, so a dynamic proxy implements it and
        // answers every call with null. This lets the prompt result be confirmed or cancelled
        // without effect.
        Object receiver = java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Class.forName("android.webkit.JsResult$ResultReceiver")}, (p, m, a) -> null);
        // JsPromptResult's receiver-taking constructor is reached through ReflectionHelpers for
        // the same reason.
        android.webkit.JsPromptResult result = org.robolectric.util.ReflectionHelpers.callConstructor(android.webkit.JsPromptResult.class,
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(Class.forName("android.webkit.JsResult$ResultReceiver"), receiver));
        // The chrome client is called directly with the bridge message. It names the method, the
        // argument types and the arguments, exactly as the page would send them through prompt().
        shadowOf(view).getWebChromeClient().onJsPrompt(view, view.getUrl(),
                "{\"method\":\"addCart\",\"types\":[\"string\",\"string\"],\"args\":[\"50001\",\"2\"]}", "", result);
        StubServerRule.waitUntil(() -> org.robolectric.shadows.ShadowToast.showedToast("添加成功！"));
        // and the goods is in the cart after
        com.evvatro.routelibrary.Router.route(com.lordera.qichechaoren_business.librarypublic.base.UrlRoute.parse(home, "qccrsh://wholesale"));
        com.lordera.qichechaoren_business.purchase.view.PurchaseManageActivity hub = Robolectric.buildActivity(
                com.lordera.qichechaoren_business.purchase.view.PurchaseManageActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The cart list only exists once its tab is shown, which is why the wait below also checks
        // lv_cart for null.
        Tap.tap(hub.findViewById(R.id.rb_cart));
        // The cart row must show the goods' name, price and the quantity 2 sent through the
        // bridge.
        StubServerRule.waitUntil(() -> hub.findViewById(R.id.lv_cart) != null && AppPurchaseJobsTest.shows(hub, "全合成机油 5W-30 4L|¥298|2|"));
    }

    @Test
    public void serviceCreateRoutePicksAServiceAndStoresItInReviewWithinItsPriceRange() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        com.evvatro.routelibrary.Router.route(com.lordera.qichechaoren_business.librarypublic.base.UrlRoute.parse(home, "qccrsh://serviceCreate"));
        final android.app.Activity create = Robolectric.buildActivity(com.lordera.qichechaoren_business.product.view.ServiceCreateActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // 提交 waits for the protocol box
        Tap.tap(create.findViewById(R.id.cb_protocol));
        // no service picked: the screen's own check stops it
        Tap.tap(create.findViewById(R.id.button_submit));
        // The check is local, so the toast is already shown right after the tap without any wait.
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast(create.getString(R.string.service_type_error)));

        // the picker opens the first category and its first sub-category by itself, then lists that one's services
        Tap.tap(create.findViewById(R.id.current_service_ll));
        // The intent is kept because the picker's result is later delivered back against it.
        Intent toPick = shadowOf(create).getNextStartedActivity();
        final android.app.Activity pick = Robolectric.buildActivity(com.lordera.qichechaoren_business.product.view.ServicePickActivity.class, toPick)
                .setup().get();
        StubServerRule.waitUntil(() -> AppPurchaseJobsTest.shows(pick, "泡沫洗车|精洗打蜡|外观清洗|内饰清洁|洗车|保养|"));
        AppPurchaseJobsTest.click(pick, "泡沫洗车");
        // Picking a service finishes the picker with a result instead of opening another screen.
        assertTrue(pick.isFinishing());
        // Robolectric does not pass results between separately built activities, so the picker's
        // result code and intent are handed to the create screen by hand.
        shadowOf(create).receiveResult(toPick, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        // The create screen now shows the picked service's description and name.
        assertTrue(AppPurchaseJobsTest.shows(create, "车身泡沫清洗、擦干|") && AppPurchaseJobsTest.shows(create, "泡沫洗车|"));

        // ¥80 is over the service's range (¥30 to ¥50): the screen warns, the stand-in refuses
        ((TextView) create.findViewById(R.id.et_clear_service_price)).setText("60");
        ((TextView) create.findViewById(R.id.sale_price_et)).setText("80");
        // The alert is visible right after the text change, before any submit: 80 lies above the
        // ¥50 top of the range.
        assertEquals(android.view.View.VISIBLE, create.findViewById(R.id.tv_price_alert).getVisibility());
        Tap.tap(create.findViewById(R.id.button_submit));
        StubServerRule.waitUntil(() -> org.robolectric.shadows.ShadowToast.showedToast("售价不在该服务的价格区间内"));
        // A refused save must keep the screen open with its input.
        assertTrue(!create.isFinishing());
        ((TextView) create.findViewById(R.id.sale_price_et)).setText("40");
        // ¥40 lies inside ¥30 to ¥50, so this submit succeeds and the screen finishes.
        Tap.tap(create.findViewById(R.id.button_submit));
        StubServerRule.waitUntil(create::isFinishing);
        // stored in review under its first category
        final android.app.Activity products = openCarWashProducts(home);
        final android.support.v7.widget.RecyclerView list = products.findViewById(R.id.product_rv);
        // Three rows: the two car-wash products from the seed plus the one just created.
        StubServerRule.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        // A RecyclerView only binds rows it lays out, so the third row is scrolled into view
        // before its texts can be found.
        list.scrollToPosition(2);
        StubServerRule.waitUntil(() -> AppPurchaseJobsTest.shows(products, "泡沫洗车|审核中|"));
    }

    /** Opens the car-wash products of the seed store from the store-service route. */
    static android.app.Activity openCarWashProducts(HomeActivity home) throws Exception {
        // Repeats the route and category steps of the delete test so several tests can start from
        // the car-wash product list.
        com.evvatro.routelibrary.Router.route(com.lordera.qichechaoren_business.librarypublic.base.UrlRoute.parse(home, "qccrsh://storeService"));
        final android.app.Activity categories = Robolectric.buildActivity(
                com.lordera.qichechaoren_business.product.view.AggregationProductActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        StubServerRule.waitUntil(() -> AppPurchaseJobsTest.find(categories.getWindow().getDecorView(), "洗车") != null);
        AppPurchaseJobsTest.click(categories, "洗车");
        final android.app.Activity products = Robolectric.buildActivity(
                com.lordera.qichechaoren_business.product.view.ProductListActivity.class, shadowOf(categories).getNextStartedActivity()).setup().get();
        // Waiting for a known product means callers receive a list that has loaded.
        StubServerRule.waitUntil(() -> AppPurchaseJobsTest.find(products.getWindow().getDecorView(), "精致洗车") != null);
        return products;
    }

    /** Opens the edit screen of a product from its row's edit button. */
    static android.app.Activity editProduct(android.app.Activity products, String name) throws Exception {
        android.view.View row = AppPurchaseJobsTest.find(products.getWindow().getDecorView(), name);
        // Climbs from the product name to the first ancestor containing an edit button, which is
        // that product's row.
        while (row.findViewById(R.id.edit_button) == null) {
            row = (android.view.View) row.getParent();
        }
        Tap.tap(row.findViewById(R.id.edit_button));
        // The edit screen is built from the intent the list recorded for the tap.
        return Robolectric.buildActivity(com.lordera.qichechaoren_business.product.view.ServiceEditActivity.class,
                shadowOf(products).getNextStartedActivity()).setup().get();
    }

    @Test
    public void anOnSaleProductsPriceIsEditedWithinItsCategorysRange() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        android.app.Activity products = openCarWashProducts(home);
        final android.app.Activity edit = editProduct(products, "精致洗车");
        final android.widget.EditText price = edit.findViewById(R.id.sale_price_et);
        // The stored price is filled in from the server; 50 is the top of the car-wash range.
        StubServerRule.waitUntil(() -> "50".equals(price.getText().toString()));
        // over the car-wash range (¥30 to ¥50): the stand-in refuses and the screen stays
        price.setText("60");
        // The protocol box has to be ticked before submit does anything.
        Tap.tap(edit.findViewById(R.id.cb_protocol));
        Tap.tap(edit.findViewById(R.id.button_submit));
        StubServerRule.waitUntil(() -> org.robolectric.shadows.ShadowToast.showedToast("售价不在该服务的价格区间内"));
        assertTrue(!edit.isFinishing());
        // 45 lies inside ¥30 to ¥50, so this submit is accepted.
        price.setText("45");
        // The set of outgoing requests is captured before the accepted submit and handed to
        // StubServerRule.answered once the screen has finished.
        java.util.Set<Object> before = StubServerRule.volleyOut();
        Tap.tap(edit.findViewById(R.id.button_submit));
        StubServerRule.waitUntil(edit::isFinishing);
        // stored: the edit screen opened again (from the list as it reloads after the change) shows it
        StubServerRule.answered(before);
        final android.app.Activity again = editProduct(products, "精致洗车");
        // A freshly opened edit screen reads the price again, so 45 here shows the change was
        // stored.
        StubServerRule.waitUntil(() -> "45".equals(((android.widget.EditText) again.findViewById(R.id.sale_price_et)).getText().toString()));
    }

    @Test
    public void aProductOfAnotherStatusOpensItsDetailFromItsRow() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        com.evvatro.routelibrary.Router.route(com.lordera.qichechaoren_business.librarypublic.base.UrlRoute.parse(home, "qccrsh://storeService"));
        final android.app.Activity categories = Robolectric.buildActivity(
                com.lordera.qichechaoren_business.product.view.AggregationProductActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        StubServerRule.waitUntil(() -> AppPurchaseJobsTest.find(categories.getWindow().getDecorView(), "保养") != null);
        AppPurchaseJobsTest.click(categories, "保养");
        final android.app.Activity products = Robolectric.buildActivity(
                com.lordera.qichechaoren_business.product.view.ProductListActivity.class, shadowOf(categories).getNextStartedActivity()).setup().get();
        StubServerRule.waitUntil(() -> AppPurchaseJobsTest.find(products.getWindow().getDecorView(), "空调滤芯更换") != null);
        // the seed's product of status "0" (neither on sale, off sale nor in review): its row opens the detail
        android.view.View row = AppPurchaseJobsTest.find(products.getWindow().getDecorView(), "空调滤芯更换");
        // Climbs to the view with id ll, the row container; tapping the whole row opens this
        // product rather than one of its buttons.
        while (row.getId() != R.id.ll) {
            row = (android.view.View) row.getParent();
        }
        Tap.tap(row);
        final android.app.Activity detail = Robolectric.buildActivity(com.lordera.qichechaoren_business.product.view.ServiceEditActivity.class,
                shadowOf(products).getNextStartedActivity()).setup().get();
        // In this mode the price fields hold text with a "¥ " prefix instead of the bare number
        // the edit mode shows.
        StubServerRule.waitUntil(() -> "¥ 328".equals(((TextView) detail.findViewById(R.id.sale_price_et)).getText().toString()));
        assertEquals("空调滤芯更换", ((TextView) detail.findViewById(R.id.type_tv)).getText().toString());
        assertEquals("¥ 328", ((TextView) detail.findViewById(R.id.et_clear_service_price)).getText().toString());
    }

    @Test
    public void subServiceListKeepsTheTappedRowHighlightedWhenItsViewShowedTheEarlierOne() throws Exception {
        // no screen holds this list today: it is shown on a screen of its own
        android.app.Activity screen = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // A bare RecyclerView with a linear layout manager in a plain Activity hosts the adapter.
        final android.support.v7.widget.RecyclerView list = new android.support.v7.widget.RecyclerView(screen);
        list.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(screen));
        screen.setContentView(list);
        com.lordera.qichechaoren_business.product.adapter.SubServiceAdapter adapter =
                new com.lordera.qichechaoren_business.product.adapter.SubServiceAdapter(list, R.layout.service_item);
        list.setAdapter(adapter);
        java.util.List<com.lordera.qichechaoren_business.librarypublic.bean.ServerCategoryBean> subs = new java.util.ArrayList<>();
        // Forty rows make the list taller than the screen so that row views are recycled. Names
        // "服务0" to "服务39" are built through Gson so a row's index can be read back from its label.
        for (int i = 0; i < 40; i++) {
            subs.add(new com.google.gson.Gson().fromJson("{\"categoryName\":\"服务" + i + "\"}",
                    com.lordera.qichechaoren_business.librarypublic.bean.ServerCategoryBean.class));
        }
        adapter.setData(subs);
        // the first row is picked, then the list is scrolled until that row's view shows a later row
        final android.view.View first = Tap.row(list, 0);
        Tap.tap(first);
        // Scrolls 20 pixels at a time and idles the main looper so layout runs after each step. It
        // stops once the first row's view is attached to the list again and bound to a position
        // above 0, which means it was recycled for a later row.
        while (first.getParent() != list || list.getChildAdapterPosition(first) <= 0) {
            list.scrollBy(0, 20);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // The label now shown by the recycled view, for example "服务12".
        String picked = ((TextView) first.findViewById(R.id.service_item_tv)).getText().toString();
        Tap.tap(first);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // substring(2) drops the two-character "服务" prefix to get the adapter position; for
        // example "服务12" gives 12.
        android.view.View row = list.findViewHolderForAdapterPosition(Integer.parseInt(picked.substring(2))).itemView;
        // The row tapped second must show red text on a white background, although its view first
        // showed row 0.
        assertEquals(screen.getResources().getColor(R.color.red), ((TextView) row.findViewById(R.id.service_item_tv)).getCurrentTextColor());
        assertEquals(screen.getResources().getColor(R.color.white), ((android.graphics.drawable.ColorDrawable) row.getBackground()).getColor());
    }

    @Test
    public void printPageLoadsItsUrlWithTheSessionAndHandsThePageTheFittingsToPrint() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        // the way the fittings search starts it: the list to print stored first, then the route with the print url
        com.lordera.qichechaoren_business.librarypublic.utils.SpUtil.putString("SEARCH_FITTINGS_PRINT_FITTINGS_KEY", "{\"vehicleName\":\"速腾\"}");
        // The print intent comes from the route service, the same way the app builds it.
        Intent intent = ((com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList)
                com.lordera.qichechaoren_business.jumproute.RouteServiceProvider.getRouteService()).jumpToPrintActivity();
        intent.putExtra("url", "https://saas.example/index.html#/print/workOrder/partList");
        android.app.Activity print = Robolectric.buildActivity(com.lordera.qichechaoren_business.activity.PrintActivity.class, intent)
                .setup().get();
        android.webkit.WebView view = findWebView(print.getWindow().getDecorView());
        org.robolectric.shadows.ShadowWebView web = shadowOf(view);
        // The loaded URL doubles as the failure message, so a mismatch shows what was actually
        // loaded.
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().contains("/print/workOrder/partList"));
        String session = com.lordera.qichechaoren_business.librarypublic.utils.UserSession.getToken();
        // The session token must be non-empty and sent as the "u-seesion-id" header of that load.
        assertTrue(session != null && !session.isEmpty() && session.equals(web.getLastAdditionalHttpHeaders().get("u-seesion-id")));
        // The page's bridge call gets back exactly the JSON stored before the screen opened.
        assertEquals("{\"vehicleName\":\"速腾\"}", com.lordera.qichechaoren_business.utils.jsbridge.JsScope.getPrintFittingsList(view));
    }

    /**
     * Depth-first search returning the first WebView in child order, or null when none exists. The
     * instanceof test in the loop condition skips the loop for views that are not groups.
     */
    static android.webkit.WebView findWebView(android.view.View v) {
        if (v instanceof android.webkit.WebView) {
            return (android.webkit.WebView) v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.webkit.WebView found = findWebView(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
