/*
 * Creates a coupon from the marketing tab's coupon list, which starts with two rows. One service
 * is picked from the create screen's drawer. The first save, with a minimum spend of 5 under a
 * value of 10, must bring the server's refusal toast. The second, with 30, goes through. The list
 * is then rebuilt from the kept intent and must show three rows. couponRows is the one wait both
 * list checks share.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.store.home.view.activity.StoreManageActivity;
import com.lordera.qichechaoren_business.store.quavalio.activity.QuavaLioCreateActivity;
import com.lordera.qichechaoren_business.store.quavalio.activity.QuavaLioListActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Store management's coupon creation, from the marketing tab's 优惠券 entry. */
@RunWith(RobolectricTestRunner.class)
public class StoreCouponJobsTest {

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

    /**
     * Waits until the adapter exists and holds exactly rows items. The null check is needed
     * because the adapter is read before any count. A count above rows never matches, so the wait
     * does not end on it.
     */
    private static RecyclerView couponRows(QuavaLioListActivity list, int rows) throws Exception {
        final RecyclerView rv = list.findViewById(R.id.recyclerView);
        StubServerRule.waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows);
        return rv;
    }

    @Test
    public void couponOfAPickedServiceIsSavedAndListed() throws Exception {
        StoreManageActivity store = StoreHomeJobsTest.openStoreHome();
        Tap.tap(store.findViewById(R.id.rb_markering));
        StubServerRule.waitUntil(() -> store.findViewById(R.id.fl_coupon) != null);
        Tap.tap(store.findViewById(R.id.fl_coupon));
        // Kept so the list can be built again later with the same extras.
        android.content.Intent listIntent = StoreHomeJobsTest.nextStarted(store, QuavaLioListActivity.class);
        QuavaLioListActivity list = Robolectric.buildActivity(QuavaLioListActivity.class, listIntent).setup().get();
        couponRows(list, 2);
        // this device passed the SMS check before: the create screen opens at once
        Tap.tap(list.findViewById(R.id.bt_create_coupon));
        // peekNextStartedActivity leaves the intent queued, so nextStarted below can still take
        // it.
        StubServerRule.waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        final QuavaLioCreateActivity create = Robolectric.buildActivity(QuavaLioCreateActivity.class,
                StoreHomeJobsTest.nextStarted(list, QuavaLioCreateActivity.class)).setup().get();

        // the service drawer lists the store's online services; pick the car-wash group
        StubServerRule.waitUntil(() -> {
            // Each check idles the main looper by 20 ms so posted work runs. The drawer's groups
            // appear only after the services' answer; two groups are expected.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            ExpandableListView groups = create.findViewById(R.id.elv_worker);
            return groups != null && groups.getExpandableListAdapter() != null
                    && groups.getExpandableListAdapter().getGroupCount() == 2;
        });
        Tap.tap(create.findViewById(R.id.ll_select_service)); // opens the drawer, which slides in as the screen draws its frames
        final android.support.v4.widget.DrawerLayout drawer = create.findViewById(R.id.find_drawer);
        AppBrowseJobsTest.drawFrames(create, () -> drawer.isDrawerOpen(android.view.Gravity.END));
        assertEquals(true, drawer.isDrawerOpen(android.view.Gravity.END));
        ExpandableListView groups = create.findViewById(R.id.elv_worker);
        // The first group holds one service, so tapping its item selects exactly one, giving
        // "已选择1项" after confirming.
        assertEquals(1, groups.getExpandableListAdapter().getChildrenCount(0));
        Tap.item(groups, 0);
        Tap.tap(create.findViewById(R.id.bt_confirm));
        assertEquals("已选择1项", StoreHomeJobsTest.text(create, R.id.tv_selected_service));

        ((EditText) create.findViewById(R.id.et_money)).setText("10");
        ((EditText) create.findViewById(R.id.et_min_money)).setText("5");
        ((EditText) create.findViewById(R.id.et_amount)).setText("50");
        // The agreement box is ticked before create is tapped.
        Tap.tap(create.findViewById(R.id.cb_protocol));
        Tap.tap(create.findViewById(R.id.bt_create_coupon));
        // Create asks for confirmation in a dialog; only its positive button sends the coupon.
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        // a minimum spend below the coupon's value is the server's refusal
        StubServerRule.waitUntil(() -> "优惠券信息不完整或金额、数量不正确".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) create.findViewById(R.id.et_min_money)).setText("30");
        Tap.tap(create.findViewById(R.id.bt_create_coupon));
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        Tap.tap(confirm.findViewById(R.id.btn_pos));
        // The wait ends once a dialog other than the confirmation has become the latest one shown
        // after the save.
        StubServerRule.waitUntil(() -> ShadowDialog.getLatestDialog() != confirm);

        // Built from the first list's intent; 3 rows means the two earlier coupons plus the new
        // one.
        QuavaLioListActivity again = Robolectric.buildActivity(QuavaLioListActivity.class, listIntent).setup().get();
        couponRows(again, 3);
    }
}
