/*
 * Robolectric tests of the jobs behind the store home's shop and marketing tabs: user comments,
 * third-party platforms, coupons, the credit line and electronic contracts. Each opens the store
 * home, switches tab and idles the main looper so the tab's tiles are laid out, then taps a tile
 * and builds the started activity from its recorded intent. Server answers are awaited through
 * StubServerRule.waitUntil, mostly on a list's count or a label's text. The coupon test sets the
 * global animator duration scale to zero, so tearDown puts it back to 1 for the tests that follow.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.store.home.view.activity.StoreManageActivity;
import com.lordera.qichechaoren_business.store.eltaren.view.EltaRenManagerActivity;
import com.lordera.qichechaoren_business.store.quavalio.activity.QuavaLioDetailActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.quavalio.QuavaLioBean;
import com.lordera.qccr.utils.JumpUtil;
import com.lordera.qichechaoren_business.store.thirdpartyplatform.view.activity.PlatfromManageActivity;
import com.lordera.qichechaoren_business.store.usercomment.UserCommentActivity;
import com.lordera.qichechaoren_business.store.wallet.view.AllBilllistActivity;
import com.lordera.qichechaoren_business.store.wallet.view.HuaBeiHomeActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Jobs started from the store home's shop and marketing tabs. */
@RunWith(RobolectricTestRunner.class)
public class StoreShopJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Called once for the whole class, so every test here shares what StubServerRule.start()
        // sets up.
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        SpUtil.getPrefs().edit().clear().commit();
        // The duration scale is a static setting, so leaving it at zero would carry over into
        // every later test in the same JVM.
        android.animation.ValueAnimator.setDurationScale(1f);
    }

    @Test
    public void userCommentsListAllThenFilterByBadRating() throws Exception {
        StoreManageActivity store = StoreHomeJobsTest.openStoreHome();
        Tap.tap(store.findViewById(R.id.rb_shop));
        // Idling runs the work the tab switch posted, so the tile looked up next exists and is
        // attached.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Tap.tap(store.findViewById(R.id.fl_user_rating));
        final UserCommentActivity comments = Robolectric.buildActivity(UserCommentActivity.class,
                StoreHomeJobsTest.nextStarted(store, UserCommentActivity.class)).setup().get();
        final ListView list = comments.findViewById(R.id.lv_comment);
        // comments() gives -1 until an adapter is set, so the wait keeps polling until three data
        // rows are present.
        StubServerRule.waitUntil(() -> comments(list) == 3);

        // The filter view tagged with the Integer 3; tapping it reloads the list, which must then
        // hold one comment.
        View bad = list.findViewWithTag(3);
        Tap.tap(bad);
        StubServerRule.waitUntil(() -> comments(list) == 1);
        // With header views, the list's adapter counts the headers in its positions, so the first
        // data item sits at the header count.
        assertEquals("钱先生", ((com.lordera.qichechaoren_business.librarypublic.response.info.CommentListInfo)
                list.getAdapter().getItem(list.getHeaderViewsCount())).getUsername());
    }

    @Test
    public void thirdPartyPlatformIsPutOnAfterConfirmation() throws Exception {
        StoreManageActivity store = StoreHomeJobsTest.openStoreHome();
        Tap.tap(store.findViewById(R.id.rb_markering));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Tap.tap(store.findViewById(R.id.fl_platform));
        final PlatfromManageActivity platforms = Robolectric.buildActivity(PlatfromManageActivity.class,
                StoreHomeJobsTest.nextStarted(store, PlatfromManageActivity.class)).setup().get();
        final RecyclerView list = platforms.findViewById(R.id.rv_platfrom);
        // This counts laid-out child views, not adapter items, so both rows must be on screen
        // before button() reads them.
        StubServerRule.waitUntil(() -> list.getChildCount() == 2);
        assertEquals(platforms.getString(R.string.platfrom_on), button(list, 1).getText().toString());

        // Tapping opens a confirmation dialog; only its positive button sends the request.
        Tap.tap(button(list, 1));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        // After the answer, row 1's button switches to the off label and its note reads as on
        // shelf.
        StubServerRule.waitUntil(() -> platforms.getString(R.string.platfrom_off).equals(button(list, 1).getText().toString()));
        assertEquals("已上架", ((TextView) list.getChildAt(1).findViewById(R.id.tv_note)).getText().toString());
    }

    /**
     * A coupon's detail, opened the way the coupon list's item does (JumpUtil with the list's bean;
     * the list itself can't settle here: its pull-to-refresh scroller reposts itself on the test's
     * frozen clock), is taken off after confirmation; the stand-in keeps it off.
     */
    @Test
    public void couponDetailTakesTheCouponOff() throws Exception {
        StoreManageActivity store = StoreHomeJobsTest.openStoreHome();
        // Only the id is set on the bean; the detail loads everything else from the server with
        // it.
        QuavaLioBean coupon = new QuavaLioBean();
        coupon.setId(7101);
        JumpUtil.JumpToActivity(store, QuavaLioDetailActivity.class, coupon);
        // The intent is taken before the animation scale changes, and the activity is built from
        // it afterwards.
        android.content.Intent detailIntent = StoreHomeJobsTest.nextStarted(store, QuavaLioDetailActivity.class);
        // animations off, as a device can set them: the chart's would not end on the frozen clock
        android.animation.ValueAnimator.setDurationScale(0f);
        final QuavaLioDetailActivity detail = Robolectric.buildActivity(QuavaLioDetailActivity.class, detailIntent)
                .setup().get();
        final Button off = detail.findViewById(R.id.bt_off_coupon);
        // The button reads the off-shelf action only once the coupon has loaded.
        StubServerRule.waitUntil(() -> "下架".equals(off.getText().toString()));
        assertEquals("洗车立减券", StoreHomeJobsTest.text(detail, R.id.toolbar_title));

        Tap.tap(off);
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        // Confirming the dialog makes the detail finish itself after the server answers.
        StubServerRule.waitUntil(detail::isFinishing);

        // The same bean is opened again to show that the server now reports the coupon as off.
        JumpUtil.JumpToActivity(store, QuavaLioDetailActivity.class, coupon);
        QuavaLioDetailActivity again = Robolectric.buildActivity(QuavaLioDetailActivity.class,
                StoreHomeJobsTest.nextStarted(store, QuavaLioDetailActivity.class)).setup().get();
        final Button offAgain = again.findViewById(R.id.bt_off_coupon);
        StubServerRule.waitUntil(() -> "已下架".equals(offAgain.getText().toString()));
        // An off coupon's button is disabled as well as relabelled.
        assertEquals(false, offAgain.isEnabled());
    }

    @Test
    public void creditLineHomeShowsBalanceAndOpensTheOverdueBills() throws Exception {
        StoreManageActivity store = StoreHomeJobsTest.openStoreHome();
        Tap.tap(store.findViewById(R.id.rb_shop));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // the credit tile shows once the credit line answers that it is open
        StubServerRule.waitUntil(() -> store.findViewById(R.id.rl_huabei_credit).isShown());
        Tap.tap(store.findViewById(R.id.rl_huabei_credit));
        final HuaBeiHomeActivity credit = Robolectric.buildActivity(HuaBeiHomeActivity.class,
                StoreHomeJobsTest.nextStarted(store, HuaBeiHomeActivity.class)).setup().get();
        // The available credit is 38000, which is the total of 50000 minus the 12000 used, as the
        // next two assertions show.
        StubServerRule.waitUntil(() -> "38000".equals(StoreHomeJobsTest.text(credit, R.id.tv_huabei_credit)));
        assertEquals("12000", StoreHomeJobsTest.text(credit, R.id.tv_huabei_balance_used));
        assertEquals("50000", StoreHomeJobsTest.text(credit, R.id.tv_huabei_credit_total));

        final View overdue = credit.findViewById(R.id.rl_expected_bill);
        // The overdue row stays hidden until the credit line's bills have been answered.
        StubServerRule.waitUntil(() -> overdue.getVisibility() == View.VISIBLE);
        Tap.tap(overdue);
        AllBilllistActivity bills = Robolectric.buildActivity(AllBilllistActivity.class,
                StoreHomeJobsTest.nextStarted(credit, AllBilllistActivity.class)).setup().get();
        final RecyclerView list = bills.findViewById(R.id.rv_all_bill);
        // The adapter can be null before the answer, so it is checked before its count. Exactly
        // one bill is expected.
        StubServerRule.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void eContractsListTheUnsignedOnFirstTab() throws Exception {
        final StoreManageActivity store = StoreHomeJobsTest.openStoreHome();
        Tap.tap(store.findViewById(R.id.rb_shop));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // startsWith is used because the count label carries more than the digit; one contract is
        // unsigned.
        StubServerRule.waitUntil(() -> StoreHomeJobsTest.text(store, R.id.tv_electronic_contract_num).startsWith("1"));
        Tap.tap(store.findViewById(R.id.fl_electronic_contract));
        final EltaRenManagerActivity contracts = Robolectric.buildActivity(EltaRenManagerActivity.class,
                StoreHomeJobsTest.nextStarted(store, EltaRenManagerActivity.class)).setup().get();
        final RecyclerView list = contracts.findViewById(R.id.recylerview);
        // One unsigned contract is listed on the first tab.
        StubServerRule.waitUntil(() -> list.getChildCount() == 1);
        assertEquals("门店合作协议", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        // signing on a device that passed the phone check before: the seal is asked, then 提交 signs it
        Tap.tap(list.getChildAt(0).findViewById(R.id.ll_base));
        final com.lordera.qichechaoren_business.store.eltaren.view.EltaRenDetailActivity detail = Robolectric.buildActivity(
                com.lordera.qichechaoren_business.store.eltaren.view.EltaRenDetailActivity.class,
                shadowOf(contracts).getNextStartedActivityForResult().intent).setup().get();
        // its two pages: the first shown, then the next by the right arrow
        String index = detail.getString(R.string.electronic_contract_index);
        // The index format takes the current page and the page count: page 1 of 2, then page 2 of
        // 2 after the right arrow.
        assertEquals(String.format(index, 1, 2), StoreHomeJobsTest.text(detail, R.id.tv_index));
        Tap.tap(detail.findViewById(R.id.iv_right));
        assertEquals(String.format(index, 2, 2), StoreHomeJobsTest.text(detail, R.id.tv_index));
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the arrows' click debounce lets the next tap through
        // Submit stays disabled until the protocol checkbox is ticked.
        assertEquals(false, detail.findViewById(R.id.bt_submit).isEnabled());
        Tap.tap(detail.findViewById(R.id.cb_protocol));
        // The first submit asks for the seal. The wall-clock wait of 1.5 s below lets that step
        // finish before the second submit signs.
        Tap.tap(detail.findViewById(R.id.bt_submit));
        long sealed = System.currentTimeMillis() + 1500;
        StubServerRule.waitUntil(() -> System.currentTimeMillis() > sealed);
        Tap.tap(detail.findViewById(R.id.bt_submit));
        // A fresh store home reloads the count, which must now start with 0 once the contract is
        // signed.
        final StoreManageActivity again = StoreHomeJobsTest.openStoreHome();
        Tap.tap(again.findViewById(R.id.rb_shop));
        StubServerRule.waitUntil(() -> StoreHomeJobsTest.text(again, R.id.tv_electronic_contract_num).startsWith("0"));
    }

    private static Button button(RecyclerView list, int row) {
        // getChildAt works on laid-out rows, so the index is the row's position on screen.
        return list.getChildAt(row).findViewById(R.id.btn_submit);
    }

    /** Rows of the comment list without its two header views. */
    private static int comments(ListView list) {
        // Footers are subtracted along with the headers, and a missing adapter gives -1, never a
        // valid count.
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount() - list.getHeaderViewsCount()
                - list.getFooterViewsCount();
    }
}
