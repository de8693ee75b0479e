/*
 * Walks the store's card jobs through the app's own screens, building each activity from the
 * intent the one before it started. Results of for-result pickers are handed back by hand with
 * receiveResult. openCardManager, pickFirstTemplet, chooseAdviser and payInCash run in that order,
 * each leaving the card screen ready for the next, and payInCash ends on the records list the
 * finished card screen opens. Lists are reached through Tap.row, flattened to strings by texts,
 * shown, row and cardRows, and compared as strings. Waits poll through StubServerRule.waitUntil,
 * since the server answers asynchronously.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.store.home.view.activity.StoreManageActivity;
import com.lordera.qichechaoren_business.store.merchantcard.view.CardDetailActivity;
import com.lordera.qichechaoren_business.store.merchantcard.view.CardHistoryActivity;
import com.lordera.qichechaoren_business.store.merchantcard.view.CardManagerActivity;
import com.lordera.qichechaoren_business.store.merchantcard.view.CardSelectActivity;
import com.lordera.qichechaoren_business.store.merchantcard.view.MemberInfoActivity;
import com.lordera.qichechaoren_business.store.vipcard.view.MemberCardDetailActivityV2;
import com.lordera.qichechaoren_business.store.vipcard.view.OpenCardRecordActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkerBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.WXOrAlipayReceiveMoneyActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Store management's cards: a member or times card opened for a registered customer, paid in cash; a template's detail; the customer's card history. */
@RunWith(RobolectricTestRunner.class)
public class StoreCardJobsTest {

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
     * Drains the queue of for-result starts until it meets one aimed at cls and returns that
     * intent. Every intent ahead of it is consumed and lost, and null comes back once the queue is
     * empty. With a queue of [A, CardSelect], asking for CardSelect drops A and returns the
     * second.
     */
    private static Intent nextForResult(Activity from, Class<?> cls) {
        org.robolectric.shadows.ShadowActivity.IntentForResult next;
        while ((next = shadowOf(from).getNextStartedActivityForResult()) != null) {
            if (cls.getName().equals(next.intent.getComponent().getClassName())) {
                return next.intent;
            }
        }
        return null;
    }

    /** Home 办卡充值 → the customer 13600000001 → the card kind at that position (0 times, 2 member) → the card screen. */
    static CardManagerActivity openCardManager(StoreManageActivity store, int kind) throws Exception {
        // The deck item may not exist right after the store home is built, so its presence is
        // polled for before tapping.
        StubServerRule.waitUntil(() -> store.findViewById(R.id.ll_apply_card) != null);
        Tap.tap(store.findViewById(R.id.ll_apply_card));
        final MemberInfoActivity member = Robolectric.buildActivity(MemberInfoActivity.class,
                StoreHomeJobsTest.nextStarted(store, MemberInfoActivity.class)).setup().get();
        ((EditText) member.findViewById(R.id.et_member_phone)).setText("13600000001");
        // Typing the phone number starts the customer lookup, and the filled name field shows that
        // the lookup answered.
        StubServerRule.waitUntil(() -> "王先生".equals(StoreHomeJobsTest.text(member, R.id.et_member_name)));
        final RecyclerView kinds = member.findViewById(R.id.rv_card_type);
        // More than two rows must be laid out so that positions 0 to 2, the ones callers pass, can
        // be tapped.
        StubServerRule.waitUntil(() -> kinds.getChildCount() > 2);
        Tap.tap(Tap.row(kinds, kind));
        // Empties the started-activity queue, so the wait and nextStarted below see only what the
        // open-card button starts.
        while (shadowOf(member).getNextStartedActivity() != null) {
            // what earlier screens started
        }
        Tap.tap(member.findViewById(R.id.bt_open_card));
        StubServerRule.waitUntil(() -> shadowOf(member).peekNextStartedActivity() != null);
        Intent cardIntent = StoreHomeJobsTest.nextStarted(member, CardManagerActivity.class);
        final CardManagerActivity cards = Robolectric.buildActivity(CardManagerActivity.class, cardIntent).setup().get();
        // The owner's name on the card screen shows that its customer request has returned before
        // callers touch the screen.
        StubServerRule.waitUntil(() -> "王先生".equals(StoreHomeJobsTest.text(cards, R.id.tv_chezhu_name)));
        return cards;
    }

    /** The template picker (the screen's templates once loaded), its first row (showing row) picked and confirmed. */
    static void pickFirstTemplet(CardManagerActivity cards, String row) throws Exception {
        // A one-element array lets the lambda hand its intent out, since captured locals must be
        // effectively final.
        final Intent[] pick = new Intent[1];
        // The tap is repeated on each poll. Until the screen's templates have loaded, a tap may
        // start nothing; nextForResult then returns null and the wait goes on.
        StubServerRule.waitUntil(() -> {
            Tap.tap(cards.findViewById(R.id.rl_card_select_card));
            pick[0] = nextForResult(cards, CardSelectActivity.class);
            return pick[0] != null;
        });
        CardSelectActivity select = Robolectric.buildActivity(CardSelectActivity.class, pick[0]).setup().get();
        final RecyclerView templets = select.findViewById(R.id.recyclerView_card);
        StubServerRule.waitUntil(() -> templets.getChildCount() > 0);
        // Exactly one template is expected, so the first row is the only choice.
        assertEquals(1, templets.getAdapter().getItemCount());
        // The row's texts must equal the caller's string exactly: each TextView's text followed by
        // a newline, in layout order.
        assertEquals(row, texts(Tap.row(templets, 0)));
        Tap.tap(Tap.row(templets, 0).findViewById(R.id.rl_select));
        Tap.tap(select.findViewById(R.id.tv_sure));
        // Robolectric does not pass results between built activities, so the picker's result
        // intent is handed to the card screen as if the picker had finished.
        shadowOf(cards).receiveResult(pick[0], Activity.RESULT_OK, shadowOf(select).getResultIntent());
    }

    /** The adviser: the picker's answer with the first worker of the groups it was handed. */
    static void chooseAdviser(CardManagerActivity cards) throws Exception {
        final Intent[] adviser = new Intent[1];
        StubServerRule.waitUntil(() -> {
            Tap.tap(cards.findViewById(R.id.rl_card_select_server));
            adviser[0] = nextForResult(cards, com.lordera.qichechaoren_business.workorder.lorbevio.view.ArtificerOptionActivity.class);
            return adviser[0] != null;
        });
        // Reads back the worker groups the card screen passed to the picker. The first worker of
        // the first group is sent back as the only choice, and an empty group list would throw
        // here.
        ArrayList<WorkGroupBean> groups = adviser[0].getParcelableArrayListExtra("INTENT_SERVICE_TYPE_DATA");
        ArrayList<WorkerBean> chosen = new ArrayList<>();
        chosen.add(groups.get(0).getWorkList().get(0));
        shadowOf(cards).receiveResult(adviser[0], Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("INTENT_SERVICE_TYPE_RESULT_KEY", chosen));
    }

    /** 车辆信息 on the store home's deck: the store's cars, each row with its plate, car, the cards bound to it and owner; a card opened in the app shows on its car. */
    @Test
    public void carInfoListShowsTheStoresCarsWithTheirCards() throws Exception {
        final StoreManageActivity store = StoreHomeJobsTest.openStoreHome();
        CardManagerActivity cards = openCardManager(store, 1); // 九折卡 for 王先生, paid in cash
        pickFirstTemplet(cards, "¥0\n九折卡\n¥199\n");
        chooseAdviser(cards);
        payInCash(cards, "199.00");
        Tap.tap(store.findViewById(R.id.ll_car_info));
        OpenCardRecordActivity cars = Robolectric.buildActivity(OpenCardRecordActivity.class,
                StoreHomeJobsTest.nextStarted(store, OpenCardRecordActivity.class)).setup().get();
        final RecyclerView list = cars.findViewById(R.id.rv_card_open_record);
        // Three cars are expected: the one the card was just opened on and two more from the
        // server's data.
        StubServerRule.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("沪A 12345", text(Tap.row(list, 0), R.id.tv_car_num));
        assertEquals("九折卡", text(Tap.row(list, 0), R.id.tv_discount_card_name));
        assertEquals("保险到期：-", text(Tap.row(list, 0), R.id.tv_insurance_expiry_date)); // a car of no insurance date
        // texts keeps empty TextViews, so the blank line after the times card is an empty field in
        // this row; the third row below has two.
        assertEquals("沪B 22334\n丰田 卡罗拉\n金卡\n洗车 10 次卡\n\n保险到期：2027-03-01\n车主姓名：李明\n手机号码：13600000011\n",
                texts(Tap.row(list, 1)));
        assertEquals("沪C 55667\n本田 思域\n\n\n9 折卡\n保险到期：2027-06-15\n车主姓名：王芳\n手机号码：13600000012\n",
                texts(Tap.row(list, 2)));
        // 保险到期 90天内到期: only the cars whose insurance (the seed's safeTime) ends within 90 days of the run
        StringBuilder due = new StringBuilder();
        // Works out the filter's expected result from the run's clock. Each end time counts if it
        // is not yet past and at most 90 days of milliseconds (7,776,000,000) away. The nested
        // choice maps the first end time to the first plate and the other to the second, and each
        // counted plate is followed by '|'.
        long now = System.currentTimeMillis();
        for (long end : new long[] {1803873600000L, 1813032000000L}) {
            due.append(end >= now && end - now <= 90 * 86400000L ? end == 1803873600000L ? "沪B 22334|" : "沪C 55667|" : "");
        }
        choose(cars, R.id.tv_insurance_expiry_date, "90天内到期");
        // The expected count is the number of '|' in due. split with limit -1 keeps the trailing
        // empty piece, so one plate gives two pieces minus one, and an empty due gives one piece
        // minus one, which is zero.
        StubServerRule.waitUntil(() -> list.getAdapter().getItemCount() == due.toString().split("\\|", -1).length - 1);
        assertEquals("90天内到期", ((android.widget.TextView) cars.findViewById(R.id.tv_insurance_expiry_date)).getText().toString());
        StringBuilder plates = new StringBuilder();
        // Plates are joined in list order with the same separator, so order as well as membership
        // must match due.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            plates.append(text(Tap.row(list, i), R.id.tv_car_num)).append('|');
        }
        assertEquals(due.toString(), plates.toString());
        if (due.toString().equals("沪B 22334|")) { // a run before 2027-03-01 and over 90 days before 2027-06-15
            // shown drops the empty TextView that texts kept for this row above, so no blank line
            // follows the times card.
            assertEquals("沪B 22334\n丰田 卡罗拉\n金卡\n洗车 10 次卡\n保险到期：2027-03-01\n车主姓名：李明\n手机号码：13600000011\n",
                    shown(Tap.row(list, 0)));
        }
    }

    /** 办卡记录 on the store home's deck, by card kind: 储值卡 lists the stored-value cards only, 计次卡 the times cards with the times left. */
    @Test
    public void cardRecordsAreFilteredByTheKindChosen() throws Exception {
        final StoreManageActivity store = StoreHomeJobsTest.openStoreHome();
        StubServerRule.waitUntil(() -> store.findViewById(R.id.ll_card_info) != null);
        Tap.tap(store.findViewById(R.id.ll_card_info));
        OpenCardRecordActivity records = Robolectric.buildActivity(OpenCardRecordActivity.class,
                StoreHomeJobsTest.nextStarted(store, OpenCardRecordActivity.class)).setup().get();
        final RecyclerView list = records.findViewById(R.id.rv_card_open_record);
        // cardRows puts a space on each side of the card name, so this matches the discount card's
        // row in the unfiltered list.
        StubServerRule.waitUntil(() -> cardRows(list).contains(" 9 折卡 "));
        choose(records, R.id.tv_program_class, "储值卡");
        // Polling for the row's absence waits until the filtered list has replaced the unfiltered
        // one.
        StubServerRule.waitUntil(() -> !cardRows(list).contains(" 9 折卡 "));
        // The member label comes from the app's strings, so the check holds whatever that label
        // reads. The balance follows the name.
        assertTrue(cardRows(list), cardRows(list).contains(records.getString(R.string.card_vip) + " 金卡 ¥500\n"));
        // Every row must carry the stored-value label once the filter is applied, not just one of
        // them.
        for (String row : cardRows(list).split("\n")) {
            assertTrue(row, row.startsWith(records.getString(R.string.card_vip) + " "));
        }
        choose(records, R.id.tv_program_class, "计次卡");
        // A times row reads its label, its name and the times left, here 8, with the member fields
        // empty.
        StubServerRule.waitUntil(() -> cardRows(list).contains("计次卡 洗车 10 次卡 8\n"));
        for (String row : cardRows(list).split("\n")) {
            assertTrue(row, row.startsWith("计次卡 "));
        }
    }

    /** 办卡记录 on the store home's deck, by 开卡日期: 今天 lists the cards opened today only, the times card just opened in cash among them. */
    @Test
    public void cardRecordsAreFilteredByTheOpenDateChosen() throws Exception {
        final StoreManageActivity store = StoreHomeJobsTest.openStoreHome();
        CardManagerActivity cards = openCardManager(store, 0); // 精洗 10 次卡 for 王先生, paid in cash
        pickFirstTemplet(cards, "10次\n精洗 10 次卡\n300.00\n");
        chooseAdviser(cards);
        payInCash(cards, "300.00");
        Tap.tap(store.findViewById(R.id.ll_card_info));
        OpenCardRecordActivity records = Robolectric.buildActivity(OpenCardRecordActivity.class,
                StoreHomeJobsTest.nextStarted(store, OpenCardRecordActivity.class)).setup().get();
        final RecyclerView list = records.findViewById(R.id.rv_card_open_record);
        // Waits for a row of the unfiltered list before filtering, so the later absence check
        // shows the filter took effect.
        StubServerRule.waitUntil(() -> cardRows(list).contains(" 金卡 "));
        choose(records, R.id.tv_open_date, "今天");
        StubServerRule.waitUntil(() -> !cardRows(list).contains(" 金卡 "));
        assertEquals("今天", ((android.widget.TextView) records.findViewById(R.id.tv_open_date)).getText().toString());
        // A regex for the new card's row as shown renders it. The card number's digits after its
        // fixed prefix vary, and the date is today's in the ISO form that LocalDate.toString
        // gives.
        String opened = "计次卡\n精洗 10 次卡\n剩余次数\n10\n王先生:13600000001\n沪A12345\n计次卡号：T2001\\d+\n办卡日期：" + java.time.LocalDate.now() + "\n";
        boolean found = false;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            String row = shown(Tap.row(list, i));
            // Every row left under 今天 must carry today's date, and the row's text serves as the
            // failure message.
            assertEquals(row, "办卡日期：" + java.time.LocalDate.now(), text(Tap.row(list, i), R.id.tv_open_record_time));
            // found turns true once any row matches and stays true after that.
            found |= row.matches(opened);
        }
        assertTrue(row(list), found);
    }

    /** Picks the entry of that word in the records' drop-down of that id (卡类型, 开卡日期 or 保险到期). */
    private static void choose(OpenCardRecordActivity records, int filter, String word) {
        // Opening the filter shows a popup, and the application's latest popup window is taken as
        // that popup.
        Tap.tap(records.findViewById(filter));
        android.view.View pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView kinds = pop.findViewById(R.id.rv);
        // Taps the first row whose only text is the word. If no row matches, nothing is chosen.
        for (int i = 0; i < kinds.getAdapter().getItemCount(); i++) {
            if (texts(Tap.row(kinds, i)).equals(word + "\n")) {
                Tap.tap(Tap.row(kinds, i));
                break;
            }
        }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); // the label is set as the popup closes
    }

    /** The card records' rows laid out, one a line: the kind's label, the card's name and its balance or times left. */
    private static String cardRows(RecyclerView list) {
        StringBuilder rows = new StringBuilder();
        // The null check lets this run before the list has an adapter, in which case it returns an
        // empty string.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            android.view.View row = Tap.row(list, i);
            // The assertions expect only one of the two label fields and one of the two amount
            // fields to hold text, so joining each pair gives rows such as 计次卡 洗车 10 次卡 8.
            rows.append(text(row, R.id.tv_vip_card_type)).append(text(row, R.id.tv_times_card_type))
                    .append(' ').append(text(row, R.id.tv_card_name)).append(' ')
                    .append(text(row, R.id.tv_vip_left_money)).append(text(row, R.id.tv_left_times)).append('\n');
        }
        return rows.toString();
    }

    /** Pays in cash (confirming the dialog, which asks for the amount) and opens the card-opening records that follow. */
    static RecyclerView payInCash(CardManagerActivity cards, String amount) throws Exception {
        Tap.tap(cards.findViewById(R.id.rl_card_cash_pay));
        // Choosing cash first must show the caller's amount, with two decimals, in the cash field.
        assertEquals(amount, StoreHomeJobsTest.text(cards, R.id.tv_card_cash_money));
        Tap.tap(cards.findViewById(R.id.ll_creat_card));
        // The confirm dialog quotes the same amount, and its positive button confirms it.
        assertEquals("确认线下已经完成收款【" + amount + "】元了吗？", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString());
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        // The card screen finishing marks the payment as done; only then is its next started
        // intent the records screen.
        StubServerRule.waitUntil(cards::isFinishing);
        OpenCardRecordActivity records = Robolectric.buildActivity(OpenCardRecordActivity.class,
                StoreHomeJobsTest.nextStarted(cards, OpenCardRecordActivity.class)).setup().get();
        return records.findViewById(R.id.rv_card_open_record);
    }

    @Test
    public void memberCardIsOpenedForARegisteredCustomerAndListedInTheRecords() throws Exception {
        // Position 2 is the stored-value card, which reaches the card screen as CARD_MANAGER_TYPE
        // 2.
        CardManagerActivity cards = openCardManager(StoreHomeJobsTest.openStoreHome(), 2); // 储值卡 (kinds: times, discount, member)
        assertEquals(2, cards.getIntent().getIntExtra("CARD_MANAGER_TYPE", 0));
        pickFirstTemplet(cards, "¥600\n储值会员卡 500\n¥500\n");
        assertEquals("储值会员卡 500", StoreHomeJobsTest.text(cards, R.id.tv_card_select_card));
        assertEquals("500.00", StoreHomeJobsTest.text(cards, R.id.tv_card_money));

        // without an adviser the screen stops the payment
        Tap.tap(cards.findViewById(R.id.ll_creat_card));
        assertEquals("您还没有选择服务顾问", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        chooseAdviser(cards);
        final RecyclerView list = payInCash(cards, "500.00");
        // At least three rows are awaited, then a row naming this card and the customer, since the
        // list may first show older records.
        StubServerRule.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
        StubServerRule.waitUntil(() -> {
            String all = row(list);
            return all.contains("储值会员卡 500") && all.contains("王先生");
        });
        // listed as a stored-value card with its 600 yuan balance; its row opens the card's detail and the tabs of what it covers
        android.view.View row = row(list, "储值会员卡 500");
        assertEquals(cards.getString(R.string.card_vip), ((android.widget.TextView) row.findViewById(R.id.tv_vip_card_type)).getText().toString());
        assertEquals("¥600", ((android.widget.TextView) row.findViewById(R.id.tv_vip_left_money)).getText().toString());
        Tap.tap(row);
        final MemberCardDetailActivityV2 card = Robolectric.buildActivity(MemberCardDetailActivityV2.class,
                StoreHomeJobsTest.nextStarted((Activity) list.getContext(), MemberCardDetailActivityV2.class)).setup().get();
        final RecyclerView services = card.findViewById(R.id.rv_server);
        StubServerRule.waitUntil(() -> services.getAdapter().getItemCount() == 2);
        // The whole window's texts are matched with newlines around each value, so a value cannot
        // match inside a longer one.
        String shown = texts(card.getWindow().getDecorView());
        // The validity runs 365 days from the day of the run and is shown with the end-of-day
        // time.
        assertTrue(shown, shown.contains("\n储值会员卡 500\n") && shown.contains("\n600\n") && shown.contains("\n售价:¥500\n") && shown.contains("\n储值卡\n") && shown.contains("\n陈师傅\n")
                && shown.contains("有效期至" + java.time.LocalDate.now().plusDays(365) + " 23:59:59\n"));
        assertTrue(row(services), row(services).contains("洗车\n含 1 项项目\n") && row(services).contains("保养\n含 1 项项目\n"));
        android.support.design.widget.TabLayout tabs = card.findViewById(R.id.tl_server);
        // Selecting the second tab reloads the service list with that tab's groups only.
        tabs.getTabAt(1).select();
        assertTrue(row(services), row(services).startsWith("钣金喷漆\n") && !row(services).contains("洗车"));
    }

    @Test
    public void timesCardShowsItsDetailIsOpenedAndShowsInTheCustomersCardHistory() throws Exception {
        StoreManageActivity store = StoreHomeJobsTest.openStoreHome();
        CardManagerActivity cards = openCardManager(store, 0);
        // Position 0 is the times card, which reaches the card screen as CARD_MANAGER_TYPE 3.
        assertEquals(3, cards.getIntent().getIntExtra("CARD_MANAGER_TYPE", 0));
        pickFirstTemplet(cards, "10次\n精洗 10 次卡\n300.00\n");
        assertEquals("精洗 10 次卡", StoreHomeJobsTest.text(cards, R.id.tv_card_select_card));

        // the chosen template's row opens its detail
        android.widget.ListView chosen = cards.findViewById(R.id.lv_times_card);
        // The picked template shows in the card screen's list, and its first item opens the
        // template detail.
        Tap.item(chosen, 0);
        final CardDetailActivity detail = Robolectric.buildActivity(CardDetailActivity.class,
                StoreHomeJobsTest.nextStarted(cards, CardDetailActivity.class)).setup().get();
        StubServerRule.waitUntil(() -> "精洗 10 次卡".equals(StoreHomeJobsTest.text(detail, R.id.tv_card_name)));
        assertEquals("10次", StoreHomeJobsTest.text(detail, R.id.tv_card_count));
        assertEquals("365", StoreHomeJobsTest.text(detail, R.id.tv_card_validity));
        // The issued count is kept from before the payment, so the check at the end can expect
        // exactly one more.
        final String sold = StoreHomeJobsTest.text(detail, R.id.tv_card_issued);

        chooseAdviser(cards);
        payInCash(cards, "300.00");

        // back at the card screen: the customer's card history lists the new times card with its 10 times
        CardManagerActivity again = openCardManager(store, 0);
        Tap.tap(again.findViewById(R.id.tv_toolbar_right));
        CardHistoryActivity history = Robolectric.buildActivity(CardHistoryActivity.class,
                StoreHomeJobsTest.nextStarted(again, CardHistoryActivity.class)).setup().get();
        assertEquals("13600000001", StoreHomeJobsTest.text(history, R.id.tv_phone));
        final RecyclerView list = history.findViewById(R.id.rv_card_list);
        StubServerRule.waitUntil(() -> row(list).contains("精洗 10 次卡"));
        // Plates in the history list may show a middle dot; removing it lets the plain plate
        // match.
        assertTrue(row((RecyclerView) history.findViewById(R.id.rv_plate_list)).replace("·", "").contains("沪A12345"));
        // its row opens the customer's card: 10 times left, for the car it was opened for
        android.view.View row = row(list, "精洗 10 次卡");
        Tap.tap(row.findViewById(R.id.rl_item));
        final MemberCardDetailActivityV2 card = Robolectric.buildActivity(MemberCardDetailActivityV2.class,
                StoreHomeJobsTest.nextStarted(history, MemberCardDetailActivityV2.class)).setup().get();
        StubServerRule.waitUntil(() -> texts(card.getWindow().getDecorView()).contains("精洗 10 次卡"));
        String shown = texts(card.getWindow().getDecorView());
        assertTrue(shown, shown.contains("\n10\n") && shown.contains("\n计次卡\n") && shown.contains("\n沪A12345\n")
                && shown.contains("有效期至" + java.time.LocalDate.now().plusDays(365)));

        // and the template's detail counts one more card issued
        CardDetailActivity after = Robolectric.buildActivity(CardDetailActivity.class, detail.getIntent()).setup().get();
        StubServerRule.waitUntil(() -> String.valueOf(Integer.parseInt(sold) + 1).equals(StoreHomeJobsTest.text(after, R.id.tv_card_issued)));
    }

    @Test
    public void discountCardPaidByAlipayShowsTheCodeToScanAndStaysUnpaid() throws Exception {
        StoreManageActivity store = StoreHomeJobsTest.openStoreHome();
        CardManagerActivity cards = openCardManager(store, 1);
        pickFirstTemplet(cards, "¥0\n九折卡\n¥199\n");
        assertEquals("九折卡", StoreHomeJobsTest.text(cards, R.id.tv_card_select_card));
        assertEquals("199.00", StoreHomeJobsTest.text(cards, R.id.tv_card_money));
        assertEquals("199.00", StoreHomeJobsTest.text(cards, R.id.tv_card_ali_money));
        chooseAdviser(cards);
        Tap.tap(cards.findViewById(R.id.ll_creat_card)); // Alipay until cash is tapped
        final Intent[] started = new Intent[1];
        // The assignment inside the lambda keeps the intent that ended the wait, because
        // nextForResult consumes it.
        StubServerRule.waitUntil(() -> (started[0] = nextForResult(cards, WXOrAlipayReceiveMoneyActivity.class)) != null);
        Intent payIntent = started[0];
        // The payment screen receives the code's link in its url extra.
        assertTrue(payIntent.getStringExtra("url").startsWith("https://qr.alipay.example/CP"));
        WXOrAlipayReceiveMoneyActivity pay = Robolectric.buildActivity(WXOrAlipayReceiveMoneyActivity.class, payIntent).setup().get();
        assertEquals(pay.getString(R.string.alipay_receive_money), StoreHomeJobsTest.text(pay, R.id.tv_title));
        // The payment screen stays open with a QR image set, and no payment is ever made in this
        // test.
        assertTrue(pay.isFinishing() == false && ((android.widget.ImageView) pay.findViewById(R.id.iv_zxing)).getDrawable() != null);

        // the payer never pays: the customer's card history has no such card
        CardManagerActivity again = openCardManager(store, 1);
        Tap.tap(again.findViewById(R.id.tv_toolbar_right));
        final CardHistoryActivity history = Robolectric.buildActivity(CardHistoryActivity.class,
                StoreHomeJobsTest.nextStarted(again, CardHistoryActivity.class)).setup().get();
        final RecyclerView list = history.findViewById(R.id.rv_card_list);
        // Either a list adapter or the no-data layout shows the history has loaded. With no
        // adapter, row returns an empty string and the check passes.
        StubServerRule.waitUntil(() -> list.getAdapter() != null
                || history.findViewById(R.id.noDataErrorLayout).getVisibility() == android.view.View.VISIBLE);
        assertTrue(!row(list).contains("九折卡"));
    }

    /** The texts of every row of a list, each scrolled to as a user scrolls. */
    static String row(RecyclerView list) {
        StringBuilder all = new StringBuilder();
        // Each row is reached through Tap.row one index at a time, and with no adapter the result
        // is empty.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            all.append(texts(Tap.row(list, i)));
        }
        return all.toString();
    }

    /** The last row of a list, scrolled to, whose texts hold that text (null if none). */
    static android.view.View row(RecyclerView list, String holding) {
        int found = -1;
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            // Every row is visited and a later match replaces an earlier one, so the last match
            // wins; found stays -1 if nothing matches.
            found = texts(Tap.row(list, i)).contains(holding) ? i : found;
        }
        return found < 0 ? null : Tap.row(list, found);
    }

    /** The text of the TextView of that id under a view. */
    private static String text(android.view.View v, int id) {
        // The view under that id must be a TextView, or the cast throws.
        return ((android.widget.TextView) v.findViewById(id)).getText().toString();
    }

    /** The text of every non-empty TextView shown under a view. */
    private static String shown(android.view.View v) {
        // A hidden view gives nothing, and so does a leaf whose texts is only a newline, which is
        // an empty TextView. A hidden group is skipped together with all its children.
        if (v.getVisibility() != android.view.View.VISIBLE || !(v instanceof android.view.ViewGroup)) {
            return v.getVisibility() != android.view.View.VISIBLE || texts(v).equals("\n") ? "" : texts(v);
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            all.append(shown(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return all.toString();
    }

    /** The text of every TextView under a view. */
    static String texts(android.view.View v) {
        // Buttons and edit fields are TextViews too, so their text counts. A TextView's text is
        // returned without looking further, and visibility is not checked.
        if (v instanceof android.widget.TextView) {
            return ((android.widget.TextView) v).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        // A view that is neither a TextView nor a group adds nothing.
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                all.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
