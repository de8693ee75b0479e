/*
 * Drives the store's performance screens end to end under Robolectric, against the server that
 * StubServerRule starts once for the class. Each test opens the store home and taps an entry. It
 * then builds the activity that entry started from the recorded intent, and polls that activity's
 * views until the expected figures appear. tearDown runs after every test and clears the rule's
 * per-test state, the default event bus and the shared preferences, so one test's login or figures
 * do not reach the next. turnedTo scrolls a RecyclerView before reading it, because only bound
 * rows have views whose texts can be read.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.lordera.qichechaoren_business.activity.PerformanceAnalyticsActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.store.home.view.activity.StoreManageActivity;
import com.lordera.qichechaoren_business.store.merchantcard.view.CardManagerActivity;
import com.lordera.qichechaoren_business.store.performance.teltenix.view.TelteNixActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import android.app.Activity;
import android.content.Intent;
import java.util.ArrayList;
import static org.robolectric.Shadows.shadowOf;
import com.lordera.qichechaoren_business.store.performance.pelrivio.view.PelriVioActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkerBean;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Store management's performance: the shopkeeper's store turnover, from the workbench's 业绩 title, with a card sold. */
@RunWith(RobolectricTestRunner.class)
public class StorePerformanceJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        // commit, unlike apply, writes synchronously, so the preferences are already empty when
        // the next test opens the store home.
        SpUtil.getPrefs().edit().clear().commit();
    }

    @Test
    public void storeTurnoverOfTheLastSevenDays() throws Exception {
        final StoreManageActivity store = StoreHomeJobsTest.openStoreHome();
        // The home's entries may not be inflated until its data has loaded, so the tap waits until
        // the history entry can be found.
        StubServerRule.waitUntil(() -> store.findViewById(R.id.tv_performance_history) != null);
        Tap.tap(store.findViewById(R.id.tv_performance_history));
        // Robolectric does not launch a started activity by itself, so it is built from the intent
        // that nextStarted reads off the store screen; setup runs it through create, start and
        // resume.
        final TelteNixActivity turnover = Robolectric.buildActivity(TelteNixActivity.class,
                StoreHomeJobsTest.nextStarted(store, TelteNixActivity.class)).setup().get();
        final RecyclerView figures = turnover.recyclerView;
        // the sales of the last seven days: services 334 and goods 166, three visits, cost 215
        StubServerRule.waitUntil(() -> turnedTo(figures, 0).contains("\n500\n"));
        StubServerRule.waitUntil(() -> StoreCardJobsTest.texts(figures).contains("\n334\n"));
        StubServerRule.waitUntil(() -> turnedTo(figures, 2).contains("\n166.66\n"));
        StubServerRule.waitUntil(() -> turnedTo(figures, 5).contains("\n57.00%\n"));
        StubServerRule.waitUntil(() -> turnedTo(figures, 6).contains("\n预收款\n500\n"));
        // the last row: the money that came in, by kind
        StubServerRule.waitUntil(() -> turnedTo(figures, figures.getAdapter().getItemCount() - 1).contains("\n资金流入\n1000\n服务\n334\n商品\n166\n办卡\n500\n"));

        // a times card (精洗 10 次卡, 300) opened and paid in cash today: money taken today, a card sale and a prepayment
        CardManagerActivity cards = StoreCardJobsTest.openCardManager(StoreHomeJobsTest.openStoreHome(), 0);
        // The template is matched by the full text of its row: count, name and price, each on its
        // own line.
        StoreCardJobsTest.pickFirstTemplet(cards, "10次\n精洗 10 次卡\n300.00\n");
        StoreCardJobsTest.chooseAdviser(cards);
        StoreCardJobsTest.payInCash(cards, "300.00");
        final StoreManageActivity after = StoreHomeJobsTest.openStoreHome();
        // The home is opened afresh so it reloads; today's turnover of 335.00 now includes the
        // 300.00 card paid in cash.
        StubServerRule.waitUntil(() -> StoreCardJobsTest.texts(after.getWindow().getDecorView()).contains("\n今日营业额\n335.00\n"));
        Tap.tap(after.findViewById(R.id.tv_performance_history));
        final RecyclerView again = Robolectric.buildActivity(TelteNixActivity.class,
                StoreHomeJobsTest.nextStarted(after, TelteNixActivity.class)).setup().get().recyclerView;
        // The card raises prepayment from 500 to 800. The inflow row grows from 1000 to 1300 while
        // services and goods stay at 334 and 166, so only the card part changed.
        StubServerRule.waitUntil(() -> turnedTo(again, 6).contains("\n预收款\n800\n"));
        StubServerRule.waitUntil(() -> turnedTo(again, again.getAdapter().getItemCount() - 1).contains("\n资金流入\n1300\n服务\n334\n商品\n166\n办卡\n800\n"));
    }

    @Test
    public void staffCommissionOfAChosenWorker() throws Exception {
        final StoreManageActivity store = StoreHomeJobsTest.openStoreHome();
        StubServerRule.waitUntil(() -> store.findViewById(R.id.ll_staff_deduct) != null);
        Tap.tap(store.findViewById(R.id.ll_staff_deduct));
        final PelriVioActivity staff = Robolectric.buildActivity(PelriVioActivity.class,
                StoreHomeJobsTest.nextStarted(store, PelriVioActivity.class)).setup().get();
        // the store's two groups and the departed-staff entry, all chosen at first
        StubServerRule.waitUntil(() -> staff.getEmployeeGroupList().size() == 3);
        final RecyclerView rows = staff.findViewById(R.id.recycler_view);
        StubServerRule.waitUntil(() -> StoreCardJobsTest.texts(rows).startsWith("47\n")); // 陈师傅 35, 刘师傅 12
        // The employee filter starts a picker for a result. The test does not build the picker; it
        // reads the groups from the picker's intent and answers with one worker.
        Tap.tap(staff.findViewById(R.id.rl_option_by_employee));
        Intent pick = shadowOf(staff).getNextStartedActivityForResult().intent;
        ArrayList<WorkGroupBean> groups = pick.getParcelableArrayListExtra("INTENT_SERVICE_TYPE_DATA");
        ArrayList<WorkerBean> chosen = new ArrayList<>();
        chosen.add(groups.get(0).getWorkList().get(0)); // 陈师傅
        // receiveResult hands the answer to the screen's onActivityResult with the same request
        // intent, as a real picker's return would.
        shadowOf(staff).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("INTENT_SERVICE_TYPE_RESULT_KEY", chosen));
        // The label is set while the result is handled, so it is asserted without polling.
        assertEquals("陈师傅", StoreHomeJobsTest.text(staff, R.id.tv_option_employee));
        // his commissions of the last seven days: 35 in all, 26 of it construction; the detail tab lists both
        StubServerRule.waitUntil(() -> StoreCardJobsTest.texts(rows).startsWith("35\n")
                && StoreCardJobsTest.texts(rows).contains("施工提成\n26\n"));
        ((android.support.design.widget.TabLayout) staff.findViewById(R.id.tab_view)).getTabAt(4).select();
        // getTabAt counts from zero, so index 4 is the fifth tab; its list must hold exactly the
        // two commissions of the summary.
        StubServerRule.waitUntil(() -> rows.getAdapter().getItemCount() == 2
                && StoreCardJobsTest.texts(rows).contains("SO20261202007"));
    }

    @Test
    public void performanceAnalysisOfAnAccountWithoutSaasChartsItsDaysAndListsItsServices() throws Exception {
        // A second account with its own credentials; its home shows one order today once loaded.
        final StoreManageActivity store = StoreHomeJobsTest.openStoreHomeAs("13800000001", "666666");
        StubServerRule.waitUntil(() -> "1".equals(StoreHomeJobsTest.text(store, R.id.tv_today_order_num)));
        Tap.tap(store.findViewById(R.id.tv_watch_detail));
        final PerformanceAnalyticsActivity analysis = Robolectric.buildActivity(PerformanceAnalyticsActivity.class,
                StoreHomeJobsTest.nextStarted(store, PerformanceAnalyticsActivity.class)).setup().get();
        // the chart: the 30 days up to yesterday (its figures end there), yesterday's 保养 (299) the last and chosen
        java.time.LocalDate day = java.time.LocalDate.now().minusDays(30);
        // day starts 30 days back, so day plus 29 is yesterday. Month and day are each padded to
        // two digits, for example 03/07.
        String shown = String.format("%02d/%02d 服务1单 收益299元", day.plusDays(29).getMonthValue(), day.plusDays(29).getDayOfMonth());
        StubServerRule.waitUntil(() -> shown.equals(StoreHomeJobsTest.text(analysis, R.id.current_show)));
        // 29 zeros followed by a 1: only the last day of the chart, yesterday, has an order.
        java.util.List<Object> counts = new ArrayList<>(java.util.Collections.nCopies(29, (Object) 0));
        counts.add(1);
        java.util.List<Object> days = new ArrayList<>();
        // i and day advance together, so the loop yields the 30 two-digit day numbers from 30 days
        // ago up to yesterday.
        for (int i = 0; i < 30; i++, day = day.plusDays(1)) {
            days.add(String.format("%02d", day.getDayOfMonth()));
        }
        android.view.View chart = analysis.findViewById(R.id.recordView);
        // The chart keeps its data in private fields that are read by reflection, so these checks
        // depend on the field names mOrderList and mRolText.
        assertEquals(counts, org.robolectric.util.ReflectionHelpers.getField(chart, "mOrderList"));
        assertEquals(days, org.robolectric.util.ReflectionHelpers.getField(chart, "mRolText"));
        // the list: each service's yesterday against the day before
        android.widget.ListView services = analysis.findViewById(R.id.lv_analytic);
        assertEquals(2, services.getAdapter().getCount());
        // Each row holds the service name, a count, a percentage, an amount and a percentage. 洗车
        // has no orders, so both of its percentages are 0.0%.
        assertEquals("洗车\n0\n0.0%\n0\n0.0%\n", StoreCardJobsTest.texts(Tap.itemRow(services, 0)));
        assertEquals("保养\n1\n100.0%\n299\n100.0%\n", StoreCardJobsTest.texts(Tap.itemRow(services, 1)));
    }

    @Test
    public void performanceChartOfAnAnswerWithoutDaysDrawsNoPoint() throws Exception {
        // the analysis's chart, laid out on a screen, handed the days of an answer that has none
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The chart is built on a bare activity, apart from the analysis screen, so it can be
        // handed an empty order list directly.
        com.lordera.qichechaoren_business.librarypublic.view.RecordView chart =
                new com.lordera.qichechaoren_business.librarypublic.view.RecordView(host);
        host.setContentView(chart);
        // Idling the main looper runs the layout pass, so the view has a size before it is drawn.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        chart.setOrderList(new ArrayList<>());
        chart.draw(new android.graphics.Canvas());
        // With an empty order list, drawing leaves the draw list unset, which shows as null.
        assertEquals(null, org.robolectric.util.ReflectionHelpers.getField(chart, "mDrawOrderList"));
    }

    /** The texts of the list's rows shown once it has scrolled to that row. */
    static String turnedTo(RecyclerView list, int row) {
        // Scrolling only requests a layout. Idling the looper for 20 ms lets that layout run, so
        // the target row's views exist when they are read.
        list.scrollToPosition(row);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        // The leading newline lets a value in the very first text match the same newline-delimited
        // pattern as the others.
        return "\n" + StoreCardJobsTest.texts(list);
    }
}
