/*
 * Drives work-order screens end to end under Robolectric, each test starting from the intent the
 * app would build and following each screen's output into the next screen. Screens load data from
 * the StubServerRule backend asynchronously, so every read of loaded content sits behind a
 * waitUntil poll. Separately built activities do not pass results to each other, so the tests hand
 * each result or new intent back to the caller themselves. The server is started once for the
 * class, and each test's leftovers are reset after it. Chosen services for construction orders
 * collect in the static FittingsServerCache, which the screens share.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.FormItem;
import com.lordera.qichechaoren_business.workorder.construction_order.view.ConstructionOrderDetailActivity;
import com.lordera.qichechaoren_business.workorder.construction_order.view.NewConstructionOrderActivity;
import com.lordera.qichechaoren_business.workorder.construction_order.view.fittings.SelectFittingsActivity;
import com.lordera.qichechaoren_business.workorder.maintenance.activity.CreatProjectActivity;
import com.lordera.qichechaoren_business.workorder.maintenance.activity.ProjectSelectActivity;
import com.lordera.qichechaoren_business.workorder.compositive_order.view.CompositiveOrderDetailActivity;
import com.lordera.qichechaoren_business.workorder.compositive_order.view.NewCompositiveOrderActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.NewQuickOrderActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.QuickOrderDetailActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.ServiceProPickActivity;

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

import zenvaro.FittingsServerCache;

/** More work-order jobs against the stand-in backend, started the way the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderMoreJobsTest {

    /**
     * Runs once before any test, so all four tests share one running server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServerRule.start();
    }

    /**
     * Each step undoes state that outlives a single test: server-side test state, the default
     * event bus, stored preferences and the loading dialog. Without this, a later test could read
     * an earlier test's data.
     */
    @After
    public void tearDown() throws Exception {
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        // commit writes synchronously, so the preferences are empty before the next test starts.
        SpUtil.getPrefs().edit().clear().commit();
        WorkOrderJobsTest.forgetLoadingDialog();
    }

    /** 快捷单 from LicenseConfirm: the service row opens the quick-service picker; the picked service goes on the opened order. */
    @Test
    public void quickOrderWithPickedFastService() throws Exception {
        // The second argument selects the screen: 0 leads to the quick order, as the assert
        // checks. The plate "A12345" returns later as "沪A12345" on the detail screen.
        Intent next = WorkOrderJobsTest.newOrderIntent("A12345", 0);
        assertEquals(NewQuickOrderActivity.class.getName(), next.getComponent().getClassName());
        final NewQuickOrderActivity order = Robolectric.buildActivity(NewQuickOrderActivity.class, next).setup().get();
        RecyclerView rows = order.findViewById(R.id.rv);
        // The choose view in row 0 starts the service picker for a result, and the helper returns
        // that request's intent.
        Tap.tap(Tap.row(rows, 0).findViewById(R.id.tv_service_pro_choose));
        Intent pickIntent = WorkOrderJobsTest.nextStartedForResult(order, ServiceProPickActivity.class);

        final ServiceProPickActivity pick = Robolectric.buildActivity(ServiceProPickActivity.class, pickIntent).setup().get();
        final RecyclerView services = pick.findViewById(R.id.rv);
        // The picker's list arrives asynchronously, so row 0 is read only once both entries are
        // present.
        StubServerRule.waitUntil(() -> services.getAdapter().getItemCount() == 2);
        android.view.View service = Tap.row(services, 0);
        assertEquals("小保养工时", ((TextView) service.findViewById(R.id.tv_name)).getText().toString());
        Tap.tap(service);
        Tap.tap(pick.findViewById(R.id.bt_confirm));
        // The picker's result intent is delivered to the order by hand under the original request.
        // Only then does the order show the picked service's 80.
        shadowOf(order).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        assertTrue(((TextView) order.findViewById(R.id.tv_select_money)).getText().toString().contains("80"));

        // The picker's start request is still queued, so clearing it lets the peek below see only
        // the detail screen started by opening the order.
        shadowOf(order).clearNextStartedActivities();
        Tap.tap(order.findViewById(R.id.button_open_order));
        // The open request is asynchronous, and the detail intent appears only after the server
        // replies.
        StubServerRule.waitUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
        Intent detail = shadowOf(order).getNextStartedActivity();
        // The toast may wrap across lines, so newlines are stripped before comparing.
        assertEquals(order.getString(R.string.add_work_order_suc), ShadowToast.getTextOfLatestToast().replace("\n", ""));
        final QuickOrderDetailActivity shown = Robolectric.buildActivity(QuickOrderDetailActivity.class, detail).setup().get();
        // The detail screen fetches the order itself; the plate is the signal that the fetch has
        // landed.
        StubServerRule.waitUntil(() -> "沪A12345".equals(((TextView) shown.findViewById(R.id.tv_construction_order_car_num)).getText().toString()));
        final RecyclerView lines = shown.findViewById(R.id.rv_service_program);
        StubServerRule.waitUntil(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 1);
        assertEquals("小保养工时", ((TextView) Tap.row(lines, 0).findViewById(R.id.tv_service_name)).getText().toString());
        // The total equals the single 80 service picked earlier.
        assertEquals("¥80", ((TextView) shown.findViewById(R.id.tv_construction_order_total)).getText().toString());
    }

    /**
     * 综合单 from LicenseConfirm: opening it stores a type-4 order, with its road date, that its detail screen shows. 开单 needs the
     * mileage, a service, the pick-up time (on its date and time dialogs) and the customer type (on its row) first.
     */
    @Test
    public void compositiveOrderOpensAndShowsItsDetail() throws Exception {
        // Argument 2 leads to the compositive order, as the assert checks.
        Intent next = WorkOrderJobsTest.newOrderIntent("A12345", 2);
        assertEquals(NewCompositiveOrderActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<NewCompositiveOrderActivity> controller = Robolectric.buildActivity(NewCompositiveOrderActivity.class, next).setup();
        final NewCompositiveOrderActivity order = controller.get();
        WorkOrderJobsTest.waitForAdviser(order);
        // 车主手机, needed for 开单, shows the required mark as the other required rows do
        android.view.View phoneMark = order.findViewById(R.id.rl_car_owner_phone).findViewById(R.id.iv_must);
        // A width above zero excludes a mark that counts as shown but was never laid out.
        assertTrue("车主手机 shows no required mark", phoneMark != null && phoneMark.isShown() && phoneMark.getWidth() > 0);
        ((FormItem) order.findViewById(R.id.form_service_consultant_3)).setTextInEt("2017-08-20");
        ((FormItem) order.findViewById(R.id.form_trip_distance)).setTextInEt("25000");
        WorkOrderJobsTest.pickFirstService(controller);
        Tap.tap(order.findViewById(R.id.form_estimated_get_car_time));
        // OK on the date dialog accepts the dialog's preset date.
        Tap.tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // The time dialog is posted rather than shown at once, so the looper is drained before it
        // becomes the latest dialog.
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the date's OK opens the time dialog
        Tap.tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // Choosing the first option fills the required customer type.
        Tap.tap(((FormItem) order.findViewById(R.id.form_client_type)).getmRadioButtonOne());
        // 客户来源 and 保养类型: each row opens its wheel once the choices have come, and the first is confirmed
        for (int form : new int[] {R.id.form_client_source, R.id.form_maintain_type}) {
            // The tap is retried inside the poll: until the choices load, a tap opens no wheel.
            // The loop ends only when a showing wheel appears.
            StubServerRule.waitUntil(() -> {
                Tap.tap(order.findViewById(form));
                android.widget.PopupWindow wheel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                return wheel != null && wheel.isShowing();
            });
            // Confirming the first entry gives 自然到店 and 常规保养, which the detail screen shows later.
            Tap.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_submit));
        }
        // Opening succeeds only because every required field above is filled.
        Tap.tap(order.findViewById(R.id.bt_construction_order_edit));
        StubServerRule.waitUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
        Intent detail = shadowOf(order).getNextStartedActivity();
        assertEquals("开单成功", ShadowToast.getTextOfLatestToast().replace("\n", ""));
        final CompositiveOrderDetailActivity shown = Robolectric.buildActivity(CompositiveOrderDetailActivity.class, detail).setup().get();
        StubServerRule.waitUntil(() -> "沪A12345".equals(((TextView) shown.findViewById(R.id.tv_construction_order_car_num)).getText().toString()));
        // A freshly opened order shows 待派工.
        assertEquals("待派工", ((TextView) shown.findViewById(R.id.tv_construction_order_status)).getText().toString());
        assertEquals("2017-08-20 00:00:00", ((TextView) shown.findViewById(R.id.tv_road_time)).getText().toString());
        assertEquals("自然到店", ((TextView) shown.findViewById(R.id.tv_client_source)).getText().toString());
        assertEquals("常规保养", ((TextView) shown.findViewById(R.id.tv_maintain_type)).getText().toString());
    }

    /** 保养项目 on the new construction order: needs VIN, mileage and road time; the due items' store services go into the order's cache. */
    @Test
    public void maintenanceItemsByMileageBecomeServices() throws Exception {
        final NewConstructionOrderActivity order = WorkOrderJobsTest.openNewConstructionOrder().get();
        // With VIN, mileage and road time still empty, the tap starts nothing, as the null peek
        // checks.
        Tap.tap(order.findViewById(R.id.mmb_maintenance));
        assertEquals(null, shadowOf(order).peekNextStartedActivity());
        ((FormItem) order.findViewById(R.id.form_trip_distance)).setTextInEt("25000");
        ((FormItem) order.findViewById(R.id.form_service_consultant_3)).setTextInEt("2019-05-01");
        ((FormItem) order.findViewById(R.id.form_service_consultant_6)).setTextInEt("LSVAU2180N2183294");
        Tap.tap(order.findViewById(R.id.mmb_maintenance));
        Intent pickIntent = shadowOf(order).getNextStartedActivity();
        assertEquals(ProjectSelectActivity.class.getName(), pickIntent.getComponent().getClassName());

        final ProjectSelectActivity pick = Robolectric.buildActivity(ProjectSelectActivity.class, pickIntent).setup().get();
        final RecyclerView groups = pick.findViewById(R.id.rv_list);
        // At 25000 km the picker lists two groups.
        StubServerRule.waitUntil(() -> groups.getAdapter().getItemCount() == 2);
        Tap.tap(pick.findViewById(R.id.tv_commit));
        // Commit with nothing missing closes the picker directly and stores the due services in
        // the cache.
        StubServerRule.waitUntil(pick::isFinishing);
        // The cache is static, so the order sees the same two services the picker stored.
        assertEquals(2, FittingsServerCache.getServers().size());
        assertEquals("小保养工时", FittingsServerCache.getServers().get(0).getServerName());
        assertEquals("更换空气滤芯", FittingsServerCache.getServers().get(1).getServerName());

        // at 61000 km 刹车油 is due too: the store lacks its service, which CreatProject adds, and both screens close
        ((FormItem) order.findViewById(R.id.form_trip_distance)).setTextInEt("61000");
        // At 61000 km the picker opens again with the added 刹车油 item.
        Tap.tap(order.findViewById(R.id.mmb_maintenance));
        final ProjectSelectActivity again = Robolectric.buildActivity(ProjectSelectActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        StubServerRule.waitUntil(() -> ((RecyclerView) again.findViewById(R.id.rv_list)).getAdapter().getItemCount() == 2);
        Tap.tap(again.findViewById(R.id.tv_commit));
        // This time commit starts CreatProject for a result, because the store has no 刹车油 service.
        Intent toCreate = WorkOrderJobsTest.nextStartedForResult(again, CreatProjectActivity.class);
        final CreatProjectActivity create = Robolectric.buildActivity(CreatProjectActivity.class, toCreate).setup().get();
        // no item is missing, so the items' section is hidden; the service's price is typed anew from its decimal point
        assertEquals(android.view.View.GONE, create.findViewById(R.id.ll_item).getVisibility());
        EditText price = Tap.row((RecyclerView) create.findViewById(R.id.server_list), 0).findViewById(R.id.et_price);
        // Clearing first and then appending "." and "5" tests input that begins at the decimal
        // point; the field turns it into "0.5".
        price.setText("");
        price.getText().append(".");
        price.getText().append("5");
        assertEquals("0.5", price.getText().toString());
        Tap.tap(create.findViewById(R.id.tv_commit));
        StubServerRule.waitUntil(create::isFinishing);
        // Handing the create screen's result back makes the picker finish too.
        shadowOf(again).receiveResult(toCreate, shadowOf(create).getResultCode(), shadowOf(create).getResultIntent());
        assertTrue(again.isFinishing());
        // The two earlier services plus the new one give three.
        assertEquals("已选择3项", ((FormItem) order.findViewById(R.id.form_service_consultant_8)).getTextInEt());
        assertEquals("更换刹车油", FittingsServerCache.getServers().get(2).getServerName());
        // The typed 0.5 is stored as 50, so the price is held in hundredths: 0.5 × 100 = 50.
        assertEquals(50, FittingsServerCache.getServers().get(2).getServerPrice());
    }

    /** 配件物料 on the new construction order: a category lists the store's items; the picked one goes on the created order. */
    @Test
    public void pickedFittingGoesOnTheNewOrder() throws Exception {
        // The controller is kept because the fittings picker replies with a new intent to this
        // order, not with a result.
        ActivityController<NewConstructionOrderActivity> controller = WorkOrderJobsTest.openNewConstructionOrder();
        final NewConstructionOrderActivity order = controller.get();
        ((FormItem) order.findViewById(R.id.form_trip_distance)).setTextInEt("25000");
        Tap.tap(order.findViewById(R.id.form_service_consultant_9));
        final SelectFittingsActivity pick = Robolectric.buildActivity(SelectFittingsActivity.class,
                shadowOf(order).getNextStartedActivity()).setup().get();
        // The category popup opens only after its data loads.
        StubServerRule.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        RecyclerView categories = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv1);
        Tap.tap(Tap.row(categories, 0));
        final RecyclerView list = pick.findViewById(R.id.rv_select_fittings);
        // Two items are listed; row 1 is the oil checked below.
        StubServerRule.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        android.view.View row = Tap.row(list, 1);
        assertEquals("壳牌 喜力 HX7 5W-40 4L", ((TextView) row.findViewById(R.id.tv_fittings_name)).getText().toString());
        assertEquals("299", ((TextView) row.findViewById(R.id.tv_fittings_money)).getText().toString());
        Tap.tap(row.findViewById(R.id.ll_fittings_name));
        // The selected total is shown with two decimals, so 299 reads "299.00".
        assertEquals("299.00", ((TextView) pick.findViewById(R.id.tv_selected_fittings_money)).getText().toString());
        Tap.tap(pick.findViewById(R.id.tv_select_fittings_ok));
        // The OK button starts an activity aimed back at the order. Handing that intent to the
        // live order through newIntent updates its count to one fitting.
        controller.newIntent(shadowOf(pick).getNextStartedActivity());
        assertEquals("已选择1件", ((FormItem) order.findViewById(R.id.form_service_consultant_9)).getTextInEt());

        Tap.tap(order.findViewById(R.id.bt_construction_order_edit));
        // The detail screen starts only after the server accepts the order.
        StubServerRule.waitUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
        final ConstructionOrderDetailActivity shown = Robolectric.buildActivity(ConstructionOrderDetailActivity.class,
                shadowOf(order).getNextStartedActivity()).setup().get();
        final RecyclerView lines = shown.findViewById(R.id.rv_fittings_program);
        // The detail fetches its lines, so one fitting line signals the data is in.
        StubServerRule.waitUntil(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 1);
        // The item cost equals the single 299 fitting picked.
        assertEquals("¥299", ((TextView) shown.findViewById(R.id.tv_item_cost)).getText().toString());
    }
}
