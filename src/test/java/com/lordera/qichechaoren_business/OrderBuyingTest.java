package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lordera.qichechaoren_business.home.view.HomeActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.order.logistics.view.LogisticsSelectActivity;
import com.lordera.qichechaoren_business.order.order_sure.view.LanroRexActivity;
import com.lordera.qichechaoren_business.order.order_sure.view.OrderPayActivity;
import com.lordera.qichechaoren_business.order.store_order.view.AddressCompleteActivity;
import com.lordera.qichechaoren_business.purchase.view.PurchaseManageActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Buying: the order confirmation (goods, price, coupon, address, logistics), the submit, and the
 * pay screen, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderBuyingTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        StubServerRule.forgetAreaStore();
        SpUtil.getPrefs().edit().clear().commit();
    }

    /** The order confirmation as the goods page's 立即购买 (GoodsDetailActivity.jumpToLanroRex) opens it, for one of the goods. */
    static LanroRexActivity buyFromGoodsPage(HomeActivity home, String name) throws Exception {
        return buyFromGoodsPage(home, name, 1);
    }

    /** The same, that many of the goods (the buy window's number raised from 1). */
    static LanroRexActivity buyFromGoodsPage(HomeActivity home, String name, int count) throws Exception {
        PurchaseManageActivity hub = AppPurchaseJobsTest.openHub(home);
        com.lordera.qichechaoren_business.goods.view.activity.GoodsDetailActivity goods = AppPurchaseJobsTest.openGoods(hub, name);
        StubServerRule.waitUntil(() -> goods.findViewById(R.id.ll_buy_bt).getVisibility() == android.view.View.VISIBLE);
        Tap.tap(goods.findViewById(R.id.bt_pay));
        for (int i = 1; i < count; i++) {
            Tap.tap(goods.findViewById(R.id.nv_buy_num).findViewWithTag("Add"));
        }
        Tap.tap(goods.findViewById(R.id.bt_confirm));
        Intent intent = shadowOf(goods).getNextStartedActivity();
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(LanroRexActivity.class.getName(), target.activityInfo.name);
        return Robolectric.buildActivity(LanroRexActivity.class,
                intent.setClassName(RuntimeEnvironment.getApplication(), target.activityInfo.name)).setup().get();
    }

    /** My purchase's 待付款 counter, as the 我的 tab of a hub opened from the home shows it. */
    private static int toPayCount(HomeActivity home) throws Exception {
        PurchaseManageActivity hub = AppPurchaseJobsTest.openHub(home);
        Tap.tap(hub.findViewById(R.id.rb_order));
        StubServerRule.waitUntil(() -> hub.findViewById(R.id.tv_wait_pay_count) != null && !text(hub, R.id.tv_wait_pay_count).isEmpty());
        return Integer.parseInt(text(hub, R.id.tv_wait_pay_count));
    }

    /** The coupon chooser that the confirmation's coupon row opens: its "no coupon" row (after the usable coupons) handed back. */
    private static void chooseNoCoupon(LanroRexActivity sure, int row) throws Exception {
        Thread.sleep(600); // the screen's SafeClickListener drops a tap within 500 ms of the last one
        Tap.tap(sure.findViewById(R.id.rl_coupon));
        Intent couponIntent = shadowOf(sure).getNextStartedActivity();
        final com.lordera.qichechaoren_business.userinfo.coupon.view.SelectCouponActivity choose = Robolectric.buildActivity(
                com.lordera.qichechaoren_business.userinfo.coupon.view.SelectCouponActivity.class, couponIntent).setup().get();
        android.support.v7.widget.RecyclerView coupons = choose.findViewById(R.id.rv_valid);
        android.view.View noCoupon = Tap.row(coupons, row);
        org.junit.Assert.assertNotNull(OrderPurchaseTest.findText(noCoupon, "不使用优惠券")); // the row's word
        Tap.tap(noCoupon);
        shadowOf(sure).receiveResult(couponIntent, android.app.Activity.RESULT_OK, shadowOf(choose).getResultIntent());
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void buyNowFromTheGoodsPageWithNewAddressSubmitsThenPaymentStaysUnpaid() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        final int toPay = toPayCount(home);
        // goods 50001 of the catalogue, three of it (¥894, its 满300减30,满600减70 takes ¥70 off)
        final LanroRexActivity sure = buyFromGoodsPage(home, "全合成机油", 3);
        StubServerRule.waitUntil(() -> "共3件商品".equals(text(sure, R.id.tv_goods_count)));

        // no address yet: the address row opens the form that completes it
        Tap.tap(sure.findViewById(R.id.rl_address));
        Intent formIntent = shadowOf(sure).getNextStartedActivity();
        assertEquals(AddressCompleteActivity.class.getName(), formIntent.getComponent().getClassName());
        final AddressCompleteActivity form = Robolectric.buildActivity(AddressCompleteActivity.class, formIntent).setup().get();
        ((EditText) form.findViewById(R.id.edit_name)).setText("李师傅");
        ((EditText) form.findViewById(R.id.edit_phone)).setText("13811112222");
        ((EditText) form.findViewById(R.id.edit_address)).setText("测试路 1 号");
        Tap.tap(form.findViewById(R.id.btn_save));
        StubServerRule.waitUntil(form::isFinishing);
        // the saved address comes back on the bus; its default logistics prices the order: goods 894, the
        // goods' reduction 70, freight 10, and the first usable coupon (30 off at 300) applied at once
        StubServerRule.waitUntil(() -> "李师傅".equals(text(sure, R.id.tv_buyer_name)) && "满 300 减 30".equals(text(sure, R.id.tv_coupon))
                && "实付款：¥804".equals(text(sure, R.id.tv_last_pay_title)) && "平台配送 (运费¥10)".equals(text(sure, R.id.tv_select_logistics)));

        assertTrue(sure.findViewById(R.id.tv_coupon_price).isShown());
        assertEquals("优惠券 -¥30", text(sure, R.id.tv_coupon_price_desc) + " " + text(sure, R.id.tv_coupon_price));

        // the coupon choice: the chooser gets the order's coupons (601 usable, then the "no coupon" row); no coupon
        chooseNoCoupon(sure, 1);
        assertEquals("-¥70", text(sure, R.id.tv_preferential_price));
        StubServerRule.waitUntil(() -> "实付款：¥834".equals(text(sure, R.id.tv_last_pay_title))
                && sure.getString(R.string.not_use_coupon).equals(text(sure, R.id.tv_coupon)));
        // and its discount line goes with it
        assertFalse(sure.findViewById(R.id.tv_coupon_price).isShown());

        // choose the pick-up at the warehouse instead: no freight
        Thread.sleep(600);
        Tap.tap(sure.findViewById(R.id.rl_select_logistics));
        Intent pickIntent = shadowOf(sure).getNextStartedActivity();
        final LogisticsSelectActivity pick = Robolectric.buildActivity(LogisticsSelectActivity.class, pickIntent).setup().get();
        final android.support.v7.widget.RecyclerView tools = pick.findViewById(R.id.recycler_view);
        final android.view.View[] pickUp = new android.view.View[1];
        // the list lays out all its rows in the screen's scroll
        StubServerRule.waitUntil(() -> (pickUp[0] = OrderPurchaseTest.findText(tools, "到仓自提（示例仓库）")) != null);
        Tap.tap(OrderStoreTest.clickable(OrderPurchaseTest.row(pickUp[0]), R.id.ll_logistics_item));
        assertTrue(pick.isFinishing());
        shadowOf(sure).receiveResult(pickIntent, android.app.Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        StubServerRule.waitUntil(() -> "实付款：¥824".equals(text(sure, R.id.tv_last_pay_title))
                && "到仓自提 (运费¥0)".equals(text(sure, R.id.tv_select_logistics)));

        Thread.sleep(600); // the screen's SafeClickListener drops a tap within 500 ms of the last one
        Tap.tap(sure.findViewById(R.id.bt_commit));
        StubServerRule.waitUntil(() -> shadowOf(sure).peekNextStartedActivity() != null);
        Intent payIntent = shadowOf(sure).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), payIntent.getComponent().getClassName());
        String orderId = new com.google.gson.JsonParser().parse(payIntent.getStringExtra("jsonarg"))
                .getAsJsonObject().get("orderId").getAsString();
        JsonObject stored = stubCall("/superapi/borderprod/order/detail", "orderId=" + orderId);
        assertEquals(82400, stored.get("realCost").getAsLong());
        assertEquals("到仓自提", stored.get("sendName").getAsString());
        assertEquals("李师傅", stored.getAsJsonObject("addressRsp").get("name").getAsString());

        final OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class, payIntent).setup().get();
        StubServerRule.waitUntil(() -> ((ListView) pay.findViewById(R.id.lv_pay_select)).getAdapter() != null);
        assertEquals(2, ((ListView) pay.findViewById(R.id.lv_pay_select)).getAdapter().getCount());
        assertEquals("¥824", text(pay, R.id.tv_goods_price_total));
        ShadowToast.reset();
        Tap.tap(pay.findViewById(R.id.bt_confirm));
        // the pay SDK's stand-in answers "cancelled": the order stays to pay and the button comes back
        StubServerRule.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(pay.findViewById(R.id.bt_confirm).isEnabled());
        assertEquals(1, stubCall("/superapi/borderprod/order/detail", "orderId=" + orderId).get("status").getAsInt());
        // My purchase counts the new order among those to pay
        assertEquals(toPay + 1, toPayCount(home));
    }

    @Test
    public void submitWithoutAddressIsStoppedByTheScreen() throws Exception {
        final LanroRexActivity sure = buyFromGoodsPage(StubServerRule.loginToHome("13800000000", "123456"), "长效防冻液");
        StubServerRule.waitUntil(() -> "共1件商品".equals(text(sure, R.id.tv_goods_count)));
        // not priced yet, the coupon chooser has no coupons; its "no coupon" row still answers
        chooseNoCoupon(sure, 0);
        assertEquals(sure.getString(R.string.not_use_coupon), text(sure, R.id.tv_coupon));
        ShadowToast.reset();
        Thread.sleep(600);
        Tap.tap(sure.findViewById(R.id.bt_commit));
        StubServerRule.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(sure.getString(R.string.order_sure_choose_address_please),
                ShadowToast.getTextOfLatestToast().replace("\n", ""));
        assertTrue(shadowOf(sure).getNextStartedActivity() == null);
        assertTrue(sure.findViewById(R.id.bt_commit).isEnabled());
    }

    @Test
    public void payingAnOrderThatIsNoLongerToPayShowsTheServersRefusal() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        // the pay screen as the confirmation starts it, for seed order 70003, which is done
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), OrderPayActivity.class.getName())
                .putExtra("jsonarg", "{\"orderId\":\"70003\",\"goodsPrice\":13600,\"freight\":1000,\"orderPrice\":14600}");
        final OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class, intent).setup().get();
        StubServerRule.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().replace("\n", "").equals("当前订单状态不支持该操作"));
        assertTrue(((ListView) pay.findViewById(R.id.lv_pay_select)).getAdapter() == null);
    }

    @Test
    public void h5OrderPayLoadsTheOrderAndItsChannels() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        // as the Weex purchase page starts it for an order to pay (seed order 70010)
        Intent intent = ((com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList)
                com.lordera.qichechaoren_business.jumproute.RouteServiceProvider.getRouteService()).jumpToH5OrderPay()
                .putExtra("key_page_type", 2).putExtra("orderId", "70010");
        final com.lordera.qichechaoren_business.order.order_sure.view.H5OrderPayActivity pay = Robolectric.buildActivity(
                com.lordera.qichechaoren_business.order.order_sure.view.H5OrderPayActivity.class, intent).setup().get();
        StubServerRule.waitUntil(() -> ((ListView) pay.findViewById(R.id.lv_pay_select)).getAdapter() != null);
        assertEquals("¥78", text(pay, R.id.tv_goods_price_total));
        assertEquals("+ ¥10", text(pay, R.id.tv_goods_freight));
    }

    /** What the stand-in answers the first seed user (userId 10001) on a path: the envelope's info. */
    static JsonObject stubCall(String path, String query) throws Exception {
        return stubInfo(path, query).getAsJsonObject();
    }

    static com.google.gson.JsonElement stubInfo(String path, String query) throws Exception {
        java.net.URL url = new java.net.URL(System.getProperty("database_url") + path + "?userId=10001&" + query);
        try (java.io.InputStreamReader in = new java.io.InputStreamReader(url.openStream(), "UTF-8")) {
            return new com.google.gson.JsonParser().parse(in).getAsJsonObject().get("info");
        }
    }
}
