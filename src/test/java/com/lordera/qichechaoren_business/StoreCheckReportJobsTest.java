package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.store.home.view.activity.OrderHandleActivity;
import com.lordera.qichechaoren_business.store.serviceremind.ServiceRemindActivity;
import com.lordera.qichechaoren_business.store.vcode.view.VcodeConfirmActivity;
import com.lordera.qichechaoren_business.store.vcode.view.VcodeHistoryActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** The vehicle check report of a verified service, from the verification history. */
@RunWith(RobolectricTestRunner.class)
public class StoreCheckReportJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        StubServerRule.forgetSharedToast();
        SpUtil.getPrefs().edit().clear().commit();
    }

    /** The report link of today's first verification in the history that the confirmation opens, as its row shows it. */
    private static TextView reportLink(VcodeConfirmActivity confirm) throws Exception {
        VcodeHistoryActivity history = Robolectric.buildActivity(VcodeHistoryActivity.class,
                StoreHomeJobsTest.nextStarted(confirm, VcodeHistoryActivity.class)).setup().get();
        ListView list = history.findViewById(R.id.lv_history);
        StubServerRule.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0 && list.getChildCount() > 0);
        return list.getChildAt(0).findViewById(R.id.tv_set_service_remind);
    }

    private static ServiceRemindActivity open(TextView link) {
        Tap.tap(link);
        return Robolectric.buildActivity(ServiceRemindActivity.class,
                shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    @Test
    public void checkReportOfAVerifiedServiceShowsTheCarAndItsCheckItems() throws Exception {
        OrderHandleActivity handle = StoreVerifyJobsTest.openOrderHandle();
        VcodeConfirmActivity confirm = StoreVerifyJobsTest.verify(handle, "80001234");
        StubServerRule.waitUntil(confirm::isFinishing);

        TextView link = reportLink(confirm); // the confirmation, done, opens the verification history
        assertEquals(handle.getString(R.string.set_service_remind), link.getText().toString());
        ServiceRemindActivity report = open(link);
        // no report yet: the order's car and the store's check items
        StubServerRule.waitUntil(() -> "A12345".equals(StoreHomeJobsTest.text(report, R.id.et_license_code)));
        assertEquals("沪", StoreHomeJobsTest.text(report, R.id.tv_car_license_province));
        RecyclerView items = report.findViewById(R.id.rv_check_item);
        StubServerRule.waitUntil(() -> items.getAdapter().getItemCount() == 2 && items.getChildCount() == 2);
        assertEquals("轮胎", ((TextView) items.getChildAt(0).findViewById(R.id.tv)).getText().toString());
        Tap.tap(items.getChildAt(0));
        assertEquals(2, ((RecyclerView) report.findViewById(R.id.rv_check_status)).getAdapter().getItemCount());
        // the statuses stand beside the items, each with its scale of results to tap
        android.view.View line = Tap.row(report.findViewById(R.id.rv_check_status), 0).findViewById(R.id.select_line);
        Tap.tap(line);
        int[] item = new int[2], status = new int[2];
        items.getLocationInWindow(item);
        line.getLocationInWindow(status);
        assertEquals(true, status[0] >= item[0] + items.getWidth() && status[1] < item[1] + items.getHeight());
        // two results (正常, 异常): pressed on 异常, the finger slides off the scale's right edge
        float y = line.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        line.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, line.getWidth() * 0.75f, y, 0));
        line.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, line.getWidth() + 10f, y, 0));
        java.lang.reflect.Field chosen = line.getClass().getDeclaredField("resultType");
        chosen.setAccessible(true);
        assertEquals(2, chosen.getInt(Tap.row(report.findViewById(R.id.rv_check_status), 0).findViewById(R.id.select_line)));

        // the mileage fields take no input (NumberRangeFilter's allowed characters are hidden in
        // the first commit): the screen's own check stops the report
        ((EditText) report.findViewById(R.id.et_mileage)).setText("35000");
        assertEquals("", StoreHomeJobsTest.text(report, R.id.et_mileage));
        Tap.tap(report.findViewById(R.id.button_submit));
        assertEquals(report.getString(R.string.milege_empty), ShadowToast.getTextOfLatestToast());
    }
}
