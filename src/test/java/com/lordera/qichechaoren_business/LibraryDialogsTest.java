/*
 * Checks three library UI pieces under Robolectric against the stub server: the lucky bag dialog
 * on the pay result screen, the filter tab bar on the verification history screen, and the
 * suggestion list of the address search screen. Each screen is built directly from the intent its
 * caller would send, either made by hand in paid or taken from the route service. Server answers
 * arrive asynchronously, so each check of loaded data first polls with waitUntil. tearDown resets
 * the server, event bus, shared toast and preferences after each test.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.activity.SearchAddressActivity;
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
 * The library's dialogs, bars and pickers: the lucky bag after paying, the filter tab bar with the
 * store's service content, and the address suggestions.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryDialogsTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        // Started once per class; the tests that need server data log in themselves.
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        StubServerRule.forgetSharedToast();
        SpUtil.getPrefs().edit().clear().commit();
    }

    /** The result screen as the pay screen opens it once an order is paid. */
    private static PayResultActivity paid(String orderId, double price) {
        // Builds the extras the result screen reads: page type 0 and a JSON argument. For orderId
        // 70002 and price 268.0 the argument is {"orderId":"70002","price":268.0,"success":true}.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayResultActivity.class)
                .putExtra("key_page_type", 0)
                .putExtra("jsonarg", "{\"orderId\":\"" + orderId + "\",\"price\":" + price + ",\"success\":true}");
        return Robolectric.buildActivity(PayResultActivity.class, intent).setup().get();
    }

    @Test
    public void aPaidOrderAboveTheMinimumShowsItsLuckyBagAndASmallOneOnlyTheText() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        // Clears dialogs left over from login so that the wait below only sees the one raised by
        // this result screen.
        ShadowDialog.reset();
        paid("70002", 268.0); // shipped, ¥268
        StubServerRule.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog bag = ShadowDialog.getLatestDialog();
        // For this order, the dialog's title, content and note show a bag of 30.
        assertEquals("¥30福袋", ((TextView) bag.findViewById(R.id.tv_fukbag_title)).getText().toString());
        assertEquals("恭喜获得采购福袋\n30元采购券已放入账户", ((TextView) bag.findViewById(R.id.tv_fukbag_content)).getText().toString());
        assertEquals("券30天内有效", ((TextView) bag.findViewById(R.id.tv_fukbag_note)).getText().toString());
        // Tapping the close view dismisses the dialog.
        Tap.tap(bag.findViewById(R.id.if_close));
        assertEquals(false, bag.isShowing());

        paid("70004", 45.0); // paid, ¥45
        // An order under the 100 minimum gets no dialog, only a toast; the test polls because the
        // check is asynchronous.
        StubServerRule.waitUntil(() -> "本单未满100元，暂无福袋".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theFilterBarListsTheStoresServiceContentAndAPickedItemBecomesItsTitle() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        // the route that the order manager opens for the verification history
        Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToVcodeHistoryActivity();
        // Built from the route's intent, so the screen gets the same extras it would get in the
        // app.
        VcodeHistoryActivity history = Robolectric.buildActivity(VcodeHistoryActivity.class, intent).setup().get();
        ExpandTabViewVcode bar = (ExpandTabViewVcode) history.findViewById(R.id.expandtab_view);
        // Tapping the first tab opens a popup window; the first child of its content is the filter
        // view.
        Tap.tap(bar.getChildAt(0));
        ViewType filter = (ViewType) ((android.view.ViewGroup) shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView()).getChildAt(0);
        ListView kinds = (ListView) filter.findViewById(R.id.listView);
        // The first list fills from the server's service content with three kinds.
        StubServerRule.waitUntil(() -> kinds.getAdapter() != null && kinds.getAdapter().getCount() == 3);
        // Row texts are padded with two spaces on each side, and the bar title keeps that padding.
        assertEquals("  洗车美容  ", row(kinds, 1).getText().toString());

        // Tapping a kind fills the second list with that kind's items at once, so no wait is
        // needed before counting them.
        Tap.tap(row(kinds, 1));
        ListView items = (ListView) filter.findViewById(R.id.listView2);
        assertEquals(3, items.getAdapter().getCount()); // 全部, 精致洗车, 打蜡
        Tap.tap(row(items, 1));
        // Picking item 1 sets the first tab's title to that item's text.
        assertEquals("  精致洗车  ", bar.getTitle(0));
    }

    @Test
    public void aPickedAddressSuggestionGoesBackWithTheTypedText() throws Exception {
        // as the address detail screen opens it; the map SDK's stand-in answers no suggestions, so
        // the test hands the screen one as the SDK would
        Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToSearchAddressActivity()
                .putExtra("KEY_CITY_NAME", "上海市").putExtra("KEY_ADDRESS", "上海市上海市浦东新区");
        // There is no login here; the search screen works from the intent extras alone.
        SearchAddressActivity search = Robolectric.buildActivity(SearchAddressActivity.class, intent).setup().get();
        ((TextView) search.findViewById(R.id.et_search)).setText("世纪大道");
        SuggestionResult.SuggestionInfo place = new SuggestionResult.SuggestionInfo();
        place.key = "世纪大道100号";
        place.city = "上海市";
        place.district = "浦东新区";
        SuggestionResult result = new SuggestionResult();
        result.setSuggestionInfo(java.util.Collections.singletonList(place));
        // The suggestion callback is called directly, as the map SDK would call it on an answer.
        search.onGetSuggestionResult(result);

        RecyclerView list = (RecyclerView) search.findViewById(R.id.rv_address_list);
        assertEquals(2, list.getAdapter().getItemCount()); // the place and the "use the typed address" row
        android.view.View row = Tap.row(list, 0);
        // The row text joins city, district and key: 上海市 + 浦东新区 + 世纪大道100号.
        assertEquals("上海市浦东新区世纪大道100号", ((TextView) row.findViewById(R.id.tv_city_dis)).getText().toString());
        Tap.tap(row);
        // Tapping a suggestion row sets result code 0xfe and puts the picked suggestion and the
        // typed text in the result intent.
        assertEquals(0xfe, shadowOf(search).getResultCode());
        Intent back = shadowOf(search).getResultIntent();
        assertEquals("世纪大道100号", ((SuggestionResult.SuggestionInfo) back.getParcelableExtra("KEY_ADDRESS_ITEM")).key);
        // The typed text, not the suggestion key, is returned under the input-address key.
        assertEquals("世纪大道", back.getStringExtra("KEY_INPUT_ADDRESS_DEATIL"));
    }

    /** The row of a filter list as the list lays it out, scrolled to (its rows take their own taps). */
    private static TextView row(ListView list, int position) {
        // The cast assumes each filter row is itself a TextView.
        return (TextView) Tap.itemRow(list, position);
    }
}
