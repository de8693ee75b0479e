/*
 * Robolectric tests that drive work-order screens against a stub server started once for the
 * class. They cover stocking in a short fitting and finishing, TL acceptance, discounts at
 * collection, the older order management and the WeChat code presenter. They also cover the
 * insurance list and detail, and the invoice help page. Most tests log in and open a screen by
 * route or intent, then build each next screen from the intent the previous one started. They wait
 * on asynchronous answers before asserting on views, dialogs, popups and toasts. The server's
 * stored data is shared across the class. Some tests change that data directly, or arm a one-shot
 * failure through failPageOnce. openDetail, pullUp, alipayCodeOpens and line are shared helpers.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.workorder.compositive_order.view.CompositiveOrderDetailActivity;
import com.lordera.qichechaoren_business.workorder.construction_order.view.ConstructionOrderDetailActivity;
import com.lordera.qichechaoren_business.workorder.construction_order.view.ReplenishStockActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.ArtificerOptionActivity;
import com.lordera.qichechaoren_business.workorder.view.InspectReportDetailActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.InsuranceDetailActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.NewReceiveMoneyActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.SearchInsuranceActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.ProDiscountActivity;
import com.lordera.qichechaoren_business.workorder.view.InspectReportCreateActivity;
import com.lordera.qichechaoren_business.workorder.view.WorkOrderManagementActivity;
import com.lordera.qichechaoren_business.workorder.view.WXREceiveMoneyActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Work-order jobs: stock-in of short fittings then finishing; TL/SA acceptance; discounts; the older order management; insurance; the work order's web page. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderDetailJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once for the class, so every test here talks to one running server and sees what
        // earlier tests left in its stored data.
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        // commit clears the preferences synchronously, before the next test logs in.
        SpUtil.getPrefs().edit().clear().commit();
        WorkOrderJobsTest.forgetLoadingDialog();
    }

    /** 完工 on an order whose fitting is short of stock: stock-in needs a supplier; after it, the work finishes (待结算). */
    @Test
    public void shortFittingIsStockedInThenWorkFinishes() throws Exception {
        // Order 90009 opens in 施工中, with a fitting short of stock.
        final ConstructionOrderDetailActivity detail = openDetail(90009L, "施工中");
        // With stock short, the finish button starts the stock-in screen instead of finishing the
        // work.
        Tap.tap(detail.findViewById(R.id.bt_service_finish));
        Intent stockIntent = shadowOf(detail).getNextStartedActivity();
        final ReplenishStockActivity stock = Robolectric.buildActivity(ReplenishStockActivity.class, stockIntent).setup().get();
        final RecyclerView lines = stock.findViewById(R.id.list_view);
        // The adapter is checked for null first because the list may have none until the first
        // answer is bound.
        StubServerRule.waitUntil(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 1);
        assertEquals("博世 机油滤清器 0986AF0051", ((TextView) Tap.row(lines, 0).findViewById(R.id.tv_name)).getText().toString());
        // Submitting before a supplier is chosen stops at a toast and leaves the screen open.
        Tap.tap(stock.findViewById(R.id.bt_submit));
        assertEquals("请选择供应商", ShadowToast.getTextOfLatestToast());

        // The supplier field opens a popup window, not an activity, so its list is found through
        // the application shadow's latest popup.
        Tap.tap(Tap.row(lines, 0).findViewById(R.id.form_supplier));
        StubServerRule.waitUntil(() -> {
            RecyclerView suppliers = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_supplier);
            return suppliers.getAdapter() != null && suppliers.getAdapter().getItemCount() == 2;
        });
        // Looked up again outside the lambda; it is the same popup the wait saw, holding two
        // suppliers.
        RecyclerView suppliers = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_supplier);
        // The second supplier is picked, then 28 is typed into et_has_tax before the second
        // submit.
        Tap.tap(Tap.row(suppliers, 1).findViewById(R.id.tv_item));
        ((android.widget.EditText) Tap.row(lines, 0).findViewById(R.id.et_has_tax)).setText("28");
        Tap.tap(stock.findViewById(R.id.bt_submit));
        // A successful stock-in finishes the screen; the toast is read after that wait.
        StubServerRule.waitUntil(stock::isFinishing);
        assertEquals("转入库成功", ShadowToast.getTextOfLatestToast());

        // A fresh detail screen reloads the order, now stocked, so finishing shows a confirmation
        // dialog instead of the stock-in screen. btn_pos confirms it and the status moves to 待结算.
        final ConstructionOrderDetailActivity again = openDetail(90009L, "施工中");
        Tap.tap(again.findViewById(R.id.bt_service_finish));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        StubServerRule.waitUntil(() -> "待结算".equals(((TextView) again.findViewById(R.id.tv_construction_order_status)).getText().toString()));
    }

    /** 验收 on a compositive order waiting for TL acceptance: an inspector agrees, the order waits for SA; the report lists the acceptance. */
    @Test
    public void tlAcceptancePassesOrderToSa() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        // The route service gives the intent the app itself uses for the compositive detail;
        // orderId goes in as a long.
        Intent route = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToCompositiveOrderDetailActivity();
        route.putExtra("orderId", 90010L);
        final CompositiveOrderDetailActivity detail = Robolectric.buildActivity(CompositiveOrderDetailActivity.class, route).setup().get();
        StubServerRule.waitUntil(() -> "待TL验收".equals(((TextView) detail.findViewById(R.id.tv_construction_order_status)).getText().toString()));
        assertEquals("Construction order detail title 26: 2026-12-16 08:40:00", ((TextView) detail.findViewById(R.id.tv_work_dispatch)).getText().toString());
        Tap.tap(detail.findViewById(R.id.bt_check));
        final InspectReportCreateActivity report = Robolectric.buildActivity(InspectReportCreateActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        Tap.tap(report.findViewById(R.id.tv_yes));
        // Agreeing alone is not enough: confirm stays disabled until an inspector has been picked.
        assertEquals(false, report.findViewById(R.id.btn_confirm).isEnabled());
        Tap.tap(report.findViewById(R.id.rl_inspect_man));
        // The picker is started for a result; nextStartedForResult returns that intent so the
        // result can be matched to the request later.
        Intent pickIntent = WorkOrderJobsTest.nextStartedForResult(report, ArtificerOptionActivity.class);
        ArtificerOptionActivity picker = Robolectric.buildActivity(ArtificerOptionActivity.class, pickIntent).setup().get();
        RecyclerView groups = picker.findViewById(R.id.rv_service_type);
        // Row 1 of the service-type list holds a nested rv_column3 of workers, and its first row
        // is picked.
        RecyclerView workers = Tap.row(groups, 1).findViewById(R.id.rv_column3);
        Tap.tap(Tap.row(workers, 0).findViewById(R.id.tv_value)); // a single pick returns at once
        // receiveResult hands the picker's result intent to the report as a RESULT_OK return,
        // matched to the request through pickIntent.
        shadowOf(report).receiveResult(pickIntent, android.app.Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("赵顾问", ((TextView) report.findViewById(R.id.tv_inspect_man_name)).getText().toString());
        Tap.tap(report.findViewById(R.id.btn_confirm));
        StubServerRule.waitUntil(report::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // The same route intent builds a new detail screen, which loads the order again after the
        // submission.
        final CompositiveOrderDetailActivity again = Robolectric.buildActivity(CompositiveOrderDetailActivity.class, route).setup().get();
        StubServerRule.waitUntil(() -> "待SA验收".equals(((TextView) again.findViewById(R.id.tv_construction_order_status)).getText().toString()));
        // form_check_report opens the acceptance log, which must show at least one row once
        // loaded.
        Tap.tap(again.findViewById(R.id.form_check_report));
        InspectReportDetailActivity logs = Robolectric.buildActivity(InspectReportDetailActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        final RecyclerView rows = logs.findViewById(R.id.rv_inspect_detail);
        StubServerRule.waitUntil(() -> rows.getAdapter().getItemCount() >= 1);
    }

    /**
     * 项目优惠 on 收款, as far as it goes: the order's service is listed and the (empty) discounts reach the stand-in, which
     * the money screen then recalculates. (The amount field's NumberRangeFilter takes no characters: its allowed
     * characters are hidden in the first commit.)
     */
    @Test
    public void discountScreenSendsTheLinesDiscounts() throws Exception {
        // Order 90008 waits for payment; 收款 starts the money screen.
        final ConstructionOrderDetailActivity detail = openDetail(90008L, "待结算");
        Tap.tap(detail.findViewById(R.id.bt_receive_money));
        // The controller is kept so the money screen can be paused while the discount screen is on
        // top, and resumed after it.
        ActivityController<NewReceiveMoneyActivity> moneyController = Robolectric.buildActivity(NewReceiveMoneyActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup();
        final NewReceiveMoneyActivity money = moneyController.get();
        // ¥30 before any discount; the same amount is expected at the end because no discount is
        // entered.
        StubServerRule.waitUntil(() -> "¥30".equals(((TextView) money.findViewById(R.id.tv_willpay)).getText().toString()));
        Tap.tap(money.findViewById(R.id.mmeb_pro_discount));
        Intent discountIntent = shadowOf(money).getNextStartedActivity();
        // Paused before the discount screen is built, following the order of a real switch between
        // activities.
        moneyController.pause();
        final ProDiscountActivity discount = Robolectric.buildActivity(ProDiscountActivity.class, discountIntent).setup().get();
        RecyclerView services = discount.findViewById(R.id.rv_server);
        assertEquals("精致洗车", ((TextView) Tap.row(services, 0).findViewById(R.id.tv_name)).getText().toString());
        // Finishing with no amounts entered sends the empty discounts back.
        Tap.tap(discount.findViewById(R.id.button_finish));
        StubServerRule.waitUntil(discount::isFinishing);
        // The money screen resumes only once the discount screen is finishing, so the wait below
        // sees it after it takes over again.
        moneyController.resume();
        // Both must hold together: the payable amount stays ¥30 and rl_awardamount is GONE.
        StubServerRule.waitUntil(() -> "¥30".equals(((TextView) money.findViewById(R.id.tv_willpay)).getText().toString())
                && money.findViewById(R.id.rl_awardamount).getVisibility() == android.view.View.GONE);
    }

    /** 待收款 on the home order deck opens the older work-order management: the orders to collect, then the collected ones. */
    @Test
    public void oldManagementListsOrdersToCollectAndCollected() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        Intent route = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToWorkOrderManagementActivity();
        // workOrderType 0 selects the to-collect management view.
        route.putExtra("workOrderType", 0);
        final WorkOrderManagementActivity manage = Robolectric.buildActivity(WorkOrderManagementActivity.class, route).setup().get();
        final RecyclerView[] lists = new RecyclerView[2];
        // Fragments map to lists by their ARGS_PAGE argument, which counts from 1: page 1 goes to
        // lists[0], page 2 to lists[1]. The order of getFragments does not matter, but a third
        // page would overflow the array.
        for (android.support.v4.app.Fragment f : manage.getSupportFragmentManager().getFragments()) {
            lists[f.getArguments().getInt("ARGS_PAGE") - 1] = f.getView().findViewById(R.id.rv_work_order_list);
        }
        // lists[1] only needs an adapter here; its rows are checked after its tab is selected.
        StubServerRule.waitUntil(() -> lists[0].getAdapter().getItemCount() >= 3 && lists[1].getAdapter() != null);
        // each order with what it costs: W2026121690011's services and fittings, 379 yuan
        String cost = null;
        int found = -1;
        // Every row is scanned and the last match is kept; endsWith allows text before the order
        // number. If none matches, cost stays null and found -1, so the assert on cost fails
        // before row -1 is read.
        for (int i = 0; i < lists[0].getAdapter().getItemCount(); i++) {
            android.view.View row = Tap.row(lists[0], i);
            if (((TextView) row.findViewById(R.id.tv_orderNo)).getText().toString().endsWith("W2026121690011")) {
                cost = ((TextView) row.findViewById(R.id.tv_realCost)).getText().toString();
                found = i;
            }
        }
        // real_cost is a format resource, so the expected text uses the same format with 379.00,
        // which is 80 for the service plus 299 for the fitting, as the detail lines show.
        assertEquals(manage.getString(R.string.real_cost, "379.00"), cost);
        // its car's model (丰田 卡罗拉, model 7001), and its detail: the service and the fitting with what each costs
        android.view.View order = Tap.row(lists[0], found);
        // car_type is formatted with the model id 7001, not with the car's name.
        assertEquals(manage.getString(R.string.car_type, "7001"), ((TextView) order.findViewById(R.id.tv_carName)).getText().toString());
        // the store collects by Alipay too: the row's 支付宝 opens the Alipay code of the order
        Tap.tap(order.findViewById(R.id.ll_alipay));
        alipayCodeOpens(manage);
        Tap.tap(order.findViewById(R.id.ll_work_order_detail));
        android.app.Activity detail = Robolectric.buildActivity(com.lordera.qichechaoren_business.workorder.view.WorkOrderDetailActivity.class,
                shadowOf(manage).getNextStartedActivity()).setup().get();
        RecyclerView lines = detail.findViewById(R.id.rv_order_detail);
        // Two lines, each read by line as name|count|money.
        StubServerRule.waitUntil(() -> lines.getAdapter().getItemCount() == 2);
        assertEquals("小保养工时|1|¥ 80", line(Tap.row(lines, 0)));
        assertEquals("壳牌 喜力 HX7 5W-40 4L|1|¥ 299", line(Tap.row(lines, 1)));
        // 微信 shows the code that the customer scans to pay it
        Tap.tap(detail.findViewById(R.id.ll_wx));
        // The WeChat screen starts only after the pay answer comes, so the test peeks until it
        // appears, then takes it and checks its url extra.
        StubServerRule.waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals("weixin://wxpay/bizpayurl?pr=W2026121690011", shadowOf(detail).getNextStartedActivity().getStringExtra("url"));
        Tap.tap(detail.findViewById(R.id.ll_alipay));
        alipayCodeOpens(detail);
        ((android.support.design.widget.TabLayout) manage.findViewById(R.id.sliding_tabs)).getTabAt(1).select();
        StubServerRule.waitUntil(() -> lists[1].getAdapter().getItemCount() == 1);
    }

    /**
     * The WeChat collection code's presenter (no screen of the app starts it yet): for order 90011 (W2026121690011) and
     * type 6 it hands its view the WeChat code that the customer scans, the one the order's 微信 shows.
     */
    @Test
    public void wxReceiveMoneyPresenterGetsTheOrdersWeChatCode() throws Exception {
        com.lordera.qichechaoren_business.home.view.HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        // A one-slot array lets the anonymous view store the callback's result for the test to
        // read.
        final String[] got = new String[1];
        // Built directly with the home activity and "wx", outside any screen.
        workorder.presenter2.WXReceiveMoneyPresenter presenter = new workorder.presenter2.WXReceiveMoneyPresenter(home, "wx");
        // onCreate attaches the view that receives the answer, so it comes before the request.
        presenter.onCreate(new com.lordera.qichechaoren_business.workorder.contract.WXReceiveMoneyContract.View() {
            @Override
            public void getWXReceiveMoneyZxingCodeSuc(com.lordera.qichechaoren_business.workorder.bean.ReceiveMoneyObjectBean bean) {
                got[0] = bean.getWeChatPayResult().getCodeUrl();
            }

            @Override
            public void getWXReceiveMoneyZxingCodeFail() {
                // Failure and error store distinct markers, so the wait ends on any outcome and
                // the assert shows which one came.
                got[0] = "fail";
            }

            @Override
            public void getWXReceiveMoneyZxingCodeError() {
                got[0] = "error";
            }
        });
        // Both parameters are strings: orderId "90011" and type "6".
        java.util.Map<String, String> map = new java.util.HashMap<>();
        map.put("orderId", "90011");
        map.put("type", "6");
        presenter.getWXReceiveMoneyZxingCode(map);
        StubServerRule.waitUntil(() -> got[0] != null);
        assertEquals("weixin://wxpay/bizpayurl?pr=W2026121690011", got[0]);
    }

    /** 保险查询 on the home deck: the store's insurance records; one opened and voided, after which it can no longer be voided. */
    @Test
    public void insuranceRecordIsVoided() throws Exception {
        com.lordera.qichechaoren_business.home.view.HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        final SearchInsuranceActivity search = Robolectric.buildActivity(SearchInsuranceActivity.class,
                new Intent(home, SearchInsuranceActivity.class)).setup().get();
        // The three tabs' lists are taken by fragment position, so getFragments must list the tabs
        // first and in order.
        final RecyclerView[] tabs = new RecyclerView[3];
        java.util.List<android.support.v4.app.Fragment> fragments = search.getSupportFragmentManager().getFragments();
        for (int i = 0; i < 3; i++) {
            tabs[i] = fragments.get(i).getView().findViewById(R.id.rv_insurance_list);
        }
        // Waits for an adapter and at least one record on the first tab before opening row 0.
        StubServerRule.waitUntil(() -> tabs[0].getAdapter() != null && tabs[0].getAdapter().getItemCount() >= 1);
        Tap.tap(Tap.row(tabs[0], 0).findViewById(R.id.ll_insurance_item));
        final InsuranceDetailActivity detail = Robolectric.buildActivity(InsuranceDetailActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        final TextView status = detail.findViewById(R.id.tv_insurance_status);
        // The record opens in 待报价, a state in which the void button is offered.
        StubServerRule.waitUntil(() -> "待报价".equals(status.getText().toString()));
        // PA2026000001 starts on 2026-03-01
        assertEquals("2026-03-01", ((com.lordera.qichechaoren_business.librarypublic.widget.linearlayout.KeyValueLinearLayout)
                detail.findViewById(R.id.createTime)).getTv_value().getText().toString());
        // tv_button opens a confirmation dialog, and btn_pos confirms the void.
        Tap.tap(detail.findViewById(R.id.tv_button));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        StubServerRule.waitUntil(() -> "已无效".equals(status.getText().toString()));
        // Once 已无效, the button is GONE, so the record offers no second void.
        assertEquals(android.view.View.GONE, detail.findViewById(R.id.tv_button).getVisibility());
    }

    /**
     * 保险查询's 全部 of the store's 11 policies: ten, the eleventh after pulling the list up; voiding that one in its
     * detail refreshes the tab, which then shows the first page again, ten rows and none twice.
     */
    @Test
    public void insuranceTabRefreshedAfterAVoidShowsTheFirstPageOnce() throws Exception {
        // deckEntry supplies the intent that the home deck's ll_insurance_search starts.
        Intent next = WorkOrderTailJobsTest.deckEntry(R.id.ll_insurance_search, SearchInsuranceActivity.class);
        final SearchInsuranceActivity search = Robolectric.buildActivity(SearchInsuranceActivity.class, next).setup().get();
        android.support.v4.view.ViewPager pager = search.findViewById(R.id.search_insurance_pager);
        // The first tab's fragment comes from the pager's adapter; its view holds the list.
        final RecyclerView list = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView()
                .findViewById(R.id.rv_insurance_list);
        // Ten rows form the first page.
        StubServerRule.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // Idling lets the rows lay out, so the scroll and the touch positions work with real
        // sizes.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A scroll far past the end stops at the bottom, where the pull-up asks for the next page.
        list.scrollBy(0, 100000);
        pullUp(search, list);
        StubServerRule.waitUntil(() -> list.getAdapter().getItemCount() == 11);

        // Row 10 is the eleventh policy, the one voided next.
        Tap.tap(Tap.row(list, 10).findViewById(R.id.ll_insurance_item));
        final InsuranceDetailActivity detail = Robolectric.buildActivity(InsuranceDetailActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        final TextView status = detail.findViewById(R.id.tv_insurance_status);
        StubServerRule.waitUntil(() -> "待报价".equals(status.getText().toString()));
        Tap.tap(detail.findViewById(R.id.tv_button));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        StubServerRule.waitUntil(() -> "已无效".equals(status.getText().toString()));
        // the refresh's answer replaces the eleven rows
        StubServerRule.waitUntil(() -> list.getAdapter().getItemCount() != 11);
        assertEquals(10, list.getAdapter().getItemCount());
        // The first and last plates match page one's order.
        assertEquals("沪B·22334", ((TextView) Tap.row(list, 0).findViewById(R.id.tv_license_plate)).getText().toString());
        assertEquals("沪C·30005", ((TextView) Tap.row(list, 9).findViewById(R.id.tv_license_plate)).getText().toString());
    }

    /**
     * 保险查询's 全部 on a tall screen, where the ten rows fit: the stand-in errs on the second page once, so the pull-up
     * shows the error layout; pulling up on the list's frame again asks that page once more, and the eleventh policy
     * joins the ten.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w900dp-h1440dp")
    public void insuranceTabAsksAFailedPageAgain() throws Exception {
        Intent next = WorkOrderTailJobsTest.deckEntry(R.id.ll_insurance_search, SearchInsuranceActivity.class);
        final SearchInsuranceActivity search = Robolectric.buildActivity(SearchInsuranceActivity.class, next).setup().get();
        android.support.v4.view.ViewPager pager = search.findViewById(R.id.search_insurance_pager);
        final android.view.View tab = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        final RecyclerView list = tab.findViewById(R.id.rv_insurance_list);
        // On this tall screen the ten rows fit, so no scroll is needed before the pull-up.
        StubServerRule.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Armed before the pull-up, so the first request whose pageNo is the string "2" fails.
        failPageOnce("2");
        pullUp(search, list);
        // The failed page swaps the list for noDataErrorLayout.
        StubServerRule.waitUntil(() -> tab.findViewById(R.id.noDataErrorLayout).getVisibility() == android.view.View.VISIBLE);
        // The second pull-up goes to ptr_list, the list's frame, because the list is not visible
        // while the error layout shows. Page 2 is asked again and answered.
        pullUp(search, tab.findViewById(R.id.ptr_list));
        StubServerRule.waitUntil(() -> list.getVisibility() == android.view.View.VISIBLE);
        // Eleven rows: the retried page was appended to the ten, with its policy at row 10.
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("沪C·30006", ((TextView) Tap.row(list, 10).findViewById(R.id.tv_license_plate)).getText().toString());
    }

    /**
     * 保险查询's 已支付 once the store has no paid policy left (the back office voids 沪B67890's, which the store may not,
     * and the detail voids 沪A12345's): the refreshed tab's empty first page clears its rows and shows the no-data layout.
     */
    @Test
    public void insuranceTabWhoseRefreshFindsNoPolicyShowsNone() throws Exception {
        Intent next = WorkOrderTailJobsTest.deckEntry(R.id.ll_insurance_search, SearchInsuranceActivity.class);
        final SearchInsuranceActivity search = Robolectric.buildActivity(SearchInsuranceActivity.class, next).setup().get();
        // Selects the second tab by tapping the view at index 1 inside the TabLayout's first
        // child, which holds the tab views.
        Tap.tap(((android.view.ViewGroup) ((android.view.ViewGroup) search.findViewById(R.id.search_insurance_tabs)).getChildAt(0)).getChildAt(1));
        android.support.v4.view.ViewPager pager = search.findViewById(R.id.search_insurance_pager);
        // getItem(1) gives the second tab's fragment.
        final android.view.View tab = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        final RecyclerView list = tab.findViewById(R.id.rv_insurance_list);
        // Two paid policies are listed before anything changes.
        StubServerRule.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // Sets status 5 on RB2026000004 straight in the server's stored data, outside the app. The
        // list keeps showing it until a refresh.
        for (com.google.gson.JsonElement e : WorkOrderTailJobsTest.stored("wo2Insurances")) {
            if ("RB2026000004".equals(e.getAsJsonObject().get("insuranceNo").getAsString())) {
                e.getAsJsonObject().addProperty("status", 5);
            }
        }
        // Row 0 is the other paid policy, the one voided through the detail.
        assertEquals("沪A·12345", ((TextView) Tap.row(list, 0).findViewById(R.id.tv_license_plate)).getText().toString());
        Tap.tap(Tap.row(list, 0).findViewById(R.id.ll_insurance_item));
        final InsuranceDetailActivity detail = Robolectric.buildActivity(InsuranceDetailActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        // The void button appears only once the detail has loaded.
        StubServerRule.waitUntil(() -> detail.findViewById(R.id.tv_button).getVisibility() == android.view.View.VISIBLE);
        Tap.tap(detail.findViewById(R.id.tv_button));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        // After the void the tab refreshes; with no paid policy left, the rows are cleared and
        // noDataErrorLayout shows.
        StubServerRule.waitUntil(() -> tab.findViewById(R.id.noDataErrorLayout).getVisibility() == android.view.View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** The pull-up gesture at the view's bottom: down, a drag of 600px up, release. */
    private static void pullUp(android.app.Activity screen, android.view.View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Touch starts at the horizontal centre, 10px above the view's bottom edge. For a view at
        // y 200 and 800px tall, that is y 990.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() - 10;
        // Events go to the content root, so normal dispatch runs and any pull-to-refresh parent
        // can intercept the drag.
        android.view.View page = screen.findViewById(android.R.id.content);
        long now = android.os.SystemClock.uptimeMillis();
        page.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 10ms apart, each 60px higher, ending at y - 600. The release follows at the
        // same point at 120ms.
        for (int step = 1; step <= 10; step++) {
            page.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + step * 10, android.view.MotionEvent.ACTION_MOVE, x, y - step * 60, 0));
        }
        page.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 120, android.view.MotionEvent.ACTION_UP, x, y - 600, 0));
    }

    /** Has the stand-in err (its -500 answer) on the next call that asks for the given pageNo, once. */
    private static void failPageOnce(final String pageNo) throws Exception {
        // server is a static field of StubServerRule, hence get(null) when it is read.
        java.lang.reflect.Field server = StubServerRule.class.getDeclaredField("server");
        server.setAccessible(true);
        // Each call's params is read as a Map and its pageNo compared with a String, so a pageNo
        // held as a number never matches.
        final java.lang.reflect.Field params = Class.forName("stubserver.StubServer$Call").getDeclaredField("params");
        params.setAccessible(true);
        // compareAndSet from true to false lets only the first matching call throw, even if calls
        // arrive on several threads.
        final java.util.concurrent.atomic.AtomicBoolean armed = new java.util.concurrent.atomic.AtomicBoolean(true);
        java.util.function.Consumer<Object> tap = call -> {
            try {
                if (pageNo.equals(((java.util.Map<?, ?>) params.get(call)).get("pageNo")) && armed.compareAndSet(true, false)) {
                    throw new IllegalStateException("page " + pageNo + " not answered");
                }
            } catch (IllegalAccessException e) {
                // A reflective access failure is rethrown as AssertionError.
                throw new AssertionError(e);
            }
        };
        // StubServer's non-public tap method is invoked on the running server to register the
        // consumer.
        java.lang.reflect.Method add = stubserver.StubServer.class.getDeclaredMethod("tap", java.util.function.Consumer.class);
        add.setAccessible(true);
        add.invoke(server.get(null), tap);
    }

    /** The new VAT invoice's help button (the screen as the invoice list opens it) shows its page in the work order's web screen. */
    @Test
    public void invoiceHelpOpensWebPage() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        // A mutable ArrayList holding one order id, as putStringArrayListExtra takes, and an
        // invoice cost passed as a long, 12000.
        java.util.ArrayList<String> orderIds = new java.util.ArrayList<>(java.util.Arrays.asList("S2001100004"));
        Intent invoiceIntent = new Intent(RuntimeEnvironment.getApplication(), com.lordera.qichechaoren_business.store.invoice.view.NewValueAddInvoiceActivity.class)
                .putStringArrayListExtra("ORDER_IDS_KEY", orderIds).putExtra("INVOICECOST_KEY", 12000L);
        android.app.Activity invoice = Robolectric.buildActivity(com.lordera.qichechaoren_business.store.invoice.view.NewValueAddInvoiceActivity.class, invoiceIntent).setup().get();
        // toolbar_button is the help button; the web screen is built from the intent it starts.
        Tap.tap(invoice.findViewById(R.id.toolbar_button));
        com.lordera.qichechaoren_business.workorder.view.WebActivity web = Robolectric.buildActivity(
                com.lordera.qichechaoren_business.workorder.view.WebActivity.class, shadowOf(invoice).getNextStartedActivity()).setup().get();
        android.webkit.WebView page = web.findViewById(R.id.webview);
        // Only the end of the last loaded URL is compared.
        org.junit.Assert.assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("sale.vendor.example/bduanappstatic/invoiceInstructions/index1.shtml"));
    }

    /** The construction order's detail, opened by its route, once it shows the order in the given state. */
    static ConstructionOrderDetailActivity openDetail(long orderId, String status) throws Exception {
        // Package-private and static, so other test classes in the package can call it; it logs in
        // first on every call.
        StubServerRule.loginToHome("13800000000", "123456");
        Intent route = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToConstructionOrderDetailActivity();
        route.putExtra("orderId", orderId);
        final ConstructionOrderDetailActivity detail = Robolectric.buildActivity(ConstructionOrderDetailActivity.class, route).setup().get();
        // Waits until tv_construction_order_status equals status, so a caller gets a detail whose
        // order has loaded.
        StubServerRule.waitUntil(() -> status.equals(((TextView) detail.findViewById(R.id.tv_construction_order_status)).getText().toString()));
        return detail;
    }

    /** The Alipay code screen that the starter opens once the orderPay answer has come: its title and the code of W2026121690011. */
    private static void alipayCodeOpens(android.app.Activity starter) throws Exception {
        // The code screen starts only after the orderPay answer, so peek waits without taking the
        // intent, which is then taken below.
        StubServerRule.waitUntil(() -> shadowOf(starter).peekNextStartedActivity() != null);
        android.app.Activity code = Robolectric.buildActivity(WXREceiveMoneyActivity.class, shadowOf(starter).getNextStartedActivity()).setup().get();
        // The title must match the alipay_receive_money resource, and the url extra must be the
        // order's Alipay code.
        assertEquals(code.getString(R.string.alipay_receive_money), ((TextView) code.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("https://qr.alipay.example/W2026121690011", code.getIntent().getStringExtra("url"));
    }

    private static String line(android.view.View row) {
        // Joins service name, count and money with "|": a row showing 小保养工时, 1 and ¥ 80 gives
        // "小保养工时|1|¥ 80".
        return ((TextView) row.findViewById(R.id.tv_server_name)).getText() + "|" + ((TextView) row.findViewById(R.id.tv_count)).getText()
                + "|" + ((TextView) row.findViewById(R.id.tv_money)).getText();
    }

}
