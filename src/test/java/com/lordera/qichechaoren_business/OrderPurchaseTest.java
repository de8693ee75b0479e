/*
 * Exercises the purchase-order screens under Robolectric against the stub server: the tabbed list
 * and its row buttons, the detail with tracking and receipt, the after-sale list with withdrawal
 * and return shipment, and the refund and return forms. The helpers locate views by shown text
 * (findText, shown), by tab argument (tab), inside popup windows (shownWindowView, pick) and by
 * list row (row, refundRow). storedRefund, together with OrderBuyingTest.stubInfo and stubCall,
 * reads back what the server holds, so each test checks both the screen and the server's data.
 * Every test logs in first, and tearDown clears the server's test state, the default event bus and
 * the shared preferences.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.lordera.qichechaoren_business.order.order_sure.view.OrderPayActivity;

import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.order.common.view.LogisticsDetailActivity;
import com.lordera.qichechaoren_business.order.purchase_order.view.ApplyTuiHuanHuoActivity;
import com.lordera.qichechaoren_business.order.purchase_order.view.ApplyTuiHuanHuoActivityV2;
import com.lordera.qichechaoren_business.order.purchase_order.view.ConfirmReceiptActivity;
import com.lordera.qichechaoren_business.order.purchase_order.view.PurchaseOrderActivity;
import com.lordera.qichechaoren_business.order.purchase_order.view.PurchaseOrderDetailActivity;
import com.lordera.qichechaoren_business.order.purchase_order.view.RefundPurchaseOrderActivity;
import com.lordera.qichechaoren_business.order.purchase_order.view.ReturnGoodsActivity;
import com.lordera.qichechaoren_business.order.purchase_order.view.SelectLogisticsCompanyActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My purchase orders: the tabbed list, its row buttons, the detail, cancel and receipt. */
@RunWith(RobolectricTestRunner.class)
public class OrderPurchaseTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // The server is started once for the whole class; the tests rely on its seed orders and
        // after-sale requests.
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        // Clearing the preferences drops the login and the purchase-permission status, so each
        // test's login starts afresh.
        SpUtil.getPrefs().edit().clear().commit();
    }

    /** The first shown view under root whose text is the given one. */
    static View findText(View root, String text) {
        // A null root yields null, so callers can pass the result of findViewById or of an earlier
        // search straight in.
        if (root == null) {
            return null;
        }
        // The search needs an exact text match on a view that is shown, so hidden views holding
        // the same text are skipped.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            // The search is depth-first with children taken in index order, so the first match in
            // layout order wins.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view of the list fragment of a tab (0 all, 1 to pay, 2 to ship, 3 to receive). */
    static View tab(android.support.v4.app.FragmentActivity a, int type) {
        for (android.support.v4.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            // A default of -1 means a fragment with no purchaseOrderType argument never matches
            // tabs 0 to 3.
            if (f.getArguments() != null && f.getArguments().getInt("purchaseOrderType", -1) == type) {
                // The fragment's view may still be null if it has not been created yet; the
                // callers then pass that null on to findText.
                return f.getView();
            }
        }
        // An unknown tab fails the test at once instead of handing back a null view.
        throw new AssertionError("no tab " + type);
    }

    /** A view of a window shown over the screens (a popup), found in the window manager's roots. */
    static View shownWindowView(int id) throws Exception {
        // WindowManagerGlobal is not public API, so it and its methods are reached by reflection;
        // getViewRootNames lists one name for each window root, popups included.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object wm = global.getMethod("getInstance").invoke(null);
        String[] names = (String[]) global.getMethod("getViewRootNames").invoke(wm);
        // Searching from the last root to the first prefers the most recently added window, so a
        // popup wins over the activity window when both hold the same id.
        for (int i = names.length - 1; i >= 0; i--) { // the latest window first
            View root = (View) global.getMethod("getRootView", String.class).invoke(wm, names[i]);
            // A root that has already gone away comes back null and is skipped.
            View found = root == null ? null : root.findViewById(id);
            // The view must be shown, so a popup that was dismissed but is still attached does not
            // count.
            if (found != null && found.isShown()) {
                return found;
            }
        }
        return null;
    }

    /** The after-sale list's row of a request, scrolled into view once the list has it. */
    static View refundRow(RefundPurchaseOrderActivity a, final long afterSaleId) throws Exception {
        final android.widget.ListView list = a.findViewById(R.id.lv_purchase_order);
        // The lambda cannot assign a local variable, so the found position is kept in a
        // one-element array.
        final int[] at = {-1};
        StubServerRule.waitUntil(() -> {
            // The adapter may still be null before the first load; the loop then runs zero times
            // and the wait tries again.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                Object item = list.getAdapter().getItem(i);
                // Matching is by the bean's afterSaleId, not by position, so the seed order of the
                // list does not matter.
                if (item instanceof com.lordera.qichechaoren_business.librarypublic.bean.order.PurchaseRefundOrderBean
                        && ((com.lordera.qichechaoren_business.librarypublic.bean.order.PurchaseRefundOrderBean) item).getAfterSaleId() == afterSaleId) {
                    at[0] = i;
                    return true;
                }
            }
            return false;
        });
        // Tap.itemRow gets the row view for the recorded position.
        return Tap.itemRow(list, at[0]);
    }

    /** The list row (a child of the outermost RecyclerView) that holds the view. */
    static View row(View v) {
        View row = v;
        // The walk goes all the way up instead of stopping at the first RecyclerView. Each time a
        // parent is a RecyclerView, the current view is remembered, so the last one kept is the
        // child of the outermost list. For example, a text inside a goods list nested in an order
        // row yields the order row. A view that is in no RecyclerView comes back as itself.
        for (View p = v; p != null && p.getParent() instanceof View; p = (View) p.getParent()) {
            if (p.getParent() instanceof android.support.v7.widget.RecyclerView) {
                row = p;
            }
        }
        return row;
    }

    static View shown(Activity a, String text) {
        // The search covers the activity's whole decor view, so the toolbar and every fragment
        // count too.
        return findText(a.getWindow().getDecorView(), text);
    }

    @Test
    public void waitPayTabListsOrderAndCancelRemovesIt() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        // as MyPurchaseFragment's "to pay" entrance starts it
        Intent intent = new Intent().setClassName(org.robolectric.RuntimeEnvironment.getApplication(),
                PurchaseOrderActivity.class.getName()).putExtra("purchaseOrderType", 1);
        // The list opens on the to-pay tab because of the purchaseOrderType extra of 1.
        final PurchaseOrderActivity list = Robolectric.buildActivity(PurchaseOrderActivity.class, intent).setup().get();
        final String placed = "下单时间：2026-12-10 10:00:00"; // seed order 70001, to pay
        // Seed order rows are told apart by their placed-time text, since it is unique among the
        // seed orders.
        StubServerRule.waitUntil(() -> findText(tab(list, 1), placed) != null);
        // The cancel button is searched for only inside that order's row, so no other order's
        // button can be hit.
        Tap.tap(findText(row(findText(tab(list, 1), placed)), "取消订单"));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Cancelling goes through a confirm dialog; its positive button sends the request.
        Tap.tap(confirm.findViewById(R.id.btn_pos));
        // The server reports status 5 once the cancel has reached it.
        StubServerRule.waitUntil(() -> OrderBuyingTest.stubCall("/superapi/borderprod/order/detail", "orderId=70001")
                .get("status").getAsInt() == 5);
        // the tab reloads: without it, or with nothing left to pay its empty state shows
        StubServerRule.waitUntil(() -> tab(list, 1).findViewById(R.id.el_purchase_order).isShown()
                || findText(tab(list, 1), placed) == null);
    }

    @Test
    public void payButtonOfAToPayRowOpensThePayScreenWithTheOrdersPrice() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        Intent intent = new Intent().setClassName(org.robolectric.RuntimeEnvironment.getApplication(),
                PurchaseOrderActivity.class.getName()).putExtra("purchaseOrderType", 1);
        final PurchaseOrderActivity list = Robolectric.buildActivity(PurchaseOrderActivity.class, intent).setup().get();
        final String placed = "下单时间：2026-12-14 09:00:00"; // seed order 70011, to pay: 2 x 68 + 10 freight
        // The RecyclerView attaches views only for rows in view, so the sought row may not exist
        // yet.
        final android.support.v7.widget.RecyclerView rows = tab(list, 1).findViewById(R.id.rv_purchase_order);
        StubServerRule.waitUntil(() -> { // the row below the first is scrolled into view
            // Each try scrolls 300 pixels until the row's text is attached, then scrolls by 0, so
            // the found row stays where it is.
            rows.scrollBy(0, findText(rows, placed) == null ? 300 : 0);
            return findText(rows, placed) != null;
        });
        // The row lookup starts from the fragment view again, because scrolling may have rebound
        // the views found earlier.
        Tap.tap(findText(row(findText(tab(list, 1), placed)), "去支付"));
        Intent payIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), payIntent.getComponent().getClassName());
        final OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class, payIntent).setup().get();
        StubServerRule.waitUntil(() -> ((android.widget.ListView) pay.findViewById(R.id.lv_pay_select)).getAdapter() != null);
        // The pay screen's total includes freight: goods 2 × 68 = 136, plus 10 freight, gives
        // ¥146.
        assertEquals("¥146", ((TextView) pay.findViewById(R.id.tv_goods_price_total)).getText().toString());
        assertEquals("+ ¥10", ((TextView) pay.findViewById(R.id.tv_goods_freight)).getText().toString());
    }

    @Test
    public void detailFromToReceiveTabConfirmsReceipt() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        Intent intent = new Intent().setClassName(org.robolectric.RuntimeEnvironment.getApplication(),
                PurchaseOrderActivity.class.getName()).putExtra("purchaseOrderType", 3);
        // The extra of 3 opens the to-receive tab, where the shipped seed order is listed.
        final PurchaseOrderActivity list = Robolectric.buildActivity(PurchaseOrderActivity.class, intent).setup().get();
        final String placed = "下单时间：2026-12-08 09:30:00"; // seed order 70002, shipped
        StubServerRule.waitUntil(() -> findText(tab(list, 3), placed) != null);
        // Tapping the row itself, not a button in it, opens the detail.
        Tap.tap(row(findText(tab(list, 3), placed)));
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals("70002", detailIntent.getStringExtra("ORDER_ID"));
        final PurchaseOrderDetailActivity detail = Robolectric.buildActivity(PurchaseOrderDetailActivity.class, detailIntent).setup().get();
        // The order number comes from the server's answer, so the wait marks the point where the
        // detail has loaded.
        StubServerRule.waitUntil(() -> "P2001000002".equals(((TextView) detail.findViewById(R.id.tv_order_num)).getText().toString()));
        assertEquals("待收货", ((TextView) detail.findViewById(R.id.tv_order_status_name)).getText().toString());

        // package tracking from the logistics row
        Tap.tap(detail.findViewById(R.id.rl_logistics_info));
        // The logistics row starts the tracking screen, which loads the shipment by itself.
        Intent trackIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(LogisticsDetailActivity.class.getName(), trackIntent.getComponent().getClassName());
        final LogisticsDetailActivity track = Robolectric.buildActivity(LogisticsDetailActivity.class, trackIntent).setup().get();
        // The tracking number and its state appear only once the tracking answer has arrived.
        StubServerRule.waitUntil(() -> shown(track, "SF1000000002") != null);
        assertNotNull(shown(track, "派送中"));

        // The receipt button is found by its text anywhere in the detail window.
        Tap.tap(shown(detail, "确认收货"));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        // The confirmed receipt starts ConfirmReceiptActivity, and the detail then reloads its
        // status from the server.
        StubServerRule.waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(ConfirmReceiptActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // the detail reloads with the stand-in's new state
        StubServerRule.waitUntil(() -> "已完成".equals(((TextView) detail.findViewById(R.id.tv_order_status_name)).getText().toString()));
    }

    @Test
    public void afterSaleListWithdrawsARequest() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        // as MyPurchaseFragment's after-sale entrance starts it
        final RefundPurchaseOrderActivity refunds = Robolectric.buildActivity(RefundPurchaseOrderActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), RefundPurchaseOrderActivity.class)).setup().get();
        // The request is found by its afterSaleId in the after-sale list.
        View item = refundRow(refunds, 80001);
        // The withdraw button is matched by the app's own string resource, so the check follows
        // the resource text.
        Tap.tap(findText(item, refunds.getString(R.string.order_cancel_apply)));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        // The row's status changes to 已撤销 once the server has accepted the withdrawal.
        StubServerRule.waitUntil(() -> shown(refunds, "已撤销") != null);
        // After the withdrawal, the stored request reads appCancel as false.
        assertEquals(false, storedRefund(80001).get("appCancel").getAsBoolean());
    }

    @Test
    public void afterSaleEntranceListsEachRequestWithItsGoodsAndAmounts() throws Exception {
        com.lordera.qichechaoren_business.home.view.HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        // Waits until the login has stored the approved purchase-permission status in the
        // preferences, before opening the hub.
        StubServerRule.waitUntil(() -> SpUtil.getIntWithDefault("KEY_PURCHASE_PERMISSION_STATUS", -1)
                == com.lordera.qichechaoren_business.librarypublic.utils.PurchaseUtil.STATUS_APPROVED);
        com.lordera.qichechaoren_business.purchase.view.PurchaseManageActivity hub = AppPurchaseJobsTest.openHub(home);
        // The order tab of the hub holds the after-sale entrance, which appears once that tab is
        // built.
        Tap.tap(hub.findViewById(R.id.rb_order));
        StubServerRule.waitUntil(() -> hub.findViewById(R.id.rl_after_sale) != null);
        Tap.tap(hub.findViewById(R.id.rl_after_sale));
        Intent intent = shadowOf(hub).getNextStartedActivity();
        // The list is started from the intent that the hub itself sent, not from one the test
        // built.
        final RefundPurchaseOrderActivity refunds = Robolectric.buildActivity(RefundPurchaseOrderActivity.class, intent).setup().get();
        View item = refundRow(refunds, 80002); // the whole-bottle return of order 70002
        // The expected status text is read from the server's own record, so the check follows the
        // seed rather than a fixed word.
        assertNotNull(findText(item, storedRefund(80002).get("refundStatusName").getAsString()));
        assertNotNull(findText(item, "全合成机油 5W-30 4L"));
        assertNotNull(findText(item, "X1")); // the count returned, not the count bought
        // Both amounts come from the seed request: the order total ¥268 and the refund ¥258.
        assertNotNull(findText(item, "订单金额：¥268"));
        assertNotNull(findText(item, "退款金额：¥258"));
    }

    @Test
    public void returnShipmentWithCourierFromTheAfterSaleList() throws Exception {
        com.lordera.qichechaoren_business.home.view.HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        final RefundPurchaseOrderActivity refunds = Robolectric.buildActivity(RefundPurchaseOrderActivity.class,
                new Intent(home, RefundPurchaseOrderActivity.class)).setup().get();
        // The return button shows for this request because its return is approved.
        View item = refundRow(refunds, 80002); // return approved
        Tap.tap(findText(item, refunds.getString(R.string.order_return_goods)));
        Intent returnIntent = shadowOf(refunds).getNextStartedActivity();
        final ReturnGoodsActivity form = Robolectric.buildActivity(ReturnGoodsActivity.class, returnIntent).setup().get();
        // The form has loaded once its prefilled contact is shown.
        StubServerRule.waitUntil(() -> shown(form, "售后刘") != null);

        // the screen's own check: no courier chosen yet (the contact comes filled in)
        ShadowToast.reset();
        // The submit is made with no courier chosen, to trigger the form's own check.
        Tap.tap(form.findViewById(R.id.tv_post));
        StubServerRule.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(form.getString(R.string.order_return_goods_hint_logistics),
                ShadowToast.getTextOfLatestToast().replace("\n", ""));

        ((android.widget.EditText) form.findViewById(R.id.et_contact)).setText("13800000000");
        // Tapping the courier row starts the company picker.
        Tap.tap(form.findViewById(R.id.lv_logistics));
        Intent pickIntent = shadowOf(form).getNextStartedActivity();
        final SelectLogisticsCompanyActivity pick = Robolectric.buildActivity(SelectLogisticsCompanyActivity.class, pickIntent).setup().get();
        final android.widget.ListView companies = pick.findViewById(R.id.lv_company);
        // The list must hold more items than header views, that is, at least one company row.
        StubServerRule.waitUntil(() -> companies.getAdapter() != null && companies.getAdapter().getCount() > companies.getHeaderViewsCount());
        // Position headerCount is the first company row after the headers.
        Tap.item(companies, companies.getHeaderViewsCount());
        // The picked company comes back and is shown in the form.
        StubServerRule.waitUntil(() -> shown(form, "顺丰速运") != null);
        ((android.widget.EditText) form.findViewById(R.id.et_logistics_num)).setText("SF2000000001");
        ShadowToast.reset();
        Tap.tap(form.findViewById(R.id.tv_post));
        StubServerRule.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(form.getString(R.string.order_return_submit_success), ShadowToast.getTextOfLatestToast().replace("\n", ""));
        // The return shipment's number is stored on the request in the server.
        assertEquals("SF2000000001", storedRefund(80002).getAsJsonObject("returnShipment").get("logisticsNo").getAsString());
    }

    @Test
    public void refundOfAnUnshippedOrderNeedsAReason() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        Intent intent = new Intent().setClassName(org.robolectric.RuntimeEnvironment.getApplication(),
                PurchaseOrderActivity.class.getName()).putExtra("purchaseOrderType", 2);
        // The extra of 2 opens the to-ship tab, where the paid but unshipped order is listed.
        final PurchaseOrderActivity list = Robolectric.buildActivity(PurchaseOrderActivity.class, intent).setup().get();
        final String placed = "下单时间：2026-12-11 08:00:00"; // seed order 70004, paid, to ship
        StubServerRule.waitUntil(() -> findText(tab(list, 2), placed) != null);
        // On a to-ship row, the refund button opens ApplyTuiHuanHuoActivity.
        Tap.tap(findText(row(findText(tab(list, 2), placed)), "申请退款"));
        Intent applyIntent = shadowOf(list).getNextStartedActivity();
        final ApplyTuiHuanHuoActivity apply = Robolectric.buildActivity(ApplyTuiHuanHuoActivity.class, applyIntent).setup().get();

        // the screen's own check: no reason chosen
        ShadowToast.reset();
        // The first submit is made with no reason, to draw the form's own check.
        Tap.tap(apply.findViewById(R.id.bt_post));
        StubServerRule.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(apply.getString(R.string.order_refund_hint_reason), ShadowToast.getTextOfLatestToast().replace("\n", ""));

        // the reasons come from the stand-in; pick the second
        final android.widget.ListView[] reasons = new android.widget.ListView[1];
        // The reasons load from the server, so the reason row is tapped again on each try until
        // its popup list is shown.
        StubServerRule.waitUntil(() -> {
            Tap.tap(apply.findViewById(R.id.rl_reason));
            reasons[0] = (android.widget.ListView) shownWindowView(R.id.option_listview);
            return reasons[0] != null;
        });
        // Item 1 is the second reason in the popup list.
        Tap.item(reasons[0], 1);
        StubServerRule.waitUntil(() -> shown(apply, "拍错了/多拍了") != null);
        ShadowToast.reset();
        Tap.tap(apply.findViewById(R.id.bt_post));
        StubServerRule.waitUntil(() -> "退款申请成功".equals(ShadowToast.getTextOfLatestToast()));
        boolean stored = false;
        // Scans every stored request and ORs the matches into stored, so it is true only if one
        // request has this order number and the stored reason "2".
        for (com.google.gson.JsonElement e : OrderBuyingTest.stubInfo("/superapi/borderprod/order/refundOrders", "").getAsJsonArray()) {
            stored |= "P2001000004".equals(e.getAsJsonObject().get("orderNo").getAsString())
                    && "2".equals(e.getAsJsonObject().get("reason").getAsString());
        }
        assertEquals(true, stored);
    }

    /** The after-sale request as the stand-in holds it. */
    static com.google.gson.JsonObject storedRefund(long afterSaleId) throws Exception {
        // A linear scan over the server's requests; it returns null when none has the id, and
        // callers' get would then throw.
        for (com.google.gson.JsonElement e : OrderBuyingTest.stubInfo("/superapi/borderprod/order/refundOrders", "").getAsJsonArray()) {
            if (e.getAsJsonObject().get("afterSaleId").getAsLong() == afterSaleId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Opens a list picker of the screen (its row is tapped until the popup shows) and picks the item at pos. */
    static void pick(Activity a, int row, int pos) throws Exception {
        final android.widget.ListView[] options = new android.widget.ListView[1];
        // The row is tapped again on each try until the popup's option list is shown, since its
        // options may arrive later.
        StubServerRule.waitUntil(() -> {
            Tap.tap(a.findViewById(row));
            options[0] = (android.widget.ListView) shownWindowView(R.id.option_listview);
            return options[0] != null;
        });
        // Taps the option at pos in the shown popup list.
        Tap.item(options[0], pos);
    }

    @Test
    public void returnOfAGoodsOfADoneOrderFromItsDetail() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        // the detail as the list's row starts it, for seed order 70005 (done: each goods may get after-sale)
        Intent intent = new Intent().setClassName(org.robolectric.RuntimeEnvironment.getApplication(),
                PurchaseOrderDetailActivity.class.getName()).putExtra("ORDER_ID", "70005");
        // The detail opens for the done seed order, whose goods each offer an after-sale button.
        final PurchaseOrderDetailActivity detail = Robolectric.buildActivity(PurchaseOrderDetailActivity.class, intent).setup().get();
        StubServerRule.waitUntil(() -> findText(detail.findViewById(R.id.rv_product_list), "申请售后") != null);
        // findText returns the first button in layout order, which belongs to the first goods of
        // the order.
        Tap.tap(findText(detail.findViewById(R.id.rv_product_list), "申请售后")); // the oil, bought once
        Intent applyIntent = shadowOf(detail).getNextStartedActivity();
        // After-sale on a done order's goods opens ApplyTuiHuanHuoActivityV2.
        assertEquals(ApplyTuiHuanHuoActivityV2.class.getName(), applyIntent.getComponent().getClassName());
        final ApplyTuiHuanHuoActivityV2 apply = Robolectric.buildActivity(ApplyTuiHuanHuoActivityV2.class, applyIntent).setup().get();

        // the screen's own check: an exchange (the first choice) needs a reason
        ShadowToast.reset();
        // The form starts on exchange, which needs a reason, so this submit is refused.
        Tap.tap(apply.findViewById(R.id.bt_post));
        StubServerRule.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请选择换货原因", ShadowToast.getTextOfLatestToast().replace("\n", ""));

        // a return instead: the stand-in suggests the money back for the count
        pick(apply, R.id.rl_replacement, 1);
        // Choice 1 of the replacement row switches the form to a return, and the server then
        // suggests the money back.
        final TextView money = apply.findViewById(R.id.tv_replacement_price);
        // The suggested amount appears only after the server has answered.
        StubServerRule.waitUntil(() -> money.getText().toString().contains("258"));
        // the count typed over its selected default: the filter checks the text that results
        final android.widget.EditText count = apply.findViewById(R.id.et_replacement_num);
        // The text goes through the Editable, so the input filter sees the result of replacing the
        // whole text.
        count.getText().replace(0, count.length(), "1");
        assertEquals("1", count.getText().toString());
        // Reason 0 is picked from its popup the same way.
        pick(apply, R.id.rl_reason, 0);
        StubServerRule.waitUntil(() -> shown(apply, "不想要了") != null);
        ShadowToast.reset();
        Tap.tap(apply.findViewById(R.id.bt_post));
        StubServerRule.waitUntil(() -> "退货申请成功".equals(ShadowToast.getTextOfLatestToast()));
        // The first entry in the server's request list is read back as the new request.
        com.google.gson.JsonObject stored = OrderBuyingTest.stubInfo("/superapi/borderprod/order/refundOrders", "")
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("P2001000005", stored.get("orderNo").getAsString());
        // 25800 hundredths is the ¥258 the form suggested.
        assertEquals(25800, stored.get("refundSum").getAsLong());

        // the detail again: the oil shows its request, the filter may still get after-sale
        final PurchaseOrderDetailActivity again = Robolectric.buildActivity(PurchaseOrderDetailActivity.class, intent).setup().get();
        // A fresh detail built from the same intent reloads the order, and the goods now show its
        // pending request.
        StubServerRule.waitUntil(() -> findText(again.findViewById(R.id.rv_product_list), "退货申请中") != null);
        // A goods with no request still shows its after-sale button.
        assertNotNull(findText(again.findViewById(R.id.rv_product_list), "申请售后"));
    }
}
