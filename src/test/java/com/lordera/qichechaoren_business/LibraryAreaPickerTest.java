/*
 * Adds a delivery address through the area picker's popup, turned to a second province, then
 * checks the ids the server stored and deletes the address again. After login it goes from account
 * detail to the address manager and then to a new address screen. Each step builds the screen from
 * the intent the previous one recorded, and open() checks the target class. The picker's wheels
 * are driven and read through LoopView's private handler and items fields, which are reached by
 * reflection. Results of the editor are passed back to the manager by hand, since Robolectric does
 * not deliver them between separately built activities.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.home.view.HomeActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.GoodAddressInfo;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.loopview.LoopView;
import com.lordera.qichechaoren_business.librarypublic.widget.wheel.WheelView;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.view.AccountDetailActivity;
import com.lordera.qichechaoren_business.userinfo.address.view.EditAddressActivity;
import com.lordera.qichechaoren_business.userinfo.address.view.ManagerAddressActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The librarypublic AreaPicker of the delivery-address editor, turned to another province. */
@RunWith(RobolectricTestRunner.class)
public class LibraryAreaPickerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        // Ends the per-test server state, drops the default event bus and clears preferences after
        // each test.
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        SpUtil.getPrefs().edit().clear().commit();
    }

    @Test
    public void anotherProvinceRefillsCityAndDistrictAndIsSaved() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        AccountDetailActivity detail = Robolectric.buildActivity(AccountDetailActivity.class,
                new Intent(home, AccountDetailActivity.class)).setup().get();
        // The manager screen works from the address list cached under this preference key, so the
        // test waits for it to be written.
        StubServerRule.waitUntil(() -> SpUtil.getString("SP_USER_ALL_ADDR_KEY") != null);
        ManagerAddressActivity manager = open(detail, R.id.rl_address_info, ManagerAddressActivity.class);
        ListView list = manager.findViewById(R.id.lv_content);
        EditAddressActivity add = open(manager, R.id.tv_toolbar_right, EditAddressActivity.class);
        ((EditText) add.findViewById(R.id.et_name)).setText("钱采购");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13800002222");
        ((EditText) add.findViewById(R.id.et_address_detail)).setText("文三路 2 号");
        // The tap is repeated inside the wait until a popup window exists, so a tap made before
        // the editor is ready does not end the test.
        StubServerRule.waitUntil(() -> {
            Tap.tap(add.findViewById(R.id.ll_earaselect));
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        android.view.View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        WheelView province = picker.findViewById(R.id.wl_province);
        WheelView city = picker.findViewById(R.id.wl_city);
        WheelView district = picker.findViewById(R.id.wl_area);
        // Before turning, the district wheel lists the two districts of the first province.
        assertEquals(Arrays.asList("浦东新区", "徐汇区"), items(district));

        // the province wheel comes to rest on the second province of the stand-in's area tree
        province.setCurrentItem(1);
        ((Handler) field("handler").get(province)).sendEmptyMessage(3000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(Arrays.asList("杭州市"), items(city));
        assertEquals(Arrays.asList("西湖区"), items(district));
        Tap.tap(picker.findViewById(R.id.tv_confirm));
        // Confirming writes province, city and district joined with no separator.
        assertEquals("浙江省杭州市西湖区", ((TextView) add.findViewById(R.id.tv_area)).getText().toString());

        Tap.tap(add.findViewById(R.id.bt_submit));
        StubServerRule.waitUntil(add::isFinishing);
        // The manager started the editor for a result, so the editor's result code and intent are
        // delivered against that intent.
        shadowOf(manager).receiveResult(shadowOf(manager).getNextStartedActivityForResult().intent,
                shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        // Index 1 is the new address, after the seed's single one.
        StubServerRule.waitUntil(() -> list.getAdapter().getCount() == 2);
        GoodAddressInfo.InfoEntity saved = (GoodAddressInfo.InfoEntity) list.getAdapter().getItem(1);
        assertEquals(330000, saved.getProvinceId());
        assertEquals(330100, saved.getCityId());
        assertEquals(330106, saved.getAreaId());

        // and away again, so that the other tests see the seed's one address
        Tap.item(list, 1);
        EditAddressActivity delete = Robolectric.buildActivity(EditAddressActivity.class,
                shadowOf(manager).getNextStartedActivity()).setup().get();
        // Deleting restores the single seed address that other tests expect; the dialog's positive
        // button confirms it.
        Tap.tap(delete.findViewById(R.id.tv_del));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        StubServerRule.waitUntil(delete::isFinishing);
    }

    @SuppressWarnings("unchecked")
    private static List<String> items(WheelView wheel) throws Exception {
        // The wheel's items list is private, so it is read through the reflected field.
        return (List<String>) field("items").get(wheel);
    }

    private static Field field(String name) throws Exception {
        // getDeclaredField finds only fields declared on LoopView itself, and setAccessible is
        // needed because they are private.
        Field f = LoopView.class.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Clicks the entrance and builds the screen from the intent that it started. */
    private static <T extends Activity> T open(Activity from, int entrance, Class<T> screen) {
        Tap.tap(from.findViewById(entrance));
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails early with the class names when the entrance opens a different screen than
        // expected.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
