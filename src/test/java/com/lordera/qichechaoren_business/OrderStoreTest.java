/*
 * Drives the store's order screens under Robolectric against a stub server that is started once
 * per class. Each test logs in or opens the order-handling screen, builds each next activity from
 * the intent the previous screen started, and polls with StubServerRule.waitUntil until the
 * screen's asynchronous loads show the expected rows or toasts. A clock thread moves Robolectric's
 * fake system clock during every test so delayed posts can run. tearDown stops that thread, ends
 * the stub server's test, drops the default event bus and clears shared preferences. The helpers
 * tab and clickable find a tab fragment's view by its orderType argument and, inside a row, the
 * view with an id that also has a click listener.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.order.common.view.LogisticsDetailActivity;
import com.lordera.qichechaoren_business.order.common.view.PackageLogisticsListActivity;
import com.lordera.qichechaoren_business.order.store_order.view.AutoAcceptOrderActivity;
import com.lordera.qichechaoren_business.order.store_order.view.OrderDetailActivity;
import com.lordera.qichechaoren_business.order.store_order.view.OrderManagerActivity;
import com.lordera.qichechaoren_business.order.store_order.view.OrderSearchActivity;
import com.lordera.qichechaoren_business.order.store_order.view.OrderSearchResultActivity;
import com.lordera.qichechaoren_business.order.store_order.view.OrderReceivingManagerActivity;
import com.lordera.qichechaoren_business.store.home.view.activity.OrderHandleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The store's orders: orders to accept, accepting one, the accepted tab. */
@RunWith(RobolectricTestRunner.class)
public class OrderStoreTest {
    /**
     * Ticker for the fake clock: startClock creates and starts a new thread for each test, and
     * tearDown interrupts it and joins it.
     */
    private Thread clock;

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before any test of the class; every test relies on it answering the screens'
        // requests from its seed orders.
        StubServerRule.start();
    }

    /** Lets fake time pass: after an accept the list refreshes through delayed posts. */
    @Before
    public void startClock() {
        // Every 5 ms of real time the fake clock moves 20 ms, so fake time runs about four times
        // faster than real time. A post delayed by one second therefore fires after roughly 250 ms
        // of real waiting.
        clock = new Thread(() -> {
            try {
                while (!Thread.currentThread().isInterrupted()) {
                    Thread.sleep(5);
                    ShadowSystemClock.advanceBy(Duration.ofMillis(20));
                }
            } catch (InterruptedException stop) {
                // test over
            }
        });
        // A daemon thread cannot keep the JVM alive if a test ends without reaching tearDown.
        clock.setDaemon(true);
        clock.start();
    }

    @After
    public void tearDown() throws Exception {
        StubServerRule.endTest();
        // The interrupt ends the loop at the isInterrupted check or through the
        // InterruptedException thrown by sleep. The join then waits until the thread is dead, so
        // no clock advance reaches the next test.
        clock.interrupt();
        clock.join();
        StubServerRule.forgetDefaultEventBus();
        // commit writes synchronously, unlike apply, so the preferences are already empty when the
        // next test starts.
        SpUtil.getPrefs().edit().clear().commit();
    }

    @Test
    public void acceptAnOrderFromTheToAcceptTab() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        // as the order-manage page opens it: the route order/OrderReceivingManagerActivity
        Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToOrderReceivingManagerActivity();
        // setup() takes the activity through create, start, resume and visible, so its tab
        // fragments are attached and their first list loads are sent.
        final OrderReceivingManagerActivity screen = Robolectric.buildActivity(OrderReceivingManagerActivity.class, intent).setup().get();
        final String buyer = "王先生 13600000011";
        // Tab 100 holds the orders waiting to be accepted. The buyer's row appears only after that
        // tab's asynchronous list load has answered.
        StubServerRule.waitUntil(() -> OrderPurchaseTest.findText(tab(screen, 100), buyer) != null);
        View row = OrderPurchaseTest.row(OrderPurchaseTest.findText(tab(screen, 100), buyer));
        // clickable is used instead of findViewById because a row's goods lines reuse ids; only
        // the view with a listener takes the accept tap.
        Tap.tap(clickable(row, R.id.tv_order_receiving));
        // Both conditions are needed: the toast comes with the accept reply, and the row leaving
        // tab 100 shows that the list has reloaded.
        StubServerRule.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null
                && OrderPurchaseTest.findText(tab(screen, 100), buyer) == null);
        assertEquals(screen.getString(R.string.receiving_order_receiving_success), ShadowToast.getTextOfLatestToast().replace("\n", ""));
        // Checks the order's state in the stub server itself, apart from the screen: appointStatus
        // 2 after the accept.
        assertEquals(2, OrderBuyingTest.stubCall("/superapi/corderprod/store/queryStoreInsteadOrderDetail", "orderId=91001")
                .get("appointStatus").getAsInt());
        // the accepted tab reloads (the adapter posts 101 a second later) and lists it
        StubServerRule.waitUntil(() -> OrderPurchaseTest.findText(tab(screen, 101), buyer) != null);
    }

    @Test
    public void rowOpensTheOrdersDetail() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        // orderType 101 makes the screen open on the accepted tab, where seed order 91003 is
        // listed.
        Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToOrderReceivingManagerActivity()
                .putExtra("orderType", 101);
        final OrderReceivingManagerActivity screen = Robolectric.buildActivity(OrderReceivingManagerActivity.class, intent).setup().get();
        final String buyer = "钱先生 13600000013"; // seed order 91003, accepted
        StubServerRule.waitUntil(() -> OrderPurchaseTest.findText(tab(screen, 101), buyer) != null);
        Tap.tap(clickable(OrderPurchaseTest.row(OrderPurchaseTest.findText(tab(screen, 101), buyer)), R.id.rl_order_time));
        // getNextStartedActivity removes the intent from the queue. The detail is then built from
        // that intent, because Robolectric does not launch started activities itself.
        Intent detailIntent = shadowOf(screen).getNextStartedActivity();
        assertEquals(91003L, detailIntent.getLongExtra("orderId", -1));
        final OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, detailIntent).setup().get();
        StubServerRule.waitUntil(() -> OrderPurchaseTest.shown(detail, "S2001100003") != null);
    }

    @Test
    public void autoAcceptIsLinkedAfterTheProtocolAndUnlinked() throws Exception {
        // the order-handling screen's 待接单 entry opens the receiving screen
        final OrderHandleActivity handle = StoreVerifyJobsTest.openOrderHandle();
        // The entry is found by its string resource, so the test matches whatever label the app
        // shows.
        final String toAccept = handle.getString(R.string.store_pre_accept_order);
        Tap.tap(StoreHomeJobsTest.column(handle.findViewById(R.id.rv_home), toAccept));
        final OrderReceivingManagerActivity screen = Robolectric.buildActivity(OrderReceivingManagerActivity.class,
                StoreHomeJobsTest.nextStarted(handle, OrderReceivingManagerActivity.class)).setup().get();
        // its menu (the store may set auto-accepting) names its two entries
        Tap.tap(screen.findViewById(R.id.ll_more));
        StubServerRule.waitUntil(() -> OrderPurchaseTest.shownWindowView(R.id.tv_auto_accept) != null // not the start's tip
                && OrderPurchaseTest.shownWindowView(R.id.tv_auto_accept).hasOnClickListeners());
        assertEquals("自动接单", ((android.widget.TextView) OrderPurchaseTest.shownWindowView(R.id.tv_auto_accept)).getText().toString());
        assertEquals("批量接单", ((android.widget.TextView) OrderPurchaseTest.shownWindowView(R.id.tv_batch_accept)).getText().toString());
        Tap.tap(OrderPurchaseTest.shownWindowView(R.id.tv_auto_accept));
        final AutoAcceptOrderActivity setting = Robolectric.buildActivity(AutoAcceptOrderActivity.class,
                StoreHomeJobsTest.nextStarted(screen, AutoAcceptOrderActivity.class)).setup().get();
        final android.widget.CompoundButton toggle = setting.findViewById(R.id.sb_auto_receive);
        // No state exposed here marks the end of that first query, so the test waits until more
        // than 500 ms have passed on System.currentTimeMillis.
        final long asked = System.currentTimeMillis(); // let the screen's first state query answer
        StubServerRule.waitUntil(() -> System.currentTimeMillis() - asked > 500);
        // Tapping the unchecked row opens the protocol dialog instead of switching at once; the
        // toggle turns on only after agreeing.
        Tap.tap(setting.findViewById(R.id.ll_auto_receive));
        // the protocol dialog: its title and its two buttons
        android.app.Dialog protocol = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        org.junit.Assert.assertNotNull(OrderPurchaseTest.findText(protocol.getWindow().getDecorView(), "自动接单服务协议"));
        assertEquals("不同意", ((android.widget.TextView) protocol.findViewById(R.id.tv_disaggree)).getText().toString());
        assertEquals("同意", ((android.widget.TextView) protocol.findViewById(R.id.tv_aggree)).getText().toString());
        Tap.tap(protocol.findViewById(R.id.tv_aggree));
        StubServerRule.waitUntil(toggle::isChecked);
        // The stub server's isAssociatedStore answer shows that the link was stored on the server
        // side, not only in the toggle.
        assertEquals(true, OrderBuyingTest.stubInfo("/superapi/crmprod/isAssociatedStore", "").getAsBoolean());
        // The second tap unlinks with no dialog in between; the server's answer goes back to
        // false.
        Tap.tap(setting.findViewById(R.id.ll_auto_receive));
        StubServerRule.waitUntil(() -> !toggle.isChecked());
        assertEquals(false, OrderBuyingTest.stubInfo("/superapi/crmprod/isAssociatedStore", "").getAsBoolean());
    }

    @Test
    public void orderTabsListTheStoresOrdersByState() throws Exception {
        // the order-handling screen's 待收货 entry, counting the one order whose goods are on their way
        final OrderHandleActivity handle = StoreVerifyJobsTest.openOrderHandle();
        final String toReceive = handle.getString(R.string.store_unreceived);
        // The badge on the 待收货 column counts the orders whose goods are still on their way; the
        // seed has exactly one.
        assertEquals("1", StoreHomeJobsTest.badge(StoreHomeJobsTest.column(handle.findViewById(R.id.rv_home), toReceive)));
        Tap.tap(StoreHomeJobsTest.column(handle.findViewById(R.id.rv_home), toReceive));
        final OrderManagerActivity orders = Robolectric.buildActivity(OrderManagerActivity.class,
                StoreHomeJobsTest.nextStarted(handle, OrderManagerActivity.class)).setup().get();
        // it opens on the 待收货 tab (orderType 2), which lists 周先生's order alone
        StubServerRule.waitUntil(() -> OrderPurchaseTest.findText(tab(orders, 2), "周先生 13600000015") != null);
        View row = OrderPurchaseTest.row(OrderPurchaseTest.findText(tab(orders, 2), "周先生 13600000015"));
        assertEquals("待收货", ((android.widget.TextView) row.findViewById(R.id.tv_order_type)).getText().toString());
        assertEquals("确认收货", ((android.widget.TextView) clickable(row, R.id.tv_good_confirm)).getText().toString());
        // An item count of 1 shows that this tab lists that one order and no other.
        assertEquals(1, ((android.support.v7.widget.RecyclerView) tab(orders, 2).findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // the 待服务 tab (orderType 3) lists the three to serve (王先生's first), not 孙先生's done one
        ((android.support.design.widget.TabLayout) orders.findViewById(R.id.order_manager_tabs)).getTabAt(2).select();
        StubServerRule.waitUntil(() -> OrderPurchaseTest.findText(tab(orders, 3), "王先生 13600000011") != null);
        row = OrderPurchaseTest.row(OrderPurchaseTest.findText(tab(orders, 3), "王先生 13600000011"));
        assertEquals("待服务", ((android.widget.TextView) row.findViewById(R.id.tv_order_type)).getText().toString());
        assertEquals(3, ((android.support.v7.widget.RecyclerView) tab(orders, 3).findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // 周先生's goods received on the 待收货 tab: his order is then one of those to serve
        Tap.tap(clickable(OrderPurchaseTest.row(OrderPurchaseTest.findText(tab(orders, 2), "周先生 13600000015")), R.id.tv_good_confirm));
        // Receipt is confirmed only through the dialog's positive button. After that the to-serve
        // tab reloads and its count goes from 3 to 4.
        Tap.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        StubServerRule.waitUntil(() -> ((android.support.v7.widget.RecyclerView) tab(orders, 3).findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 4);
        assertEquals("收货成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchByBuyerPhoneFromTheOrderTabs() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        Intent tabs = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToOrderManagerActivity();
        final OrderManagerActivity orders = Robolectric.buildActivity(OrderManagerActivity.class, tabs).setup().get();
        Tap.tap(orders.findViewById(R.id.tv_toolbar_right));
        // The toolbar's right action on the order tabs starts the search screen.
        Intent searchIntent = shadowOf(orders).getNextStartedActivity();
        final OrderSearchActivity search = Robolectric.buildActivity(OrderSearchActivity.class, searchIntent).setup().get();
        android.widget.EditText box = search.findViewById(R.id.et_search);
        box.setText("13600000012");
        // The keyboard's search action is what submits the query and starts the result screen; no
        // separate button is tapped.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Intent resultIntent = shadowOf(search).getNextStartedActivity();
        final OrderSearchResultActivity result = Robolectric.buildActivity(OrderSearchResultActivity.class, resultIntent).setup().get();
        StubServerRule.waitUntil(() -> OrderPurchaseTest.shown(result, "赵女士 13600000012") != null);
        // A different seed buyer must be absent, which shows the results are filtered by the phone
        // number.
        assertEquals(null, OrderPurchaseTest.shown(result, "王先生 13600000011"));
    }

    @Test
    public void packagesOfAnOrderSentInSeveralAndTheirTracking() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        // the detail as the accepted tab's row starts it, for seed order 91005 (its goods come in packages)
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("orderId", 91005L).putExtra("orderType", 101);
        final OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        StubServerRule.waitUntil(() -> OrderPurchaseTest.shown(detail, "S2001100005") != null);
        Tap.tap(detail.findViewById(R.id.rl_logistics));
        // This order was sent in several packages, so the logistics entry opens a list of packages
        // rather than a single tracking page.
        Intent packagesIntent = shadowOf(detail).getNextStartedActivity();
        final PackageLogisticsListActivity packages = Robolectric.buildActivity(PackageLogisticsListActivity.class, packagesIntent).setup().get();
        StubServerRule.waitUntil(() -> OrderPurchaseTest.shown(packages, "包裹1") != null);
        View sent = OrderPurchaseTest.row(OrderPurchaseTest.shown(packages, "包裹1"));
        assertEquals("共2件商品", ((android.widget.TextView) sent.findViewById(R.id.tv_goods_num)).getText().toString());
        assertEquals("【上海】到达门店所在城市，派送中", ((android.widget.TextView) sent.findViewById(R.id.tv_logistics_address)).getText().toString());
        org.junit.Assert.assertNotNull(OrderPurchaseTest.shown(packages, "未配货商品"));

        // the package's tracking, handed on with the tap
        Tap.tap(clickable(sent, R.id.rl_logistics_info));
        // The intent started from the package row is what carries that package to the tracking
        // screen, which then loads its steps.
        Intent trackIntent = shadowOf(packages).getNextStartedActivity();
        final LogisticsDetailActivity track = Robolectric.buildActivity(LogisticsDetailActivity.class, trackIntent).setup().get();
        StubServerRule.waitUntil(() -> OrderPurchaseTest.shown(track, "【杭州】已揽收") != null);
        org.junit.Assert.assertNotNull(OrderPurchaseTest.shown(track, "派送中"));
    }

    /** The view with the id that has a click listener (the row's goods lines reuse some ids). */
    static View clickable(View root, int id) {
        // Searches depth-first, checking a parent before its children and children in order, and
        // the first match wins. A view with the right id but no listener is passed over and its
        // children are searched. Returns null when no view matches.
        if (root.getId() == id && root.hasOnClickListeners()) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = clickable(((android.view.ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Fragments without arguments, or whose orderType differs, are skipped. The default of -1
     * keeps a fragment with no orderType key from matching a real type such as 100 or 3. getView
     * is null until the fragment has created its view.
     */
    static View tab(android.support.v4.app.FragmentActivity a, int type) {
        for (android.support.v4.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("orderType", -1) == type) {
                return f.getView();
            }
        }
        // A missing tab fails the test as an assertion error instead of returning null to the
        // caller.
        throw new AssertionError("no tab " + type);
    }
}
