/*
 * Exercises the store's promotions from the marketing tab's activity list: the SMS check a new
 * device must pass, creating a time-limited promotion, editing an amount promotion, a refused
 * overlapping period, signing up for a platform promotion and buying its goods first. openActList
 * walks from the store home to the list. tabList switches the pager and polls until that page's
 * RecyclerView holds enough rows. submit ticks the protocol box, submits, confirms and waits until
 * the screen closes. The class reads sent SMS codes once at start. After each test the rule's
 * state, event bus, toast and preferences are cleared.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.store.cityactivities.view.activity.ActBuyGoodsActivity;
import com.lordera.qichechaoren_business.store.cityactivities.view.activity.ActCreateActivity;
import com.lordera.qichechaoren_business.store.cityactivities.view.activity.ActCreateManageActivity;
import com.lordera.qichechaoren_business.store.cityactivities.view.activity.ActListActivity;
import com.lordera.qichechaoren_business.store.cityactivities.view.activity.ActPeriodActivity;
import com.lordera.qichechaoren_business.store.cityactivities.view.activity.ActPublishPlatformChooseActivity;
import com.lordera.qichechaoren_business.store.cityactivities.view.activity.ActTakeInActivity;
import com.lordera.qichechaoren_business.store.cityactivities.view.activity.SelectServerActivity;
import com.lordera.qichechaoren_business.store.home.view.activity.StoreManageActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Store management's promotions: creating or editing one, signing up for the platform's, buying its goods. */
@RunWith(RobolectricTestRunner.class)
public class StorePromotionCreateJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServerRule.start();
        // Done once for the class so that sentCode can later return the code sent to a phone
        // number in the SMS test.
        UserAccountJobsTest.readSmsCodes();
    }

    @After
    public void tearDown() throws Exception {
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        // Toast checks read the latest toast, so one left from an earlier test must not remain.
        StubServerRule.forgetSharedToast();
        SpUtil.getPrefs().edit().clear().commit();
    }

    /**
     * Follows the user's path: the marketing tab, then its activity entry once the tab has shown
     * it, then the list screen built from the intent the store started.
     */
    private static ActListActivity openActList() throws Exception {
        StoreManageActivity store = StoreHomeJobsTest.openStoreHome();
        Tap.tap(store.findViewById(R.id.rb_markering));
        StubServerRule.waitUntil(() -> store.findViewById(R.id.fl_activity) != null);
        Tap.tap(store.findViewById(R.id.fl_activity));
        return Robolectric.buildActivity(ActListActivity.class,
                StoreHomeJobsTest.nextStarted(store, ActListActivity.class)).setup().get();
    }

    /** The promotions of the tab (0 the platform's, 1 the store's own) once it holds at least that many. */
    private static RecyclerView tabList(ActListActivity acts, int tab, int rows) throws Exception {
        ((ViewPager) acts.findViewById(R.id.viewpager)).setCurrentItem(tab);
        // A one-element array lets the lambda hand the found list out, because a lambda can only
        // capture effectively final locals.
        final RecyclerView[] list = new RecyclerView[1];
        StubServerRule.waitUntil(() -> {
            // The page is looked up on every poll because the ViewPager creates its pages lazily,
            // so getChildAt may return null until they exist.
            View page = ((ViewPager) acts.findViewById(R.id.viewpager)).getChildAt(tab);
            list[0] = page == null ? null : page.findViewById(R.id.recyclerView);
            // rows is a minimum. ownList asking for 3 after a creation accepts the two promotions
            // already listed plus the new one.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() >= rows;
        });
        return list[0];
    }

    private static RecyclerView ownList(ActListActivity acts, int rows) throws Exception {
        return tabList(acts, 1, rows);
    }

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Ticks the protocol box if it is not yet, submits the form and confirms; the screen closes once the stand-in stored it. */
    private static void submit(ActCreateActivity create) throws Exception {
        // Tapping toggles the box, so it is tapped only when unticked. The edit test ticks it by
        // hand before a refused submit, and a second tap here would untick it.
        if (!((CheckBox) create.findViewById(R.id.cb_protocol)).isChecked()) {
            Tap.tap(create.findViewById(R.id.cb_protocol));
        }
        Tap.tap(create.findViewById(R.id.tv_submit));
        // The form asks for confirmation in a dialog; its positive button sends the promotion.
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        // The screen finishes only after the server's answer, so the toast checked after submit
        // belongs to that answer.
        StubServerRule.waitUntil(create::isFinishing);
    }

    @Test
    public void newDeviceMustPassTheSmsCheckBeforeCreating() throws Exception {
        ActListActivity acts = openActList();
        // Giving the telephony service a device id makes this device count as new, so creating
        // asks for an SMS check first.
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf((android.telephony.TelephonyManager) app.getSystemService(android.content.Context.TELEPHONY_SERVICE))
                .setDeviceId("860000000000009");
        Tap.tap(acts.findViewById(R.id.toolbar_button));
        // The check dialog comes after a request, so the test waits until the latest dialog holds
        // the code field.
        StubServerRule.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.verify_code_et) != null);
        android.app.Dialog check = ShadowDialog.getLatestDialog();
        Tap.tap(check.findViewById(R.id.send_verify_code_btn));
        // The code can only be read back once the send request has reached the server.
        StubServerRule.waitUntil(() -> UserAccountJobsTest.sentCode("13800000000") != null);
        // no code: the screen stops it; a wrong one: the stand-in refuses it; nothing opens
        Tap.tap(check.findViewById(R.id.btn_pos));
        // The empty code is refused by the screen itself, so its toast is there at once. The wrong
        // code is refused by the server, so that toast is polled for.
        assertEquals(acts.getString(R.string.verify_code_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) check.findViewById(R.id.verify_code_et)).setText("0000");
        Tap.tap(check.findViewById(R.id.btn_pos));
        StubServerRule.waitUntil(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        // nextStarted gives null here: neither refused attempt started the kind-choice screen.
        assertEquals(null, StoreHomeJobsTest.nextStarted(acts, ActCreateManageActivity.class));
        // the sent code passes: the kind choice opens
        ((EditText) check.findViewById(R.id.verify_code_et)).setText(UserAccountJobsTest.sentCode("13800000000"));
        Tap.tap(check.findViewById(R.id.btn_pos));
        StubServerRule.waitUntil(() -> StoreHomeJobsTest.nextStarted(acts, ActCreateManageActivity.class) != null);
    }

    @Test
    public void timeLimitedPromotionWithServiceAndPeriodIsCreatedAndListed() throws Exception {
        ActListActivity acts = openActList();
        // Waits for the store's own list to load before anything is created, so the later count
        // includes the promotions already there.
        ownList(acts, 1);
        // this device is trusted: no SMS check, the kind choice opens
        Tap.tap(acts.findViewById(R.id.toolbar_button));
        final Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the intent that the successful poll found, so
        // it need not be fetched again.
        StubServerRule.waitUntil(() -> (next[0] = StoreHomeJobsTest.nextStarted(acts, ActCreateManageActivity.class)) != null);
        ActCreateManageActivity manage = Robolectric.buildActivity(ActCreateManageActivity.class, next[0]).setup().get();
        Tap.tap(manage.findViewById(R.id.rl_limit_time));
        ActCreateActivity create = Robolectric.buildActivity(ActCreateActivity.class,
                StoreHomeJobsTest.nextStarted(manage, ActCreateActivity.class)).setup().get();

        Tap.tap(create.findViewById(R.id.fl_select_server));
        SelectServerActivity servers = Robolectric.buildActivity(SelectServerActivity.class,
                StoreHomeJobsTest.nextStarted(create, SelectServerActivity.class)).setup().get();
        ListView rows = servers.findViewById(R.id.lv_server);
        StubServerRule.waitUntil(() -> rows.getAdapter().getCount() == 2);
        // Item positions include the list's header views, so the second service is tapped at 1
        // plus the header count; that service is 小保养.
        Tap.item(rows, 1 + rows.getHeaderViewsCount());
        // The chosen service's name shows on the create screen right after the tap.
        assertEquals("小保养", StoreHomeJobsTest.text(create, R.id.tv_select_server));

        Tap.tap(create.findViewById(R.id.fl_period));
        ActPeriodActivity periods = Robolectric.buildActivity(ActPeriodActivity.class,
                StoreHomeJobsTest.nextStarted(create, ActPeriodActivity.class)).setup().get();
        Tap.tap(periods.findViewById(R.id.tv_add));
        // Confirming the add dialog with its default values adds one period, as the count of 1
        // shows.
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        assertEquals(1, ((RecyclerView) periods.findViewById(R.id.rv_period)).getAdapter().getItemCount());
        // Going back returns to the create screen, whose period label is then visible.
        periods.onBackPressed();
        assertEquals(View.VISIBLE, create.findViewById(R.id.tv_period).getVisibility());

        type(create, R.id.et_activity_name, "周末保养");
        type(create, R.id.et_price, "199");
        type(create, R.id.et_buy_num, "20");
        type(create, R.id.et_cycle_num, "1");
        submit(create);
        assertEquals(create.getString(R.string.act_create_success), ShadowToast.getTextOfLatestToast());
        RecyclerView own = ownList(acts, 3);
        // The new promotion is the third row, index 2, after the two listed before it.
        assertEquals("周末保养", ((TextView) StoreHomeJobsTest.row(own, 2).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void amountPromotionIsEditedToOnePlatform() throws Exception {
        ActListActivity acts = openActList();
        // Row 0 of the store's own list is the amount promotion; its edit button opens the create
        // screen filled with that promotion's data.
        Tap.tap(StoreHomeJobsTest.row(ownList(acts, 1), 0).findViewById(R.id.btn_edit));
        ActCreateActivity edit = Robolectric.buildActivity(ActCreateActivity.class,
                StoreHomeJobsTest.nextStarted(acts, ActCreateActivity.class)).setup().get();
        assertEquals("冬季保养特惠", StoreHomeJobsTest.text(edit, R.id.et_activity_name));
        assertEquals("小保养", StoreHomeJobsTest.text(edit, R.id.tv_select_server));

        Tap.tap(edit.findViewById(R.id.fl_publish_platform));
        ActPublishPlatformChooseActivity platforms = Robolectric.buildActivity(ActPublishPlatformChooseActivity.class,
                StoreHomeJobsTest.nextStarted(edit, ActPublishPlatformChooseActivity.class)).setup().get();
        ListView choices = platforms.findViewById(R.id.lv_platfrom);
        // both platforms of the promotion come checked; 口碑 is unchecked
        StubServerRule.waitUntil(() -> choices.getCheckedItemIds().length == 2);
        Tap.item(choices, 2); // 美团点评's row, after the list's header
        Tap.tap(platforms.findViewById(R.id.tv_confirm));
        // After the tap and confirm, only 美团点评 is chosen.
        assertEquals("美团点评", StoreHomeJobsTest.text(edit, R.id.tv_publish_platform));

        // a price above the service's 299 is stopped by the screen
        type(edit, R.id.et_price, "300");
        // The box is ticked by hand here; submit later finds it ticked and leaves it as it is.
        Tap.tap(edit.findViewById(R.id.cb_protocol));
        Tap.tap(edit.findViewById(R.id.tv_submit));
        // The limit 299 is passed into the error string. The check ignores whitespace: spaces are
        // removed from the expected text and every whitespace character from the toast.
        assertEquals(edit.getString(R.string.act_error_les, "299").replace(" ", ""),
                ShadowToast.getTextOfLatestToast().replaceAll("\\s", ""));
        type(edit, R.id.et_price, "179");
        submit(edit);
        assertEquals(edit.getString(R.string.act_edit_success), ShadowToast.getTextOfLatestToast());
        // Row 0 is read again on every poll, because the list reloads after the edit and rebinds
        // its rows.
        StubServerRule.waitUntil(() -> ((TextView) StoreHomeJobsTest.row(ownList(acts, 1), 0).findViewById(R.id.activity_price)).getText().toString().contains("179"));
        assertTrue(((TextView) StoreHomeJobsTest.row(ownList(acts, 1), 0).findViewById(R.id.publish_platform)).getText().toString().endsWith("美团点评"));
    }

    @Test
    public void periodOverlappingAnOvernightOneIsRefused() throws Exception {
        ActListActivity acts = openActList();
        // 夜间精洗 runs 20:00–00:00 on Fridays and Saturdays
        Tap.tap(StoreHomeJobsTest.row(ownList(acts, 2), 1).findViewById(R.id.btn_edit));
        ActCreateActivity edit = Robolectric.buildActivity(ActCreateActivity.class,
                StoreHomeJobsTest.nextStarted(acts, ActCreateActivity.class)).setup().get();
        assertEquals("夜间精洗", StoreHomeJobsTest.text(edit, R.id.et_activity_name));
        Tap.tap(edit.findViewById(R.id.fl_period));
        ActPeriodActivity periods = Robolectric.buildActivity(ActPeriodActivity.class,
                StoreHomeJobsTest.nextStarted(edit, ActPeriodActivity.class)).setup().get();
        RecyclerView list = periods.findViewById(R.id.rv_period);
        // The promotion opens with a single period, its overnight one.
        assertEquals(1, list.getAdapter().getItemCount());
        // the new period's default, the whole day on every day, overlaps it: refused, the list keeps one
        Tap.tap(periods.findViewById(R.id.tv_add));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        // The refusal comes as a toast; the count that follows shows no period was added.
        assertEquals(periods.getString(R.string.act_day_repeat), ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** Opens the sign-up page of the platform promotion at that row, as its row click does. */
    private static ActTakeInActivity openTakeIn(ActListActivity acts, int position) throws Exception {
        // tabList waits for at least two platform rows, so positions 0 and 1 are both bound before
        // the tap.
        Tap.tap(StoreHomeJobsTest.row(tabList(acts, 0, 2), position));
        Intent intent = StoreHomeJobsTest.nextStarted(acts, ActTakeInActivity.class);
        ActTakeInActivity takeIn = Robolectric.buildActivity(ActTakeInActivity.class, intent).setup().get();
        // The submit button has a click listener only once the page's data has come, so its
        // listener marks the page as ready.
        StubServerRule.waitUntil(() -> takeIn.findViewById(R.id.tv_submit).hasOnClickListeners());
        return takeIn;
    }

    @Test
    public void storeSignsUpForPlatformPromotion() throws Exception {
        ActListActivity acts = openActList();
        ActTakeInActivity takeIn = openTakeIn(acts, 1);
        assertEquals("打蜡", StoreHomeJobsTest.text(takeIn, R.id.tv_server_name));
        assertEquals(acts.getString(R.string.act_enter_promotion), StoreHomeJobsTest.text(takeIn, R.id.tv_submit));
        Tap.tap(takeIn.findViewById(R.id.cb_protocol));
        Tap.tap(takeIn.findViewById(R.id.tv_submit));
        // The sign-up is confirmed in a dialog, and the page closes once the server has accepted
        // it.
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        StubServerRule.waitUntil(takeIn::isFinishing);
        assertEquals(acts.getString(R.string.act_error_enter_success), ShadowToast.getTextOfLatestToast());
        // The list reloads, and row 1 then shows the signed-up status; the row is fetched anew on
        // each poll.
        StubServerRule.waitUntil(() -> ((TextView) StoreHomeJobsTest.row(tabList(acts, 0, 2), 1).findViewById(R.id.tv_join_status_bottom))
                .getText().toString().contains("已报名"));
    }

    @Test
    public void promotionGoodsAreBoughtBeforeSigningUp() throws Exception {
        ActListActivity acts = openActList();
        ActTakeInActivity takeIn = openTakeIn(acts, 0);
        // its goods are not bought yet: the screen refuses the sign-up
        Tap.tap(takeIn.findViewById(R.id.cb_protocol));
        Tap.tap(takeIn.findViewById(R.id.tv_submit));
        // The screen refuses before any request is sent, so the toast is there without waiting.
        assertEquals(acts.getString(R.string.act_error_unbuy), ShadowToast.getTextOfLatestToast());

        Tap.tap(takeIn.findViewById(R.id.tv_buy));
        ActBuyGoodsActivity buy = Robolectric.buildActivity(ActBuyGoodsActivity.class,
                StoreHomeJobsTest.nextStarted(takeIn, ActBuyGoodsActivity.class)).setup().get();
        assertEquals("双十二洗车节", StoreHomeJobsTest.text(buy, R.id.tv_act_name));
        RecyclerView goods = buy.findViewById(R.id.rv_goods);
        View good = StoreHomeJobsTest.row(goods, 0);
        assertEquals("洗车液 2L", ((TextView) good.findViewById(R.id.tv_good_name)).getText().toString());
        // one step up from none takes the count the promotion requires
        Tap.tap(good.findViewById(R.id.nv_buy_num).findViewWithTag("Add"));
        Tap.tap(buy.findViewById(R.id.tv_buy));
        // The order confirmation is not built here. Only the intent is checked: the target class,
        // the promotion and privilege ids, and the goods JSON.
        Intent order = shadowOf(buy).getNextStartedActivity();
        assertEquals("com.lordera.qichechaoren_business.order.order_sure.view.LanroRexActivity", order.getComponent().getClassName());
        assertEquals("A301", order.getStringExtra("keywithactid"));
        assertEquals("PV301", order.getStringExtra("privilegeId"));
        // The goods JSON serves as the failure message, so a mismatch prints what was sent.
        assertTrue(order.getStringExtra("GOOD"), order.getStringExtra("GOOD").contains("\"saleNum\":2"));
    }
}
