package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lordera.qichechaoren_business.home.view.HomeActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.store.home.view.activity.OrderHandleActivity;
import com.lordera.qichechaoren_business.store.home.view.activity.StoreManageActivity;
import com.lordera.qichechaoren_business.store.merchantcard.view.CardManagerActivity;
import com.lordera.qichechaoren_business.store.merchantcard.view.MemberInfoActivity;
import com.lordera.qichechaoren_business.store.remind.view.RemindDetailActivity;
import com.lordera.qichechaoren_business.store.remind.view.RemindListActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Store management's home: the tab shell that HomeActivity opens for SaaS users, and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StoreHomeJobsTest {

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
     * Logs in and opens the store home with the intent that HomePresenter.jumpToEntrance builds for
     * the home config's first entrance (门店管理); the entrance click itself is the home screen's job.
     */
    static StoreManageActivity openStoreHome() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        final StoreManageActivity store = Robolectric.buildActivity(StoreManageActivity.class, new Intent(home, StoreManageActivity.class))
                .setup().get();
        // the workbench's tiles come with the staff's answer; the reminder count that follows
        // rebuilds the daily-work tiles with its badge: wait for it (or a second) as a user waits
        // for the screen to settle, so a tile found after this is the one on the screen
        StubServerRule.waitUntil(() -> store.findViewById(R.id.ll_business_remind) != null);
        final long until = System.currentTimeMillis() + 1000;
        StubServerRule.waitUntil(() -> System.currentTimeMillis() > until
                || StoreCardJobsTest.texts(store.findViewById(R.id.ll_business_remind)).matches("(?s)\\d+\\n.*"));
        return store;
    }

    /** Logs in and opens the store home through the home's first entrance (门店管理), as its click starts it. */
    static StoreManageActivity openStoreHomeAs(String user, String password) throws Exception {
        HomeActivity home = StubServerRule.loginToHome(user, password);
        final android.support.v7.widget.RecyclerView entrances = home.findViewById(R.id.entrance_view);
        StubServerRule.waitUntil(() -> entrances.getChildCount() == 4);
        return Robolectric.buildActivity(StoreManageActivity.class,
                AppHomeJobsTest.started(home, entrances.getChildAt(0).findViewById(R.id.ll))).setup().get();
    }

    /** The first activity of that class that the screen has started, taking those before it. */
    static Intent nextStarted(android.app.Activity from, Class<?> cls) {
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void workbenchShowsStaffAndShopTabShowsItsCounts() throws Exception {
        final StoreManageActivity store = openStoreHome();
        StubServerRule.waitUntil(() -> "张店长".equals(text(store, R.id.tv_user_name)));
        assertEquals(" / 店长", text(store, R.id.tv_user_position));
        // today's one wash, counted from the store's sales as its dashboards count them
        StubServerRule.waitUntil(() -> StoreCardJobsTest.texts(store.getWindow().getDecorView()).contains("\n今日营业额\n35.00\n"));
        assertEquals(true, StoreCardJobsTest.texts(store.getWindow().getDecorView()).contains("\n今日订单\n1\n"));

        Tap.tap(store.findViewById(R.id.rb_shop));
        StubServerRule.waitUntil(() -> text(store, R.id.tv_service_items_num).startsWith("3"));
        StubServerRule.waitUntil(() -> text(store, R.id.tv_user_rating_num).startsWith("3"));
        StubServerRule.waitUntil(() -> "38000".equals(text(store, R.id.tv_credit_money).replaceAll("[^0-9]", "")));
    }

    @Test
    public void workbenchReminderTileListsTheStoresReminders() throws Exception {
        java.util.Set<Object> before = StubServerRule.volleyOut();
        final StoreManageActivity store = openStoreHome();
        StubServerRule.waitUntil(() -> store.findViewById(R.id.ll_business_remind) != null);
        Tap.tap(store.findViewById(R.id.ll_business_remind));
        RemindListActivity reminds = Robolectric.buildActivity(RemindListActivity.class,
                nextStarted(store, RemindListActivity.class)).setup().get();
        final android.support.v7.widget.RecyclerView list = reminds.findViewById(R.id.rv_remind_list);
        StubServerRule.waitUntil(() -> list.getAdapter().getItemCount() == 5 && list.getChildCount() > 1);
        assertEquals("沪A12345", ((TextView) list.getChildAt(0).findViewById(R.id.tv_plate_number)).getText().toString());
        assertEquals("保险提醒", ((TextView) list.getChildAt(1).findViewById(R.id.tv_remind_type)).getText().toString());

        // the maintenance reminder's detail: a remark, then handled; the stand-in keeps both
        Tap.tap(Tap.row(list, 0).findViewById(R.id.ll_item));
        final RemindDetailActivity detail = Robolectric.buildActivity(RemindDetailActivity.class,
                nextStarted(reminds, RemindDetailActivity.class)).setup().get();
        StubServerRule.waitUntil(() -> "待处理".equals(text(detail, R.id.tv_remide_status)));
        // the detail fills its fields again when its own answer comes: the remark is typed after it
        StubServerRule.answered(before);
        ((android.widget.EditText) detail.findViewById(R.id.et_remark)).setText("已电话联系，周六到店");
        Tap.tap(detail.findViewById(R.id.tv_button));
        StubServerRule.waitUntil(() -> "已处理".equals(text(detail, R.id.tv_remide_status)));
        assertEquals("已电话联系，周六到店", text(detail, R.id.et_remark));
    }

    @Test
    public void memberTileRegistersANewCustomerAndCarThenFindsThemByPhone() throws Exception {
        final StoreManageActivity store = openStoreHome();
        StubServerRule.waitUntil(() -> store.findViewById(R.id.ll_apply_card) != null);
        Tap.tap(store.findViewById(R.id.ll_apply_card));
        Intent memberIntent = nextStarted(store, MemberInfoActivity.class);
        final MemberInfoActivity member = Robolectric.buildActivity(MemberInfoActivity.class, memberIntent).setup().get();
        ((EditText) member.findViewById(R.id.et_member_phone)).setText("13611112222");
        // the phone's look-up answers "not registered" before the rest is typed
        long until = System.currentTimeMillis() + 1500;
        StubServerRule.waitUntil(() -> System.currentTimeMillis() > until);
        ((EditText) member.findViewById(R.id.et_member_name)).setText("孙先生");
        ((EditText) member.findViewById(R.id.et_license_code)).setText("A66666");
        final android.support.v7.widget.RecyclerView kinds = member.findViewById(R.id.rv_card_type);
        StubServerRule.waitUntil(() -> kinds.getChildCount() > 0);
        Tap.tap(Tap.row(kinds, 0));
        assertEquals(true, member.findViewById(R.id.bt_open_card).isEnabled());

        Tap.tap(member.findViewById(R.id.bt_open_card));
        StubServerRule.waitUntil(() -> shadowOf(member).peekNextStartedActivity() != null);
        Intent cards = nextStarted(member, CardManagerActivity.class);
        assertEquals(true, cards.getStringExtra("CARD_MEMBER_INFO").contains("\"userId\":\"50010\""));

        final MemberInfoActivity again = Robolectric.buildActivity(MemberInfoActivity.class, memberIntent).setup().get();
        ((EditText) again.findViewById(R.id.et_member_phone)).setText("13611112222");
        StubServerRule.waitUntil(() -> "孙先生".equals(text(again, R.id.et_member_name)));
    }

    @Test
    public void memberTileEnablesOpeningACardWhenThePlateIsTypedLast() throws Exception {
        final StoreManageActivity store = openStoreHome();
        StubServerRule.waitUntil(() -> store.findViewById(R.id.ll_apply_card) != null);
        Tap.tap(store.findViewById(R.id.ll_apply_card));
        final MemberInfoActivity member = Robolectric.buildActivity(MemberInfoActivity.class,
                nextStarted(store, MemberInfoActivity.class)).setup().get();
        final android.support.v7.widget.RecyclerView kinds = member.findViewById(R.id.rv_card_type);
        StubServerRule.waitUntil(() -> kinds.getChildCount() > 0);
        Tap.tap(Tap.row(kinds, 0));
        ((EditText) member.findViewById(R.id.et_member_phone)).setText("13622223333");
        // the phone's look-up answers "not registered" before the rest is typed
        long until = System.currentTimeMillis() + 1500;
        StubServerRule.waitUntil(() -> System.currentTimeMillis() > until);
        ((EditText) member.findViewById(R.id.et_member_name)).setText("周女士");
        ((EditText) member.findViewById(R.id.et_license_code)).setText("A77777");
        assertEquals(true, member.findViewById(R.id.bt_open_card).isEnabled());
    }

    @Test
    public void orderDashboardOfAnAccountWithoutSaasShowsTheServiceSales() throws Exception {
        StoreManageActivity store = openStoreHomeAs("13800000001", "666666");
        // today's one wash (35), and the last 30 days' services (35 + 299); a sale 40 days ago is left out
        StubServerRule.waitUntil(() -> "1".equals(text(store, R.id.tv_today_order_num)));
        assertEquals("35", text(store, R.id.tv_today_performance));
        assertEquals("334", text(store, R.id.tv_month_performance));
    }

    @Test
    public void orderHandlingScreenCountsTheOrdersToServeAndOpensThem() throws Exception {
        OrderHandleActivity handle = StoreVerifyJobsTest.openOrderHandle();
        String toServe = handle.getString(R.string.store_unservice);
        assertEquals("3", badge(column(handle.findViewById(R.id.rv_home), toServe)));
        Tap.tap(column(handle.findViewById(R.id.rv_home), toServe));
        Intent orders = shadowOf(handle).getNextStartedActivity();
        assertEquals("com.lordera.qichechaoren_business.order.store_order.view.OrderManagerActivity", orders.getComponent().getClassName());
        assertEquals(51, orders.getIntExtra("orderType", 0));
    }

    /** The entry of the order-handling list with that title (its item view), or null. */
    static android.view.View column(android.view.View v, String title) {
        if (v instanceof TextView && title.equals(((TextView) v).getText().toString())) {
            android.view.View item = v;
            while (!(item.getParent() instanceof android.support.v7.widget.RecyclerView)) {
                item = (android.view.View) item.getParent();
            }
            return item;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = column(((android.view.ViewGroup) v).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The count badge shown on an entry (its one text beside the title). */
    static String badge(android.view.View v) {
        if (v instanceof TextView && v.getId() != R.id.tv_column_title && v.getVisibility() == android.view.View.VISIBLE) {
            return ((TextView) v).getText().toString();
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            String found = badge(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row at that position as the list shows it when scrolled to. */
    static android.view.View row(android.support.v7.widget.RecyclerView list, int position) {
        return Tap.row(list, position);
    }

    static String text(android.app.Activity a, int id) {
        TextView view = a.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }
}
