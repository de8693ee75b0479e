/*
 * Drives the delivery-address and store-location screens under Robolectric against the stub
 * server's seeded account. Each test logs in, taps an entrance, and builds the next screen from
 * the intent its caller started. A screen that returns a result is fed back with returnTo, which
 * pairs the caller's queued start-for-result request with the finished screen's result code and
 * intent. The server starts once per class, so the tests share its data, and every test that
 * changes addresses or the store location puts them back. tearDown clears SpUtil preferences, so
 * each test starts with no cached address list.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lordera.qichechaoren_business.home.view.HomeActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.GoodAddressInfo;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.view.AccountDetailActivity;
import com.lordera.qichechaoren_business.userinfo.address.view.AddressDetailActivity;
import com.lordera.qichechaoren_business.userinfo.address.view.EditAddressActivity;
import com.lordera.qichechaoren_business.userinfo.address.view.ManagerAddressActivity;
import com.lordera.qichechaoren_business.userinfo.address.view.SelectAddressActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The store's location and its delivery addresses, managed from the account hub. */
@RunWith(RobolectricTestRunner.class)
public class UserAddressJobsTest {

    /**
     * Runs once before any test in the class, so server-side changes made by one test are still
     * there for the next one.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        // Clearing preferences also removes the cached address list, so addresses() reads -1 until
        // the hub writes the cache again in the next test.
        SpUtil.getPrefs().edit().clear().commit();
    }

    @Test
    public void addEditAndDeleteADeliveryAddress() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        // The head row starts the account hub, whose intent is popped from the home screen's queue
        // of started activities.
        Tap.tap(home.findViewById(R.id.rl_user_head));
        AccountDetailActivity detail = Robolectric.buildActivity(AccountDetailActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // the hub caches the store's addresses for the address screens
        StubServerRule.waitUntil(() -> addresses() == 1);
        // open checks that the hub's address entrance started ManagerAddressActivity before
        // building it.
        ManagerAddressActivity manager = open(detail, R.id.rl_address_info, ManagerAddressActivity.class);
        ListView list = manager.findViewById(R.id.lv_content);
        // The single row is the seeded address.
        assertEquals(1, list.getAdapter().getCount());

        // The toolbar's right button starts an empty editor, not one built from an existing row.
        EditAddressActivity add = open(manager, R.id.tv_toolbar_right, EditAddressActivity.class);
        ((EditText) add.findViewById(R.id.et_name)).setText("王采购");
        ((EditText) add.findViewById(R.id.et_phone)).setText("1380000");
        ((EditText) add.findViewById(R.id.et_address_detail)).setText("仓库路 1 号");
        // 保存 is on once every field and the area are filled;
        // the area picker opens once the screen's request for the areas has answered
        StubServerRule.waitUntil(() -> {
            // The tap is retried inside waitUntil because a tap made before the areas arrive opens
            // no picker; the loop stops at the first tap that leaves a popup window.
            Tap.tap(add.findViewById(R.id.ll_earaselect));
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Confirming without moving the picker takes its initial selection as the area.
        Tap.tap(picker.getContentView().findViewById(R.id.tv_confirm));
        Tap.tap(add.findViewById(R.id.bt_submit));
        // The phone "1380000" has seven digits, so submit stops at the phone check with this toast
        // before anything is sent.
        assertEquals("请输入有效的手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_phone)).setText("13800001111");
        // With eleven digits and every other field filled, this submit goes to the server.
        Tap.tap(add.findViewById(R.id.bt_submit));
        StubServerRule.waitUntil(add::isFinishing);
        // Delivering the editor's result makes the list screen reload, which the count check below
        // waits for.
        returnTo(manager, add);
        StubServerRule.waitUntil(() -> list.getAdapter().getCount() == 2);

        // the new one becomes the default
        Tap.item(list, 1);
        // Tapping a row starts the editor filled from that row; the name check confirms that row 1
        // is the address just added.
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class,
                shadowOf(manager).getNextStartedActivity()).setup().get();
        assertEquals("王采购", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        // This toggles the default flag before the address is saved again.
        Tap.tap(edit.findViewById(R.id.tv_select_default));
        Tap.tap(edit.findViewById(R.id.bt_submit));
        StubServerRule.waitUntil(edit::isFinishing);
        returnTo(manager, edit);
        // The count is checked first, so item 1 is read only once the reloaded list has both rows.
        StubServerRule.waitUntil(() -> list.getAdapter().getCount() == 2
                && ((GoodAddressInfo.InfoEntity) list.getAdapter().getItem(1)).isDefault());

        // The same row is opened once more, this time to delete it.
        Tap.item(list, 1);
        EditAddressActivity delete = Robolectric.buildActivity(EditAddressActivity.class,
                shadowOf(manager).getNextStartedActivity()).setup().get();
        Tap.tap(delete.findViewById(R.id.tv_del));
        // The delete is carried out only after the confirmation dialog's positive button.
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        StubServerRule.waitUntil(delete::isFinishing);
        returnTo(manager, delete);
        // After the deletion the seeded address is the only row, and the test expects it to be the
        // default again.
        StubServerRule.waitUntil(() -> list.getAdapter().getCount() == 1
                && ((GoodAddressInfo.InfoEntity) list.getAdapter().getItem(0)).isDefault());
    }

    @Test
    public void pickADeliveryAddressHandsItBack() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        // the order confirmation opens the picker by this route
        Intent route = ((com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList)
                com.lordera.qichechaoren_business.jumproute.RouteServiceProvider.getRouteService()).jumpToSelectAddressActivity();
        // The picker is built straight from the route's intent, the way the order confirmation
        // would open it.
        SelectAddressActivity select = Robolectric.buildActivity(SelectAddressActivity.class, route).setup().get();
        ListView list = select.findViewById(R.id.lv_content);
        // The adapter may still be null before the list response arrives, so it is checked before
        // its count.
        StubServerRule.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        Picked receiver = new Picked();
        // The receiver is subscribed only around the tap, so it catches just the pick posted by
        // that tap and does not stay registered for later tests.
        org.greenrobot.eventbus.EventBus.getDefault().register(receiver);
        Tap.item(list, 0);
        org.greenrobot.eventbus.EventBus.getDefault().unregister(receiver);
        // A single tap both sets RESULT_OK on the picker and posts the chosen entity, which
        // carries the seeded address's name.
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertEquals("张店长", receiver.address.getName());
    }

    @Test
    public void theLastAddressDeletedLeavesNoRowOnTheListsOrThePicker() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        Intent route = ((com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList)
                com.lordera.qichechaoren_business.jumproute.RouteServiceProvider.getRouteService()).jumpToSelectAddressActivity();
        SelectAddressActivity select = Robolectric.buildActivity(SelectAddressActivity.class, route).setup().get();
        ListView picks = select.findViewById(R.id.lv_content);
        StubServerRule.waitUntil(() -> picks.getAdapter() != null && picks.getAdapter().getCount() == 1);
        // The finally block runs even when an assertion fails, so a deleted seed address never
        // reaches the other tests.
        try {
            // The manager is opened from the picker, so its result later goes back to the picker.
            ManagerAddressActivity manager = open(select, R.id.tv_manager, ManagerAddressActivity.class);
            ListView list = manager.findViewById(R.id.lv_content);
            Tap.item(list, 0);
            EditAddressActivity delete = Robolectric.buildActivity(EditAddressActivity.class,
                    shadowOf(manager).getNextStartedActivity()).setup().get();
            Tap.tap(delete.findViewById(R.id.tv_del));
            Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
            StubServerRule.waitUntil(delete::isFinishing);
            returnTo(manager, delete);
            // The empty view shows once the reloaded list has no rows; rows() then reports 0
            // whether the adapter is empty or was never set.
            StubServerRule.waitUntil(() -> manager.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
            assertEquals(0, rows(list));

            // Back finishes the manager, and returnTo hands its result to the picker, which then
            // shows its own empty view.
            manager.onBackPressed();
            returnTo(select, manager);
            StubServerRule.waitUntil(() -> select.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
            assertEquals(0, rows(picks));
        } finally {
            StubServerRule.start(); // the seed's address again for the other tests
        }
    }

    /**
     * A list whose screen never set an adapter counts as zero rows rather than throwing.
     */
    private static int rows(ListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    /** Receives the pick that the picker posts (as the order confirmation does). */
    public static class Picked {
        /**
         * Holds the last entity posted, and stays null until a post arrives.
         */
        GoodAddressInfo.InfoEntity address;

        /**
         * EventBus finds this method by its annotation and delivers to it any posted
         * GoodAddressInfo.InfoEntity, matched by parameter type.
         */
        @org.greenrobot.eventbus.Subscribe
        public void onPicked(GoodAddressInfo.InfoEntity picked) {
            address = picked;
        }
    }

    @Test
    public void storeLocationGetsANewAddress() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        // Each move is checked by a fresh hub that shows the new address, so two moves end on the
        // seed address.
        moveStore(home, "示例路 99 号");
        // and back, so that the other tests see the seed address
        moveStore(home, "示例路 88 号");
    }

    private static void moveStore(HomeActivity home, String address) throws Exception {
        // A new hub is built for each move instead of reusing one, so its store address comes from
        // a new load.
        AccountDetailActivity detail = Robolectric.buildActivity(AccountDetailActivity.class,
                new Intent(home, AccountDetailActivity.class)).setup().get();
        // The hub's address text is empty until its load answers, so the location entrance is
        // tapped only after that.
        StubServerRule.waitUntil(() -> !"".equals(text(detail, R.id.tv_myaddress)));
        AddressDetailActivity location = open(detail, R.id.rl_address, AddressDetailActivity.class);
        // Only the detail address changes; the province, city and district line stays the seeded
        // one.
        assertEquals("上海市上海市浦东新区", text(location, R.id.tv_sheng_shi_qu_address));
        // the detail address is typed on the search screen, which hands back the text
        Tap.tap(location.findViewById(R.id.tv_address_detail));
        // The search screen is not built: its queued request is answered directly with RESULT_OK
        // and the typed text under the key the location screen reads.
        shadowOf(location).receiveResult(shadowOf(location).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("KEY_INPUT_ADDRESS_DEATIL", address));
        Tap.tap(location.findViewById(R.id.btn_confirm_store_address));
        StubServerRule.waitUntil(location::isFinishing);

        AccountDetailActivity again = Robolectric.buildActivity(AccountDetailActivity.class,
                new Intent(home, AccountDetailActivity.class)).setup().get();
        // A second hub is built and must show the new address, which shows that the server saved
        // it.
        StubServerRule.waitUntil(() -> address.equals(text(again, R.id.tv_myaddress)));
    }

    private static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    /** Hands the finished screen's result back to the screen that started it for a result. */
    private static void returnTo(Activity caller, Activity finished) {
        // getNextStartedActivityForResult removes the request from the caller's queue, so each
        // call must match exactly one screen the caller started for a result.
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent,
                shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    private static int addresses() {
        GoodAddressInfo cached = GsonUtils.fromJson(SpUtil.getString("SP_USER_ALL_ADDR_KEY"), GoodAddressInfo.class);
        // -1 means no cache or no info list, which keeps it apart from a cached list of 0
        // addresses.
        return cached == null || cached.getInfo() == null ? -1 : cached.getInfo().size();
    }

    /** Clicks the entrance and builds the screen from the intent that it started. */
    private static <T extends Activity> T open(Activity from, int entrance, Class<T> screen) {
        Tap.tap(from.findViewById(entrance));
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A wrong entrance fails here, naming the class that was started instead of the expected
        // one.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
