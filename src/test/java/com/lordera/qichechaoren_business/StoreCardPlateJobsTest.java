/*
 * Walks from the store home through the member look-up to the customer's plate list, unbinds the
 * customer's only car, then looks the same phone up again and expects an empty plate. Both
 * look-ups go through lookUp, so the second reads the record as it stands after the unbinding
 * rather than the first screen's fields. startServer runs once for the class; tearDown resets the
 * shared state after each test.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.store.home.view.activity.StoreManageActivity;
import com.lordera.qichechaoren_business.store.merchantcard.view.LicensePlateInfoActivity;
import com.lordera.qichechaoren_business.store.merchantcard.view.MemberInfoActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Store management's licence-plate information of a customer: unbinding a car (in a class of its own, as it changes the customer). */
@RunWith(RobolectricTestRunner.class)
public class StoreCardPlateJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        StubServerRule.forgetSharedToast();
        // Wipes every entry in SpUtil's preferences, so values written during one test cannot
        // reach the next.
        SpUtil.getPrefs().edit().clear().commit();
    }

    /**
     * Taps the member tile, builds the screen it started, and types the customer's phone. It
     * returns only once the name field shows 王先生, i.e. the phone's look-up has been answered. The
     * caller must first wait for ll_apply_card to exist.
     */
    private static MemberInfoActivity lookUp(StoreManageActivity store) throws Exception {
        Tap.tap(store.findViewById(R.id.ll_apply_card));
        final MemberInfoActivity member = Robolectric.buildActivity(MemberInfoActivity.class,
                StoreHomeJobsTest.nextStarted(store, MemberInfoActivity.class)).setup().get();
        ((EditText) member.findViewById(R.id.et_member_phone)).setText("13600000001");
        StubServerRule.waitUntil(() -> "王先生".equals(StoreHomeJobsTest.text(member, R.id.et_member_name)));
        return member;
    }

    @Test
    public void carIsUnboundFromTheCustomer() throws Exception {
        final StoreManageActivity store = StoreHomeJobsTest.openStoreHome();
        StubServerRule.waitUntil(() -> store.findViewById(R.id.ll_apply_card) != null);
        MemberInfoActivity member = lookUp(store);
        assertEquals("沪A12345", StoreHomeJobsTest.text(member, R.id.et_member_license_plate));
        Tap.tap(member.findViewById(R.id.rl_car_num_list));
        LicensePlateInfoActivity plates = Robolectric.buildActivity(LicensePlateInfoActivity.class,
                StoreHomeJobsTest.nextStarted(member, LicensePlateInfoActivity.class)).setup().get();
        final RecyclerView cars = plates.findViewById(R.id.rv_chepai_list);
        StubServerRule.waitUntil(() -> cars.getChildCount() == 1);
        assertEquals("沪A12345", StoreCardJobsTest.texts(cars).replace("·", "").split("\n")[1]);
        Tap.tap(Tap.row(cars, 0).findViewById(R.id.tv_remove_binding));
        // The adapter's count drops as soon as the data changes, without waiting for a layout
        // pass.
        StubServerRule.waitUntil(() -> cars.getAdapter().getItemCount() == 0);

        // looked up again, the customer has no car
        MemberInfoActivity again = lookUp(store);
        // text() gives "" both for an empty field and for a missing view.
        assertEquals("", StoreHomeJobsTest.text(again, R.id.et_member_license_plate));
    }
}
