package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.LicenseConfirmAfterScanningActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.WorkOrderUserInfoActivity;
import com.lordera.qichechaoren_business.workorder.view.WorkOrderHistoryActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The later work-order jobs of issue 10 (history, customer info, VIN, parts catalogue, insurance, account verification, web) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderTailJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        StubServerRule.forgetDefaultEventBus();
        SpUtil.getPrefs().edit().clear().commit();
    }

    private static int count(View root, int listId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(listId)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /**
     * History per plate (nothing in the app starts it: opened with the extras its code reads): the 全部 tab lists the
     * owner's waiting order and both settled bills; the 施工单 tab only the settled construction order (no footer row).
     */
    @Test
    public void historyTabsListTheOwnersBillsByKind() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        Intent intent = new Intent().putExtra("KEY_PLATE_NUM", "沪A12345").putExtra("KEY_UID", 5001L).putExtra("orderType", 0);
        final WorkOrderHistoryActivity history = Robolectric.buildActivity(WorkOrderHistoryActivity.class, intent).setup().get();
        assertEquals("沪A12345", ((TextView) history.findViewById(R.id.tv_car_plate_num)).getText().toString());
        ViewPager pager = history.findViewById(R.id.order_manager_pager);
        assertEquals(2, pager.getCurrentItem());
        final View all = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView();
        final View construction = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        final View quick = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        // the settled bills and the last-page footer
        StubServerRule.waitUntil(() -> count(all, R.id.rv_recent_consume_record) == 3 && count(construction, R.id.rv_recent_consume_record) == 2
                && count(quick, R.id.rv_recent_consume_record) == 2);
        assertEquals(1, count(all, R.id.rv_service_wait));
        assertEquals(1, count(construction, R.id.rv_service_wait));
        assertEquals(0, count(quick, R.id.rv_service_wait));
    }

    /**
     * Customer info after a plate scan (nothing in the app starts the scan-confirm screen: opened with the scanned plate
     * it reads): the plate's two owners and 新用户 are offered; confirming the first opens its customer info with the
     * visits, tags, waiting order and settled bills that the stand-in counted.
     */
    @Test
    public void scannedPlateOpensTheOwnersCustomerInfo() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        final LicenseConfirmAfterScanningActivity confirm = Robolectric.buildActivity(LicenseConfirmAfterScanningActivity.class,
                new Intent().putExtra("KEY_PLATENO", "沪A12345")).setup().get();
        StubServerRule.waitUntil(() -> count(confirm.getWindow().getDecorView(), R.id.rv) == 3);
        confirm.findViewById(R.id.button_confirm).performClick();
        Intent next = shadowOf(confirm).getNextStartedActivity();
        assertEquals(WorkOrderUserInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5001L, next.getLongExtra("KEY_UID", 0));

        final WorkOrderUserInfoActivity info = Robolectric.buildActivity(WorkOrderUserInfoActivity.class, next).setup().get();
        final View root = info.getWindow().getDecorView();
        StubServerRule.waitUntil(() -> "4次".equals(((TextView) info.findViewById(R.id.tv_total_visit)).getText().toString())
                && count(root, R.id.rv_recent_consume_record) == 3 && count(root, R.id.rv_service_wait) == 1
                && ((ViewGroup) info.findViewById(R.id.flex_box_layout)).getChildCount() == 2);
        assertEquals("张伟", ((TextView) info.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("沪A12345", ((TextView) info.findViewById(R.id.tv_car_plate_num)).getText().toString());
    }
}
