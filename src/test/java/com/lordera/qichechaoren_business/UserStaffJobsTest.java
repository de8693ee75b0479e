/*
 * Robolectric tests of staff and role management: the two-tab staff screen reached through the
 * route service, editing and creating employees with a role picked on JobPickActivity and an SMS
 * check, adding and deleting roles, deleting employees, error handling with the network cut off,
 * the member's own account, and the older store-account screen. staffList waits for the staff
 * tab's RecyclerView to fill, and pickRole runs the role picker and hands its result back to the
 * calling screen by hand. networkDown and networkUp swap the app's static OkHttp client through
 * reflection; tests that cut it restore it in a finally block. The employee-delete test restarts
 * the stub server so the other tests see the seeded staff again.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.userinfo.accountmanage.view.AccountCreateActivity;
import com.lordera.qichechaoren_business.userinfo.accountmanage.view.AccountManagActivity;
import com.lordera.qichechaoren_business.userinfo.accountmanage.view.JobPickActivity;
import com.lordera.qichechaoren_business.userinfo.accountmanage.view.PersonAccountActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Staff and roles: the two-tab screen (route userinfo/AccountManagActivity), editing an employee with a role pick. */
@RunWith(RobolectricTestRunner.class)
public class UserStaffJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Starts the stub server once for the class, before any test runs.
        StubServerRule.start();
        // Called here so that UserAccountJobsTest.sentCode can be asked later for the codes sent
        // to new employees' phones.
        UserAccountJobsTest.readSmsCodes();
    }

    @After
    public void tearDown() throws Exception {
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        SpUtil.getPrefs().edit().clear().commit();
    }

    @Test
    public void staffListEditAnEmployeeWithAnotherRole() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        // The route service gives the intent that opens the staff screen.
        Intent route = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToAccountManagActivity();
        AccountManagActivity staff = Robolectric.buildActivity(AccountManagActivity.class, route).setup().get();
        // Two tabs: staff in fragment 0 and roles in fragment 1, as the helpers below use them.
        assertEquals(2, ((TabLayout) staff.findViewById(R.id.sliding_tabs)).getTabCount());
        // -1 waits for any non-empty staff list.
        RecyclerView list = staffList(staff, -1);
        View first = Tap.row(list, 0);
        assertEquals("赵技师", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());

        Tap.tap(first.findViewById(R.id.ll_edit));
        AccountCreateActivity edit = Robolectric.buildActivity(AccountCreateActivity.class,
                shadowOf(staff).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.name_et)).setText("");
        Tap.tap(edit.findViewById(R.id.sumbit_button));
        assertEquals(edit.getString(R.string.name_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.name_et)).setText("赵师傅");

        // Role index 1 is 前台 in the seed, as the assertion shows.
        pickRole(edit, 1);
        assertEquals("前台", ((TextView) edit.findViewById(R.id.job_tv)).getText().toString());
        Tap.tap(edit.findViewById(R.id.sumbit_button));
        StubServerRule.waitUntil(edit::isFinishing);

        // After saving, the edit screen starts the staff screen anew; that intent is used to build
        // it.
        AccountManagActivity again = Robolectric.buildActivity(AccountManagActivity.class,
                shadowOf(edit).getNextStartedActivity()).setup().get();
        View changed = Tap.row(staffList(again, -1), 0);
        assertEquals("赵师傅", ((TextView) changed.findViewById(R.id.tv_name)).getText().toString());
        // The edited row shows both the new name and the new role.
        assertEquals("前台", ((TextView) changed.findViewById(R.id.tv_job_name)).getText().toString());
    }

    @Test
    public void createAnEmployeeAfterAnSmsCheckOfTheirPhone() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        Intent route = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToAccountManagActivity();
        AccountManagActivity staff = Robolectric.buildActivity(AccountManagActivity.class, route).setup().get();
        // The row count before the create, to compare once the new employee shows.
        int before = staffList(staff, -1).getAdapter().getItemCount();
        // Fragment 0 is the staff tab, which holds the add button.
        Tap.tap(staff.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.button_add_account));
        AccountCreateActivity create = Robolectric.buildActivity(AccountCreateActivity.class,
                shadowOf(staff).getNextStartedActivity()).setup().get();
        ((EditText) create.findViewById(R.id.phone_et)).setText("13600000013");
        ((EditText) create.findViewById(R.id.name_et)).setText("孙学徒");
        // Without a role, submit is refused with job_pick_empty.
        Tap.tap(create.findViewById(R.id.sumbit_button));
        assertEquals(create.getString(R.string.job_pick_empty), ShadowToast.getTextOfLatestToast());
        pickRole(create, 0);
        // With a role picked, submit opens a verification dialog for the new phone instead of
        // creating the account at once.
        Tap.tap(create.findViewById(R.id.sumbit_button));

        android.app.Dialog check = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Tap.tap(check.findViewById(R.id.send_verify_code_btn));
        // Waits until the stub has sent a code to that number.
        StubServerRule.waitUntil(() -> UserAccountJobsTest.sentCode("13600000013") != null);
        ((EditText) check.findViewById(R.id.verify_code_et)).setText(UserAccountJobsTest.sentCode("13600000013"));
        Tap.tap(check.findViewById(R.id.btn_pos));
        StubServerRule.waitUntil(create::isFinishing);
        AccountManagActivity again = Robolectric.buildActivity(AccountManagActivity.class,
                shadowOf(create).getNextStartedActivity()).setup().get();
        // The new staff screen must show exactly one more row.
        staffList(again, before + 1);
    }

    @Test
    public void rolesAreAddedAndOnlyUnusedOnesDeleted() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        Intent route = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToAccountManagActivity();
        AccountManagActivity staff = Robolectric.buildActivity(AccountManagActivity.class, route).setup().get();
        // Fragment 1 is the role tab.
        View tab = staff.getSupportFragmentManager().getFragments().get(1).getView();
        RecyclerView roles = tab.findViewById(R.id.rv);
        // The seed holds two roles.
        StubServerRule.waitUntil(() -> roles.getAdapter() != null && roles.getAdapter().getItemCount() == 2);

        // The add button opens a popup for the new role's name.
        Tap.tap(tab.findViewById(R.id.button_add_job));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.et_job_input)).setText("洗车工");
        Tap.tap(popup.findViewById(R.id.btn_submit));
        StubServerRule.waitUntil(() -> roles.getAdapter().getItemCount() == 3);
        // The role at index 1 still has employees, so the server refuses to delete it.
        Tap.tap(Tap.row(roles, 1).findViewById(R.id.ll_delete));
        StubServerRule.waitUntil(() -> "该岗位下还有员工，不能删除".equals(ShadowToast.getTextOfLatestToast()));
        // Deleting the row at index 2 succeeds and brings the list back to two rows.
        Tap.tap(Tap.row(roles, 2).findViewById(R.id.ll_delete));
        StubServerRule.waitUntil(() -> roles.getAdapter().getItemCount() == 2);
    }

    @Test
    public void createAnEmployeeWhileTheNetworkIsDownSaysSo() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        Intent route = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToAccountManagActivity();
        AccountManagActivity staff = Robolectric.buildActivity(AccountManagActivity.class, route).setup().get();
        staffList(staff, -1);
        Tap.tap(staff.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.button_add_account));
        AccountCreateActivity create = Robolectric.buildActivity(AccountCreateActivity.class,
                shadowOf(staff).getNextStartedActivity()).setup().get();
        ((EditText) create.findViewById(R.id.phone_et)).setText("13600000014");
        ((EditText) create.findViewById(R.id.name_et)).setText("钱学徒");
        pickRole(create, 0);
        Tap.tap(create.findViewById(R.id.sumbit_button));
        android.app.Dialog check = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Tap.tap(check.findViewById(R.id.send_verify_code_btn));
        StubServerRule.waitUntil(() -> UserAccountJobsTest.sentCode("13600000014") != null);
        ((EditText) check.findViewById(R.id.verify_code_et)).setText(UserAccountJobsTest.sentCode("13600000014"));
        // The previous client is kept so the finally block can put it back.
        okhttp3.OkHttpClient up = networkDown(); // the SMS check still answers: it goes through Volley
        try {
            Tap.tap(check.findViewById(R.id.btn_pos));
            // The create fails on the OkHttp request, shows create_account_error and leaves the
            // screen open.
            StubServerRule.waitUntil(() -> create.getString(R.string.create_account_error).equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(create.isFinishing());
        } finally {
            networkUp(up);
        }
    }

    @Test
    public void roleTabShowsTheNetworkErrorWhenItsListFails() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        Intent route = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToAccountManagActivity();
        okhttp3.OkHttpClient up = networkDown();
        try {
            // Built after the network is cut, so the role tab's first list request fails.
            AccountManagActivity staff = Robolectric.buildActivity(AccountManagActivity.class, route).setup().get();
            ((TabLayout) staff.findViewById(R.id.sliding_tabs)).getTabAt(1).select();
            com.evvatro.widget.errorlayout.ErrorLayout errors = staff.getSupportFragmentManager().getFragments().get(1)
                    .getView().findViewById(R.id.noDataErrorLayout);
            // The error layout must be both in the asserted state and visible.
            StubServerRule.waitUntil(() -> errors.getErrorState() == 2 && errors.isShown());
        } finally {
            networkUp(up);
        }
    }

    @Test
    public void deleteAnEmployeeAfterConfirming() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        Intent route = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToAccountManagActivity();
        AccountManagActivity staff = Robolectric.buildActivity(AccountManagActivity.class, route).setup().get();
        RecyclerView list = staffList(staff, -1);
        // Deletes the last row first and checks its name is gone from every remaining row.
        int before = list.getAdapter().getItemCount();
        View last = Tap.row(list, before - 1);
        String name = ((TextView) last.findViewById(R.id.tv_name)).getText().toString();
        try {
            Tap.tap(last.findViewById(R.id.ll_delete));
            Tap.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
            // The list object stays the same; only its adapter count drops by one.
            staffList(staff, before - 1);
            for (int i = 0; i < before - 1; i++) {
                assertNotEquals(name, ((TextView) Tap.row(list, i)
                        .findViewById(R.id.tv_name)).getText().toString());
            }
            // the others too: the last one deleted leaves no row
            for (int left = before - 2; left >= 0; left--) {
                // The lambda needs a final copy of the loop counter.
                final int rows = left;
                Tap.tap(Tap.row(list, 0).findViewById(R.id.ll_delete));
                Tap.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
                // waitUntil is used directly here, because staffList can't wait for zero rows.
                StubServerRule.waitUntil(() -> list.getAdapter().getItemCount() == rows);
            }
        } finally {
            // In finally, so the seeded staff come back even when an assertion fails.
            StubServerRule.start(); // the seed's staff again for the other tests
        }
    }

    @Test
    public void rolePickerLeadsToTheRoleTab() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        Intent route = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToAccountManagActivity();
        AccountManagActivity staff = Robolectric.buildActivity(AccountManagActivity.class, route).setup().get();
        Tap.tap(staff.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.button_add_account));
        AccountCreateActivity create = Robolectric.buildActivity(AccountCreateActivity.class,
                shadowOf(staff).getNextStartedActivity()).setup().get();
        // Tapping the role field opens the role picker.
        Tap.tap(create.findViewById(R.id.job_tv));
        JobPickActivity pick = Robolectric.buildActivity(JobPickActivity.class,
                shadowOf(create).getNextStartedActivity()).setup().get();
        // The picker's toolbar action starts the staff screen on its role tab.
        Tap.tap(pick.findViewById(R.id.toolbar_right_tv));
        AccountManagActivity roles = Robolectric.buildActivity(AccountManagActivity.class,
                shadowOf(pick).getNextStartedActivity()).setup().get();
        // Page 1 of the view pager is the role tab.
        assertEquals(1, ((android.support.v4.view.ViewPager) roles.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void myOwnAccountShowsTheMember() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        // The route service gives the intent for the member's own account screen.
        Intent route = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToPersonAccountActivity();
        PersonAccountActivity mine = Robolectric.buildActivity(PersonAccountActivity.class, route).setup().get();
        // The name is filled in only after the member's data arrives, hence the wait; phone and
        // role are then checked without waiting.
        StubServerRule.waitUntil(() -> "张店长".equals(((TextView) mine.findViewById(R.id.name_et)).getText().toString()));
        assertEquals("13800000000", ((TextView) mine.findViewById(R.id.phone_et)).getText().toString());
        assertEquals("店长", ((TextView) mine.findViewById(R.id.job_et)).getText().toString());
    }

    @Test
    public void storeAccountsOnTheOldHomesAccountScreen() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        // The old home's module 166 starts it so for a manager's account.
        com.lordera.qichechaoren_business.accountmanage.view.AccountManagActivity manage = Robolectric.buildActivity(
                com.lordera.qichechaoren_business.accountmanage.view.AccountManagActivity.class).setup().get();
        RecyclerView stores = manage.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv);
        StubServerRule.waitUntil(() -> stores.getAdapter().getItemCount() == 2); // 张店长 and 孙经理 (13800000001, without SaaS)
        View row = Tap.row(stores, 0);
        assertEquals("张店长", ((TextView) row.findViewById(R.id.name_et)).getText().toString());
        assertEquals("13800000000", ((TextView) row.findViewById(R.id.phone_et)).getText().toString());
        // 创建账号 is offered on the staff tab only
        assertEquals(View.GONE, manage.findViewById(R.id.toolbar_right_tv).getVisibility());
        ((TabLayout) manage.findViewById(R.id.sliding_tabs)).getTabAt(1).select();
        // With the second tab selected, the toolbar action is offered and starts
        // AccountCreateActivity.
        Tap.tap(manage.findViewById(R.id.toolbar_right_tv));
        assertEquals(AccountCreateActivity.class.getName(),
                shadowOf(manage).getNextStartedActivity().getComponent().getClassName());
    }

    /** Takes the app's OkHttp client (okRequest) off the network; Volley's requests still go through. */
    private static okhttp3.OkHttpClient networkDown() throws Exception {
        // The current client, returned so that networkUp can put it back.
        okhttp3.OkHttpClient up = com.evvatro.superapi.http.OKHttpUtils.getOkHttpClient();
        // A copy of the client whose interceptor throws ConnectException on every call, so each
        // OkHttp request fails as if offline.
        networkUp(up.newBuilder().addInterceptor(chain -> {
            throw new java.net.ConnectException("network down");
        }).build());
        // Returned so the caller can restore the network in a finally block.
        return up;
    }

    private static void networkUp(okhttp3.OkHttpClient client) throws Exception {
        // OKHttpUtils keeps its client in the private static field sOkHttpClient, so the swap goes
        // through reflection.
        java.lang.reflect.Field f = com.evvatro.superapi.http.OKHttpUtils.class.getDeclaredField("sOkHttpClient");
        f.setAccessible(true);
        // null as the target because the field is static.
        f.set(null, client);
    }

    /** Picks a role on the role picker that the screen opens, and hands the pick back. */
    private static void pickRole(AccountCreateActivity screen, int position) throws Exception {
        // Tapping the role field starts the picker for a result.
        Tap.tap(screen.findViewById(R.id.job_tv));
        JobPickActivity pick = Robolectric.buildActivity(JobPickActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        RecyclerView roles = pick.findViewById(R.id.rv);
        // Waits until at least two roles are listed, enough for positions 0 and 1.
        StubServerRule.waitUntil(() -> roles.getAdapter() != null && roles.getAdapter().getItemCount() >= 2);
        // Tapping a row sets the picker's result code and intent.
        Tap.tap(Tap.row(roles, position));
        // Separately built activities do not pass results, so the picker's result is delivered to
        // the screen by hand, matched to the intent it started for a result.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent,
                shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
    }

    /** The staff tab's list once it holds count rows (any number of rows when count is -1). */
    private static RecyclerView staffList(AccountManagActivity screen, int count) throws Exception {
        // Fragment 0 is the staff tab.
        RecyclerView list = screen.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv);
        // At least one row is always required, so a count of 0 can't be waited for; with count >=
        // 1 the row count must match exactly.
        StubServerRule.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && (count < 0 || list.getAdapter().getItemCount() == count));
        return list;
    }
}
