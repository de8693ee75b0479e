/*
 * Drives the coupon, invitation, reward and message-centre screens under Robolectric against the
 * stub server's seeded data. Each test logs in, then reaches its screen either by tapping an
 * entrance or by building it from a route intent. open asserts that the started intent names the
 * expected class before building that screen. Lists load asynchronously, so tests poll with
 * StubServerRule.waitUntil for the expected row count before reading row views obtained through
 * Tap.row. No test changes server data, so the server started once for the class serves every
 * test, and tearDown ends each test and clears SpUtil preferences.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lordera.qichechaoren_business.home.view.HomeActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.message.activity.MessageDetailActivity;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.view.AccountDetailActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.CouponBean;
import com.lordera.qichechaoren_business.librarypublic.bean.CouponObjectBean;
import com.lordera.qichechaoren_business.userinfo.coupon.view.CouponActivity;
import com.lordera.qichechaoren_business.userinfo.coupon.view.SelectCouponActivity;
import com.lordera.qichechaoren_business.userinfo.jalrorix.view.InstroduceUserManageActivity;
import com.lordera.qichechaoren_business.userinfo.jalrorix.view.IntroduceUserActivity;
import com.lordera.qichechaoren_business.userinfo.message.view.activity.MessageListActivity;
import com.lordera.qichechaoren_business.userinfo.message.view.activity.MessageManageActivity;
import com.lordera.qichechaoren_business.userinfo.userreward.view.UserRewardActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs of coupons, invitations, rewards and the message centre. */
@RunWith(RobolectricTestRunner.class)
public class UserCouponsMessagesJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class; the tests here only read the seeded data.
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        SpUtil.getPrefs().edit().clear().commit();
    }

    @Test
    public void myCouponsListValidAndExpired() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        // The coupons entrance sits on the home screen itself, so no hub is opened first.
        CouponActivity coupons = open(home, R.id.rl_coupons, CouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.rv_valid);
        // two valid coupons and the row that expands the expired one
        StubServerRule.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        // Collects one "rule|threshold|validity" entry per coupon row, so a single list comparison
        // checks all three fields of both coupons.
        java.util.List<String> rules = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Tap.row yields the view at position i; the tool row has no rule view, so the null
            // check leaves it out and only coupon rows are recorded.
            View row = Tap.row(list, i);
            TextView rule = row.findViewById(R.id.tv_ruledesc);
            if (rule != null) {
                rules.add(rule.getText().toString() + "|" + text(row, R.id.tv_enableAmount)
                        + "|" + text(row, R.id.tv_scope_time));
            }
        }
        // each with its threshold and validity; the second ends two days after today
        assertEquals(java.util.Arrays.asList("采购满 500 元可用|满500|2026-01-01 至 2099-12-31",
                "采购满 200 元可用|满200|2026-01-01 至 " + java.time.LocalDate.now().plusDays(2)), rules);

        // the tool row shows the expired coupon
        Tap.tap(Tap.row(list, 2));
        // Four rows: the two valid coupons, the tool row and the expired coupon it expands.
        assertEquals(4, list.getAdapter().getItemCount());
        // only the coupon with two days left is within 1-3 days of its end, so only it shows a left-day line
        java.util.List<String> leftDays = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Rows without a left-day view are skipped, and a hidden one records "", which keeps
            // each entry's position in the list.
            TextView left = Tap.row(list, i).findViewById(R.id.tv_left_day);
            if (left != null) {
                leftDays.add(left.isShown() ? left.getText().toString() : "");
            }
        }
        // Three of the four rows carry the view; only the middle entry, the coupon ending two days
        // from today, shows left_day formatted with 2.
        assertEquals(java.util.Arrays.asList("", coupons.getString(R.string.left_day, 2), ""), leftDays);
        // the help page gets the rules address that the list answered with
        Tap.tap(coupons.findViewById(R.id.toolbar_right_tv));
        // The help screen's url extra must equal the rules address from the coupon list response,
        // not one built on the device.
        assertEquals("https://sale.partner.example/coupon/rule.html",
                shadowOf(coupons).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void aValidCouponsRedStubIsSquareOnTheRightAndRoundOnTheLeft() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        CouponActivity coupons = open(home, R.id.rl_coupons, CouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.rv_valid);
        StubServerRule.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        // the row's layout squares the stub's top-right and bottom-right corners; Robolectric's canvas draws each
        // square's outline (no rounded shape), so the top-right corner pixel is red and the left corners stay clear
        View stub = Tap.row(list, 0).findViewById(R.id.round_corner_layout);
        // The bitmap matches the stub's laid-out size, so each corner lies at a valid pixel.
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(stub.getWidth(), stub.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        stub.draw(new android.graphics.Canvas(drawn));
        // w and h are the last pixel indexes; for a 100 by 40 stub they would be 99 and 39.
        int w = stub.getWidth() - 1, h = stub.getHeight() - 1;
        // Top-left and bottom-left read 0, fully transparent, while top-right reads opaque red;
        // 0xffe84b4b is a negative int just like getPixel's result, so the boxed Integers compare
        // equal.
        assertEquals(java.util.Arrays.asList(0, 0xffe84b4b, 0),
                java.util.Arrays.asList(drawn.getPixel(0, 0), drawn.getPixel(w, 0), drawn.getPixel(0, h)));
    }

    @Test
    public void chooseACouponForAnOrderHandsItBack() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        // the order confirmation opens the chooser by its route with the coupons of the order
        CouponObjectBean forOrder = new com.google.gson.Gson().fromJson("{\"usableCouponsNum\":2,\"usableCoupons\":["
                + "{\"id\":501,\"name\":\"满 500 减 50\",\"money\":5000,\"enableAmount\":50000,\"ruleDesc\":\"采购满 500 元可用\",\"status\":4},"
                + "{\"id\":502,\"name\":\"满 200 减 10\",\"money\":1000,\"enableAmount\":20000,\"ruleDesc\":\"采购满 200 元可用\",\"status\":4}],"
                + "\"unusableCoupons\":[]}", CouponObjectBean.class);
        // The route service is cast to IOpenApiRouteList to reach the chooser's route intent.
        Intent route = ((com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList)
                com.lordera.qichechaoren_business.jumproute.RouteServiceProvider.getRouteService()).jumpToSelectCouponActivity();
        // Coupon 501 arrives preselected, along with its label and the order's two usable coupons;
        // the tap follows setup without waiting, so the rows are expected straight away.
        route.putExtra("select_coupon_id", 501L).putExtra("KEY_SELECT_COUPON_TEXT", "满 500 减 50").putExtra("select_coupon", forOrder);
        SelectCouponActivity choose = Robolectric.buildActivity(SelectCouponActivity.class, route).setup().get();
        RecyclerView list = choose.findViewById(R.id.rv_valid);
        // Row 1 is coupon 502, so the chooser hands back a different coupon from the preselected
        // one.
        Tap.tap(Tap.row(list, 1));
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        // The chosen coupon comes back under the same key that carried the order's coupons in.
        CouponBean chosen = shadowOf(choose).getResultIntent().getParcelableExtra("select_coupon");
        assertEquals(502L, chosen.getId());
    }

    @Test
    public void inviteStatsAndInvitedList() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        AccountDetailActivity detail = open(home, R.id.rl_user_head, AccountDetailActivity.class);
        IntroduceUserActivity invite = open(detail, R.id.rl_introduce_user, IntroduceUserActivity.class);
        // The invitation screen shows 3 in total and 1 today; the total is polled because it
        // appears only after the load.
        StubServerRule.waitUntil(() -> "3".equals(text(invite, R.id.tv_total)));
        assertEquals("1", text(invite, R.id.tv_today));
        // Both counters start the same screen, and the row counts of 3 and 1 match the totals
        // shown.
        InstroduceUserManageActivity invited = open(invite, R.id.ll_total, InstroduceUserManageActivity.class);
        RecyclerView list = invited.findViewById(R.id.rv_introduce_user_manager_list);
        StubServerRule.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // The invite screen's start queue is read once more here, so this intent is the one the
        // today counter started.
        InstroduceUserManageActivity today = open(invite, R.id.ll_today, InstroduceUserManageActivity.class);
        RecyclerView todays = today.findViewById(R.id.rv_introduce_user_manager_list);
        StubServerRule.waitUntil(() -> todays.getAdapter() != null && todays.getAdapter().getItemCount() == 1);
    }

    @Test
    public void rewardsShowTheirTotal() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        // nothing in the app starts this screen (see the report); it is opened as the manifest declares it
        UserRewardActivity rewards = Robolectric.buildActivity(UserRewardActivity.class).setup().get();
        StubServerRule.waitUntil(() -> "35.50".equals(text(rewards, R.id.tv_sum_price)));
        android.widget.ListView list = rewards.findViewById(R.id.lv_reward);
        // The adapter counts three header rows before the rewards, so 5 rows mean two rewards.
        assertEquals(2, list.getAdapter().getCount() - 3); // three header rows
        // getView with a null convertView inflates a new row; positions 3 and 4 are the first and
        // second rewards.
        assertEquals("20.50", text(list.getAdapter().getView(3, null, list), R.id.tv_reward_money));
        assertEquals("15.00", text(list.getAdapter().getView(4, null, list), R.id.tv_reward_money));
    }

    @Test
    public void messageCentreGroupListAndDetail() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        // The message icon on the home screen opens the centre, which lists one row per group.
        MessageManageActivity centre = open(home, R.id.ic_message, MessageManageActivity.class);
        RecyclerView groups = centre.findViewById(R.id.rv_ground);
        StubServerRule.waitUntil(() -> groups.getAdapter().getItemCount() == 2);
        View system = Tap.row(groups, 0);
        // Row 0's summary is the same text that later shows as the opened message's title.
        assertEquals("订单 S2001000002 已完成结算", text(system, R.id.tv_desc));
        Tap.tap(system);
        MessageListActivity messages = Robolectric.buildActivity(MessageListActivity.class,
                shadowOf(centre).getNextStartedActivity()).setup().get();
        RecyclerView list = messages.findViewById(R.id.rv_message);
        StubServerRule.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        Tap.tap(Tap.row(list, 0));
        // Tapping the first message must start MessageDetailActivity, which this intent names.
        Intent detail = shadowOf(messages).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        MessageDetailActivity shown = Robolectric.buildActivity(MessageDetailActivity.class, detail).setup().get();
        assertEquals("订单 S2001000002 已完成结算", text(shown, R.id.tv_message_title));

    }

    /** Clicks the entrance and builds the screen from the intent that it started. */
    private static <T extends Activity> T open(Activity from, int entrance, Class<T> screen) {
        Tap.tap(from.findViewById(entrance));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building from the started intent passes on the extras that the entrance put in.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        // Reads text from a screen; the View overload below reads it from a row view.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
