/*
 * Drives a store's code verification end to end under Robolectric against the stub server, which
 * StubServerRule starts from the seed data once for the class. openOrderHandle and verify are the
 * shared steps: open the workbench, reach the order-handling screen, type a code and open the
 * confirmation screen that it starts. The tests then follow the app's own intents into the history
 * screen. StubServerRule.answered and waitUntil stand in for a user waiting on the network, and
 * Tap refuses taps a user could not make. @After clears what one test leaves in shared state.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.store.home.view.activity.OrderHandleActivity;
import com.lordera.qichechaoren_business.store.home.view.activity.StoreManageActivity;
import com.lordera.qichechaoren_business.store.vcode.view.VcodeConfirmActivity;
import com.lordera.qichechaoren_business.store.vcode.view.VcodeHistoryActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Store management's verification: a typed code from the workbench's 核销收货 tile, and the history. */
@RunWith(RobolectricTestRunner.class)
public class StoreVerifyJobsTest {

    /**
     * The server starts once per class, so the tests here share its data, and one test's
     * verifications stay verified for the later ones.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        // Must run before the resets below: a late answer delivered after them would reach screens
        // whose process-wide singletons were already cleared.
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        StubServerRule.forgetSharedToast();
        // Clearing the preferences drops the stored login and ids, so the next test begins from an
        // empty preference file.
        SpUtil.getPrefs().edit().clear().commit();
    }

    /** The order-handling screen as the workbench's 核销收货 tile opens it. */
    static OrderHandleActivity openOrderHandle() throws Exception {
        // A snapshot of the Volley requests already out, so answered() waits only for those this
        // screen sends and not for earlier leftovers that may never end.
        java.util.Set<Object> before = StubServerRule.volleyOut();
        final StoreManageActivity store = StoreHomeJobsTest.openStoreHome();
        // The workbench builds its tiles after its own answers, so the tile may not exist right
        // after the screen opens.
        StubServerRule.waitUntil(() -> store.findViewById(R.id.ll_verification_receipt) != null);
        Tap.tap(store.findViewById(R.id.ll_verification_receipt));
        // The screen is built from the intent that the workbench's tap started, so the extras are
        // exactly what the app passed.
        OrderHandleActivity handle = Robolectric.buildActivity(OrderHandleActivity.class,
                StoreHomeJobsTest.nextStarted(store, OrderHandleActivity.class)).setup().get();
        // each answer of the screen rebinds its list of entries, so the screen is used once all have come
        StubServerRule.answered(before);
        return handle;
    }

    /** Types the code, presses 确定 and opens the confirmation screen that the presenter starts. */
    static VcodeConfirmActivity verify(OrderHandleActivity handle, String code) {
        ((EditText) handle.findViewById(R.id.et_input_vcode)).setText(code);
        // The tap is refused unless the button is shown, enabled and laid out; the presenter then
        // starts the confirmation screen.
        Tap.tap(handle.findViewById(R.id.tv_enter));
        Intent confirm = StoreHomeJobsTest.nextStarted(handle, VcodeConfirmActivity.class);
        // The screen strips spaces before passing the code, so "8000 1234" must arrive as
        // "80001234".
        assertEquals(code.replace(" ", ""), confirm.getStringExtra("KEY_V_CODE"));
        // setup() runs the lifecycle through resume, which sends the confirmation screen's own
        // lookup of the code.
        return Robolectric.buildActivity(VcodeConfirmActivity.class, confirm).setup().get();
    }

    @Test
    public void typedCodeIsVerifiedAndShowsInTheHistory() throws Exception {
        OrderHandleActivity handle = openOrderHandle();
        // The nanoseconds are dropped because the history shows whole seconds. A verification in
        // the same second as this line then still compares as not before it.
        java.time.LocalDateTime before = java.time.LocalDateTime.now().withNano(0);
        final VcodeConfirmActivity confirm = verify(handle, "8000 1234");
        // The confirmation screen finishes itself only once the server accepts the code.
        StubServerRule.waitUntil(confirm::isFinishing);
        java.time.LocalDateTime after = java.time.LocalDateTime.now();
        assertEquals("核销成功", ShadowToast.getTextOfLatestToast());

        // the confirmation, done, opens the verification history
        VcodeHistoryActivity history = Robolectric.buildActivity(VcodeHistoryActivity.class,
                StoreHomeJobsTest.nextStarted(confirm, VcodeHistoryActivity.class)).setup().get();
        final ListView list = history.findViewById(R.id.lv_history);
        // The rows must be laid out and not just adapted, since the checks below read list
        // children.
        StubServerRule.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0 && list.getChildCount() > 0);
        // today's verifications only: the one just made, not the seed's of 12-03
        assertEquals(true, StoreHomeJobsTest.text(history, R.id.tv_count).endsWith("总共验证1单"));
        assertEquals("精致洗车 X1", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        java.time.LocalDateTime verified = java.time.LocalDateTime.parse(((TextView) list.getChildAt(0)
                .findViewById(R.id.tv_time)).getText(), java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        // The shown time must fall between the moments taken just before and just after the
        // verification.
        assertEquals(true, !verified.isBefore(before) && !verified.isAfter(after));

        // the workbench counts the wash just done with today's one (35.00)
        android.app.Activity store = StoreHomeJobsTest.openStoreHome();
        // Waits, because the workbench fills its figures from answers. The newlines around label
        // and value pin them as neighbouring texts, so a matching figure under another label does
        // not count.
        StubServerRule.waitUntil(() -> StoreCardJobsTest.texts(store.getWindow().getDecorView()).contains("\n今日营业额\n70.00\n"));
        assertEquals(true, StoreCardJobsTest.texts(store.getWindow().getDecorView()).contains("\n今日订单\n2\n"));
    }

    @Test
    public void usedOrUnknownCodesGetTheServersRefusalAndABlankCodeIsStoppedOnScreen() throws Exception {
        OrderHandleActivity handle = openOrderHandle();
        // The stub server refuses this code as already verified. The screen shows the message and
        // stays open for another try.
        final VcodeConfirmActivity used = verify(handle, "80005678");
        StubServerRule.waitUntil(() -> "该验证码已核销".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, used.isFinishing());

        // The returned screen is not kept; only its toast matters. An unknown code gets its own
        // refusal.
        verify(handle, "12345678");
        StubServerRule.waitUntil(() -> "验证码不存在".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) handle.findViewById(R.id.et_input_vcode)).setText("  ");
        // A code of only spaces must be stopped before any screen starts, so no confirmation
        // intent may follow the tap.
        Tap.tap(handle.findViewById(R.id.tv_enter));
        assertEquals(null, shadowOf(handle).getNextStartedActivity());
    }

    @Test
    public void piccCodeShowsTheCardHoldersRowsAndThePhotosToTake() throws Exception {
        final VcodeConfirmActivity confirm = verify(openOrderHandle(), "8000 7777");
        // The confirmation screen gets its rows from the answer, so the wait ends once both photo
        // rows are laid out.
        StubServerRule.waitUntil(() -> confirm.findViewById(R.id.rv_photos) != null
                && ((android.support.v7.widget.RecyclerView) confirm.findViewById(R.id.rv_photos)).getChildCount() == 2);
        // texts joins each shown text with "|", so this checks the info rows' labels and values in
        // order.
        assertEquals("持卡人|钱先生|手机号|13600000003|车牌号|沪C24680|",
                AppPurchaseJobsTest.texts(confirm.findViewById(R.id.rv_infos)));
        assertEquals("车辆正面照|车主持卡照|", AppPurchaseJobsTest.texts(confirm.findViewById(R.id.rv_photos)));
    }

    /**
     * A PICC code with the phone's GPS on: the home and the confirmation get the phone's fix (the home loads the
     * default address with it), each photo taken is tagged with it and uploaded, and 提交 verifies the code.
     */
    @Test
    public void piccCodeIsVerifiedWithBothPhotosTakenWhereThePhoneIs() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // Both the permission and a last known fix are needed before any screen starts, because
        // the home and the confirmation read the location as they open.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(31.23);
        here.setLongitude(121.47);
        here.setAccuracy(15);
        shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here);
        final VcodeConfirmActivity confirm = verify(openOrderHandle(), "8000 7777");
        // The fix 31.23, 121.47 comes back with six decimals each, joined by a comma.
        assertEquals("31.230000,121.470000", com.evvatro.superapi.utils.SuperUtils.getPosition());
        assertEquals("示例路 88 号", store.area.AreaStoreUtil.getInstance().getAreaStoreBean().getAddress());
        StubServerRule.waitUntil(() -> confirm.findViewById(R.id.rv_photos) != null
                && ((android.support.v7.widget.RecyclerView) confirm.findViewById(R.id.rv_photos)).getChildCount() == 2);
        final android.support.v7.widget.RecyclerView photos = confirm.findViewById(R.id.rv_photos);
        // A real 60×60 JPEG is written to the cache because the pick hands the app a file, which
        // it reads and uploads.
        java.io.File picture = new java.io.File(app.getCacheDir(), "card.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(60, 60, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        final View commit = confirm.findViewById(R.id.tv_commit);
        // The submit button must stay disabled before each photo, including the second, so submit
        // is enabled only with both photos.
        for (int i = 0; i < 2; i++) {
            assertEquals(false, commit.isEnabled());
            Tap.tap(Tap.row(photos, i));
            // Taps the row at i, then answers the picker with the prepared file.
            LibraryUploadTest.pickPicture(confirm, picture);
        }
        // The wait covers the uploads, which enable submit only after both have been answered.
        StubServerRule.waitUntil(commit::isEnabled);
        Tap.tap(commit);
        StubServerRule.waitUntil(confirm::isFinishing);
        assertEquals("核销成功", ShadowToast.getTextOfLatestToast());
        VcodeHistoryActivity history = Robolectric.buildActivity(VcodeHistoryActivity.class,
                StoreHomeJobsTest.nextStarted(confirm, VcodeHistoryActivity.class)).setup().get();
        final ListView list = history.findViewById(R.id.lv_history);
        StubServerRule.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0 && list.getChildCount() > 0);
        // The history of a PICC verification lists the order number with the service.
        assertEquals(true, AppPurchaseJobsTest.texts(list).contains("订单编号：SO2026121801|精致洗车 X1|"));
    }

    @Test
    public void historySearchByOrderNumberShowsThatVerifiedOrderOnly() throws Exception {
        // the order dashboard of the store's account without SaaS leads to the history
        java.util.Set<Object> before = StubServerRule.volleyOut();
        // Logs in as a seed account whose workbench has a history entry of its own, unlike the
        // account used in openOrderHandle.
        StoreManageActivity store = StoreHomeJobsTest.openStoreHomeAs("13800000001", "666666");
        // The same snapshot serves every wait in this test, so each wait covers all requests sent
        // since the test began.
        StubServerRule.answered(before);
        Tap.tap(store.findViewById(R.id.ll_vcode_history));
        VcodeHistoryActivity history = Robolectric.buildActivity(VcodeHistoryActivity.class,
                StoreHomeJobsTest.nextStarted(store, VcodeHistoryActivity.class)).setup().get();
        StubServerRule.answered(before);
        // 全部: the store's one verified order
        Tap.tap(history.findViewById(R.id.rb_alltime));
        StubServerRule.answered(before);
        ListView list = history.findViewById(R.id.lv_history);
        // Footer views such as a load-more row count in getCount, so they are subtracted to get
        // the number of orders.
        assertEquals(1, list.getCount() - list.getFooterViewsCount());
        Tap.tap(history.findViewById(R.id.my_search));
        ((EditText) history.findViewById(R.id.et_search)).setText("SO2026120301");
        Tap.tap(history.findViewById(R.id.tv_search));
        StubServerRule.answered(before);
        // The last text is the string resource rendered through Html.fromHtml, as the row shows
        // it, not its raw markup.
        assertEquals("订单编号：SO2026120301|小保养 X1|299|2026-12-03 15:05:00|"
                + android.text.Html.fromHtml(history.getString(R.string.see_service_remind)) + "|",
                AppPurchaseJobsTest.texts(Tap.itemRow(list, 0)));
        assertEquals(1, list.getCount() - list.getFooterViewsCount());

        ((EditText) history.findViewById(R.id.et_search)).setText("SO2026000000");
        Tap.tap(history.findViewById(R.id.tv_search));
        StubServerRule.answered(before);
        // An unknown number empties the list and shows the no-data text in its place.
        assertEquals(0, list.getCount() - list.getFooterViewsCount());
        assertEquals(true, history.findViewById(R.id.tv_nodata).isShown());
        assertEquals("未搜索到相应订单号", StoreHomeJobsTest.text(history, R.id.tv_nodata));

        // closing the search lists 全部 again
        Tap.tap(history.findViewById(R.id.tv_nosearch));
        StubServerRule.answered(before);
        assertEquals(true, StoreHomeJobsTest.text(history, R.id.tv_count).endsWith("总共验证1单"));
        assertEquals("订单编号：SO2026120301", ((TextView) Tap.itemRow(list, 0).findViewById(R.id.tv_orderid)).getText().toString());
    }
}
