/*
 * Robolectric tests of the shared search flow: a list screen's toolbar button opens
 * SearchActivity, the keyword is typed and submitted with the search key, and the started
 * SearchResultActivity is built and polled until StubServerRule's answer fills its list. Results
 * are read as the '|'-joined texts of every row, which is also how the history tags of a later
 * search are checked. Each list screen is reached the way the app reaches it: through a deck entry
 * intent or the store home's reminder tile. StubServerRule starts once per class and is reset,
 * with the preferences, after every test.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.search.view.SearchActivity;
import com.lordera.qichechaoren_business.librarypublic.search.view.SearchResultActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.store.home.view.activity.StoreManageActivity;
import com.lordera.qichechaoren_business.store.remind.view.RemindListActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.SearchInsuranceActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.SearchStockActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The common search: a kind's search screen, the results that the stand-in filters by the keyword,
 * and the history that the next search shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LibrarySearchTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        // Clearing preferences after each test also empties the search history, which the first
        // test relies on seeing only its own keyword.
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        StubServerRule.forgetSharedToast();
        SpUtil.getPrefs().edit().clear().commit();
    }

    @Test
    public void stockSearchListsMatchingGoodsAndKeepsTheKeywordInHistory() throws Exception {
        // deckEntry supplies the intent that the given operating-deck tile would start for this
        // screen.
        SearchStockActivity stock = Robolectric.buildActivity(SearchStockActivity.class,
                WorkOrderTailJobsTest.deckEntry(R.id.ll_inventory_query, SearchStockActivity.class)).setup().get();
        // the stock list's own goods: the air filter of the brand typed
        SearchResultActivity result = search(stock, "曼 牌");
        RecyclerView list = (RecyclerView) result.findViewById(R.id.recyclerView);
        // The adapter starts empty and fills when the server answers, so the count is polled
        // rather than read once.
        StubServerRule.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // The trailing '|' comes from texts and marks the end of one text view's content, so the
        // check matches the whole text.
        assertTrue(rows(list).contains("曼牌 空气滤芯 C27114|"));

        Tap.tap(stock.findViewById(R.id.tv_toolbar_right));
        // The search screen opened a second time shows the saved history; the tag holds the
        // keyword without its space.
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class, shadowOf(stock).getNextStartedActivity()).setup().get();
        assertTrue(texts(again.findViewById(R.id.tag_flow_layout)).contains("曼牌"));
    }

    @Test
    public void reminderAndInsuranceSearchesFindTheRecordsTheirListsShow() throws Exception {
        SearchResultActivity reminds = search(reminderList(), "王先生");
        RecyclerView remindList = (RecyclerView) reminds.findViewById(R.id.recyclerView);
        // Both reminder kinds for the name come back, one row each.
        StubServerRule.waitUntil(() -> remindList.getAdapter().getItemCount() == 2);
        assertTrue(rows(remindList).contains("|保养提醒|") && rows(remindList).contains("|提车提醒|"));

        SearchResultActivity policies = search(Robolectric.buildActivity(SearchInsuranceActivity.class,
                WorkOrderTailJobsTest.deckEntry(R.id.ll_insurance_search, SearchInsuranceActivity.class)).setup().get(), "沪A12345");
        RecyclerView policyList = (RecyclerView) policies.findViewById(R.id.recyclerView);
        StubServerRule.waitUntil(() -> policyList.getAdapter().getItemCount() == 1);
        // The message argument prints all row texts if the match fails.
        assertTrue(rows(policyList), rows(policyList).contains("|平安保险|¥4800|2026-04-28|"));
    }

    @Test
    public void aKeywordWithNoMatchShowsTheEmptyView() throws Exception {
        SearchResultActivity result = search(reminderList(), "沪Z99999");
        // the empty view shows from the start: the list is hidden only once the answer is in
        StubServerRule.waitUntil(() -> result.findViewById(R.id.recyclerView).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, result.findViewById(R.id.view_empty).getVisibility());
    }

    /** The store home's 业务提醒 tile's list. */
    private static Activity reminderList() throws Exception {
        StoreManageActivity store = StoreHomeJobsTest.openStoreHome();
        // Polls until the store home has laid out the reminder tile, whose view is missing at
        // first.
        StubServerRule.waitUntil(() -> store.findViewById(R.id.ll_business_remind) != null);
        Tap.tap(store.findViewById(R.id.ll_business_remind));
        // nextStarted returns the started intent after checking it targets the given class.
        return Robolectric.buildActivity(RemindListActivity.class, StoreHomeJobsTest.nextStarted(store, RemindListActivity.class)).setup().get();
    }

    /** The list's search button, then the keyword searched. */
    private static SearchResultActivity search(Activity list, String keyword) {
        Tap.tap(list.findViewById(R.id.tv_toolbar_right));
        // Robolectric only records the start, so the search screen is built from that intent.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        EditText box = (EditText) search.findViewById(R.id.et_search);
        box.setText(keyword);
        // Acts as the keyboard's search key; the screen starts the result screen from this action
        // and saves the keyword.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent toResult = shadowOf(search).getNextStartedActivity();
        // Fails here with a clear message if the action started some other screen.
        assertEquals(SearchResultActivity.class.getName(), toResult.getComponent().getClassName());
        return Robolectric.buildActivity(SearchResultActivity.class, toResult).setup().get();
    }

    /** The texts of every row of the list, each scrolled to as the screen lays it out. */
    private static String rows(RecyclerView list) {
        StringBuilder all = new StringBuilder();
        // Tap.row brings each position into view before reading it, since off-screen rows have no
        // bound view.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            all.append(texts(Tap.row(list, i)));
        }
        return all.toString();
    }

    /**
     * Walks the view tree depth-first and appends each TextView's text with '|', so a row holding
     * texts "a" then "b" yields "a|b|".
     */
    private static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
