/*
 * Robolectric tests that drive the app's work-order screens end to end against the local server
 * that StubServerRule starts: new orders, services, payments, checks, stock, voiding, dispatch and
 * the order record list. Each test signs in or opens a detail, builds every next activity from the
 * intent the previous one left on its shadow, taps views through Tap, and polls with
 * StubServerRule.waitUntil until the asynchronous server replies reach the views. The helpers
 * chain screens in a fixed order: newOrderIntent feeds openNewConstructionOrder, which waits for
 * the adviser before pickFirstService hands the chosen service back through the same controller.
 * State that lives in the process (the server's per-test data, the default EventBus, shared
 * preferences and LoadingDialogUtils' static dialog) is reset after every test, so no test depends
 * on another having run first. Several helpers are package-private and static so other test
 * classes in this package can reuse them.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.lordera.qichechaoren_business.home.view.HomeActivity;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.search.view.SearchActivity;
import com.lordera.qichechaoren_business.librarypublic.search.view.SearchResultActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.workorder.checkreport.view.BuildCarInfoActivity;
import com.lordera.qichechaoren_business.workorder.checkreport.view.CheckReportLicenseActivity;
import com.lordera.qichechaoren_business.workorder.construction_order.view.ConstructionOrderDetailActivity;
import com.lordera.qichechaoren_business.workorder.construction_order.view.DispatchActivity;
import com.lordera.qichechaoren_business.workorder.construction_order.view.service.SelectServiceActivity;
import com.lordera.qichechaoren_business.librarypublic.widget.FormItem;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.NewReceiveMoneyActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.WXOrAlipayReceiveMoneyActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.WorkOrderArtificerOptionActivity;
import com.lordera.qichechaoren_business.workorder.construction_order.view.NewConstructionOrderActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.OpenWorkOrderRecordListActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.QuickOrderDetailActivity;
import com.lordera.qichechaoren_business.workorder.view.CheckInvalidActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.AccountAddActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.CancelAfterVerificationActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.EnterpriseCooperationProjectsActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.LicenseConfirmActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.SearchStockActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The work-order jobs against the stand-in backend, started the way the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderJobsTest {

    /**
     * The server is started once for the whole class; each test's changes are undone in tearDown
     * instead of restarting it.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        // Starting it here, before any activity is built, means the first screen's requests
        // already have a server to answer them.
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        // Ends the test on the server side first, then clears app state in the process that would
        // otherwise leak into the next test.
        StubServerRule.endTest();
        // The default EventBus is process-wide, so subscribers registered by this test's
        // activities would still receive the next test's events if it were kept.
        StubServerRule.forgetDefaultEventBus();
        // commit() writes synchronously, so the sign-in data is gone before the next test builds
        // its first activity; apply() could still be pending then.
        SpUtil.getPrefs().edit().clear().commit();
        // Without this the next test would reuse a dialog bound to this test's Application.
        forgetLoadingDialog();
    }

    /** 新建工单 on the home deck: plate lookup, pick an account and 施工单, then create the order with its road date (and the mileage and a service that 开单 needs). */
    @Test
    public void newOrderFromPlateCreatesConstructionOrder() throws Exception {
        // Opens the screen with plate code A12345 and the plate's owner picked, already showing
        // its service adviser.
        ActivityController<NewConstructionOrderActivity> controller = openNewConstructionOrder();
        final NewConstructionOrderActivity order = controller.get();
        ((FormItem) order.findViewById(R.id.form_service_consultant_3)).setTextInEt("2017-08-20");
        ((FormItem) order.findViewById(R.id.form_trip_distance)).setTextInEt("25000");
        // Goes through the service picker and hands the result back to this same activity, so the
        // fields filled above are kept.
        pickFirstService(controller);
        Tap.tap(order.findViewById(R.id.bt_construction_order_edit));
        // Creating the order is a network call, so the detail is only started once its reply
        // arrives; peek leaves the intent queued for the next line.
        StubServerRule.waitUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
        Intent detail = shadowOf(order).getNextStartedActivity();
        // The success toast is shown together with the start of the detail, so it is checked only
        // after the intent exists.
        assertEquals("开单成功", ShadowToast.getTextOfLatestToast());
        final ConstructionOrderDetailActivity shown = Robolectric.buildActivity(ConstructionOrderDetailActivity.class, detail).setup().get();
        // The detail loads the order asynchronously; the plate is the province prefix 沪 plus the
        // code A12345 typed on the license screen.
        StubServerRule.waitUntil(() -> "沪A12345".equals(((TextView) shown.findViewById(R.id.tv_construction_order_car_num)).getText().toString()));
        assertEquals("待派工", ((TextView) shown.findViewById(R.id.tv_construction_order_status)).getText().toString());
        // The road date typed above comes back as a date-time: 2017-08-20 becomes 2017-08-20
        // 00:00:00.
        assertEquals("2017-08-20 00:00:00", ((TextView) shown.findViewById(R.id.tv_road_time)).getText().toString());
    }

    /** 服务项目 on the new order: categories and the store's services; the picked one is on the created order. */
    @Test
    public void pickedServiceGoesOnTheNewOrder() throws Exception {
        ActivityController<NewConstructionOrderActivity> controller = openNewConstructionOrder();
        final NewConstructionOrderActivity order = controller.get();
        ((FormItem) order.findViewById(R.id.form_trip_distance)).setTextInEt("25000");
        // The picker's first service is the only one chosen, so the form below counts exactly one.
        pickFirstService(controller);
        // The service field shows a count of the picked services rather than their names.
        assertEquals("已选择1项", ((FormItem) order.findViewById(R.id.form_service_consultant_8)).getTextInEt());

        Tap.tap(order.findViewById(R.id.bt_construction_order_edit));
        // Waits for the create reply before reading the started detail, as in the test above.
        StubServerRule.waitUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
        final ConstructionOrderDetailActivity shown = Robolectric.buildActivity(ConstructionOrderDetailActivity.class,
                shadowOf(order).getNextStartedActivity()).setup().get();
        final RecyclerView lines = shown.findViewById(R.id.rv_service_program);
        // The created order's service lines load after the screen opens; the one picked service
        // gives one line.
        StubServerRule.waitUntil(() -> lines.getAdapter().getItemCount() == 1);
        // Only part of the cost text is matched, so its currency sign and decimals don't matter.
        assertTrue(((TextView) shown.findViewById(R.id.tv_server_cost)).getText().toString().contains("80"));
    }

    /** 收款 on an order waiting for settlement: amounts with the coupon; the QR payment is opened and stays unpaid. */
    @Test
    public void receiveMoneyOpensUnpaidQrPayment() throws Exception {
        // Order 90003 is seeded awaiting settlement; openDetail waits until the detail shows that
        // status.
        final ConstructionOrderDetailActivity detail = WorkOrderDetailJobsTest.openDetail(90003L, "待结算");
        // The receive-money screen counts as loaded once it shows ¥60 due.
        final NewReceiveMoneyActivity money = openReceiveMoney(detail, "¥60");
        final TextView willPay = money.findViewById(R.id.tv_willpay);
        // The coupon deduction shown is ¥20 on this order.
        assertEquals("¥20", ((TextView) money.findViewById(R.id.tv_coupon_deduction)).getText().toString());

        Tap.tap(money.findViewById(R.id.tv_commit));
        // The QR screen is started for a result; other intents queued before it are skipped by the
        // helper.
        Intent qr = nextStartedForResult(money, WXOrAlipayReceiveMoneyActivity.class);
        // Only the start of the url is checked; it carries this order's id after the payment
        // prefix.
        assertTrue(qr.getStringExtra("url").startsWith("https://qr.alipay.example/P90003"));
        final WXOrAlipayReceiveMoneyActivity pay = Robolectric.buildActivity(WXOrAlipayReceiveMoneyActivity.class, qr).setup().get();
        // Advances the main looper by eleven seconds so any delayed payment-status check on the QR
        // screen has run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
        // The condition holds at once, so this only passes once through waitUntil before the
        // asserts.
        StubServerRule.waitUntil(() -> true);
        // With no payment recorded the QR screen stays open rather than finishing.
        assertTrue(!pay.isFinishing());
        // Rebuilds the detail from its original intent to read the order's status from the server
        // again.
        final ConstructionOrderDetailActivity again = Robolectric.buildActivity(ConstructionOrderDetailActivity.class, detail.getIntent()).setup().get();
        StubServerRule.waitUntil(() -> "待结算".equals(((TextView) again.findViewById(R.id.tv_construction_order_status)).getText().toString()));
    }

    /** 收款 on an order of an owner with a deposit (张伟): the 定金 bar shows his balance; none is used until an amount is entered. */
    @Test
    public void receiveMoneyShowsOwnersDeposit() throws Exception {
        // Same order and screen as above; the deposit belongs to the order's owner.
        final ConstructionOrderDetailActivity detail = WorkOrderDetailJobsTest.openDetail(90003L, "待结算");
        final NewReceiveMoneyActivity money = openReceiveMoney(detail, "¥60");
        android.view.View deposit = money.findViewById(R.id.mmeb_dj_money);
        // isShown also requires every parent to be visible, not just the bar itself.
        assertTrue("定金 bar not shown", deposit.isShown());
        // The bar's own info text gives the balance as it stands before any deposit amount is
        // entered.
        assertEquals("可用余额 150.5 元", ((TextView) deposit.findViewById(R.id.tv_info)).getText().toString());
    }

    /** 超人检测 on the home deck: the store's templates, the car's unfinished check, then a new check with a template. */
    @Test
    public void checkReportStartsFromPlateAndTemplate() throws Exception {
        // Signs in and returns the home screen, used here only as the context of the next intent.
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        final CheckReportLicenseActivity check = Robolectric.buildActivity(CheckReportLicenseActivity.class,
                new Intent(home, CheckReportLicenseActivity.class)).setup().get();
        final RecyclerView templates = check.findViewById(R.id.rv_build_check_report_list);
        // The store's check templates load first; the server holds two.
        StubServerRule.waitUntil(() -> templates.getAdapter().getItemCount() == 2);
        ((EditText) check.findViewById(R.id.et_license_code)).setText("B67890");
        final RecyclerView unfinished = check.findViewById(R.id.rv_contine_check_report_list);
        // Typing the code triggers a lookup of that car's unfinished checks, of which there is
        // one.
        StubServerRule.waitUntil(() -> unfinished.getAdapter().getItemCount() == 1);
        // 检测 shows only once a template (or an unfinished check) is picked
        assertEquals(android.view.View.GONE, check.findViewById(R.id.button_check).getVisibility());
        // Picks the first template; this is what makes the 检测 button appear.
        Tap.tap(Tap.row(templates, 0));
        Tap.tap(check.findViewById(R.id.button_check));
        // The button starts the car-info screen directly, without a network wait.
        Intent build = shadowOf(check).getNextStartedActivity();
        assertEquals(BuildCarInfoActivity.class.getName(), build.getComponent().getClassName());
        // The plate passed on is the province prefix plus the code typed above.
        assertEquals("沪B67890", build.getStringExtra("KEY_PLATE_NUM"));
        // The id of the first template in the server's data; 0 is only the default if the extra
        // were missing.
        assertEquals(501L, build.getLongExtra("KEY_TEMPLATE_ID", 0));
    }

    /** 库存查询 on the home deck: the store's stock, then only the items at or below 5 in stock. */
    @Test
    public void stockSearchByStockRange() throws Exception {
        // Signs in so the stock list is fetched for the signed-in store.
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        final SearchStockActivity stock = Robolectric.buildActivity(SearchStockActivity.class,
                new Intent(home, SearchStockActivity.class)).setup().get();
        final RecyclerView items = stock.findViewById(R.id.rv_stock_list);
        // The unfiltered list holds the store's three stock items.
        StubServerRule.waitUntil(() -> items.getAdapter().getItemCount() == 3);
        // Tapping the stock label opens the range popup.
        Tap.tap(stock.findViewById(R.id.tv_stock));
        // The popup is not part of the activity's views, so it is fetched from the application
        // shadow as the latest one shown.
        android.widget.PopupWindow pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView ranges = pop.getContentView().findViewById(R.id.rv);
        // Taps the first preset range, the one for stock at or below 5, which reloads the list.
        Tap.tap(Tap.row(ranges, 0).findViewById(R.id.rl_item));
        // Of the three items, only one has stock in that range.
        StubServerRule.waitUntil(() -> items.getAdapter().getItemCount() == 1);
        assertEquals("博世 机油滤清器 0986AF0051",
                ((TextView) Tap.row(items, 0).findViewById(R.id.tv_goods_name)).getText().toString());

        // a typed range that no item's stock falls in empties the list
        Tap.tap(stock.findViewById(R.id.tv_stock));
        // A new popup is opened by the second tap, so the latest one is fetched again.
        pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) pop.getContentView().findViewById(R.id.et_start_stock_num)).setText("20");
        EditText end = pop.getContentView().findViewById(R.id.et_end_stock_num);
        end.setText("30");
        // The done action on the end field submits the typed range; there is no button for it.
        end.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        // The label reflects the typed range at once, before the filtered list comes back.
        assertEquals("20到30个", ((TextView) stock.findViewById(R.id.tv_stock)).getText().toString());
        // The list is emptied only after the server answers with no items.
        StubServerRule.waitUntil(() -> items.getAdapter().getItemCount() == 0);
    }

    // ---------------------------------------------------------------- rules and refusals

    /** 新建工单 opens with its plate switch on: its buttons need an order type and a 6 or 7 character plate code. */
    @Test
    public void licenseConfirmNeedsPlateAndTypeBeforeGoingOn() throws Exception {
        // Signs in first; the route service's intent opens the license screen under that account.
        StubServerRule.loginToHome("13800000000", "123456");
        // The intent comes from the app's own route service, so the screen starts the way the app
        // starts it.
        Intent route = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToLicenseConfirmActivity();
        LicenseConfirmActivity confirm = Robolectric.buildActivity(LicenseConfirmActivity.class, route).setup().get();
        android.view.View finish = confirm.findViewById(R.id.button_finish);
        ((EditText) confirm.findViewById(R.id.et_license_code)).setText("A12345");
        // A valid six-character code alone doesn't enable the button while no order type is
        // picked.
        assertTrue(!finish.isEnabled());
        RecyclerView types = confirm.findViewById(R.id.rv_work_order_type);
        // Picks the third order type; with the code already valid the button enables.
        Tap.tap(Tap.row(types, 2));
        assertTrue(finish.isEnabled());
        ((EditText) confirm.findViewById(R.id.et_license_code)).setText("B678");
        // A four-character code is outside the 6-or-7 rule and disables the button again.
        assertTrue(!finish.isEnabled());
    }

    /**
     * The screen refuses an owner name over 6 characters itself, and keeps 开单 disabled without an owner name (开单 also
     * needs the owner's phone, so an order with neither plate nor phone never reaches the stand-in from this screen).
     */
    @Test
    public void newOrderRefusals() throws Exception {
        // Starts from a complete new-order screen, so only the owner name decides what happens.
        ActivityController<NewConstructionOrderActivity> controller = openNewConstructionOrder();
        final NewConstructionOrderActivity order = controller.get();
        ((FormItem) order.findViewById(R.id.form_trip_distance)).setTextInEt("25000");
        // Distance and service are filled in so that only the name can block 开单.
        pickFirstService(controller);
        FormItem name = order.findViewById(R.id.form_car_owner_name);
        // Seven characters, one more than the screen allows.
        name.setTextInEt("欧阳王子明先生");
        Tap.tap(order.findViewById(R.id.bt_construction_order_edit));
        // The refusal toast uses the app's own string resource, compared through the activity.
        assertEquals(order.getString(R.string.car_owner_name_error), ShadowToast.getTextOfLatestToast());
        name.setTextInEt("");
        // With the name empty the button is disabled, so no tap is attempted.
        assertTrue(!order.findViewById(R.id.bt_construction_order_edit).isEnabled());
        // No detail was started by either attempt.
        assertEquals(null, shadowOf(order).getNextStartedActivity());
    }

    /** No reason picked, or 其他原因 without a text, stops at the screen; the order is not voided. */
    @Test
    public void voidWithOtherReasonNeedsText() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        // Order 90002 is passed straight in the intent under the screen's own key.
        Intent intent = new Intent().putExtra(CheckInvalidActivity.ORDER_ID, 90002L);
        CheckInvalidActivity invalid = Robolectric.buildActivity(CheckInvalidActivity.class, intent).setup().get();
        // Committing with no reason picked is refused by the screen with a toast.
        Tap.tap(invalid.findViewById(R.id.tv_commit));
        assertEquals("无效理由不能为空", ShadowToast.getTextOfLatestToast());
        RecyclerView reasons = invalid.findViewById(R.id.rv);
        // Row 3 is the 其他原因 reason, which needs a text of its own.
        Tap.tap(Tap.row(reasons, 3).findViewById(R.id.rl_item));
        ((EditText) invalid.findViewById(R.id.et_other_reason)).setText("  ");
        Tap.tap(invalid.findViewById(R.id.tv_commit));
        assertEquals("无效理由不能为空", ShadowToast.getTextOfLatestToast());
        // The screen stays open since nothing was sent.
        assertTrue(!invalid.isFinishing());
    }

    /** 收款's account button: an unknown phone is refused, an owner without cards too; another owner's card joins the payment. */
    @Test
    public void receiveMoneyTakesAnotherOwnersCard() throws Exception {
        final ConstructionOrderDetailActivity detail = WorkOrderDetailJobsTest.openDetail(90003L, "待结算");
        final NewReceiveMoneyActivity money = openReceiveMoney(detail, "¥60");
        // The card section of other owners is hidden until a card is added.
        assertEquals(android.view.View.GONE, money.findViewById(R.id.fl_vips_body).getVisibility());
        // The toolbar's right action opens the screen for adding an account by phone.
        Tap.tap(money.findViewById(R.id.menu_right));
        final AccountAddActivity account = Robolectric.buildActivity(AccountAddActivity.class, shadowOf(money).getNextStartedActivity()).setup().get();
        EditText phone = account.findViewById(R.id.et_phone);
        // A phone the server has no user for.
        phone.setText("13700000009");
        Tap.tap(account.findViewById(R.id.button_finish));
        // Each lookup is a network call, so the toast is awaited rather than read at once.
        StubServerRule.waitUntil(() -> "该用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        // A known owner who holds no usable card.
        phone.setText("13700000001");
        Tap.tap(account.findViewById(R.id.button_finish));
        StubServerRule.waitUntil(() -> "无可用卡".equals(ShadowToast.getTextOfLatestToast()));
        // An owner whose card can be used; the screen closes and hands the card back.
        phone.setText("13700000002");
        Tap.tap(account.findViewById(R.id.button_finish));
        StubServerRule.waitUntil(account::isFinishing);
        // The card section is shown only once the added card reaches the receive-money screen.
        StubServerRule.waitUntil(() -> money.findViewById(R.id.fl_vips_body).getVisibility() == android.view.View.VISIBLE);
    }

    /** 收款 of an order whose service a cooperating enterprise covers: its project, with the service ticked, takes the enterprise's part off. */
    @Test
    public void receiveMoneyWithEnterpriseCooperation() throws Exception {
        // Order 90008 has a service that a cooperating enterprise covers.
        final ConstructionOrderDetailActivity detail = WorkOrderDetailJobsTest.openDetail(90008L, "待结算");
        Tap.tap(detail.findViewById(R.id.bt_receive_money));
        // The controller is kept so the screen can be paused and resumed around the projects
        // screen, as it would be behind it.
        ActivityController<NewReceiveMoneyActivity> moneyController = Robolectric.buildActivity(NewReceiveMoneyActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup();
        final NewReceiveMoneyActivity money = moneyController.get();
        final android.view.View companyRow = money.findViewById(R.id.mmeb_company_server);
        // The enterprise row appears only once the server reports a cooperation for the order.
        StubServerRule.waitUntil(() -> companyRow.getVisibility() == android.view.View.VISIBLE);
        Tap.tap(companyRow);
        Intent projects = shadowOf(money).getNextStartedActivity();
        assertEquals(EnterpriseCooperationProjectsActivity.class.getName(), projects.getComponent().getClassName());
        // Before any project is applied the full ¥30 is due.
        StubServerRule.waitUntil(() -> "¥30".equals(((TextView) money.findViewById(R.id.tv_willpay)).getText().toString()));
        // Pausing puts the screen in the background while the projects screen is in front.
        moneyController.pause();
        final EnterpriseCooperationProjectsActivity pick = Robolectric.buildActivity(EnterpriseCooperationProjectsActivity.class, projects).setup().get();
        final RecyclerView list = pick.findViewById(R.id.recyclerView);
        // Lets delayed work on the projects screen run before its list is polled.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        // The server holds two projects for this order.
        StubServerRule.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        android.view.View project = Tap.row(list, 0);
        assertEquals("安心租车合作", ((TextView) project.findViewById(R.id.tv_enterprise_name)).getText().toString());
        Tap.tap(project.findViewById(R.id.rl_item));
        // Runs the posted fragment transaction so the project's dialog exists.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The dialog is the last fragment added to the projects screen.
        android.view.View dialog = ((android.support.v4.app.DialogFragment) pick.getSupportFragmentManager().getFragments()
                .get(pick.getSupportFragmentManager().getFragments().size() - 1)).getView();
        RecyclerView services = dialog.findViewById(R.id.rv_list);
        android.view.View line = Tap.row(services, 0);
        // The service's full price and the part left to the customer.
        assertEquals("¥30", ((TextView) line.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("¥10", ((TextView) line.findViewById(R.id.tv_user_price)).getText().toString());
        Tap.tap(line.findViewById(R.id.cb));
        // Committing with the service ticked closes the projects screen.
        Tap.tap(dialog.findViewById(R.id.tv_commit));
        assertTrue(pick.isFinishing());
        // Resuming lets the receive-money screen pick up the chosen project.
        moneyController.resume();
        // Due falls from ¥30 to the customer's ¥10.
        StubServerRule.waitUntil(() -> "¥10".equals(((TextView) money.findViewById(R.id.tv_willpay)).getText().toString()));
        // The enterprise pays the rest: ¥30 − ¥10 = ¥20.
        assertEquals("¥20", ((TextView) money.findViewById(R.id.tv_business_deduction)).getText().toString());
    }

    /** The cooperation projects' search, from the order's projects (安心租车合作): another project's name finds none of them. */
    @Test
    public void cooperationSearchByAnotherProjectsNameFindsNone() throws Exception {
        // Another project's name, which matches none of this order's projects.
        final SearchResultActivity result = searchCooperations("城市出行");
        // The result list is hidden once an empty reply arrives.
        StubServerRule.waitUntil(() -> result.findViewById(R.id.recyclerView).getVisibility() == android.view.View.GONE);
        // The empty view replaces the list.
        assertEquals(android.view.View.VISIBLE, result.findViewById(R.id.view_empty).getVisibility());
    }

    /** A project found by the cooperation search opens its detail popup. */
    @Test
    public void cooperationFoundOpensItsDetailPopup() throws Exception {
        // A prefix of the order's first project name.
        SearchResultActivity result = searchCooperations("安心");
        RecyclerView list = (RecyclerView) result.findViewById(R.id.recyclerView);
        // The adapter may still be unset when polling starts, so it is checked before counting.
        StubServerRule.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        Tap.tap(Tap.row(list, 0).findViewById(R.id.rl_item));
        // Runs the posted transaction that adds the detail popup.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        java.util.List<android.support.v4.app.Fragment> shown = result.getSupportFragmentManager().getFragments();
        // The popup is the last fragment and shows the found project's name.
        assertEquals("安心租车合作", ((TextView) shown.get(shown.size() - 1).getView().findViewById(R.id.tv_card_name)).getText().toString());
    }

    /** 收款 of order 90008 → 企业合作 → the projects screen's search, with the keyword searched. */
    private static SearchResultActivity searchCooperations(String word) throws Exception {
        // Each search starts from a fresh detail of order 90008, as each test gets its own server
        // state.
        final ConstructionOrderDetailActivity detail = WorkOrderDetailJobsTest.openDetail(90008L, "待结算");
        Tap.tap(detail.findViewById(R.id.bt_receive_money));
        NewReceiveMoneyActivity money = Robolectric.buildActivity(NewReceiveMoneyActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        final android.view.View companyRow = money.findViewById(R.id.mmeb_company_server);
        // The enterprise row must be visible before it can be tapped.
        StubServerRule.waitUntil(() -> companyRow.getVisibility() == android.view.View.VISIBLE);
        Tap.tap(companyRow);
        EnterpriseCooperationProjectsActivity pick = Robolectric.buildActivity(EnterpriseCooperationProjectsActivity.class,
                shadowOf(money).getNextStartedActivity()).setup().get();
        // The toolbar's right action opens the search screen.
        Tap.tap(pick.findViewById(R.id.tv_toolbar_right));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(pick).getNextStartedActivity()).setup().get();
        EditText keyword = search.findViewById(R.id.et_search);
        keyword.setText(word);
        // The search action on the keyword field submits it and starts the result screen.
        keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // Built from the intent the search screen started, so it carries the keyword.
        return Robolectric.buildActivity(SearchResultActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
    }

    /** 收款 on an online order asks for the customer's write-off code and hands it to the code check. */
    @Test
    public void onlineOrderCollectsByWriteOffCode() throws Exception {
        // Order 90007 is an online order, so 收款 leads to the code entry instead of the
        // receive-money screen.
        final ConstructionOrderDetailActivity detail = WorkOrderDetailJobsTest.openDetail(90007L, "待结算");
        Tap.tap(detail.findViewById(R.id.bt_receive_money));
        // The choice of screen follows a server reply, so the start is awaited.
        StubServerRule.waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent codeIntent = shadowOf(detail).getNextStartedActivity();
        CancelAfterVerificationActivity code = Robolectric.buildActivity(CancelAfterVerificationActivity.class, codeIntent).setup().get();
        // Taps the keypad digits 1 to 8, giving the field 12345678.
        for (int id : new int[] {R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six, R.id.seven, R.id.eight}) {
            Tap.tap(code.findViewById(id));
        }
        // the last two digits selected backwards (anchor after the cursor) and deleted with the keypad
        ((EditText) code.findViewById(R.id.et_input_vcode)).setSelection(8, 6);
        // The keypad's delete removes the whole selection: 12345678 loses 78 and becomes 123456.
        Tap.tap(code.findViewById(R.id.del));
        // Enter passes the code on without checking it here.
        Tap.tap(code.findViewById(R.id.enter));
        Intent confirm = shadowOf(code).getNextStartedActivity();
        // The six digits left after the delete.
        assertEquals("123456", confirm.getStringExtra("KEY_V_CODE"));
        assertEquals(90007L, confirm.getLongExtra("KEY_WORK_ID", 0));
        // Tells the next screen where the code came from.
        assertEquals("KEY_FROM_CONSTRUCTION_ORDER_DETAIL", confirm.getStringExtra("KEY_FROM"));
    }

    /** 服务项目 on a new order's screen: its categories and the store's services; the first one is picked and taken back to the order. */
    static void pickFirstService(ActivityController<? extends android.app.Activity> controller) throws Exception {
        // Works for any activity with the service field, the new order and others alike.
        android.app.Activity order = controller.get();
        // The service field opens the service picker.
        Tap.tap(order.findViewById(R.id.form_service_consultant_8));
        final SelectServiceActivity pick = Robolectric.buildActivity(SelectServiceActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        final RecyclerView services = pick.findViewById(R.id.rv_child_list);
        // The store's services load from the server; there are two.
        StubServerRule.waitUntil(() -> services.getAdapter().getItemCount() == 2);
        android.view.View service = Tap.row(services, 0);
        assertEquals("小保养工时", ((TextView) service.findViewById(R.id.tv_server_name)).getText().toString());
        // Tapping the name area selects the service.
        Tap.tap(service.findViewById(R.id.ll_server_name));
        // Confirming starts an intent back to the order with the picked service.
        Tap.tap(pick.findViewById(R.id.tv_selected));
        // Delivers that intent to the existing order activity instead of building a new one, so
        // its other fields keep their values.
        controller.newIntent(shadowOf(pick).getNextStartedActivity());
    }

    /** From the home deck's 新建工单 to the new construction order screen that LicenseConfirm opens. */
    static ActivityController<NewConstructionOrderActivity> openNewConstructionOrder() throws Exception {
        // Uses plate code A12345 for every caller of this overload.
        return openNewConstructionOrder("A12345");
    }

    /** As above; a null plate code switches the plate off and keeps the new-customer row. */
    private static ActivityController<NewConstructionOrderActivity> openNewConstructionOrder(String plateCode) throws Exception {
        // Order type position 1 is the one that leads to the new construction order screen, as the
        // next line checks.
        Intent next = newOrderIntent(plateCode, 1);
        assertEquals(NewConstructionOrderActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<NewConstructionOrderActivity> controller = Robolectric.buildActivity(NewConstructionOrderActivity.class, next).setup();
        // Returns only once the adviser field is filled, since 开单 needs it.
        waitForAdviser(controller.get());
        return controller;
    }

    /** The new order's screen once it shows its service adviser (the owner's, else the signed-in account), which 开单 needs. */
    static void waitForAdviser(android.app.Activity order) throws Exception {
        // Polls until the adviser field is not empty; it is filled from a server reply.
        StubServerRule.waitUntil(() -> !((FormItem) order.findViewById(R.id.form_service_consultant_1)).getTextInEt().isEmpty());
    }

    /** The intent of the new-order screen that LicenseConfirm starts for the plate (on its owner 张伟's account) and the order type at the position. */
    static Intent newOrderIntent(String plateCode, int typePosition) throws Exception {
        // Each call signs in again, so the intent belongs to the account just signed in.
        StubServerRule.loginToHome("13800000000", "123456");
        Intent route = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToLicenseConfirmActivity();
        // The extra is put on before the screen is built, so the screen can read it while it
        // starts.
        route.putExtra("KEY_WORK_ORDER_USER_INFO_SOURCE", 172);
        final LicenseConfirmActivity confirm = Robolectric.buildActivity(LicenseConfirmActivity.class, route).setup().get();
        RecyclerView types = confirm.findViewById(R.id.rv_work_order_type);
        // Picks the order type first; the finish button also depends on it.
        Tap.tap(Tap.row(types, typePosition));
        if (plateCode != null) {
            ((EditText) confirm.findViewById(R.id.et_license_code)).setText(plateCode);
            final RecyclerView accounts = confirm.findViewById(R.id.rv);
            // Waits for at least two accounts; the one wanted may be anywhere among them.
            StubServerRule.waitUntil(() -> accounts.getAdapter().getItemCount() >= 2);
            // the plate's owner 张伟 (the list's order is not fixed)
            for (int i = 0; i < accounts.getAdapter().getItemCount(); i++) {
                android.view.View account = Tap.row(accounts, i);
                if ("张伟".equals(((TextView) account.findViewById(R.id.tv_name)).getText().toString())) {
                    Tap.tap(account);
                    break;
                }
            }
        } else {
            // With no plate code, the plate switch is turned off instead.
            Tap.tap(confirm.findViewById(R.id.sb_plate_num));
        }
        Tap.tap(confirm.findViewById(R.id.button_finish));
        // Finishing may wait on a server reply, so the started intent is awaited.
        StubServerRule.waitUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent next = shadowOf(confirm).getNextStartedActivity();
        // The plate extra is the province prefix plus the code, or 无车牌 with the plate off.
        assertEquals(plateCode != null ? "沪" + plateCode : "无车牌", next.getStringExtra("KEY_PLATE_NUM"));
        return next;
    }

    /**
     * 工单记录 from the store home (the home's 门店管理): a row opens its order's detail with the order's number, source and
     * times (the finished quick order's dispatch, finish and settlement); 作废 with a reason voids the 待派工 order and its detail shows so.
     */
    @Test
    public void orderDetailShowsOrderAndVoidsIt() throws Exception {
        // Enters through the store home, so the list opens as it does from there.
        final OpenWorkOrderRecordListActivity list = openOrderRecords(StoreHomeJobsTest.openStoreHomeAs("13800000000", "123456"));
        // The list of the tab that is currently shown.
        final RecyclerView rv = visibleList(list);
        // The row with that start time is the finished quick order, which opens the quick order
        // detail.
        final QuickOrderDetailActivity quick = Robolectric.buildActivity(QuickOrderDetailActivity.class,
                openRow(list, rv, "2026-12-11 09:00:00")).setup().get();
        // The detail fills its fields once the order has loaded; the number is awaited first.
        StubServerRule.waitUntil(() -> "Wo order no: W2026121190006".equals(text(quick, R.id.tv_work_order_num)));
        assertEquals("Wo start time: 2026-12-11 09:00:00", text(quick, R.id.tv_open_order_time));
        assertEquals("Wo order source: 门店开单", text(quick, R.id.tv_construction_order_from));
        // The dispatch, finish and settlement times of the finished order.
        assertEquals("Construction order detail title 26: 2026-12-11 09:10:00", text(quick, R.id.tv_work_dispatch));
        assertEquals("Construction order detail title 27: 2026-12-11 10:30:00", text(quick, R.id.tv_finish_time));
        assertEquals("Construction order detail title 28: 2026-12-11 11:00:00", text(quick, R.id.tv_settlement_date));

        // The row with that start time is the order still waiting for dispatch.
        Intent route = openRow(list, rv, "2026-12-10 09:30:00");
        final ConstructionOrderDetailActivity detail = Robolectric.buildActivity(ConstructionOrderDetailActivity.class, route).setup().get();
        final TextView plate = detail.findViewById(R.id.tv_construction_order_car_num);
        // The plate shows only after the detail has loaded.
        StubServerRule.waitUntil(() -> "沪A12345".equals(plate.getText().toString()));
        assertEquals("待派工", ((TextView) detail.findViewById(R.id.tv_construction_order_status)).getText().toString());
        assertEquals("Wo order no: W2026121090001", text(detail, R.id.tv_work_order_num));
        assertEquals("Wo start time: 2026-12-10 09:30:00", text(detail, R.id.tv_open_order_time));

        // 作废 opens the reason screen.
        Tap.tap(detail.findViewById(R.id.bt_construction_order_invalid));
        Intent invalidIntent = shadowOf(detail).getNextStartedActivity();
        final CheckInvalidActivity invalid = Robolectric.buildActivity(CheckInvalidActivity.class, invalidIntent).setup().get();
        RecyclerView reasons = invalid.findViewById(R.id.rv);
        // Picks the second reason, whose text becomes the order's invalid reason.
        Tap.tap(Tap.row(reasons, 1).findViewById(R.id.rl_item));
        Tap.tap(invalid.findViewById(R.id.tv_commit));
        // The screen closes once the server accepts the void.
        StubServerRule.waitUntil(invalid::isFinishing);

        // Rebuilds the detail from the same route to read the order again from the server.
        final ConstructionOrderDetailActivity again = Robolectric.buildActivity(ConstructionOrderDetailActivity.class, route).setup().get();
        final TextView status = again.findViewById(R.id.tv_construction_order_status);
        StubServerRule.waitUntil(() -> "已作废".equals(status.getText().toString()));
        // The reason picked above is shown on the voided order.
        assertEquals("工单开错了", ((TextView) again.findViewById(R.id.tv_invalid_reason)).getText().toString());
    }

    /** 工单记录 on the home deck: tab counts and the store's orders; the 施工中 tab lists only those. */
    @Test
    public void orderListShowsStoreOrdersByStatusTab() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        // Opens the list on its first tab.
        Intent intent = new Intent(home, OpenWorkOrderRecordListActivity.class).putExtra(OpenWorkOrderRecordListActivity.KEY_CURRENT_PAGE, 0);
        final OpenWorkOrderRecordListActivity list = Robolectric.buildActivity(OpenWorkOrderRecordListActivity.class, intent).setup().get();
        final TabLayout tabs = list.findViewById(R.id.introduce_open_work_order_tabs);
        // The tab count is checked once all six tabs exist.
        StubServerRule.waitUntil(() -> tabs.getTabCount() == 6);
        // A one-element array so the lambdas below can store the list they found.
        final RecyclerView[] rv = new RecyclerView[1];
        // The visible list can change while the tab loads, so it is looked up again on every poll.
        StubServerRule.waitUntil(() -> (rv[0] = visibleList(list)) != null && rv[0].getAdapter().getItemCount() >= 5);
        // The first tab's count, to compare with the filtered tab.
        final int all = rv[0].getAdapter().getItemCount();
        // Tab index 2 is the 施工中 tab.
        tabs.getTabAt(2).select();
        // The filtered tab has at least one order and fewer than the first tab.
        StubServerRule.waitUntil(() -> (rv[0] = visibleList(list)) != null && rv[0].getAdapter().getItemCount() >= 1
                && rv[0].getAdapter().getItemCount() < all);
        for (int i = 0; i < rv[0].getAdapter().getItemCount(); i++) {
            // Every row on that tab has the 施工中 status.
            assertEquals("施工中", ((TextView) Tap.row(rv[0], i).findViewById(R.id.tv_status)).getText().toString());
        }
    }

    /** 工单记录 from the store home's deck, once its first page is full (the store's 21 orders of the seed, and those opened in this run: a page holds 20). */
    private static OpenWorkOrderRecordListActivity openOrderRecords(
            final com.lordera.qichechaoren_business.store.home.view.activity.StoreManageActivity store) throws Exception {
        // The work-list entry may not exist until the store home finishes loading.
        StubServerRule.waitUntil(() -> store.findViewById(R.id.ll_work_list) != null);
        Tap.tap(store.findViewById(R.id.ll_work_list));
        final OpenWorkOrderRecordListActivity list = Robolectric.buildActivity(OpenWorkOrderRecordListActivity.class,
                StoreHomeJobsTest.nextStarted(store, OpenWorkOrderRecordListActivity.class)).setup().get();
        // Waits for the full first page of 20 orders.
        StubServerRule.waitUntil(() -> visibleList(list) != null && visibleList(list).getAdapter().getItemCount() == 20);
        return list;
    }

    /** 工单记录 from the store home's deck: a pull-up at the end of the full first page brings the next, to the oldest order. */
    @Test
    public void orderListPagesToItsLastOrder() throws Exception {
        // Opens the store home signed in as its default account.
        final OpenWorkOrderRecordListActivity list = openOrderRecords(StoreHomeJobsTest.openStoreHome());
        final RecyclerView[] rv = {visibleList(list)};
        android.view.View page = rv[0];
        // Climbs from the list to the content root, so the drag goes through any container that
        // handles the pull-up.
        while (page.getParent() instanceof android.view.View && page.getId() != android.R.id.content) {
            page = (android.view.View) page.getParent();
        }
        // Looks up the last row of the first page; the result is not used.
        Tap.row(rv[0], rv[0].getAdapter().getItemCount() - 1);
        int[] at = new int[2];
        rv[0].getLocationInWindow(at);
        // The drag starts in the middle of the list's width.
        float x = at[0] + rv[0].getWidth() / 2f;
        // And 10 pixels above the list's bottom edge.
        float y = at[1] + rv[0].getHeight() - 10;
        long now = android.os.SystemClock.uptimeMillis();
        page.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 60 pixels each drag up 600 pixels in total, 10 ms apart.
        for (int step = 1; step <= 10; step++) {
            page.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + step * 10, android.view.MotionEvent.ACTION_MOVE, x, y - step * 60, 0));
        }
        // Lifts at the last move's point, 120 ms after the touch went down.
        page.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 120, android.view.MotionEvent.ACTION_UP, x, y - 600, 0));
        // The second page arrives when the list holds more than 20 orders.
        StubServerRule.waitUntil(() -> rv[0].getAdapter().getItemCount() > 20);
        int last = rv[0].getAdapter().getItemCount() - 1;
        // The last row is the oldest order in the store's data.
        assertEquals("2026-09-01 09:00:00", ((TextView) Tap.row(rv[0], last).findViewById(R.id.tv_time)).getText().toString());
    }

    /** The list's search: a plate keyword finds only that car's orders. */
    @Test
    public void orderSearchByPlateKeyword() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        Intent intent = new Intent(home, OpenWorkOrderRecordListActivity.class).putExtra(OpenWorkOrderRecordListActivity.KEY_CURRENT_PAGE, 0);
        OpenWorkOrderRecordListActivity list = Robolectric.buildActivity(OpenWorkOrderRecordListActivity.class, intent).setup().get();
        // The toolbar's right action opens the search screen.
        Tap.tap(list.findViewById(R.id.tv_toolbar_right));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        EditText keyword = search.findViewById(R.id.et_search);
        keyword.setText("B67890");
        // Submits the keyword with the search action.
        keyword.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        final RecyclerView rv = result.findViewById(R.id.recyclerView);
        // Waits for at least one result.
        StubServerRule.waitUntil(() -> rv.getAdapter().getItemCount() >= 1);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Every result shows the plate with a dot between province letter and number.
            assertEquals("沪B·67890", ((TextView) Tap.row(rv, i).findViewById(R.id.tv_order_name)).getText().toString());
        }
    }

    /** 派工 on the detail: 确定 starts disabled with nothing picked, then dispatch is done with the picked technicians. */
    @Test
    public void dispatchNeedsTechniciansThenPutsOrderInWork() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        // Opens the detail through the app's route service with the order id set on it.
        Intent route = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToConstructionOrderDetailActivity();
        route.putExtra("orderId", 90005L);
        final ConstructionOrderDetailActivity detail = Robolectric.buildActivity(ConstructionOrderDetailActivity.class, route).setup().get();
        // The detail of order 90005 is loaded when its plate shows.
        StubServerRule.waitUntil(() -> "沪B67890".equals(((TextView) detail.findViewById(R.id.tv_construction_order_car_num)).getText().toString()));
        Tap.tap(detail.findViewById(R.id.bt_construction_order_send));
        Intent dispatchIntent = shadowOf(detail).getNextStartedActivity();
        final DispatchActivity dispatch = Robolectric.buildActivity(DispatchActivity.class, dispatchIntent).setup().get();
        // Confirm stays disabled while no technician is picked.
        assertTrue(!dispatch.findViewById(R.id.btn_confirm).isEnabled());

        // 主修人员, which the service lines take too
        Tap.tap(dispatch.findViewById(R.id.rl_main_workman));
        // Picks every worker and returns them to the dispatch screen.
        pickAllWorkers(dispatch);
        Tap.tap(dispatch.findViewById(R.id.btn_confirm));
        // Either the toast or the screen closing counts as done.
        StubServerRule.waitUntil(() -> "Work dispatch wuc".equals(ShadowToast.getTextOfLatestToast()) || dispatch.isFinishing());

        // Rebuilds the detail to read the order's status from the server again.
        final ConstructionOrderDetailActivity again = Robolectric.buildActivity(ConstructionOrderDetailActivity.class, route).setup().get();
        StubServerRule.waitUntil(() -> "施工中".equals(((TextView) again.findViewById(R.id.tv_construction_order_status)).getText().toString()));
        // The mechanics line begins with the picked workers.
        assertTrue(((TextView) again.findViewById(R.id.tv_construction_order_mechanic)).getText().toString().startsWith("陈师傅,刘师傅"));
    }

    /** Picks every worker (each group's 全选) on the worker picker that the dispatch screen opened and returns them to it. */
    private static void pickAllWorkers(DispatchActivity dispatch) throws Exception {
        // Waits for the worker picker started for a result.
        Intent pickerIntent = nextStartedForResult(dispatch, WorkOrderArtificerOptionActivity.class);
        WorkOrderArtificerOptionActivity picker = Robolectric.buildActivity(WorkOrderArtificerOptionActivity.class, pickerIntent).setup().get();
        RecyclerView groups = picker.findViewById(R.id.rv_service_type);
        for (int i = 0; i < groups.getAdapter().getItemCount(); i++) {
            // Ticks each group's select-all.
            Tap.tap(Tap.row(groups, i).findViewById(R.id.iv_select_all));
        }
        // Confirming sets the picker's result intent.
        Tap.tap(picker.findViewById(R.id.bt_confirm));
        // Hands that result to the dispatch screen, as the two activities were built separately.
        shadowOf(dispatch).receiveResult(pickerIntent, android.app.Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    /** LoadingDialogUtils keeps one loading dialog for the process: a test leaves it behind with its Application. */
    static void forgetLoadingDialog() throws Exception {
        // Reaches the private static field by reflection.
        java.lang.reflect.Field field = com.lordera.qichechaoren_business.librarypublic.utils.LoadingDialogUtils.class.getDeclaredField("loadingDialog");
        field.setAccessible(true);
        // A null target sets the static field; the next test then gets a new dialog.
        field.set(null, null);
    }

    /** The next screen that the activity started of the given class (the shadow also lists plain starts here). */
    static Intent nextStartedForResult(android.app.Activity activity, Class<?> cls) throws Exception {
        // A one-element array so the lambda can hand back the intent it found.
        final Intent[] started = new Intent[1];
        StubServerRule.waitUntil(() -> {
            // Each poll takes the next queued start; starts of other classes are dropped.
            org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            started[0] = next != null ? next.intent : null;
            // Stops only at a start whose component is the wanted class.
            return started[0] != null && cls.getName().equals(started[0].getComponent().getClassName());
        });
        // The matching intent, found while the wait lasted.
        return started[0];
    }

    /** 收款 on the order's detail: the receive-money screen it starts, once it shows what is due. */
    static NewReceiveMoneyActivity openReceiveMoney(android.app.Activity detail, String due) throws Exception {
        // Taps 收款 on the detail.
        Tap.tap(detail.findViewById(R.id.bt_receive_money));
        final NewReceiveMoneyActivity money = Robolectric.buildActivity(NewReceiveMoneyActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // Waits until the due amount shows the expected value.
        StubServerRule.waitUntil(() -> due.equals(((TextView) money.findViewById(R.id.tv_willpay)).getText().toString()));
        return money;
    }

    /** Taps the list's row of the order opened at that time and gives the detail it starts. */
    private static Intent openRow(OpenWorkOrderRecordListActivity list, RecyclerView rows, String startTime) {
        // Looks at each row for the given start time.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            android.view.View row = Tap.row(rows, i);
            if (startTime.equals(((TextView) row.findViewById(R.id.tv_time)).getText().toString())) {
                Tap.tap(row);
                // Returns the intent started by the tapped row.
                return shadowOf(list).getNextStartedActivity();
            }
        }
        // Null if no row shows that start time.
        return null;
    }

    private static String text(android.app.Activity a, int id) {
        // Reads a text view's text as a plain string.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static RecyclerView visibleList(OpenWorkOrderRecordListActivity list) {
        for (android.support.v4.app.Fragment f : list.getSupportFragmentManager().getFragments()) {
            // The current tab's fragment is the one with the user-visible hint that is also
            // resumed.
            if (f.getView() != null && f.getUserVisibleHint() && f.isResumed()) {
                // Returns that fragment's list.
                return f.getView().findViewById(R.id.rv_introduce_user_manager_list);
            }
        }
        // Null while no tab's fragment is shown; callers poll until it is not.
        return null;
    }
}
