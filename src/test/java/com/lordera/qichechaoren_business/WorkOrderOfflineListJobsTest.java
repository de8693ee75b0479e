/*
 * Robolectric tests drive the work-order screens against the server that StubServerRule runs. Each
 * screen is built by hand from the intent the previous screen started, and views are tapped
 * through Tap. StubServerRule.waitUntil polls until server-loaded text appears. The server starts
 * once per class, and tearDown resets per-test state so that no test sees another's leftovers.
 * openCheck703 is the shared path to a check list for the remark and sub-item tests, while
 * withText, clickable and visibleList find views that have no fixed id to look up.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lordera.qichechaoren_business.home.view.HomeActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.FormItem;
import com.lordera.qichechaoren_business.workorder.checkreport.view.BuidCheckInfoActivity;
import com.lordera.qichechaoren_business.workorder.checkreport.view.CheckReportLicenseActivity;
import com.lordera.qichechaoren_business.workorder.checkreport.view.RemarkActivity;
import com.lordera.qichechaoren_business.workorder.checkreport.view.SubitemInputActivity;
import com.lordera.qichechaoren_business.workorder.construction_order.view.ConstructionOrderDetailActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.adapter.BusinessAdapter;
import com.lordera.qichechaoren_business.workorder.lorbevio.fragment.BusinessDialogFragment;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.NewReceiveMoneyActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.OffLineRecvieMoneyActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.OpenWorkOrderRecordListActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Work-order jobs: offline collection's on-account charging, the open-order list's business-type filter, a check's remark and sub-item input. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderOfflineListJobsTest {

    /**
     * Runs once before any test of the class, so the server stays up across all four tests.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServerRule.start();
    }

    /**
     * Runs after every test, pass or fail, and clears the server's per-test state, the default
     * event bus, the shared preferences and the loading dialog.
     */
    @After
    public void tearDown() throws Exception {
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        SpUtil.getPrefs().edit().clear().commit();
        WorkOrderJobsTest.forgetLoadingDialog();
    }

    /**
     * 收款 → 线下收款 on an order whose owner has no account: the companies to charge are the store's; the personal
     * on-account bar opens the binding dialog, which needs a phone, then binds the owner, and the detail shows the phone.
     */
    @Test
    public void offlineCollectionBindsTheOwnerForOnAccount() throws Exception {
        // Order 90013 is opened in state 待结算, and openReceiveMoney expects its 收款 screen to show
        // ¥30.
        final ConstructionOrderDetailActivity detail = WorkOrderDetailJobsTest.openDetail(90013L, "待结算");
        final NewReceiveMoneyActivity money = WorkOrderJobsTest.openReceiveMoney(detail, "¥30");
        Tap.tap(money.findViewById(R.id.rl_offline_money));
        // Robolectric does not launch started activities, so the offline screen is built from the
        // intent the money screen started for a result.
        Intent offlineIntent = WorkOrderJobsTest.nextStartedForResult(money, OffLineRecvieMoneyActivity.class);
        final OffLineRecvieMoneyActivity offline = Robolectric.buildActivity(OffLineRecvieMoneyActivity.class, offlineIntent).setup().get();
        assertEquals("¥30", ((TextView) offline.findViewById(R.id.tv_willpay)).getText().toString());

        // A one-element array lets the lambda below store the found fragment, because a local
        // captured by a lambda must be effectively final.
        final BusinessDialogFragment[] companies = new BusinessDialogFragment[1];
        // The whole tap is retried until a BusinessDialogFragment is attached, because a tap can
        // be dropped by the click filter or not yet have shown its dialog.
        StubServerRule.waitUntil(() -> {
            Thread.sleep(600); // the bars' click filter drops a click within 500 ms (wall clock) of the last
            Tap.tap(offline.findViewById(R.id.orme_business_guazhang));
            // Idling the main looper runs the posted fragment transaction, so the dialog is in the
            // fragment manager before the scan.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            for (Fragment f : offline.getSupportFragmentManager().getFragments()) {
                // Keeps the earlier value when f is some other fragment, so one match anywhere in
                // the list ends the wait.
                companies[0] = f instanceof BusinessDialogFragment ? (BusinessDialogFragment) f : companies[0];
            }
            return companies[0] != null;
        });
        RecyclerView list = companies[0].getView().findViewById(R.id.rv_business_list);
        // The store has two companies to charge, and the first is 申通物流车队.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("申通物流车队", ((BusinessAdapter) list.getAdapter()).getDatasource().get(0).getName());
        // Dismissed so that the binding dialog opened next is the latest dialog.
        companies[0].dismiss();

        // The click filter is waited out again before the personal bar is tapped.
        Thread.sleep(600);
        Tap.tap(offline.findViewById(R.id.orme_personal_guazhang));
        Dialog bind = ShadowDialog.getLatestDialog();
        assertEquals("沪C24680", ((TextView) bind.findViewById(R.id.tv_license_plate)).getText().toString());
        Tap.tap(bind.findViewById(R.id.tv_sure));
        // With the phone field empty, confirming only shows 信息不完整, and the dialog stays open for
        // the retry below.
        assertEquals("信息不完整", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.tv_phone)).setText("13700000013");
        Tap.tap(bind.findViewById(R.id.tv_sure));
        // The bind request is asynchronous, so the test waits for its success toast.
        StubServerRule.waitUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        // A fresh detail built from the same intent loads the order again, so seeing the phone
        // proves the server stored the binding.
        final ConstructionOrderDetailActivity after = Robolectric.buildActivity(ConstructionOrderDetailActivity.class, detail.getIntent()).setup().get();
        StubServerRule.waitUntil(() -> "13700000013".equals(((TextView) after.findViewById(R.id.tv_construction_order_car_phone)).getText().toString()));
    }

    /** 工单记录's 业务类型 filter: picking 洗车美容 in the popup lists only the orders with a car-wash service. */
    @Test
    public void openOrderListFiltersByBusinessType() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenWorkOrderRecordListActivity.class)
                .putExtra(OpenWorkOrderRecordListActivity.KEY_CURRENT_PAGE, 0);
        // KEY_CURRENT_PAGE 0 opens the list on its first tab.
        final OpenWorkOrderRecordListActivity list = Robolectric.buildActivity(OpenWorkOrderRecordListActivity.class, intent).setup().get();
        final TabLayout tabs = list.findViewById(R.id.introduce_open_work_order_tabs);
        // The tabs are filled in after a load, so the test waits for all six.
        StubServerRule.waitUntil(() -> tabs.getTabCount() == 6);
        final RecyclerView[] rv = new RecyclerView[1];
        // The assignment inside the condition keeps rv[0] pointing at the page now in front, which
        // must hold at least 8 orders before filtering.
        StubServerRule.waitUntil(() -> (rv[0] = visibleList(list)) != null && rv[0].getAdapter().getItemCount() >= 8);
        // all is the unfiltered count, the baseline the filtered list must fall below.
        final int all = rv[0].getAdapter().getItemCount();

        // The tap is repeated until the filter popup is actually showing.
        StubServerRule.waitUntil(() -> {
            Tap.tap(list.findViewById(R.id.tv_business_type));
            PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return pop != null && pop.isShowing();
        });
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup has two levels: rv0 lists the business types, and rv1 lists the entries of the
        // type picked there.
        RecyclerView level0 = pop.getContentView().findViewById(R.id.rv0);
        TextView wash = Tap.row(level0, 2).findViewById(R.id.tv_title);
        assertEquals("洗车美容", wash.getText().toString());
        Tap.tap(Tap.row(level0, 2));
        RecyclerView level1 = pop.getContentView().findViewById(R.id.rv1);
        // Picking the first entry of 洗车美容 applies the filter, and the bar then reads the type's
        // name.
        Tap.tap(Tap.row(level1, 0));
        assertEquals("洗车美容", ((TextView) list.findViewById(R.id.tv_business_type)).getText().toString());

        // The list is looked up again and must hold 5 or more but fewer than all rows, so the wait
        // does not end on the stale unfiltered list.
        StubServerRule.waitUntil(() -> (rv[0] = visibleList(list)) != null && rv[0].getAdapter().getItemCount() >= 5
                && rv[0].getAdapter().getItemCount() < all);
        for (int i = 0; i < rv[0].getAdapter().getItemCount(); i++) {
            // Every filtered order shows the car-wash amount 30.
            assertEquals("30", ((TextView) Tap.row(rv[0], i).findViewById(R.id.tv_money)).getText().toString());
        }
        assertTrue(all > rv[0].getAdapter().getItemCount());
    }

    /** 超人检测 → an unfinished check → 备注: the typed remark is stored on the check, and the remark screen opened again shows it. */
    @Test
    public void checkRemarkIsStoredOnTheCheck() throws Exception {
        final BuidCheckInfoActivity list = openCheck703();
        Tap.tap(list.findViewById(R.id.tv_remark));
        Intent remarkIntent = WorkOrderJobsTest.nextStartedForResult(list, RemarkActivity.class);
        RemarkActivity remark = Robolectric.buildActivity(RemarkActivity.class, remarkIntent).setup().get();
        ((EditText) remark.findViewById(R.id.edt_remark)).setText("左前轮胎有鼓包");
        Tap.tap(remark.findViewById(R.id.tv_submit));
        // The remark screen finishes only after the server accepts the remark.
        StubServerRule.waitUntil(remark::isFinishing);
        assertEquals("录入成功", ShadowToast.getTextOfLatestToast());

        // The check is opened anew, so the remark read back comes from the server and not from the
        // first list.
        BuidCheckInfoActivity again = openCheck703();
        Tap.tap(again.findViewById(R.id.tv_remark));
        // The stored remark reaches the remark screen as its memo extra.
        assertEquals("左前轮胎有鼓包", WorkOrderJobsTest.nextStartedForResult(again, RemarkActivity.class).getStringExtra("memo"));
    }

    /** 超人检测 → the sub-item 划痕 of 前保险杠 chosen on its input screen is recorded, and the check then counts one item checked. */
    @Test
    public void checkSubItemIsRecorded() throws Exception {
        final BuidCheckInfoActivity list = openCheck703();
        // Advancing the clock 100 ms lets the fragments' lists lay out their rows before they are
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // a frame: the lists are laid out
        android.view.ViewGroup sticky = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            // Only the first user-visible fragment with a view is taken; later fragments cannot
            // overwrite it once sticky is set.
            sticky = sticky == null && f.getView() != null && f.getUserVisibleHint() ? f.getView().findViewById(R.id.child_recyclerview_right) : sticky;
        }
        RecyclerView right = (RecyclerView) sticky.getChildAt(0); // the sticky-header list's own list
        // The first group row holds its check items in rv_check, and its first item opens the 前保险杠
        // input, as the title check below confirms.
        RecyclerView items = Tap.row(right, 0).findViewById(R.id.rv_check);
        Tap.tap(Tap.row(items, 0));
        Intent input = WorkOrderJobsTest.nextStartedForResult(list, SubitemInputActivity.class);
        final SubitemInputActivity sub = Robolectric.buildActivity(SubitemInputActivity.class, input).setup().get();
        StubServerRule.waitUntil(() -> "录入前保险杠检测".equals(((TextView) sub.findViewById(R.id.tv_title)).getText().toString()));
        // The 划痕 option has no id of its own, so withText finds it by its text inside ll_content.
        Tap.tap(withText(sub.findViewById(R.id.ll_content), "划痕"));
        Tap.tap(sub.findViewById(R.id.tv_submit));
        StubServerRule.waitUntil(sub::isFinishing);
        assertEquals("录入成功", ShadowToast.getTextOfLatestToast());

        // A third opening of the check reloads it, and tab 1's badge must count the one recorded
        // item.
        final TabLayout tabs = openCheck703().findViewById(R.id.order_manager_tabs);
        StubServerRule.waitUntil(() -> "1".equals(((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_num)).getText().toString()));
    }

    /** 超人检测 on the home deck, plate C24680: its unfinished check opened to its check list. */
    private static BuidCheckInfoActivity openCheck703() throws Exception {
        // Each call logs in again and builds a new license screen, so every caller gets its own
        // fresh check list.
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        final CheckReportLicenseActivity check = Robolectric.buildActivity(CheckReportLicenseActivity.class,
                new Intent(home, CheckReportLicenseActivity.class)).setup().get();
        ((EditText) check.findViewById(R.id.et_license_code)).setText("C24680");
        final RecyclerView unfinished = check.findViewById(R.id.rv_contine_check_report_list);
        StubServerRule.waitUntil(() -> unfinished.getAdapter().getItemCount() == 1);
        // The row's click is taken by an inner view of its swipe layout, which clickable finds.
        Tap.tap(clickable(Tap.row(unfinished, 0)));
        Tap.tap(check.findViewById(R.id.button_check));
        // Choosing the unfinished check and pressing button_check starts the check list, built
        // here from that intent.
        final BuidCheckInfoActivity list = Robolectric.buildActivity(BuidCheckInfoActivity.class, shadowOf(check).getNextStartedActivity()).setup().get();
        // The consultant 赵顾问 appears once the check's data has loaded, which marks the list as
        // ready.
        StubServerRule.waitUntil(() -> "赵顾问".equals(((FormItem) list.findViewById(R.id.form_check_consulant)).getTextInEt()));
        return list;
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose text equals text,
     * or null when none does; views that are not groups skip the loop.
     */
    private static android.view.View withText(android.view.View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.view.View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view that takes a row's click: a swipe-menu row's own view sits inside the swipe layout. */
    private static android.view.View clickable(android.view.View view) {
        // A view with a click listener, or a leaf, is returned as it is.
        if (view.hasOnClickListeners() || !(view instanceof android.view.ViewGroup)) {
            return view;
        }
        android.view.ViewGroup group = (android.view.ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View found = clickable(group.getChildAt(i));
            // The recursive call can return a leaf without a listener, so the listener is checked
            // again; when no child qualifies, the group itself is returned.
            if (found.hasOnClickListeners()) {
                return found;
            }
        }
        return view;
    }

    /**
     * Returns the list of the first fragment that has a view, is user-visible and is resumed,
     * which is the tab page in front; it returns null while no page qualifies, and the callers'
     * wait conditions treat that as not ready yet.
     */
    private static RecyclerView visibleList(OpenWorkOrderRecordListActivity list) {
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getUserVisibleHint() && f.isResumed()) {
                return f.getView().findViewById(R.id.rv_introduce_user_manager_list);
            }
        }
        return null;
    }
}
