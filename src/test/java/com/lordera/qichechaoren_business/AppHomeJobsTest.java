/*
 * Drives a logged-in seed user's home screen through Robolectric against the server that
 * StubServerRule starts once for the class. It checks that the entrances, banners, notices, ad and
 * shortcuts start the expected screens, and that pull to refresh asks again and then ends. Every
 * test begins with StubServerRule.loginToHome and polls with StubServerRule.waitUntil, because the
 * answers arrive after the taps that ask for them. started() pairs a tap with that wait and takes
 * the recorded Intent off the queue. tearDown ends each test on the server side, drops the default
 * event bus and clears the shared preferences, so nothing stored by one test reaches the next
 * login.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.activity.SettingActivity;
import com.lordera.qichechaoren_business.activity.WebActivity;
import com.lordera.qichechaoren_business.goods.view.activity.GoodsDetailActivity;
import com.lordera.qichechaoren_business.home.view.HomeActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.libraryweex.home.activity.WeexPurchaseManageActivity;
import com.lordera.qichechaoren_business.service.view.activity.ServiceQueListActivity;
import com.lordera.qichechaoren_business.store.drawings.activity.SettleMoneyActivity;
import com.lordera.qichechaoren_business.store.home.view.activity.StoreManageActivity;
import com.lordera.qichechaoren_business.store.lorrorio.view.StoreFaceToFacePayActivity;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.view.AccountDetailActivity;
import com.lordera.qichechaoren_business.userinfo.coupon.view.CouponActivity;
import com.lordera.qichechaoren_business.userinfo.message.view.activity.MessageManageActivity;

import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home screen's jobs against the stand-in backend: the entrances of the home config, the
 * banner and notices, the shortcuts and pull to refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHomeJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the whole class, so each test only logs in again and does not restart
        // the server.
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        // commit() writes synchronously, unlike apply(), so the preferences are empty before the
        // next test's login reads them.
        SpUtil.getPrefs().edit().clear().commit();
    }

    /** Clicks a view and answers the screen that it started (after the requests it makes). */
    static Intent started(final android.app.Activity from, View clicked) throws Exception {
        // The tap may send requests before it starts anything, so the next started activity is
        // peeked at until one is present rather than read at once.
        Tap.tap(clicked);
        StubServerRule.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the Intent from the shadow's queue, so consecutive calls
        // each return the screen started by their own tap.
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Waits until the home's first entrance (门店管理) shows that label, pulling the home to refresh as a user does: the
     * label is worked out when the home config answers, from the store info as far as it is stored by then.
     */
    static void waitForStoreLabel(HomeActivity home, String label) throws Exception {
        final RecyclerView entrances = (RecyclerView) home.findViewById(R.id.entrance_view);
        final in.srain.cube.views.ptr.PtrFrameLayout ptr = (in.srain.cube.views.ptr.PtrFrameLayout) home.findViewById(R.id.ptr_home);
        StubServerRule.waitUntil(() -> {
            // Each poll first advances the main looper 100 ms, so posted answers and the frame's
            // own refresh timers get to run.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            // While a refresh is under way its answers are not all in, so the label is not judged
            // until the frame has closed.
            if (ptr.isRefreshing()) {
                return false;
            }
            // Row 0 is read only once the adapter has laid out a child; a different label means
            // the config was answered before the store info was stored.
            if (entrances.getChildCount() > 0 && label.equals(((TextView) entrances.getChildAt(0).findViewById(R.id.tv_label)).getText().toString())) {
                return true;
            }
            // A new refresh asks for the home config again, which works the label out from the
            // store info stored by now; the next poll waits for that refresh to end before it
            // checks again.
            ptr.autoRefresh();
            return false;
        });
    }

    private static String target(Intent intent) {
        // getComponent() is null for an intent that names no class, so this helper only suits
        // explicit intents such as those asserted here.
        return intent.getComponent().getClassName();
    }

    @Test
    public void entrancesOfTheHomeConfigOpenTheirScreens() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        RecyclerView entrances = (RecyclerView) home.findViewById(R.id.entrance_view);
        // The config answers with four entrances, and the positions 0 to 3 used below depend on
        // that order.
        StubServerRule.waitUntil(() -> entrances.getChildCount() == 4);
        assertEquals("会员专区", ((TextView) entrances.getChildAt(2).findViewById(R.id.tv_entrance_name)).getText().toString());
        // 门店管理 shows the state of the open store
        waitForStoreLabel(home, "营业中");

        assertEquals(StoreManageActivity.class.getName(), target(started(home, entrances.getChildAt(0).findViewById(R.id.ll))));
        // the seed user has the retail role, so purchasing opens the retail (Weex) hub
        assertEquals(WeexPurchaseManageActivity.class.getName(), target(started(home, entrances.getChildAt(1).findViewById(R.id.ll))));
        Intent member = started(home, entrances.getChildAt(2).findViewById(R.id.ll));
        assertEquals(WebActivity.class.getName(), target(member));
        assertEquals("https://sale.partner.example/member/index.html", member.getStringExtra("url"));
        assertEquals(StoreFaceToFacePayActivity.class.getName(), target(started(home, entrances.getChildAt(3).findViewById(R.id.ll))));
        // Building WebActivity from the member Intent checks that the screen can be created and
        // set up with that url extra.
        Robolectric.buildActivity(WebActivity.class, member).setup();
    }

    @Test
    public void bannersAndNoticesOpenTheirPages() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        ViewGroup banner = (ViewGroup) home.findViewById(R.id.banner_view);
        final ViewPager pager = findPager(banner);
        StubServerRule.waitUntil(() -> pager.getChildCount() > 0);
        Set<String> opened = new HashSet<>();
        // Every pager child is tapped in turn and its target goes into a set, so duplicate targets
        // count once and each kind only needs to appear at least once.
        for (int i = 0; i < pager.getChildCount(); i++) {
            opened.add(target(started(home, pager.getChildAt(i))));
        }
        assertTrue(opened.toString(), opened.contains(WebActivity.class.getName()));
        assertTrue(opened.toString(), opened.contains(GoodsDetailActivity.class.getName()));

        ViewGroup notices = (ViewGroup) home.findViewById(R.id.tv_notice_content);
        // The flipper has three children once the notices are answered; child 1 below is the
        // second notice.
        StubServerRule.waitUntil(() -> notices.getChildCount() == 3);
        // the marquee flips to the second notice, as its timer does (Robolectric's windows report
        // no visibility, so a ViewFlipper's own timer never runs)
        ((android.widget.ViewFlipper) notices).showNext();
        Intent notice = started(home, notices.getChildAt(1));
        assertEquals(WebActivity.class.getName(), target(notice));
        // The url is passed as the assertion message, so a failure shows what was opened instead
        // of the notice with iid=302.
        assertTrue(notice.getStringExtra("url"), notice.getStringExtra("url").contains("iid=302"));
    }

    /** Swipes to the left off the last page of the guide that the first home visit shows, which closes it. */
    static void swipeOffGuide(HomeActivity home) {
        // The guide is looked up under the fragment tag "dialog", and the assertion fails at once
        // if the first visit did not show it.
        android.support.v4.app.DialogFragment guide =
                (android.support.v4.app.DialogFragment) home.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(guide.getDialog().isShowing());
        ViewPager pager = guide.getView().findViewById(R.id.vp);
        // Index 1 is treated as the guide's last page, so a leftward swipe from it has no next
        // page and the guide closes.
        pager.setCurrentItem(1);
        long now = android.os.SystemClock.uptimeMillis();
        // A down at x=900 and an up at x=100 on the same y, 50 ms apart, form an 800-pixel
        // leftward fling. Both events share one downTime, so the pager handles them as a single
        // gesture.
        pager.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 900, 500, 0));
        pager.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 100, 500, 0));
        // Idling lets the dismissal and whatever it releases run before the caller looks for the
        // ad dialog.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void adOfTheHomeConfigShowsOnceTheGuideClosesAndOpensItsSpecial() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        // the home config's answer (with its banners) brings the ad; the first visit's guide keeps it back
        final ViewPager banners = findPager((ViewGroup) home.findViewById(R.id.banner_view));
        StubServerRule.waitUntil(() -> banners.getChildCount() > 0);
        // The latest dialog is still the guide, which has no iv_ad view, so the ad has not been
        // shown while the guide is up.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.iv_ad) == null);
        swipeOffGuide(home);
        android.app.Dialog ad = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing() && ad.findViewById(R.id.iv_ad) != null);
        // the ad's special (type 3, id 301) with its goods
        Intent special = started(home, ad.findViewById(R.id.iv_ad));
        assertEquals(com.lordera.qichechaoren_business.goods.view.activity.GoodsListActivity.class.getName(), target(special));
        final android.app.Activity list = Robolectric.buildActivity(com.lordera.qichechaoren_business.goods.view.activity.GoodsListActivity.class, special)
                .setup().get();
        StubServerRule.waitUntil(() -> AppBrowseJobsTest.names(list).equals("满减全合成机油 5W-30 4L|长效防冻液 2L|"));
    }

    /**
     * Depth-first search for the first ViewPager in child order, returning null when the tree has
     * none. On a hit in a subtree it searches that subtree twice, once to test and once to return
     * the pager.
     */
    private static ViewPager findPager(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewPager) {
                return (ViewPager) child;
            }
            if (child instanceof ViewGroup && findPager((ViewGroup) child) != null) {
                return findPager((ViewGroup) child);
            }
        }
        return null;
    }

    @Test
    public void shortcutsOpenAccountBalanceCouponsMessagesSettingsAndHelp() throws Exception {
        final HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        // the seed store has two coupons of channel 1 in status 4
        StubServerRule.waitUntil(() -> !((TextView) home.findViewById(R.id.tv_coupons)).getText().toString().isEmpty()
                && !((TextView) home.findViewById(R.id.tv_balance)).getText().toString().isEmpty());
        // Both texts start empty and fill when their answers arrive, which is why the wait before
        // these assertions checks that neither is empty.
        assertEquals("2", ((TextView) home.findViewById(R.id.tv_coupons)).getText().toString());
        assertEquals("3568", ((TextView) home.findViewById(R.id.tv_balance)).getText().toString());
        // Each shortcut is tapped in turn on the same home; started() takes each Intent off the
        // queue, so every assertion sees only its own tap's screen.
        assertEquals(AccountDetailActivity.class.getName(), target(started(home, home.findViewById(R.id.rl_user_head))));
        assertEquals(CouponActivity.class.getName(), target(started(home, home.findViewById(R.id.rl_coupons))));
        assertEquals(SettleMoneyActivity.class.getName(), target(started(home, home.findViewById(R.id.rl_balance))));
        assertEquals(MessageManageActivity.class.getName(), target(started(home, home.findViewById(R.id.ic_message))));
        assertEquals(SettingActivity.class.getName(), target(started(home, home.findViewById(R.id.ic_set))));
        assertEquals(ServiceQueListActivity.class.getName(), target(started(home, home.findViewById(R.id.ll_help))));
    }

    @Test
    public void pullToRefreshAsksAgainAndEndsOnceTheAnswersAreIn() throws Exception {
        final HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        final TextView coupons = (TextView) home.findViewById(R.id.tv_coupons);
        StubServerRule.waitUntil(() -> "2".equals(coupons.getText().toString()));
        // Clearing the count makes the later wait prove that the refresh asked again, instead of
        // seeing the value left by the first answer.
        coupons.setText("");
        final in.srain.cube.views.ptr.PtrFrameLayout ptr = (in.srain.cube.views.ptr.PtrFrameLayout) home.findViewById(R.id.ptr_home);
        ptr.autoRefresh();
        // autoRefresh puts the frame into its refreshing state straight away, before any answer is
        // in.
        assertTrue(ptr.isRefreshing());
        StubServerRule.waitUntil(() -> "2".equals(coupons.getText().toString()));
        // once every answer is in, the frame closes after its shortest refresh time
        StubServerRule.waitUntil(() -> {
            // The frame stays refreshing for its shortest refresh time after the answers, so the
            // looper is advanced in 100 ms steps until it reports that it has closed.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return !ptr.isRefreshing();
        });
    }
}
