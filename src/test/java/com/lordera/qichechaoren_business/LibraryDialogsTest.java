package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.view.ExpandTabViewVcode;
import com.lordera.qichechaoren_business.librarypublic.view.ViewType;
import com.lordera.qichechaoren_business.store.vcode.view.VcodeHistoryActivity;

import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.order.order_sure.view.PayResultActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The library's dialogs and bars: the lucky bag after paying, and the filter tab bar with the
 * store's service content.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryDialogsTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        StubServerRule.forgetDefaultEventBus();
        StubServerRule.forgetSharedToast();
        SpUtil.getPrefs().edit().clear().commit();
    }

    /** The result screen as the pay screen opens it once an order is paid. */
    private static PayResultActivity paid(String orderId, double price) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayResultActivity.class)
                .putExtra("key_page_type", 0)
                .putExtra("jsonarg", "{\"orderId\":\"" + orderId + "\",\"price\":" + price + ",\"success\":true}");
        return Robolectric.buildActivity(PayResultActivity.class, intent).setup().get();
    }

    @Test
    public void aPaidOrderAboveTheMinimumShowsItsLuckyBagAndASmallOneOnlyTheText() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        ShadowDialog.reset();
        paid("70002", 268.0); // shipped, ¥268
        StubServerRule.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog bag = ShadowDialog.getLatestDialog();
        assertEquals("¥30福袋", ((TextView) bag.findViewById(R.id.tv_fukbag_title)).getText().toString());
        assertEquals("恭喜获得采购福袋\n30元采购券已放入账户", ((TextView) bag.findViewById(R.id.tv_fukbag_content)).getText().toString());
        assertEquals("券30天内有效", ((TextView) bag.findViewById(R.id.tv_fukbag_note)).getText().toString());
        bag.findViewById(R.id.if_close).performClick();
        assertEquals(false, bag.isShowing());

        paid("70004", 45.0); // paid, ¥45
        StubServerRule.waitUntil(() -> "本单未满100元，暂无福袋".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theFilterBarListsTheStoresServiceContentAndAPickedItemBecomesItsTitle() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        // the route that the order manager opens for the verification history
        Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToVcodeHistoryActivity();
        VcodeHistoryActivity history = Robolectric.buildActivity(VcodeHistoryActivity.class, intent).setup().get();
        ExpandTabViewVcode bar = (ExpandTabViewVcode) history.findViewById(R.id.expandtab_view);
        bar.getChildAt(0).performClick();
        ViewType filter = (ViewType) ((android.view.ViewGroup) shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView()).getChildAt(0);
        ListView kinds = (ListView) filter.findViewById(R.id.listView);
        StubServerRule.waitUntil(() -> kinds.getAdapter() != null && kinds.getAdapter().getCount() == 3);
        assertEquals("  洗车美容  ", row(kinds, 1).getText().toString());

        row(kinds, 1).performClick();
        ListView items = (ListView) filter.findViewById(R.id.listView2);
        assertEquals(3, items.getAdapter().getCount()); // 全部, 精致洗车, 打蜡
        row(items, 1).performClick();
        assertEquals("  精致洗车  ", bar.getTitle(0));
    }

    private static TextView row(ListView list, int position) {
        return (TextView) list.getAdapter().getView(position, null, list);
    }
}
