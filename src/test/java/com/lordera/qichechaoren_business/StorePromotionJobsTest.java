/*
 * Covers the promotion list's two tabs, a store promotion's detail and taking it off, and buying a
 * platform promotion's goods through to the order confirmation. openActList walks from the store
 * home through the marketing tab to the list. shownList switches the ViewPager tab and polls until
 * that page's RecyclerView has laid out child views, so getChildAt(0) is usable. After each test
 * the rule's state, event bus, shared toast and preferences are cleared.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.order.order_sure.view.LanroRexActivity;
import com.lordera.qichechaoren_business.store.cityactivities.view.activity.ActBuyGoodsActivity;
import com.lordera.qichechaoren_business.store.cityactivities.view.activity.ActDetailActivity;
import com.lordera.qichechaoren_business.store.cityactivities.view.activity.ActListActivity;
import com.lordera.qichechaoren_business.store.cityactivities.view.activity.ActTakeInActivity;
import com.lordera.qichechaoren_business.store.home.view.activity.StoreManageActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Store management's promotions, from the marketing tab's 活动 entry. */
@RunWith(RobolectricTestRunner.class)
public class StorePromotionJobsTest {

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

    private static ActListActivity openActList() throws Exception {
        StoreManageActivity store = StoreHomeJobsTest.openStoreHome();
        Tap.tap(store.findViewById(R.id.rb_markering));
        StubServerRule.waitUntil(() -> store.findViewById(R.id.fl_activity) != null);
        Tap.tap(store.findViewById(R.id.fl_activity));
        return Robolectric.buildActivity(ActListActivity.class,
                StoreHomeJobsTest.nextStarted(store, ActListActivity.class)).setup().get();
    }

    /** The list of the tab shown (0 platform activities, 1 the store's own), once it has rows. */
    private static RecyclerView shownList(ActListActivity acts, int tab) throws Exception {
        ((ViewPager) acts.findViewById(R.id.viewpager)).setCurrentItem(tab);
        final RecyclerView[] list = new RecyclerView[1];
        StubServerRule.waitUntil(() -> {
            View page = ((ViewPager) acts.findViewById(R.id.viewpager)).getChildAt(tab);
            list[0] = page == null ? null : page.findViewById(R.id.recyclerView);
            // This counts laid-out child views rather than adapter items, because the tests read
            // rows with getChildAt.
            return list[0] != null && list[0].getChildCount() > 0;
        });
        return list[0];
    }

    @Test
    public void storesOwnPromotionShowsItsSalesThenIsTakenOff() throws Exception {
        final ActListActivity acts = openActList();
        RecyclerView platform = shownList(acts, 0);
        assertEquals("双十二洗车节", ((TextView) platform.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        RecyclerView own = shownList(acts, 1);
        View row = own.getChildAt(0);
        assertEquals("冬季保养特惠", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // Tapping the row itself, not one of its buttons, opens the promotion's detail.
        Tap.tap(row);
        final ActDetailActivity detail = Robolectric.buildActivity(ActDetailActivity.class,
                StoreHomeJobsTest.nextStarted(acts, ActDetailActivity.class)).setup().get();
        // 8 sold and 92 remaining, 100 in all; surplus is checked only after sold has loaded.
        StubServerRule.waitUntil(() -> "8".equals(StoreHomeJobsTest.text(detail, R.id.tv_saled)));
        assertEquals("92", StoreHomeJobsTest.text(detail, R.id.tv_surplus));

        // The off button is tapped on the row bound before, and the confirm dialog sends the
        // request.
        Tap.tap(row.findViewById(R.id.btn_off));
        Dialog confirm = ShadowDialog.getLatestDialog();
        Tap.tap(confirm.findViewById(R.id.btn_pos));
        StubServerRule.waitUntil(() -> "下架成功".equals(ShadowToast.getTextOfLatestToast()));
        // taken off: the list, loaded again, no longer offers 下架 on it
        StubServerRule.waitUntil(() -> Tap.row(own, 0).findViewById(R.id.btn_off).getVisibility() == View.GONE
                && "冬季保养特惠".equals(((TextView) Tap.row(own, 0).findViewById(R.id.tv_name)).getText().toString()));
        // nor 推送: a promotion that is off can't be pushed
        assertEquals(View.GONE, Tap.row(own, 0).findViewById(R.id.btn_push).getVisibility());
    }
    @Test
    public void platformPromotionsGoodsAreBoughtThroughTheOrderConfirmation() throws Exception {
        final ActListActivity acts = openActList();
        // one tab for each kind of list the pages load
        android.support.v4.view.PagerAdapter tabs = ((ViewPager) acts.findViewById(R.id.viewpager)).getAdapter();
        // The pager has two pages, and the titles are checked in order with a separator between
        // them.
        assertEquals(2, tabs.getCount());
        assertEquals("平台活动|门店活动", tabs.getPageTitle(0) + "|" + tabs.getPageTitle(1));
        Tap.tap(shownList(acts, 0).getChildAt(0)); // 双十二洗车节, still to confirm: its take-in page
        final ActTakeInActivity takeIn = Robolectric.buildActivity(ActTakeInActivity.class,
                StoreHomeJobsTest.nextStarted(acts, ActTakeInActivity.class)).setup().get();
        // its goods (2 of 9001 to buy, none bought) offer the buy button
        StubServerRule.waitUntil(() -> takeIn.findViewById(R.id.tv_buy).getVisibility() == View.VISIBLE && takeIn.findViewById(R.id.tv_buy).hasOnClickListeners());
        // its cycle (1), as the record gives it
        assertEquals(takeIn.getString(R.string.act_detail_cycle, "1"), StoreHomeJobsTest.text(takeIn, R.id.tv_act_limit));
        Tap.tap(takeIn.findViewById(R.id.tv_buy));
        final ActBuyGoodsActivity buy = Robolectric.buildActivity(ActBuyGoodsActivity.class,
                StoreHomeJobsTest.nextStarted(takeIn, ActBuyGoodsActivity.class)).setup().get();
        RecyclerView goods = buy.findViewById(R.id.rv_goods);
        // This promotion has exactly one goods row.
        StubServerRule.waitUntil(() -> goods.getChildCount() == 1);
        Tap.tap(goods.getChildAt(0).findViewById(R.id.nv_buy_num).findViewWithTag("Add"));
        // count 2 of the goods at the promotion's price
        StubServerRule.waitUntil(() -> "¥78".equals(StoreHomeJobsTest.text(buy, R.id.tv_count)));
        // Cleared so that the null check below catches only a toast raised from here on.
        ShadowToast.reset();
        Tap.tap(buy.findViewById(R.id.tv_buy));
        // The confirmation is built from the intent the buy screen started, read directly from its
        // shadow.
        final LanroRexActivity sure = Robolectric.buildActivity(LanroRexActivity.class, shadowOf(buy).getNextStartedActivity()).setup().get();
        // the order routes know the promotion's goods 9001: the confirmation lists it, with no refusal
        StubServerRule.waitUntil(() -> "共2件商品".equals(StoreHomeJobsTest.text(sure, R.id.tv_goods_count)));
        // No toast means the confirmation raised no refusal while loading the goods.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }
}
