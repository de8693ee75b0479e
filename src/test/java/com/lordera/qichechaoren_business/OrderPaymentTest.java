/*
 * Drives the pay screen of seed purchase orders under Robolectric, against the stub server that
 * the class starts once, and checks both what the screens show and what the server stores.
 * payScreen builds the pay screen from a jsonarg extra and waits for its channel list. payByBank
 * then picks the bank channel and confirms. payInTheTest marks an order paid inside the server's
 * seed data by reflection and feeds the screen a success result. After each test, tearDown resets
 * the server's test state, the default event bus and the shared preferences, so that no login or
 * order state carries into the next test.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.PickerView;
import com.lordera.qichechaoren_business.order.order_sure.view.OrderPayActivity;
import com.lordera.qichechaoren_business.order.order_sure.view.PayAfterTrafficSignActivity;
import com.lordera.qichechaoren_business.order.order_sure.view.PayResultActivity;
import com.lordera.qichechaoren_business.order.order_sure.view.TrafficSignActivity;
import com.lordera.qichechaoren_business.order.purchase_order.view.PurchaseOrderDetailActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Paying: the result screen of a paid order, and the bank (bocom) sign-up that its quick payment needs. */
@RunWith(RobolectricTestRunner.class)
public class OrderPaymentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServerRule.start();
        // The SMS codes are read in here once, next to the server start; the bank test later asks
        // UserAccountJobsTest.sentCode for the code sent to a card number.
        UserAccountJobsTest.readSmsCodes();
    }

    @After
    public void tearDown() throws Exception {
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        // commit writes synchronously, so the next test's login starts from empty preferences
        // rather than from a pending write.
        SpUtil.getPrefs().edit().clear().commit();
    }

    /** The pay screen as the order confirmation starts it for a seed order to pay, once its channels show. */
    static OrderPayActivity payScreen(String orderId, long price) throws Exception {
        // The jsonarg carries the order id and puts the same price in goodsPrice and orderPrice,
        // with no freight key. Prices are in hundredths of a yuan, as in the other tests: 7800
        // stands for ¥78.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), OrderPayActivity.class.getName())
                .putExtra("jsonarg", "{\"orderId\":\"" + orderId + "\",\"goodsPrice\":" + price + ",\"orderPrice\":" + price + "}");
        final OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class, intent).setup().get();
        // The channel list gets its adapter only once the server has answered, so returning
        // earlier would leave payByBank with no rows to tap.
        StubServerRule.waitUntil(() -> ((ListView) pay.findViewById(R.id.lv_pay_select)).getAdapter() != null);
        return pay;
    }

    /** Chooses the bank's quick payment (the second channel) and confirms. */
    static void payByBank(OrderPayActivity pay) throws Exception {
        ListView channels = pay.findViewById(R.id.lv_pay_select);
        // Row 1 is the second channel; which channel that is depends on the order in which the
        // server lists them.
        Tap.item(channels, 1);
        Tap.tap(pay.findViewById(R.id.bt_confirm));
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * A payment that went through. Every pay stand-in answers unpaid; only a test may pay
     * (DEVELOPERS.md): the backend records the order as paid, and the pay plugin hands the pay screen
     * its "success", the way the UnionPay plugin returns its result to onActivityResult.
     */
    private static void payInTheTest(OrderPayActivity pay, String orderId) throws Exception {
        // Reflection reaches StubServerRule's private static field server; the null argument works
        // only because the field is static.
        java.lang.reflect.Field field = StubServerRule.class.getDeclaredField("server");
        field.setAccessible(true);
        Object server = field.get(null);
        // seed() is looked up on the server's runtime class, and its JSON holds the purchaseOrders
        // array that the order endpoints answer from.
        java.lang.reflect.Method seed = server.getClass().getDeclaredMethod("seed");
        seed.setAccessible(true);
        // The edit is made while holding the server object's monitor, so code that synchronizes on
        // the same object sees the change as a whole.
        synchronized (server) {
            for (JsonElement e : ((JsonObject) seed.invoke(server)).getAsJsonArray("purchaseOrders")) {
                if (orderId.equals(e.getAsJsonObject().get("id").getAsString())) {
                    // Every seed entry with a matching id gets status 2, in place of the 1 that
                    // the tests read as to-pay; the result test's detail then shows this as 待发货.
                    e.getAsJsonObject().addProperty("status", 2);
                }
            }
        }
        // getDeclaredMethod searches only OrderPayActivity itself, so this lookup depends on that
        // class declaring onActivityResult; otherwise it throws NoSuchMethodException.
        java.lang.reflect.Method result = OrderPayActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        // Passes request code 10, RESULT_OK and pay_result=success, so the screen's own result
        // handling runs just as it would after the pay plugin returned.
        result.invoke(pay, 10, android.app.Activity.RESULT_OK, new Intent().putExtra("pay_result", "success"));
    }

    @Test
    public void paidOrderShowsTheResultWithItsBagThenTheOrder() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        OrderPayActivity pay = payScreen("70010", 7800);
        payInTheTest(pay, "70010");
        // The success path must both start the result screen and finish the pay screen; both are
        // checked.
        Intent resultIntent = shadowOf(pay).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), resultIntent.getComponent().getClassName());
        assertTrue(pay.isFinishing());

        final PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, resultIntent).setup().get();
        // The toolbar title of the result screen is the first sign that it took the paid branch.
        assertEquals("支付成功", text(result, R.id.toolbar_title));
        // its purchase bag (LibraryDialogsTest) is under 100 yuan here: the toast says so
        StubServerRule.waitUntil(() -> "本单未满100元，暂无福袋".equals(ShadowToast.getTextOfLatestToast()));

        Tap.tap(result.findViewById(R.id.tv_order_detail));
        Intent detailIntent = shadowOf(result).getNextStartedActivity();
        // The result screen hands the order on under ORDER_ID, the same extra that the list rows
        // use for the detail.
        assertEquals("70010", detailIntent.getStringExtra("ORDER_ID"));
        final PurchaseOrderDetailActivity detail = Robolectric.buildActivity(PurchaseOrderDetailActivity.class, detailIntent).setup().get();
        // The detail is loaded from the server, so 待发货 shows only because payInTheTest changed the
        // seed status.
        StubServerRule.waitUntil(() -> "待发货".equals(text(detail, R.id.tv_order_status_name)));
    }

    @Test
    public void bankSignUpStoresTheCardThenTheBankLeavesTheOrderUnpaid() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        OrderPayActivity pay = payScreen("70001", 8000);
        payByBank(pay);
        // the store has signed no card: the stand-in says so and the screen opens the sign-up
        StubServerRule.waitUntil(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent signIntent = shadowOf(pay).getNextStartedActivity();
        assertEquals(TrafficSignActivity.class.getName(), signIntent.getComponent().getClassName());
        // The confirm button is enabled again once the sign-up opens, so the user can retry from
        // the pay screen.
        assertTrue(pay.findViewById(R.id.bt_confirm).isEnabled());

        final TrafficSignActivity sign = Robolectric.buildActivity(TrafficSignActivity.class, signIntent).setup().get();
        ((EditText) sign.findViewById(R.id.tv_cardNum)).setText("6222600000001234");
        ((EditText) sign.findViewById(R.id.et_name)).setText("张三");
        Tap.tap(sign.findViewById(R.id.et_data));
        // Tapping the date field opens a picker dialog; the latest dialog is taken to be that
        // picker.
        Dialog date = ShadowDialog.getLatestDialog();
        ((PickerView) date.findViewById(R.id.pv_year)).setSelected(2); // two years on
        // Confirming writes the picked date back into the form; the next button still stays off,
        // as checked below.
        Tap.tap(date.findViewById(R.id.btn_confirm));
        // the screen's own check: nothing is sent until the agreement is ticked
        assertFalse(sign.findViewById(R.id.tv_next).isEnabled());
        // Ticking the agreement is the step that enables the next button in this flow.
        Tap.tap(sign.findViewById(R.id.cb_choose));
        assertTrue(sign.findViewById(R.id.tv_next).isEnabled());
        Tap.tap(sign.findViewById(R.id.tv_next));
        StubServerRule.waitUntil(() -> shadowOf(sign).peekNextStartedActivity() != null);
        Intent codeIntent = shadowOf(sign).getNextStartedActivity();
        assertEquals(PayAfterTrafficSignActivity.class.getName(), codeIntent.getComponent().getClassName());
        // The order id travels on to the code step under KEY_ORDER_ID, so the payment can follow
        // the signing.
        assertEquals("70001", codeIntent.getStringExtra("KEY_ORDER_ID"));

        final PayAfterTrafficSignActivity confirm = Robolectric.buildActivity(PayAfterTrafficSignActivity.class, codeIntent).setup().get();
        ((EditText) confirm.findViewById(R.id.et_vcode)).setText(UserAccountJobsTest.sentCode("6222600000001234"));
        ShadowToast.reset();
        // Submits the code for the card, which completes the signing and then triggers the bank
        // charge.
        Tap.tap(confirm.findViewById(R.id.tv_next));
        // signed; the bank's charge (a billing stand-in) answers unpaid: its message shows, no result screen
        StubServerRule.waitUntil(() -> "银行扣款未成功，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        // No result screen starts, because the charge did not go through.
        assertTrue(shadowOf(confirm).getNextStartedActivity() == null);
        // The server still holds status 1, so the order remains to pay.
        assertEquals(1, OrderBuyingTest.stubCall("/superapi/borderprod/order/detail", "orderId=70001").get("status").getAsInt());

        // the card is stored: paying by the bank again asks for the SMS code the bank sends for the payment
        OrderPayActivity again = payScreen("70001", 8000);
        payByBank(again);
        // With a card now stored, a code dialog shows in place of the sign-up screen; the wait
        // ends only once a shown dialog contains the code field.
        StubServerRule.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.verify_code_et) != null);
        // Nothing is started in this branch: no sign-up screen and no result screen.
        assertTrue(shadowOf(again).getNextStartedActivity() == null);
        Dialog code = ShadowDialog.getLatestDialog();
        ShadowToast.reset();
        ((EditText) code.findViewById(R.id.verify_code_et)).setText("000000".equals(UserAccountJobsTest.sentCode("6222600000001234")) ? "111111" : "000000");
        // The code typed just above is chosen to differ from the sent one (111111 if the sent code
        // is 000000, otherwise 000000), so this first confirm always draws the wrong-code toast.
        Tap.tap(code.findViewById(R.id.btn_pos));
        StubServerRule.waitUntil(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the toast ensures the next wait matches only a toast raised by the second
        // confirm.
        ShadowToast.reset();
        ((EditText) code.findViewById(R.id.verify_code_et)).setText(UserAccountJobsTest.sentCode("6222600000001234"));
        Tap.tap(code.findViewById(R.id.btn_pos));
        StubServerRule.waitUntil(() -> "银行扣款未成功，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed charge the pay button is enabled again and no screen is started.
        assertTrue(again.findViewById(R.id.bt_confirm).isEnabled());
        assertTrue(shadowOf(again).getNextStartedActivity() == null);
    }
}
