package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.store.home.view.activity.StoreManageActivity;
import com.lordera.qichechaoren_business.store.performance.teltenix.view.TelteNixActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Store management's performance: the shopkeeper's store turnover, from the workbench's 业绩 title. */
@RunWith(RobolectricTestRunner.class)
public class StorePerformanceJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        StubServerRule.forgetDefaultEventBus();
        SpUtil.getPrefs().edit().clear().commit();
    }

    @Test
    public void storeTurnoverOfTheLastSevenDays() throws Exception {
        final StoreManageActivity store = StoreHomeJobsTest.openStoreHome();
        StubServerRule.waitUntil(() -> store.findViewById(R.id.tv_performance_history) != null);
        store.findViewById(R.id.tv_performance_history).performClick();
        final TelteNixActivity turnover = Robolectric.buildActivity(TelteNixActivity.class,
                StoreHomeJobsTest.nextStarted(store, TelteNixActivity.class)).setup().get();
        final RecyclerView figures = turnover.recyclerView;
        // the sales of the last seven days: services 334 and goods 166, three visits, cost 215
        StubServerRule.waitUntil(() -> turnedTo(figures, 0).contains("\n500\n"));
        assertEquals(true, StoreCardJobsTest.texts(figures).contains("\n334\n"));
        StubServerRule.waitUntil(() -> turnedTo(figures, 2).contains("\n166.66\n"));
        StubServerRule.waitUntil(() -> turnedTo(figures, 5).contains("\n57.00%\n"));
    }

    /** The texts of the list's rows shown once it has scrolled to that row. */
    static String turnedTo(RecyclerView list, int row) {
        list.scrollToPosition(row);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        return "\n" + StoreCardJobsTest.texts(list);
    }
}
