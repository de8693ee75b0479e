/*
 * Drives the store's money screens end to end under Robolectric against the stub server:
 * settlement and withdrawals, credit-line bills and repayments, face-to-face charging, invoices
 * and commission lists. Each test logs in, taps a view, then builds the activity whose intent the
 * previous screen queued (Robolectric never starts it on its own) and polls with
 * StubServerRule.waitUntil until the server's answer reaches the views. The tests share the stub
 * server's data and stored preferences, so each one starts the server and the teardown resets
 * both. Small helpers at the end run the main looper's clock, count list rows and search view
 * trees.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.home.view.HomeActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.store.drawings.activity.DrawingsDetailActivity;
import com.lordera.qichechaoren_business.store.drawings.activity.DrawingsListActivity;
import com.lordera.qichechaoren_business.store.drawings.activity.NeedCheckOrAbnormalOrder;
import com.lordera.qichechaoren_business.store.drawings.activity.SettleMoneyActivity;
import com.lordera.qichechaoren_business.store.home.view.activity.StoreManageActivity;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.store.invoice.view.InvoiceHistoryActivity;
import com.lordera.qichechaoren_business.store.invoice.view.InvoiceHistoryDetailActivity;
import com.lordera.qichechaoren_business.store.invoice.view.InvoiceListActivity;
import com.lordera.qichechaoren_business.store.invoice.view.InvoiceMakeActivity;
import com.lordera.qichechaoren_business.store.invoice.view.InvoiceManagmentActivity;
import com.lordera.qichechaoren_business.store.lorrorio.view.PaymentListAcitvity;
import com.lordera.qichechaoren_business.store.performance.myperformance.view.MyPerformanceActivity;
import com.lordera.qichechaoren_business.store.lorrorio.view.StoreFaceToFacePayActivity;
import com.lordera.qichechaoren_business.store.wallet.view.AllBilllistActivity;
import com.lordera.qichechaoren_business.store.wallet.view.BillInfoActivity;
import com.lordera.qichechaoren_business.store.wallet.view.BillinfoDetailActivity;
import com.lordera.qichechaoren_business.store.wallet.view.HuaBeiHomeActivity;
import com.lordera.qichechaoren_business.store.wallet.view.RepayActivity;
import com.lordera.qichechaoren_business.store.wallet.view.RepaymentDetailActivity;
import com.lordera.qichechaoren_business.store.wallet.view.RepaymentRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The store area's money jobs: withdrawals, credit bills, face-to-face pay, invoices, performance. */
@RunWith(RobolectricTestRunner.class)
public class StoreMoneyJobsTest {

    /** Each test from the seed's money (a withdrawal changes the balance). */
    @Before
    public void startServer() throws Exception {
        // Starting the stub server afresh for each test means a withdrawal or invoice stored by
        // one test is not seen by the next, which is why later tests can expect the same opening
        // figures.
        StubServerRule.start();
    }

    /**
     * Teardown undoes what a test leaves behind: it ends the server's test state, drops the
     * default event bus it registered, and clears every stored preference, so a login kept by this
     * test is not reused by the next.
     */
    @After
    public void tearDown() throws Exception {
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        SpUtil.getPrefs().edit().clear().commit();
    }

    /**
     * The home screen's balance opens the settlement screen: balance and order sums from the
     * stand-in; withdrawing the whole balance stores an application that heads the withdrawal list,
     * and its detail shows it in progress.
     */
    @Test
    public void withdrawTheBalanceAndSeeItInTheList() throws Exception {
        // loginToHome returns the home screen after logging in; every flow below starts from it,
        // or from a screen opened straight after it.
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        // Tapping the balance only queues an intent; nextStarted hands that queued intent back so
        // the settlement screen can be built and set up by hand.
        Tap.tap(home.findViewById(R.id.rl_balance));
        final SettleMoneyActivity settle = Robolectric.buildActivity(SettleMoneyActivity.class,
                StoreHomeJobsTest.nextStarted(home, SettleMoneyActivity.class)).setup().get();
        // The figures load asynchronously, so each is polled until it shows the server's value
        // rather than read once: a 3568.00 balance, with 433.00 under audit.
        StubServerRule.waitUntil(() -> "3568.00".equals(StoreHomeJobsTest.text(settle, R.id.settle_head_money_total)));
        StubServerRule.waitUntil(() -> "433.00".equals(StoreHomeJobsTest.text(settle, R.id.tv_audit_money)));
        // The abnormal sum is read directly because, once the first two figures have arrived, it
        // is already on screen.
        assertEquals("120.00", StoreHomeJobsTest.text(settle, R.id.tv_abnormal_money));

        // The withdraw button opens a confirmation dialog; its positive button sends the
        // application for the whole balance.
        Tap.tap(settle.findViewById(R.id.settle_money_get));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        // The screen moves to the withdrawal list only after the server accepts, so waiting for a
        // queued intent is how the test knows the request finished.
        StubServerRule.waitUntil(() -> shadowOf(settle).peekNextStartedActivity() != null);
        // The whole 3568.00 was withdrawn, so the available balance drops to 0.00 on the same
        // screen.
        assertEquals("0.00", StoreHomeJobsTest.text(settle, R.id.settle_head_money_total));
        final DrawingsListActivity list = Robolectric.buildActivity(DrawingsListActivity.class,
                StoreHomeJobsTest.nextStarted(settle, DrawingsListActivity.class)).setup().get();
        final RecyclerView rows = list.findViewById(R.id.recyclerView);
        passTime(300); // the list's refresh starts 200 ms after its views
        // Three rows are expected: the new application plus the two the server already had. Rows
        // are counted by their status view so that a load-more footer is not taken for a row.
        StubServerRule.waitUntil(() -> rowsWith(rows, R.id.adapter_settle_status) == 3);
        // The new application sorts first, and its status text shows it is still in progress.
        assertEquals("提款中", ((TextView) rows.getChildAt(0).findViewById(R.id.adapter_settle_status)).getText().toString());

        // Row 0 is the application just made, so its detail carries the full 3568.00 and the
        // store's bank card.
        Tap.tap(Tap.row(rows, 0).findViewById(R.id.layout));
        DrawingsDetailActivity detail = Robolectric.buildActivity(DrawingsDetailActivity.class,
                StoreHomeJobsTest.nextStarted(list, DrawingsDetailActivity.class)).setup().get();
        assertEquals("3568.00", StoreHomeJobsTest.text(detail, R.id.drawings_amount_tv));
        assertEquals("中国工商银行(6222020000001234)", StoreHomeJobsTest.text(detail, R.id.bankcard_name_tv));
        // Row 2 is the oldest of the three. The list activity stays alive after the first detail
        // was built, so it can queue a second detail, which shows the same card.
        Tap.tap(Tap.row(rows, 2).findViewById(R.id.layout));
        DrawingsDetailActivity older = Robolectric.buildActivity(DrawingsDetailActivity.class,
                StoreHomeJobsTest.nextStarted(list, DrawingsDetailActivity.class)).setup().get();
        assertEquals("中国工商银行(6222020000001234)", StoreHomeJobsTest.text(older, R.id.bankcard_name_tv));
    }

    /**
     * A second withdrawal on the same day: the stand-in refuses it with its message; reopened, the
     * screen shows the applied sum and refuses by the store's rule itself.
     */
    @Test
    public void withdrawalRefusals() throws Exception {
        // openSettlement has already waited for the figures, so the first withdrawal below
        // succeeds exactly as in the previous test.
        SettleMoneyActivity settle = openSettlement();
        Tap.tap(settle.findViewById(R.id.settle_money_get));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        StubServerRule.waitUntil(() -> shadowOf(settle).peekNextStartedActivity() != null);
        // A second withdrawal on the same screen still reaches the server, because this screen has
        // not yet learnt of the first one; the server's refusal arrives as a toast.
        Tap.tap(settle.findViewById(R.id.settle_money_get));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        StubServerRule.waitUntil(() -> "今日已申请提现，每日可提现一次".equals(ShadowToast.getTextOfLatestToast()));

        // A freshly opened settlement screen loads the day's state: 0.00 available and 3568.00
        // applied for. Tapping withdraw now shows the refusal text in a dialog straight away,
        // without waiting on the server.
        SettleMoneyActivity again = openSettlement();
        StubServerRule.waitUntil(() -> "0.00".equals(StoreHomeJobsTest.text(again, R.id.settle_head_money_total)));
        assertEquals("3568.00", StoreHomeJobsTest.text(again, R.id.tv_total_nomey));
        Tap.tap(again.findViewById(R.id.settle_money_get));
        assertEquals("今日已申请提现，每日可提现一次",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString());
    }

    /** The settlement screen's abnormal and under-audit sums open their orders, filtered by audit status. */
    @Test
    public void abnormalAndUnderAuditOrders() throws Exception {
        // Each tappable sum opens the same order screen; the intent carries which audit status to
        // list.
        SettleMoneyActivity settle = openSettlement();
        Tap.tap(settle.findViewById(R.id.ll_abnormal_money));
        final NeedCheckOrAbnormalOrder abnormal = Robolectric.buildActivity(NeedCheckOrAbnormalOrder.class,
                StoreHomeJobsTest.nextStarted(settle, NeedCheckOrAbnormalOrder.class)).setup().get();
        passTime(300);
        final RecyclerView rows = abnormal.findViewById(R.id.recyclerView);
        // The 120.00 abnormal sum is backed by one order, whose first row names its service.
        StubServerRule.waitUntil(() -> rowsWith(rows, R.id.tv_orderid) == 1);
        assertEquals("打蜡 X1", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        // The settlement screen is still live, so it can queue a second start; nextStarted returns
        // this newer intent, not the abnormal one.
        Tap.tap(settle.findViewById(R.id.ll_audit_money));
        NeedCheckOrAbnormalOrder audit = Robolectric.buildActivity(NeedCheckOrAbnormalOrder.class,
                StoreHomeJobsTest.nextStarted(settle, NeedCheckOrAbnormalOrder.class)).setup().get();
        passTime(300);
        final RecyclerView auditRows = audit.findViewById(R.id.recyclerView);
        // Two orders make up the 433.00 under audit, and the first row shows its order number.
        StubServerRule.waitUntil(() -> rowsWith(auditRows, R.id.tv_orderid) == 2);
        assertEquals("订单编号：SF20261203002",
                ((TextView) auditRows.getChildAt(0).findViewById(R.id.tv_orderid)).getText().toString());
    }

    /**
     * A line of a credit bill, opened from the bill's billed tab (the credit line's bills list opens
     * the bill), shows its amount and the goods of its purchase order.
     */
    @Test
    public void creditBillLineShowsItsOrderGoods() throws Exception {
        // Two lines make up the bill; the header below reports them as 2 lines totalling 5000.
        BillInfoActivity bill = openFirstBill();
        final ListView lines = bill.findViewById(R.id.lv_repay_record);
        StubServerRule.waitUntil(() -> lines.getAdapter().getCount() == 2);
        // the 未出账 tab: December's bill, due four days after it is settled on 12-31
        final android.view.View unbilled = bill.getSupportFragmentManager().getFragments().get(1).getView();
        StubServerRule.waitUntil(() -> ((TextView) unbilled.findViewById(R.id.tv_repay_last_date)).getText().length() > 0);
        assertEquals("最后还款日 2027年01月04日", ((TextView) unbilled.findViewById(R.id.tv_repay_last_date)).getText().toString());
        assertEquals("本月共2笔, 5000元", StoreHomeJobsTest.text(bill, R.id.tv_total_repay_order));
        // Opening the first line starts the line detail, which shows that line's purchase order
        // number and then loads the two goods of that order.
        Tap.item(lines, 0);
        final BillinfoDetailActivity line = Robolectric.buildActivity(BillinfoDetailActivity.class,
                StoreHomeJobsTest.nextStarted(bill, BillinfoDetailActivity.class)).setup().get();
        assertEquals("PO20261105001", StoreHomeJobsTest.text(line, R.id.tv_repay_order_no));
        final ListView goods = line.findViewById(R.id.lv_order);
        StubServerRule.waitUntil(() -> goods.getAdapter() != null && goods.getAdapter().getCount() == 2);
    }

    /**
     * Repaying a billed bill: the earliest unpaid bill is this one, so the repay screen opens with
     * its amount; confirming stores an unpaid repayment and the pay SDK's stand-in leaves it unpaid
     * (the screen stays, its button enabled again), so the repayment records still list only the paid one.
     */
    @Test
    public void repayStaysUnpaidAndRecordsListThePaidRepayment() throws Exception {
        // The lines are awaited first so that the bill's data, which the repay button depends on,
        // has loaded.
        BillInfoActivity bill = openFirstBill();
        final ListView lines = bill.findViewById(R.id.lv_repay_record);
        StubServerRule.waitUntil(() -> lines.getAdapter().getCount() == 2);
        // The repay button asks the server for the earliest unpaid bill before it opens anything,
        // so the test waits for the queued intent.
        Tap.tap(bill.findViewById(R.id.tv_repay));
        StubServerRule.waitUntil(() -> shadowOf(bill).peekNextStartedActivity() != null);
        final RepayActivity repay = Robolectric.buildActivity(RepayActivity.class,
                StoreHomeJobsTest.nextStarted(bill, RepayActivity.class)).setup().get();
        // The bill is 5000 and 2000 of it is already repaid (the record checked below), so the
        // amount prefilled is the 3000 still owed.
        assertEquals("3000", StoreHomeJobsTest.text(repay, R.id.et_repay_price));
        final ListView channels = repay.findViewById(R.id.lv_pay_select);
        // Three pay channels must have loaded before confirming, because the confirm step uses the
        // chosen channel.
        StubServerRule.waitUntil(() -> channels.getAdapter() != null && channels.getAdapter().getCount() == 3);
        Tap.tap(repay.findViewById(R.id.bt_confirm));
        // The button is disabled while the repayment is being stored and paid, and enabled again
        // when the payment comes back unpaid; both waits are needed, since checking only for
        // enabled would pass before the tap took effect.
        StubServerRule.waitUntil(() -> !repay.findViewById(R.id.bt_confirm).isEnabled());
        StubServerRule.waitUntil(() -> repay.findViewById(R.id.bt_confirm).isEnabled());
        // An unpaid result leaves the repay screen open instead of finishing it.
        assertEquals(false, repay.isFinishing());

        // the unpaid bill's 未还金额 row opens the repayment records (its 已还金额 row shows once a bill is repaid)
        Tap.tap(bill.findViewById(R.id.ll_unrepay_money_item));
        // The records screen lists only completed repayments, so the unpaid one just stored is
        // absent and one row remains.
        RepaymentRecordActivity records = Robolectric.buildActivity(RepaymentRecordActivity.class,
                StoreHomeJobsTest.nextStarted(bill, RepaymentRecordActivity.class)).setup().get();
        final RecyclerView rows = records.findViewById(R.id.rv_repayment_record);
        StubServerRule.waitUntil(() -> rowsWith(rows, R.id.ll_item) == 1);
        Tap.tap(Tap.row(rows, 0).findViewById(R.id.ll_item));
        RepaymentDetailActivity detail = Robolectric.buildActivity(RepaymentDetailActivity.class,
                StoreHomeJobsTest.nextStarted(records, RepaymentDetailActivity.class)).setup().get();
        // The single record is the earlier 2000 repayment on this bill; its description joins the
        // credit line's title with the bill's month.
        assertEquals("RP20261115001", StoreHomeJobsTest.text(detail, R.id.tv_repay_order_no));
        assertEquals("2,000", StoreHomeJobsTest.text(detail, R.id.tv_huabei_credit));
        assertEquals(detail.getString(R.string.qccr_huabei_title) + "2026年11月账单", StoreHomeJobsTest.text(detail, R.id.tv_repay_desc));
    }

    /**
     * The repay screen's own check: an amount edited above what the bill still owes (3000 of its 5000)
     * is refused and stays editable.
     */
    @Test
    public void repayAmountAboveTheBillIsRefusedByTheScreen() throws Exception {
        // This reaches the repay screen the same way as the test above, so its prefilled amount is
        // again 3000.
        BillInfoActivity bill = openFirstBill();
        final ListView lines = bill.findViewById(R.id.lv_repay_record);
        StubServerRule.waitUntil(() -> lines.getAdapter().getCount() == 2);
        Tap.tap(bill.findViewById(R.id.tv_repay));
        StubServerRule.waitUntil(() -> shadowOf(bill).peekNextStartedActivity() != null);
        RepayActivity repay = Robolectric.buildActivity(RepayActivity.class,
                StoreHomeJobsTest.nextStarted(bill, RepayActivity.class)).setup().get();
        // The edit label toggles: the first tap makes the amount editable, and the next tap checks
        // the amount and would lock it again if it were allowed.
        Tap.tap(repay.findViewById(R.id.tv_edit_repay_price));
        ((EditText) repay.findViewById(R.id.et_repay_price)).setText("9999");
        // 9999 is above the bill itself, so the check refuses it with a toast and the field stays
        // editable.
        Tap.tap(repay.findViewById(R.id.tv_edit_repay_price));
        assertEquals("还款金额不能大于最大可还金额", ShadowToast.getTextOfLatestToast());
        assertTrue(repay.findViewById(R.id.et_repay_price).isEnabled());
        // within the bill's total, but above the 3000 still owed
        ((EditText) repay.findViewById(R.id.et_repay_price)).setText("4000");
        // 4000 is within the 5000 bill but above the 3000 still owed; it is refused too, and the
        // label keeps its finish wording because editing has not ended.
        Tap.tap(repay.findViewById(R.id.tv_edit_repay_price));
        assertTrue(repay.findViewById(R.id.et_repay_price).isEnabled());
        assertEquals("完成", StoreHomeJobsTest.text(repay, R.id.tv_edit_repay_price));
    }

    /** The repay amount keeps every digit after a leading zero is dropped (a pasted "0250" becomes 250, not 2). */
    @Test
    public void repayAmountWithALeadingZeroKeepsItsDigits() throws Exception {
        BillInfoActivity bill = openFirstBill();
        final ListView lines = bill.findViewById(R.id.lv_repay_record);
        StubServerRule.waitUntil(() -> lines.getAdapter().getCount() == 2);
        Tap.tap(bill.findViewById(R.id.tv_repay));
        StubServerRule.waitUntil(() -> shadowOf(bill).peekNextStartedActivity() != null);
        RepayActivity repay = Robolectric.buildActivity(RepayActivity.class,
                StoreHomeJobsTest.nextStarted(bill, RepayActivity.class)).setup().get();
        Tap.tap(repay.findViewById(R.id.tv_edit_repay_price));
        ((EditText) repay.findViewById(R.id.et_repay_price)).setText("0250");
        assertEquals("250", StoreHomeJobsTest.text(repay, R.id.et_repay_price));
    }

    /** The store home's shop tab → credit line → its used balance (all bills) → the first bill. */
    private static BillInfoActivity openFirstBill() throws Exception {
        // openStoreHome returns the store home; its shop tab holds the credit tile.
        StoreManageActivity store = StoreHomeJobsTest.openStoreHome();
        Tap.tap(store.findViewById(R.id.rb_shop));
        // Idling the main looper runs the posted tab switch, so the shop tab's views and their
        // requests exist before the test polls them.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // the credit tile shows once the credit line answers that it is open
        StubServerRule.waitUntil(() -> store.findViewById(R.id.rl_huabei_credit).isShown());
        Tap.tap(store.findViewById(R.id.rl_huabei_credit));
        final HuaBeiHomeActivity credit = Robolectric.buildActivity(HuaBeiHomeActivity.class,
                StoreHomeJobsTest.nextStarted(store, HuaBeiHomeActivity.class)).setup().get();
        // 38000 is the credit line's figure; waiting for it means the credit home has loaded
        // before its used-balance row is tapped.
        StubServerRule.waitUntil(() -> "38000".equals(StoreHomeJobsTest.text(credit, R.id.tv_huabei_credit)));
        Tap.tap(credit.findViewById(R.id.ll_huabei_balance_used));
        AllBilllistActivity bills = Robolectric.buildActivity(AllBilllistActivity.class,
                StoreHomeJobsTest.nextStarted(credit, AllBilllistActivity.class)).setup().get();
        final RecyclerView list = bills.findViewById(R.id.rv_all_bill);
        // Two bills are listed, newest month first, so row 0 is the December bill that the tests
        // above open.
        StubServerRule.waitUntil(() -> list.getChildCount() == 2);
        assertEquals("12月账单", ((TextView) list.getChildAt(0).findViewById(R.id.tv_bill_time_month)).getText().toString());
        Tap.tap(Tap.row(list, 0).findViewById(R.id.rl_item));
        return Robolectric.buildActivity(BillInfoActivity.class,
                StoreHomeJobsTest.nextStarted(bills, BillInfoActivity.class)).setup().get();
    }

    /** The charge screen's own check: without an amount it asks for one and sends nothing. */
    @Test
    public void faceToFaceChargeNeedsAnAmount() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        // The charge screen is built directly, with no intent, after login; tapping it with an
        // empty amount shows the amount-error toast and leaves the button enabled, so no request
        // was sent.
        StoreFaceToFacePayActivity pay = Robolectric.buildActivity(StoreFaceToFacePayActivity.class).setup().get();
        Tap.tap(pay.findViewById(R.id.button_scan));
        assertEquals(pay.getString(R.string.money_error), ShadowToast.getTextOfLatestToast());
        assertTrue(pay.findViewById(R.id.button_scan).isEnabled());
    }

    /**
     * An invoice of the purchase hub's invoice route: all open orders picked for a personal
     * invoice, sent to the store's default address; the stand-in stores it under audit, its detail
     * opens, and the history lists it first; opened from there, its detail shows both of its orders.
     */
    @Test
    public void invoiceForAllOpenOrdersIsStoredAndListed() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        // The route service yields the intent for the invoice hub, which then opens the list of
        // orders that can still be invoiced.
        InvoiceManagmentActivity entry = Robolectric.buildActivity(InvoiceManagmentActivity.class,
                ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToInvoiceManagmentActivity()).setup().get();
        Tap.tap(entry.findViewById(R.id.make_invoice_tv));
        final InvoiceListActivity list = Robolectric.buildActivity(InvoiceListActivity.class,
                StoreHomeJobsTest.nextStarted(entry, InvoiceListActivity.class)).setup().get();
        final RecyclerView orders = list.findViewById(R.id.invoice_rv);
        // Two open orders are listed; selecting all and the personal type sends both to the make
        // screen.
        StubServerRule.waitUntil(() -> orders.getAdapter().getItemCount() == 2);
        Tap.tap(list.findViewById(R.id.all_select_cb));
        Tap.tap(list.findViewById(R.id.normal_rb));
        Tap.tap(list.findViewById(R.id.next_button));
        final InvoiceMakeActivity make = Robolectric.buildActivity(InvoiceMakeActivity.class,
                StoreHomeJobsTest.nextStarted(list, InvoiceMakeActivity.class)).setup().get();
        // The cost is the sum of the two orders, 180 + 126 = 306, matching the paid amounts listed
        // at the end.
        assertEquals("¥306", StoreHomeJobsTest.text(make, R.id.invoice_cost_tv));
        // Waiting for the default address to load matters because submitting needs it.
        StubServerRule.waitUntil(() -> "张店长".equals(StoreHomeJobsTest.text(make, R.id.name_tv)));
        Tap.tap(make.findViewById(R.id.sumbit_button));
        // After submitting, the make screen opens the new invoice's detail only once the server
        // has stored it.
        StubServerRule.waitUntil(() -> shadowOf(make).peekNextStartedActivity() != null);
        final InvoiceHistoryDetailActivity detail = Robolectric.buildActivity(InvoiceHistoryDetailActivity.class,
                StoreHomeJobsTest.nextStarted(make, InvoiceHistoryDetailActivity.class)).setup().get();
        StubServerRule.waitUntil(() -> "个人".equals(StoreHomeJobsTest.text(detail, R.id.tv_normal_head)));
        // The detail shows the same 306 formatted with two decimals.
        assertEquals("¥306.00", StoreHomeJobsTest.text(detail, R.id.tv_valueadd_invoicecost));

        // The hub is still live and opens the history; at least two rows are expected, with the
        // new invoice first and under audit.
        Tap.tap(entry.findViewById(R.id.invoice_history_tv));
        InvoiceHistoryActivity history = Robolectric.buildActivity(InvoiceHistoryActivity.class,
                StoreHomeJobsTest.nextStarted(entry, InvoiceHistoryActivity.class)).setup().get();
        final RecyclerView rows = history.findViewById(R.id.invoice_history_rv);
        StubServerRule.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 2);
        assertEquals("待审核", ((TextView) rows.getChildAt(0).findViewById(R.id.status_tv)).getText().toString());

        // opened from the history, its detail lays out both of its orders
        Tap.tap(Tap.row(rows, 0));
        InvoiceHistoryDetailActivity opened = Robolectric.buildActivity(InvoiceHistoryDetailActivity.class,
                StoreHomeJobsTest.nextStarted(history, InvoiceHistoryDetailActivity.class)).setup().get();
        final RecyclerView contained = opened.findViewById(R.id.contain_order_rv);
        StubServerRule.waitUntil(() -> contained.getAdapter().getItemCount() == 2);
        Tap.row(contained, 0);
        // texts joins each row's texts, one per line; each order shows its time, item count and
        // amount paid, 180 and 126.
        assertEquals("下单时间：2026-11-20 14:30:00\n共1件   实付:¥180\n下单时间：2026-12-03 09:15:00\n共2件   实付:¥126\n",
                StoreCardJobsTest.texts(contained));
    }

    /**
     * A company invoice without its title is stopped by the screen; cancelling the invoice under
     * audit from the history marks it cancelled and gives its order back to the open ones.
     */
    @Test
    public void companyInvoiceNeedsATitleAndCancellingReopensItsOrder() throws Exception {
        // This test starts from a fresh server, so the list again holds the same two open orders
        // and the make screen the same default address.
        StubServerRule.loginToHome("13800000000", "123456");
        InvoiceManagmentActivity entry = Robolectric.buildActivity(InvoiceManagmentActivity.class,
                ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToInvoiceManagmentActivity()).setup().get();
        Tap.tap(entry.findViewById(R.id.make_invoice_tv));
        final InvoiceListActivity list = Robolectric.buildActivity(InvoiceListActivity.class,
                StoreHomeJobsTest.nextStarted(entry, InvoiceListActivity.class)).setup().get();
        final RecyclerView orders = list.findViewById(R.id.invoice_rv);
        StubServerRule.waitUntil(() -> orders.getAdapter().getItemCount() == 2);
        Tap.tap(list.findViewById(R.id.all_select_cb));
        Tap.tap(list.findViewById(R.id.normal_rb));
        Tap.tap(list.findViewById(R.id.next_button));
        final InvoiceMakeActivity make = Robolectric.buildActivity(InvoiceMakeActivity.class,
                StoreHomeJobsTest.nextStarted(list, InvoiceMakeActivity.class)).setup().get();
        StubServerRule.waitUntil(() -> "张店长".equals(StoreHomeJobsTest.text(make, R.id.name_tv)));
        // Picking the company type without filling in its title makes submit stop at a toast, and
        // no screen is queued.
        Tap.tap(make.findViewById(R.id.rb_company));
        Tap.tap(make.findViewById(R.id.sumbit_button));
        assertEquals(make.getString(R.string.input_company_name), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(make).peekNextStartedActivity());

        Tap.tap(entry.findViewById(R.id.invoice_history_tv));
        InvoiceHistoryActivity history = Robolectric.buildActivity(InvoiceHistoryActivity.class,
                StoreHomeJobsTest.nextStarted(entry, InvoiceHistoryActivity.class)).setup().get();
        final RecyclerView rows = history.findViewById(R.id.invoice_history_rv);
        // The history holds two invoices here. Its first row's cancel button asks for
        // confirmation, and after it the row's status changes in place to cancelled.
        StubServerRule.waitUntil(() -> rowsWith(rows, R.id.status_tv) == 2);
        Tap.tap(Tap.row(rows, 0).findViewById(R.id.tv_cancel));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        StubServerRule.waitUntil(() -> "已作废".equals(((TextView) rows.getChildAt(0).findViewById(R.id.status_tv)).getText().toString()));
        // The list is built from a plain intent to reload it; the cancelled invoice's order
        // returns to the two open ones, giving three.
        InvoiceListActivity again = Robolectric.buildActivity(InvoiceListActivity.class,
                new Intent(entry, InvoiceListActivity.class)).setup().get();
        final RecyclerView reopened = again.findViewById(R.id.invoice_rv);
        StubServerRule.waitUntil(() -> reopened.getAdapter().getItemCount() == 3);
    }

    /**
     * My commission by its route (the detail tab preselected): the logged-in member's commissions
     * of the last 7 days, newest first; the overview tab sums them.
     */
    @Test
    public void myCommissionListsTheLastWeekAndSumsIt() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        // The URL route opens the commission screen with the detail tab already selected, as the
        // started intent shows.
        com.evvatro.routelibrary.Router.route(com.lordera.qichechaoren_business.librarypublic.base.UrlRoute.parse(home,
                "qccrsh://myHistoryCommission"));
        final MyPerformanceActivity mine = Robolectric.buildActivity(MyPerformanceActivity.class,
                StoreHomeJobsTest.nextStarted(home, MyPerformanceActivity.class)).setup().get();
        final RecyclerView rows = mine.findViewById(R.id.recycler_view);
        // Four commissions from the last week are listed; the first row's order number shows the
        // newest is first.
        StubServerRule.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4);
        StubServerRule.waitUntil(() -> rows.getChildCount() > 0 && hasText(rows.getChildAt(0), "SO20261201001"));

        ((android.support.design.widget.TabLayout) mine.findViewById(R.id.tab_view)).getTabAt(0).select();
        StubServerRule.waitUntil(() -> rows.getChildCount() > 0 && hasText(rows.getChildAt(0), "115"));
    }

    /** The commission kind chosen in the filter (construction) narrows the detail list to that kind. */
    @Test
    public void commissionDetailFiltersByKind() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        com.evvatro.routelibrary.Router.route(com.lordera.qichechaoren_business.librarypublic.base.UrlRoute.parse(home,
                "qccrsh://myHistoryCommission"));
        final MyPerformanceActivity mine = Robolectric.buildActivity(MyPerformanceActivity.class,
                StoreHomeJobsTest.nextStarted(home, MyPerformanceActivity.class)).setup().get();
        final RecyclerView rows = mine.findViewById(R.id.recycler_view);
        StubServerRule.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4);
        // Tapping the option opens the kind filter. The popup and its list are private fields, so
        // they are read through reflection.
        Tap.tap(mine.findViewById(R.id.tv_option_performance));
        Object popup = field(com.lordera.qichechaoren_business.store.performance.AbstractPerformanceActivity.class,
                "mPerformancePopWindow").get(mine);
        final RecyclerView kinds = (RecyclerView) field(popup.getClass(), "mRecyclerView").get(popup);
        // Four kinds are offered; row 0 is construction commission, and picking it reloads the
        // list to its two entries and puts that kind's name on the option.
        StubServerRule.waitUntil(() -> kinds.getChildCount() == 4);
        Tap.tap(Tap.row(kinds, 0)); // 施工提成
        StubServerRule.waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("施工提成", StoreHomeJobsTest.text(mine, R.id.tv_option_performance));
    }

    /** Whether the view or one inside it shows exactly that text. */
    static boolean hasText(android.view.View view, String text) {
        // Any TextView subclass matches, buttons and edit texts included; text is compared
        // exactly, not as a substring.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        // Children are searched depth first, and the search stops at the first match.
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * getDeclaredField finds only fields declared on that exact class, so a caller must pass the
     * class that declares the field (here the abstract base, not the activity). setAccessible lets
     * the private field be read.
     */
    private static java.lang.reflect.Field field(Class<?> cls, String name) throws Exception {
        java.lang.reflect.Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Logs in and opens the settlement screen from the home screen's balance, its figures loaded. */
    private static SettleMoneyActivity openSettlement() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        Tap.tap(home.findViewById(R.id.rl_balance));
        final SettleMoneyActivity settle = Robolectric.buildActivity(SettleMoneyActivity.class,
                StoreHomeJobsTest.nextStarted(home, SettleMoneyActivity.class)).setup().get();
        // Only non-empty text is awaited, not particular values, so this helper also serves after
        // a withdrawal has already set the balance to 0.00.
        StubServerRule.waitUntil(() -> StoreHomeJobsTest.text(settle, R.id.tv_audit_money).length() > 0
                && StoreHomeJobsTest.text(settle, R.id.settle_head_money_total).length() > 0);
        return settle;
    }

    /** Moves the main looper's clock on, as a device's does, running what was posted for then. */
    static void passTime(long millis) {
        // idleFor moves the looper's clock forward and runs every task posted to be due by then;
        // delayed work never runs without this.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** The rows of a list that hold the view of that id (a list's load-more footer holds none). */
    static int rowsWith(android.view.ViewGroup list, int id) {
        // Each child counts once if the id is found anywhere inside it; children without it, such
        // as a footer, add nothing.
        int n = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            n += list.getChildAt(i).findViewById(id) != null ? 1 : 0;
        }
        return n;
    }
}
