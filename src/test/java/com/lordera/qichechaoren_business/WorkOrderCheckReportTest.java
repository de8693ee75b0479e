/*
 * Robolectric tests that walk the vehicle check flow against a stub server started once for the
 * class. The flow runs from the plate entry screen to the car and owner screen, then the check
 * list with its counted tabs, then the report. Each test opens the entry screen through openCheck.
 * It then builds every following screen from the intent the previous one started, and waits for
 * the asynchronous answers before asserting on views, dialogs and toasts. State carried in
 * SharedPreferences, the event bus and the loading dialog is reset after every test. clickable and
 * tabCount reach the views that row and tab layouts nest.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.lordera.qichechaoren_business.home.view.HomeActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.workorder.checkreport.view.BuidCheckInfoActivity;
import com.lordera.qichechaoren_business.workorder.checkreport.view.BuildCarInfoActivity;
import com.lordera.qichechaoren_business.workorder.checkreport.view.CheckReportDetailActivity;
import com.lordera.qichechaoren_business.workorder.checkreport.view.CheckReportLicenseActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The vehicle check report: car and owner, the check list, the report. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderCheckReportTest {

    /**
     * Runs once before any test in the class, so all tests here share one running server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        // commit writes synchronously, so the next test's login starts without this test's saved
        // preferences.
        SpUtil.getPrefs().edit().clear().commit();
        WorkOrderJobsTest.forgetLoadingDialog();
    }

    /** A new check from a template: the car's owners, one picked, saved; the check list shows the template's items. */
    @Test
    public void newCheckFromCarInfo() throws Exception {
        CheckReportLicenseActivity check = openCheck("B67890", 0);
        RecyclerView templates = check.findViewById(R.id.rv_build_check_report_list);
        // A template row must be selected before the check button; the button then starts the car
        // screen, whose intent is taken below.
        Tap.tap(Tap.row(templates, 0));
        Tap.tap(check.findViewById(R.id.button_check));
        final BuildCarInfoActivity car = Robolectric.buildActivity(BuildCarInfoActivity.class, shadowOf(check).getNextStartedActivity()).setup().get();
        final RecyclerView owners = car.findViewById(R.id.rv_plate_users_infos);
        // The owner list fills asynchronously, so the test waits for its one row instead of
        // asserting at once.
        StubServerRule.waitUntil(() -> owners.getAdapter().getItemCount() == 1);
        // the car's VIN, once loaded, is looked up and names the brand
        final com.lordera.qichechaoren_business.librarypublic.widget.FormItem brand = car.findViewById(R.id.form_car_brand_choose);
        StubServerRule.waitUntil(() -> "丰田 广汽丰田 卡罗拉".equals(brand.getTextInEt()));
        assertEquals("李娜", ((TextView) Tap.row(owners, 0).findViewById(R.id.tv_name)).getText().toString());
        // Finishing is checked in order: without a picked owner the toast asks for a user, and
        // only after the owner's iv is tapped does the missing mileage become the reported
        // problem.
        Tap.tap(car.findViewById(R.id.button_finish));
        assertEquals("请选择用户", ShadowToast.getTextOfLatestToast());
        Tap.tap(Tap.row(owners, 0).findViewById(R.id.iv));
        Tap.tap(car.findViewById(R.id.button_finish));
        assertEquals("请输入行驶里程", ShadowToast.getTextOfLatestToast());
        ((com.lordera.qichechaoren_business.librarypublic.widget.FormItem) car.findViewById(R.id.form_trip_distance)).setTextInEt("43000");
        Tap.tap(car.findViewById(R.id.button_finish));
        // A valid save ends with the car screen finishing; the toast is read only after that wait,
        // once the save's answer has come.
        StubServerRule.waitUntil(car::isFinishing);
        assertEquals("创建检测单信息成功", ShadowToast.getTextOfLatestToast());

        Intent listIntent = shadowOf(car).getNextStartedActivity();
        // The check list's intent carries the brand text from the VIN lookup as KEY_CAR_NAME.
        assertEquals("丰田 广汽丰田 卡罗拉", listIntent.getStringExtra("KEY_CAR_NAME"));
        final BuidCheckInfoActivity list = Robolectric.buildActivity(BuidCheckInfoActivity.class, listIntent).setup().get();
        final TabLayout tabs = list.findViewById(R.id.order_manager_tabs);
        // Tab 2 is read only after tab 0 shows its count, so both counts have been filled by then.
        StubServerRule.waitUntil(() -> "2".equals(tabCount(tabs, 0)));
        assertEquals("2", tabCount(tabs, 2));
        Tap.tap(list.findViewById(R.id.button_build_report));
        assertEquals("请选择检测人", ShadowToast.getTextOfLatestToast());
    }

    /** A plate with two owners: the check is made for the second, 李娜, on her car of that plate. */
    @Test
    public void newCheckForTheSecondOwnerOfAPlate() throws Exception {
        CheckReportLicenseActivity check = openCheck("A12345", 0);
        Tap.tap(Tap.row(check.findViewById(R.id.rv_build_check_report_list), 0));
        Tap.tap(check.findViewById(R.id.button_check));
        final BuildCarInfoActivity car = Robolectric.buildActivity(BuildCarInfoActivity.class, shadowOf(check).getNextStartedActivity()).setup().get();
        final RecyclerView owners = car.findViewById(R.id.rv_plate_users_infos);
        StubServerRule.waitUntil(() -> owners.getAdapter().getItemCount() == 2);
        assertEquals("李娜", ((TextView) Tap.row(owners, 1).findViewById(R.id.tv_name)).getText().toString());
        Tap.tap(Tap.row(owners, 1).findViewById(R.id.iv));
        ((com.lordera.qichechaoren_business.librarypublic.widget.FormItem) car.findViewById(R.id.form_trip_distance)).setTextInEt("52000");
        Tap.tap(car.findViewById(R.id.button_finish));
        StubServerRule.waitUntil(car::isFinishing);
        assertEquals("创建检测单信息成功", ShadowToast.getTextOfLatestToast());
    }

    /** An unfinished check: batch "good" leaves the typed-in value open; the report then lists the checked items as good. */
    @Test
    public void unfinishedCheckBatchGoodThenReport() throws Exception {
        CheckReportLicenseActivity check = openCheck("B67890", 1);
        RecyclerView unfinished = check.findViewById(R.id.rv_contine_check_report_list);
        // The swipe row's click listener sits on a child view, so the tap goes through clickable
        // to reach it.
        Tap.tap(clickable(Tap.row(unfinished, 0)));
        Tap.tap(check.findViewById(R.id.button_check));
        // With an unfinished check selected, the same check button opens the check list directly,
        // without the car screen.
        final BuidCheckInfoActivity list = Robolectric.buildActivity(BuidCheckInfoActivity.class, shadowOf(check).getNextStartedActivity()).setup().get();
        final TabLayout tabs = list.findViewById(R.id.order_manager_tabs);
        StubServerRule.waitUntil(() -> "2".equals(tabCount(tabs, 0)));
        assertEquals("赵顾问", ((com.lordera.qichechaoren_business.librarypublic.widget.FormItem) list.findViewById(R.id.form_check_consulant)).getTextInEt());

        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // a frame: the lists are laid out
        Tap.tap(list.findViewById(R.id.tv_batch_set_well));
        // btn_pos confirms the batch prompt; the dialog listing what is left unchecked follows
        // asynchronously, hence the wait for tv_confim on the latest dialog.
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        StubServerRule.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_confim) != null);
        RecyclerView left = ShadowDialog.getLatestDialog().findViewById(R.id.rv_uncheck_list);
        // One item, the one with a typed-in value, stays unchecked after the batch.
        assertEquals(1, left.getAdapter().getItemCount());
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confim));
        // tv_confim applies the batch; tab 1's count turning to "1" shows the answer has been
        // applied.
        StubServerRule.waitUntil(() -> "1".equals(tabCount(tabs, 1)));
        assertEquals("批量设置成功", ShadowToast.getTextOfLatestToast());

        Tap.tap(list.findViewById(R.id.button_build_report));
        Dialog unchecked = ShadowDialog.getLatestDialog();
        // With an item still unchecked, building the report first raises this warning; confirming
        // it goes on to the report.
        assertTrue(((TextView) unchecked.findViewById(R.id.tv_title)).getText().toString().startsWith("请注意以下项目还未检测"));
        Tap.tap(unchecked.findViewById(R.id.tv_confim));
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below
        // still returns it.
        StubServerRule.waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        final CheckReportDetailActivity report = Robolectric.buildActivity(CheckReportDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        final RecyclerView groups = report.findViewById(R.id.rv_report_detail);
        // A single group with two rows: the items the batch set to good.
        StubServerRule.waitUntil(() -> groups.getAdapter().getItemCount() == 1);
        assertEquals("状况良好项", ((TextView) Tap.row(groups, 0).findViewById(R.id.tv_urgent_item)).getText().toString());
        assertEquals(2, ((RecyclerView) Tap.row(groups, 0).findViewById(R.id.rv_sub_check_report_detail)).getAdapter().getItemCount());
        assertEquals("赵顾问", ((TextView) report.findViewById(R.id.tv_check_name)).getText().toString());
    }

    /** 超人检测 on the home deck with the plate code typed in, once its templates and (at least so many) unfinished checks have loaded. */
    private static CheckReportLicenseActivity openCheck(String plateCode, int unfinishedChecks) throws Exception {
        // Every call logs in afresh with the fixed test account before the screen opens.
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        final CheckReportLicenseActivity check = Robolectric.buildActivity(CheckReportLicenseActivity.class,
                new Intent(home, CheckReportLicenseActivity.class)).setup().get();
        final RecyclerView templates = check.findViewById(R.id.rv_build_check_report_list);
        // Both templates must have loaded before the plate is typed.
        StubServerRule.waitUntil(() -> templates.getAdapter().getItemCount() == 2);
        ((EditText) check.findViewById(R.id.et_license_code)).setText(plateCode);
        final RecyclerView unfinished = check.findViewById(R.id.rv_contine_check_report_list);
        // The wait uses >=, so with unfinishedChecks 0 it is met at once; with 1 it lasts until a
        // row for the plate has loaded.
        StubServerRule.waitUntil(() -> unfinished.getAdapter().getItemCount() >= unfinishedChecks);
        return check;
    }

    /** The view that takes a row's click: a swipe-menu row's own view sits inside the swipe layout. */
    private static android.view.View clickable(android.view.View view) {
        // A view with its own listener, or a leaf, is returned as it stands.
        if (view.hasOnClickListeners() || !(view instanceof android.view.ViewGroup)) {
            return view;
        }
        android.view.ViewGroup group = (android.view.ViewGroup) view;
        // Depth-first over the children in order, so the first descendant with a listener wins. A
        // swipe layout without one, around a content view that has one, yields the content view.
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View found = clickable(group.getChildAt(i));
            // The recursive call may return a leaf or group without listeners, so its result is
            // checked before it is used.
            if (found.hasOnClickListeners()) {
                return found;
            }
        }
        return view;
    }

    /**
     * Reads the number badge of a tab's custom view; the tab at index must exist and carry a
     * custom view with tv_num, or the call throws NullPointerException.
     */
    private static String tabCount(TabLayout tabs, int index) {
        return ((TextView) tabs.getTabAt(index).getCustomView().findViewById(R.id.tv_num)).getText().toString();
    }
}
