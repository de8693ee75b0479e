/*
 * Robolectric tests that walk the store's reminder screens against the stub server started once
 * for the class by StubServerRule. Each test opens the store home through StoreHomeJobsTest, taps
 * the business-reminder tile and picks one of the list's five rows by index; openRemind checks
 * that row's type label and builds the RemindDetailActivity it starts. Every screen after a tap is
 * built from the intent the previous activity recorded, because Robolectric records a started
 * activity instead of launching it. After each test, the event bus, the shared toast and the
 * preferences are cleared so the next test starts from the same state.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.linearlayout.KeyValueLinearLayout;
import com.lordera.qichechaoren_business.store.carinfo.view.CarRecordActivity;
import com.lordera.qichechaoren_business.store.home.view.activity.StoreManageActivity;
import com.lordera.qichechaoren_business.store.remind.view.CustomerQAActivity;
import com.lordera.qichechaoren_business.store.remind.view.CustomerRecordActivity;
import com.lordera.qichechaoren_business.store.remind.view.RemindDetailActivity;
import com.lordera.qichechaoren_business.store.remind.view.RemindListActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** A return-visit reminder: the customer's answers and call recordings, and the store's own visit records. */
@RunWith(RobolectricTestRunner.class)
public class StoreRemindJobsTest {

    /**
     * Runs once before every test of the class, so all tests share what StubServerRule.start()
     * sets up.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        // Each test's leftovers are dropped in this order before the next test opens the store
        // home again.
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        StubServerRule.forgetSharedToast();
        // commit() writes synchronously, so the cleared preferences are in place before the next
        // test begins.
        SpUtil.getPrefs().edit().clear().commit();
    }

    /** The return visit's detail, opened from the workbench's reminder tile. */
    private static RemindDetailActivity openReturnVisit() throws Exception {
        // Row 3 of the list is the return visit, and openRemind asserts its type label before
        // opening it.
        RemindDetailActivity detail = openRemind(3, "回访提醒");
        // Both checks are needed: the view lookup can still be null during the wait, and the
        // adapter is set later. Callers then read feedback rows without waiting again.
        StubServerRule.waitUntil(() -> detail.findViewById(R.id.rv_customer_feed_back_record) != null
                && ((RecyclerView) detail.findViewById(R.id.rv_customer_feed_back_record)).getAdapter() != null);
        return detail;
    }

    /** The detail of the reminder at that row of the workbench tile's list. */
    private static RemindDetailActivity openRemind(int row, String kind) throws Exception {
        // Taken before any screen opens, so that answered(before) at the end is given the requests
        // outstanding before this flow.
        java.util.Set<Object> before = StubServerRule.volleyOut();
        StoreManageActivity store = StoreHomeJobsTest.openStoreHome();
        StubServerRule.waitUntil(() -> store.findViewById(R.id.ll_business_remind) != null);
        Tap.tap(store.findViewById(R.id.ll_business_remind));
        RemindListActivity reminds = Robolectric.buildActivity(RemindListActivity.class,
                StoreHomeJobsTest.nextStarted(store, RemindListActivity.class)).setup().get();
        RecyclerView list = reminds.findViewById(R.id.rv_remind_list);
        // The list must hold exactly five reminders. The tests use rows 0 to 4 as maintenance,
        // insurance, appointment, return visit and pick-up.
        StubServerRule.waitUntil(() -> list.getAdapter().getItemCount() == 5);
        View visit = StoreHomeJobsTest.row(list, row);
        // This fails here, with the kind that was expected, if the stub list's order no longer
        // matches the row index.
        assertEquals(kind, ((TextView) visit.findViewById(R.id.tv_remind_type)).getText().toString());
        // The tap goes to the row's inner ll_item, which carries the click listener, not to the
        // row view itself.
        Tap.tap(visit.findViewById(R.id.ll_item));
        RemindDetailActivity detail = Robolectric.buildActivity(RemindDetailActivity.class,
                StoreHomeJobsTest.nextStarted(reminds, RemindDetailActivity.class)).setup().get();
        // the detail shows its starter's copy at once and fills its fields again when its own answer
        // comes: a user picks and types once the screen has settled
        StubServerRule.answered(before);
        return detail;
    }

    @Test
    public void customerAnswersAndRecordingsOfAReturnVisitOpen() throws Exception {
        RemindDetailActivity detail = openReturnVisit();
        // Row 0 of the customer's feedback list. Its two tiles below open the answers and the
        // recordings.
        View feedback = StoreHomeJobsTest.row(detail.findViewById(R.id.rv_customer_feed_back_record), 0);
        assertEquals("保养很及时，服务满意", ((TextView) feedback.findViewById(R.id.tv_content)).getText().toString());

        Tap.tap(feedback.findViewById(R.id.rl_question_content));
        // getNextStartedActivity takes the intent off the shadow's queue, so the second tap at the
        // recordings tile yields its own intent.
        CustomerQAActivity answers = Robolectric.buildActivity(CustomerQAActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView questions = answers.findViewById(R.id.rv_question_content);
        StubServerRule.waitUntil(() -> questions.getAdapter().getItemCount() == 2);
        assertEquals("满意", ((TextView) StoreHomeJobsTest.row(questions, 0).findViewById(R.id.tv_answer)).getText().toString());

        Tap.tap(feedback.findViewById(R.id.rl_question_record));
        CustomerRecordActivity recordings = Robolectric.buildActivity(CustomerRecordActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView records = recordings.findViewById(R.id.rv_record);
        // This is checked without a wait, so both recording rows must be present right after
        // setup().
        assertEquals(2, records.getAdapter().getItemCount());
        assertEquals("2026-12-06 10:12:00", ((TextView) StoreHomeJobsTest.row(records, 1).findViewById(R.id.tv_record_time)).getText().toString());
        // the first recording (65 s) played from its own row shows its own length there
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://records.store.example/6004-1.mp3"), new ShadowMediaPlayer.MediaInfo(65000, 0));
        // Durations for both sources are registered before any tap, because the shadow player
        // reports only what was added here (65000 ms and 42000 ms).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://records.store.example/6004-2.mp3"), new ShadowMediaPlayer.MediaInfo(42000, 0));
        Tap.tap(StoreHomeJobsTest.row(records, 0).findViewById(R.id.iv_record));
        // 65000 ms is 65 s, which is 1 min 5 s and so reads "01:05". The wait covers the label
        // being set only after playback starts.
        StubServerRule.waitUntil(() -> "01:05".equals(((TextView) StoreHomeJobsTest.row(records, 0).findViewById(R.id.tv_record_duration)).getText().toString()));

        // the visited car opens its archive
        Tap.tap(detail.findViewById(R.id.rl_car_info));
        // The archive screen's intent is looked up by class from the detail's started activities.
        CarRecordActivity archive = Robolectric.buildActivity(CarRecordActivity.class,
                StoreHomeJobsTest.nextStarted(detail, CarRecordActivity.class)).setup().get();
        // The mileage label is filled only when the archive's own request is answered, so this
        // step waits before the plate is read.
        StubServerRule.waitUntil(() -> "12000 公里".equals(StoreHomeJobsTest.text(archive, R.id.tv_drive_life)));
        assertEquals("沪B67890", StoreHomeJobsTest.text(archive, R.id.tv_plate));
    }

    @Test
    public void storesVisitRecordIsAddedAndABlankOneStopped() throws Exception {
        RemindDetailActivity detail = openReturnVisit();
        // The add tile opens a popup, not an activity, so it is fetched as the application's
        // latest popup window.
        Tap.tap(detail.findViewById(R.id.tv_add_feed_back));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Submitting the empty popup must raise the toast checked next and add no record.
        Tap.tap(pop.getContentView().findViewById(R.id.btn_submit));
        assertEquals("回访内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) pop.getContentView().findViewById(R.id.et_content)).setText("已致电确认，客户下月再来保养");
        Tap.tap(pop.getContentView().findViewById(R.id.btn_submit));
        RecyclerView records = detail.findViewById(R.id.rv_store_feed_back_record);
        // The store-record list may have no adapter until the server answers, so the null check
        // comes first. Exactly one row must then show the typed text.
        StubServerRule.waitUntil(() -> records.getAdapter() != null && records.getAdapter().getItemCount() == 1
                && "已致电确认，客户下月再来保养".equals(((TextView) StoreHomeJobsTest.row(records, 0).findViewById(R.id.tv_content)).getText().toString()));
    }

    @Test
    public void maintenanceRemindersCarOpensItsArchive() throws Exception {
        // Row 0 is the maintenance reminder.
        RemindDetailActivity detail = openRemind(0, "保养提醒");
        // The status reads pending only after the detail's own answer has filled it.
        StubServerRule.waitUntil(() -> "待处理".equals(StoreHomeJobsTest.text(detail, R.id.tv_remide_status)));
        // the car's next service is due at 40000 km
        assertEquals("40000KM", ((KeyValueLinearLayout) detail.findViewById(R.id.mileage)).getTv_value().getText().toString());
        Tap.tap(detail.findViewById(R.id.rl_car_info));
        CarRecordActivity archive = Robolectric.buildActivity(CarRecordActivity.class,
                StoreHomeJobsTest.nextStarted(detail, CarRecordActivity.class)).setup().get();
        // The car type is the last field to wait for; the plate, mileage and VIN are then read
        // directly.
        StubServerRule.waitUntil(() -> "大众 朗逸".equals(StoreHomeJobsTest.text(archive, R.id.tv_car_type)));
        assertEquals("沪A12345", StoreHomeJobsTest.text(archive, R.id.tv_plate));
        assertEquals("35000 公里", StoreHomeJobsTest.text(archive, R.id.tv_drive_life));
        assertEquals("LSVNV2182E2100001", StoreHomeJobsTest.text(archive, R.id.tv_vin));
    }

    @Test
    public void insuranceReminderChangesTheCarsInsurerThenIsHandled() throws Exception {
        // Row 1 is the insurance reminder.
        RemindDetailActivity detail = openRemind(1, "保险提醒");
        StubServerRule.waitUntil(() -> "人保财险".equals(insurer(detail)));
        // the insurers' popup opens once their list has come
        StubServerRule.waitUntil(() -> {
            Tap.tap(detail.findViewById(R.id.rl_company));
            return insurers() != null;
        });
        ListView insurers = insurers();
        // The picker offers three insurers.
        assertEquals(3, insurers.getAdapter().getCount());
        // confirmed with the picker untouched, the change names the insurer shown
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        Tap.tap(detail.findViewById(R.id.tv_button));
        assertEquals("承保公司变更为:人保财险\n保险到期变更为:2028-01-05",
                ((TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString());
        // The negative button cancels, so the reminder stays pending for the second attempt.
        Tap.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_neg));
        Tap.tap(detail.findViewById(R.id.rl_company));
        // Picking the third entry (index 2) changes only the insurer. The expiry checked next
        // stays as it was.
        Tap.item(insurers(), 2); // the popup opened again
        assertEquals("2028-01-05", StoreHomeJobsTest.text(detail, R.id.tv_upkeep_time));
        Tap.tap(detail.findViewById(R.id.tv_button));
        // The positive button sends the change, after which the status and the insurer come back
        // from the server.
        Tap.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        StubServerRule.waitUntil(() -> "已处理".equals(StoreHomeJobsTest.text(detail, R.id.tv_remide_status)));
        StubServerRule.waitUntil(() -> "太平洋保险".equals(insurer(detail)));
        // The expiry shown in the company_time field is unchanged by the insurer change.
        assertEquals("2028-01-05", ((KeyValueLinearLayout) detail.findViewById(R.id.company_time)).getTv_value().getText().toString());
    }

    @Test
    public void insuranceReminderCarArchiveTabsListItsOrdersCardsAndReports() throws Exception {
        RemindDetailActivity detail = openRemind(1, "保险提醒");
        // insurer() returns "" rather than null while the field is missing, so isEmpty() here
        // waits for any loaded name.
        StubServerRule.waitUntil(() -> !insurer(detail).isEmpty());
        Tap.tap(detail.findViewById(R.id.rl_car_info));
        CarRecordActivity archive = Robolectric.buildActivity(CarRecordActivity.class,
                StoreHomeJobsTest.nextStarted(detail, CarRecordActivity.class)).setup().get();
        // 沪B67890: its three open construction orders (the first tab), its owner 李娜's two member cards and a times
        // card, and its one finished check with the scratched bumper
        android.view.ViewGroup orders = archive.findViewById(R.id.ll_waiting_service);
        android.view.ViewGroup cards = archive.findViewById(R.id.ll_cards);
        android.view.ViewGroup reports = archive.findViewById(R.id.ll_carinfos);
        // The three sections fill independently, so one wait covers all the counts: three orders,
        // one owner block and one report.
        StubServerRule.waitUntil(() -> orders.getChildCount() == 3 && cards.getChildCount() == 1 && reports.getChildCount() == 1);
        assertEquals("李娜 13700000002", ((TextView) cards.getChildAt(0).findViewById(R.id.tv_name_and_phone)).getText().toString());
        // The single owner block holds three cards: two member cards and one times card.
        assertEquals(3, ((android.view.ViewGroup) cards.getChildAt(0).findViewById(R.id.ll_cards)).getChildCount());
        assertEquals("前保险杠漆面划痕", ((TextView) reports.getChildAt(0).findViewById(R.id.tv_report_detail)).getText().toString());
    }

    @Test
    public void maintenanceRemindersCarArchiveListsAMemberCardOfAnOwnerWithNoTimesCards() throws Exception {
        // 王先生 (沪A12345) is given a 九折卡 in cash: a member card and no times cards
        com.lordera.qichechaoren_business.store.merchantcard.view.CardManagerActivity cards =
                StoreCardJobsTest.openCardManager(StoreHomeJobsTest.openStoreHome(), 1);
        StoreCardJobsTest.pickFirstTemplet(cards, "¥0\n九折卡\n¥199\n");
        StoreCardJobsTest.chooseAdviser(cards);
        // Cash payment of 199.00 matches the template's price picked above.
        StoreCardJobsTest.payInCash(cards, "199.00");
        RemindDetailActivity detail = openRemind(0, "保养提醒");
        StubServerRule.waitUntil(() -> "待处理".equals(StoreHomeJobsTest.text(detail, R.id.tv_remide_status)));
        Tap.tap(detail.findViewById(R.id.rl_car_info));
        CarRecordActivity archive = Robolectric.buildActivity(CarRecordActivity.class,
                StoreHomeJobsTest.nextStarted(detail, CarRecordActivity.class)).setup().get();
        android.view.ViewGroup owners = archive.findViewById(R.id.ll_cards);
        // The archive now shows two owner blocks, and the newly issued card's owner is the second.
        StubServerRule.waitUntil(() -> owners.getChildCount() == 2);
        assertEquals("王先生 13600000001\n九折卡\n¥0\n永久有效\n", StoreCardJobsTest.texts(owners.getChildAt(1)));
    }

    @Test
    public void handledAppointmentReminderShowsItsVisit() throws Exception {
        // Row 2 is the appointment reminder, already handled in the stub data.
        RemindDetailActivity detail = openRemind(2, "预约提醒");
        StubServerRule.waitUntil(() -> "2026-12-10 14:00:00".equals(StoreHomeJobsTest.text(detail, R.id.tv_yu_yue_time)));
        assertEquals("已处理", StoreHomeJobsTest.text(detail, R.id.tv_remide_status));
        assertEquals("沪C24680", ((KeyValueLinearLayout) detail.findViewById(R.id.car_plate)).getTv_value().getText().toString());
        // the work order it was made into, and the car's archive
        assertEquals("W2026121690013", StoreHomeJobsTest.text(detail, R.id.tv_work_id));
        Tap.tap(detail.findViewById(R.id.rl_car_info));
        CarRecordActivity archive = Robolectric.buildActivity(CarRecordActivity.class,
                StoreHomeJobsTest.nextStarted(detail, CarRecordActivity.class)).setup().get();
        StubServerRule.waitUntil(() -> "本田 思域".equals(StoreHomeJobsTest.text(archive, R.id.tv_car_type)));
        assertEquals("88000 公里", StoreHomeJobsTest.text(archive, R.id.tv_drive_life));
        // The next-service mileage is formatted without the space that the current mileage has.
        assertEquals("93000公里", StoreHomeJobsTest.text(archive, R.id.tv_next_drive_life));
    }

    @Test
    public void pickUpReminderIsHandled() throws Exception {
        // Row 4 is the pick-up reminder.
        RemindDetailActivity detail = openRemind(4, "提车提醒");
        StubServerRule.waitUntil(() -> "2026-12-17 17:00:00".equals(StoreHomeJobsTest.text(detail, R.id.tv_ti_che_time)));
        assertEquals("待处理", StoreHomeJobsTest.text(detail, R.id.tv_remide_status));
        // Unlike the insurance reminder, no dialog is confirmed here: the button tap alone must
        // bring the handled status.
        Tap.tap(detail.findViewById(R.id.tv_button));
        StubServerRule.waitUntil(() -> "已处理".equals(StoreHomeJobsTest.text(detail, R.id.tv_remide_status)));
    }

    /**
     * Returns null while no popup has opened or the latest one is dismissed, so the polling tap
     * loop above keeps trying.
     */
    private static ListView insurers() {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return pop == null || !pop.isShowing() ? null : pop.getContentView().findViewById(R.id.listview);
    }

    /**
     * Returns "" when the company_name view is absent, so callers can compare or call isEmpty()
     * without a null check.
     */
    private static String insurer(RemindDetailActivity detail) {
        KeyValueLinearLayout company = detail.findViewById(R.id.company_name);
        return company == null ? "" : company.getTv_value().getText().toString();
    }
}
