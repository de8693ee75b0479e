package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.activity.PlateScanActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.store.home.view.activity.StoreManageActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.LicenseConfirmAfterScanningActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.WorkOrderUserInfoActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** The store home's 扫码开单 (customer information, reached through the plate scan). */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderScanJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        SpUtil.getPrefs().edit().clear().commit();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * 扫码开单 on the order home of a store without SaaS starts the plate scan as a work-order entrance (source 170);
     * the plate that the scan hands on (沪A12345, with its picture; the OCR stand-in reads none) finds its owners at
     * the stand-in; 确定 uploads the picture and opens the customer information of 张伟 with his visits and bills.
     */
    @Test
    public void scannedPlateLeadsToTheCustomerInformation() throws Exception {
        final StoreManageActivity store = StoreHomeJobsTest.openStoreHomeAs("13800000001", "666666");
        // the card in the home's list (the fragment's own layout holds a stand-in view of that id too), scrolled to
        final RecyclerView list = (RecyclerView) store.findViewById(R.id.rv_home);
        final android.view.View[] entry = new android.view.View[1];
        StubServerRule.waitUntil(() -> {
            for (int i = 0; entry[0] == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                entry[0] = Tap.row(list, i).findViewById(R.id.ll_scan_open_order);
            }
            return entry[0] != null;
        });
        Tap.tap(entry[0]);
        Intent scanIntent = StoreHomeJobsTest.nextStarted(store, PlateScanActivity.class);
        assertEquals(170, scanIntent.getIntExtra("KEY_WORK_ORDER_USER_INFO_SOURCE", 0));
        assertEquals(0, scanIntent.getIntExtra("PLATE_SCAN_RESULT_ACTION_TYPE", 0));
        assertEquals(2, SpUtil.getInt("KEY_WORKORDER_PLATE_SOURCE"));

        // what PlateScanActivity.handOn starts for a recognised plate: its picture in the cache, the starter's extras
        File picture = new File(store.getCacheDir(), "plate_1.jpg");
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        Intent scanned = new Intent().putExtra("KEY_PLATENO", "沪A12345").putExtra("KEY_YITU_PIC_URL", picture.getAbsolutePath())
                .putExtras(scanIntent).setClass(store, LicenseConfirmAfterScanningActivity.class);
        final LicenseConfirmAfterScanningActivity confirm = Robolectric.buildActivity(LicenseConfirmAfterScanningActivity.class, scanned)
                .setup().get();
        assertEquals("沪", text(confirm, R.id.tv_car_license_province));
        assertEquals("A12345", text(confirm, R.id.et_license_code));
        // the plate's owners, then 新用户
        StubServerRule.waitUntil(() -> ((RecyclerView) confirm.findViewById(R.id.rv)).getAdapter().getItemCount() > 1);

        Tap.tap(confirm.findViewById(R.id.button_confirm));
        StubServerRule.waitUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent infoIntent = StoreHomeJobsTest.nextStarted(confirm, WorkOrderUserInfoActivity.class);
        assertEquals(5001L, infoIntent.getLongExtra("KEY_UID", 0));
        assertEquals("沪A12345", infoIntent.getStringExtra("KEY_PLATE_NUM"));
        assertEquals(170, infoIntent.getIntExtra("KEY_WORK_ORDER_USER_INFO_SOURCE", 0));
        assertEquals(true, infoIntent.getStringExtra("KEY_YITU_PIC_URL_REMOTE").endsWith(".jpg"));
        final WorkOrderUserInfoActivity info = Robolectric.buildActivity(WorkOrderUserInfoActivity.class, infoIntent).setup().get();
        assertEquals("张伟", text(info, R.id.tv_name));
        assertEquals("13700000001", text(info, R.id.tv_phone));
        assertEquals("沪A12345", text(info, R.id.tv_car_plate_num));
        StubServerRule.waitUntil(() -> text(info, R.id.tv_total_visit).endsWith("次"));
        StubServerRule.waitUntil(() -> ((RecyclerView) info.findViewById(R.id.rv_recent_consume_record)).getAdapter() != null
                && ((RecyclerView) info.findViewById(R.id.rv_recent_consume_record)).getAdapter().getItemCount() > 0);
    }
}
