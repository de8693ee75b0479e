/*
 * Sets push messages for a store promotion and for a coupon, changes one push, and shares a
 * coupon, then checks the push records and the coupon rows. marketingTab opens the home's
 * marketing tab and waits for its customer count. openPushSet builds the push screen and polls
 * until both the customer field and the template field open a choice list with data. choose builds
 * that choice screen, taps rows and feeds its result back. pickDay sets the date through the
 * dialog's DatePicker, and submit confirms and waits for the screen to close. click resets
 * ButterKnife's click debounce before every tap.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.store.cityactivities.view.activity.ActListActivity;
import com.lordera.qichechaoren_business.store.cusermanager.view.activity.CUserOptionActivity;
import com.lordera.qichechaoren_business.store.cusermanager.view.activity.PushManagerActivity;
import com.lordera.qichechaoren_business.store.cusermanager.view.activity.PushSetActivity;
import com.lordera.qichechaoren_business.store.home.view.activity.StoreManageActivity;
import com.lordera.qichechaoren_business.store.quavalio.activity.QuavaLioListActivity;

import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Store management's push messages of a promotion or coupon: setting one, and sharing a coupon. */
@RunWith(RobolectricTestRunner.class)
public class StorePushJobsTest {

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

    private static StoreManageActivity marketingTab() throws Exception {
        StoreManageActivity store = StoreHomeJobsTest.openStoreHome();
        Tap.tap(store.findViewById(R.id.rb_markering));
        // The tab counts as loaded once it shows 3 customers.
        StubServerRule.waitUntil(() -> "3".equals(StoreHomeJobsTest.text(store, R.id.tv_all_c_user)));
        return store;
    }

    /** The store's own promotions, as the 活动 entry lists them in its second tab. */
    private static RecyclerView ownPromotions(ActListActivity acts) throws Exception {
        ((ViewPager) acts.findViewById(R.id.viewpager)).setCurrentItem(1);
        final RecyclerView[] list = new RecyclerView[1];
        StubServerRule.waitUntil(() -> {
            View page = ((ViewPager) acts.findViewById(R.id.viewpager)).getChildAt(1);
            list[0] = page == null ? null : page.findViewById(R.id.recyclerView);
            // Unlike the file's other lists, this one waits on the adapter's item count, because
            // rows are read through StoreHomeJobsTest.row.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
        });
        return list[0];
    }

    /** Opens the push setting that the button started, once its templates and tags have come. */
    private static PushSetActivity openPushSet(Activity from) throws Exception {
        PushSetActivity set = Robolectric.buildActivity(PushSetActivity.class,
                StoreHomeJobsTest.nextStarted(from, PushSetActivity.class)).setup().get();
        StubServerRule.waitUntil(() -> {
            // Each poll advances the main looper by a second and runs what was posted, so the
            // answers to requests are delivered before the fields are tried.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            // && short-circuits, so the detail field is only tried once the customer field opens
            // with data.
            return opens(set, R.id.tv_push_c_user) && opens(set, R.id.tv_push_detail);
        });
        return set;
    }

    /** A click on a field of the screen, whose clicks ButterKnife lets through one per frame. */
    private static void click(Activity a, int id) throws Exception {
        // Resetting the debounce keeps this tap from being dropped after an earlier one in the
        // same frame.
        StubServerRule.forgetClickDebounce();
        Tap.tap(a.findViewById(id));
    }

    /** Whether the field opens a choice list with rows in it. */
    private static boolean opens(PushSetActivity set, int field) throws Exception {
        click(set, field);
        Intent next = shadowOf(set).getNextStartedActivityForResult().intent;
        // The data extra is null until the field's templates or tags have come, so its presence
        // shows the field is ready.
        return next.getParcelableArrayListExtra("INTENT_LIST_DATA") != null;
    }

    /** Picks the rows of the choice list that the field opens and hands the choice back. */
    private static void choose(PushSetActivity set, int field, int... rows) throws Exception {
        click(set, field);
        Intent intent = shadowOf(set).getNextStartedActivityForResult().intent;
        // The choice screen is built from the very intent the push screen started for a result, so
        // its answer can go back with that request.
        CUserOptionActivity<?> option = Robolectric.buildActivity(CUserOptionActivity.class, intent).setup().get();
        ListView list = option.findViewById(R.id.list_view);
        for (int row : rows) {
            Tap.tap(Tap.itemRow(list, row).findViewById(R.id.layout)); // scrolled to, as a user scrolls
        }
        Tap.tap(option.findViewById(R.id.confirm));
        // The option screen's result intent becomes the data of the push screen's
        // onActivityResult.
        shadowOf(set).receiveResult(intent, Activity.RESULT_OK, shadowOf(option).getResultIntent());
    }

    /**
     * Depth-first search that returns the root itself or the first descendant of the class, or
     * null if there is none.
     */
    private static <T extends View> T find(View root, Class<T> cls) {
        if (cls.isInstance(root)) {
            return cls.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Sets the push time to that day, at the picker's hour. */
    private static void pickDay(PushSetActivity set, LocalDate day) throws Exception {
        click(set, R.id.tv_push_time);
        // Idling lets the picker dialog be shown, so it is the latest dialog.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        android.app.AlertDialog picker = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Joda months run from 1 to 12 while DatePicker's run from 0 to 11, hence the minus one.
        find(picker.getWindow().getDecorView(), DatePicker.class).updateDate(day.getYear(), day.getMonthOfYear() - 1, day.getDayOfMonth());
        // The positive button applies the date; idling then runs whatever the handler posted
        // before the next step.
        Tap.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    private static void submit(PushSetActivity set) throws Exception {
        click(set, R.id.bt_submit);
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        StubServerRule.waitUntil(set::isFinishing);
    }

    @Test
    public void promotionPushIsSetThenChangedAndListed() throws Exception {
        StoreManageActivity store = marketingTab();
        Tap.tap(store.findViewById(R.id.fl_activity));
        ActListActivity acts = Robolectric.buildActivity(ActListActivity.class,
                StoreHomeJobsTest.nextStarted(store, ActListActivity.class)).setup().get();
        Tap.tap(StoreHomeJobsTest.row(ownPromotions(acts), 0).findViewById(R.id.btn_push));
        PushSetActivity set = openPushSet(acts);
        // The submit button starts disabled, before any field has been chosen.
        assertEquals(false, set.findViewById(R.id.bt_submit).isEnabled());
        choose(set, R.id.tv_push_detail, 0);
        choose(set, R.id.tv_push_c_user, 0, 1);
        pickDay(set, LocalDate.now().plusDays(2));
        assertEquals("门店限时活动火热进行中", StoreHomeJobsTest.text(set, R.id.tv_push_detail));
        // Tags from rows 0 and 1 are joined with a comma and no space.
        assertEquals("高价值客户,流失客户", StoreHomeJobsTest.text(set, R.id.tv_push_c_user));
        submit(set);
        assertEquals("设置成功！", ShadowToast.getTextOfLatestToast());

        // the promotion now carries the push: its button, in the list opened again, opens it to be changed
        Tap.tap(store.findViewById(R.id.fl_activity));
        ActListActivity again = Robolectric.buildActivity(ActListActivity.class,
                StoreHomeJobsTest.nextStarted(store, ActListActivity.class)).setup().get();
        Tap.tap(StoreHomeJobsTest.row(ownPromotions(again), 0).findViewById(R.id.btn_push));
        PushSetActivity change = openPushSet(again);
        // The reopened screen is ready once it shows the customers of the saved push.
        StubServerRule.waitUntil(() -> "高价值客户,流失客户".equals(StoreHomeJobsTest.text(change, R.id.tv_push_c_user)));
        // Choosing row 1 replaces the first template; the record list later shows its text.
        choose(change, R.id.tv_push_detail, 1);
        submit(change);

        Tap.tap(store.findViewById(R.id.fl_push_record));
        PushManagerActivity pushes = Robolectric.buildActivity(PushManagerActivity.class,
                StoreHomeJobsTest.nextStarted(store, PushManagerActivity.class)).setup().get();
        // the newest push is the one set, changed in place: its first template is gone from the list
        StubServerRule.waitUntil(() -> {
            // Each poll runs 20 ms of the main looper, so the records' answer can arrive and be
            // bound.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            RecyclerView list = pushes.findViewById(R.id.recyclerView);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= 3;
        });
        RecyclerView list = pushes.findViewById(R.id.recyclerView);
        int count = list.getAdapter().getItemCount();
        // The newest push is the last row, at count minus 1.
        View pushed = StoreHomeJobsTest.row(list, count - 1);
        assertEquals("活动最后三天，名额有限", ((TextView) pushed.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("待推送", ((TextView) pushed.findViewById(R.id.tv_status)).getText().toString());
        // No row may still show the first template, because the change edited the push in place
        // rather than adding another.
        for (int i = 0; i < count; i++) {
            assertNotEquals("门店限时活动火热进行中",
                    ((TextView) StoreHomeJobsTest.row(list, i).findViewById(R.id.tv_content)).getText().toString());
        }
    }

    private static QuavaLioListActivity openCoupons(StoreManageActivity store) throws Exception {
        Tap.tap(store.findViewById(R.id.fl_coupon));
        QuavaLioListActivity coupons = Robolectric.buildActivity(QuavaLioListActivity.class,
                StoreHomeJobsTest.nextStarted(store, QuavaLioListActivity.class)).setup().get();
        RecyclerView rows = coupons.findViewById(R.id.recyclerView);
        // Exactly two coupons mark the list as loaded; the same helper is used after the push and
        // expects the same two.
        StubServerRule.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        return coupons;
    }

    @Test
    public void couponIsSharedAndPushed() throws Exception {
        StoreManageActivity store = marketingTab();
        QuavaLioListActivity coupons = openCoupons(store);
        View coupon = StoreHomeJobsTest.row(coupons.findViewById(R.id.recyclerView), 0);
        View share = coupon.findViewById(R.id.ll_share); // shares on the touch's release
        // A touch only reaches a shown, laid-out view, so the size is checked before sending it.
        assertTrue(share.isShown() && share.getWidth() > 0 && share.getHeight() > 0);
        // Only ACTION_UP is sent, because the share reacts to the touch's release; obtain takes
        // the down time, event time, action, x, y and meta state.
        share.dispatchTouchEvent(
                android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        android.widget.PopupWindow sheet = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // the first choice shares to a WeChat chat; without WeChat the system chooser offers the text
        Tap.tap(StoreHomeJobsTest.row(sheet.getContentView().findViewById(R.id.rv), 0));
        // The system chooser wraps the share intent in EXTRA_INTENT, so the text is read from that
        // inner intent.
        Intent chooser = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // trim drops surrounding whitespace; the text holds the coupon's name, its rule and a
        // link, one per line.
        assertEquals("洗车立减\n精致洗车 满30减10\nhttps://m.store.example/coupon/7101", shared.trim());

        Tap.tap(coupon.findViewById(R.id.ll_push_layout));
        PushSetActivity set = openPushSet(coupons);
        choose(set, R.id.tv_push_detail, 0);
        choose(set, R.id.tv_push_c_user, 1);
        pickDay(set, LocalDate.now().plusDays(1));
        submit(set);
        // The coupon list is opened again, so its first row is bound with the status the push set.
        View pushed = StoreHomeJobsTest.row(openCoupons(store).findViewById(R.id.recyclerView), 0);
        assertEquals("已推送", ((TextView) pushed.findViewById(R.id.tv_push)).getText().toString());
        // LocalDate.toString gives the ten-character year-month-day form, which is compared with
        // the first ten characters of the row's date.
        assertEquals(LocalDate.now().plusDays(1).toString(),
                ((TextView) pushed.findViewById(R.id.tv_push_date)).getText().toString().substring(0, 10));
    }
}
