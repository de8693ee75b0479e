/*
 * Opens two marketing-tab entries, the customer list and the push records, through
 * openFromMarketing. That helper waits for the all-customers count of 3 before tapping, so the tab
 * has loaded. filledList then waits for the first tab's rows, text reads a field of a shown row,
 * and each test opens its first row's detail and checks its fields.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.store.cusermanager.view.activity.CUserDetailActivity;
import com.lordera.qichechaoren_business.store.cusermanager.view.activity.CUserManagerActivity;
import com.lordera.qichechaoren_business.store.cusermanager.view.activity.PushDetailActivity;
import com.lordera.qichechaoren_business.store.cusermanager.view.activity.PushManagerActivity;
import com.lordera.qichechaoren_business.store.home.view.activity.StoreManageActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Store management's customers and push messages, from the marketing tab's entries. */
@RunWith(RobolectricTestRunner.class)
public class StoreCustomerJobsTest {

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

    /**
     * entry is the tile's view id; cls is the screen it starts. The started intent is taken
     * through nextStarted, and the screen is built and run through setup before being returned.
     */
    private static <T extends Activity> T openFromMarketing(int entry, Class<T> cls) throws Exception {
        StoreManageActivity store = StoreHomeJobsTest.openStoreHome();
        Tap.tap(store.findViewById(R.id.rb_markering));
        StubServerRule.waitUntil(() -> "3".equals(StoreHomeJobsTest.text(store, R.id.tv_all_c_user)));
        Tap.tap(store.findViewById(entry));
        return Robolectric.buildActivity(cls, StoreHomeJobsTest.nextStarted(store, cls)).setup().get();
    }

    /** The list of the first tab once it has rows; its pager is set up after the tags' answer, at the next frame. */
    private static RecyclerView filledList(Activity a) throws Exception {
        // The list is looked up again on every check because it may not exist until the pager
        // builds its first page.
        StubServerRule.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView list = a.findViewById(R.id.recyclerView);
            return list != null && list.getChildCount() > 0;
        });
        // Found again here, as the lambda's own variable is out of reach.
        return a.findViewById(R.id.recyclerView);
    }

    /**
     * row is a child index among laid-out views, so it fits only rows already on screen.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void customerListIsNewestActiveFirstAndOpensTheOwnersProfile() throws Exception {
        CUserManagerActivity owners = openFromMarketing(R.id.fl_c_user, CUserManagerActivity.class);
        RecyclerView list = filledList(owners);
        // Three customers, matching the marketing tab's count.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("13600000001", text(list, 0, R.id.tv_phone));
        assertEquals("13600000002", text(list, 1, R.id.tv_phone));

        // Tapping the first row (13600000001) opens that owner's profile.
        Tap.tap(list.getChildAt(0));
        final CUserDetailActivity detail = Robolectric.buildActivity(CUserDetailActivity.class,
                StoreHomeJobsTest.nextStarted(owners, CUserDetailActivity.class)).setup().get();
        StubServerRule.waitUntil(() -> "王先生".equals(StoreHomeJobsTest.text(detail, R.id.tv_name)));
        assertEquals("沪A12345", StoreHomeJobsTest.text(detail, R.id.tv_car_numb));
        assertEquals("35000KM", StoreHomeJobsTest.text(detail, R.id.tv_travlled_distance));
    }

    @Test
    public void pushRecordShowsItsAudienceAndReach() throws Exception {
        PushManagerActivity pushes = openFromMarketing(R.id.fl_push_record, PushManagerActivity.class);
        RecyclerView list = filledList(pushes);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("已推送", text(list, 0, R.id.tv_status));
        assertEquals("待推送", text(list, 1, R.id.tv_status));

        Tap.tap(list.getChildAt(0));
        final PushDetailActivity detail = Robolectric.buildActivity(PushDetailActivity.class,
                StoreHomeJobsTest.nextStarted(pushes, PushDetailActivity.class)).setup().get();
        // Real reach 1 is waited for first; the counts arrive with the detail's answer.
        StubServerRule.waitUntil(() -> "1".equals(StoreHomeJobsTest.text(detail, R.id.tv_real_count)));
        // two owners carry one of the push's tags
        assertEquals("2", StoreHomeJobsTest.text(detail, R.id.tv_all_count));
        // The push's tags are shown joined by " | ".
        assertEquals("高价值客户 | 流失客户", StoreHomeJobsTest.text(detail, R.id.tv_push_group));
    }
}
