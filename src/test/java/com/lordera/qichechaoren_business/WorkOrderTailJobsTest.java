package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.store.home.view.activity.StoreManageActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.workorder.search_fittings.adapter.FittingManager;
import com.lordera.qichechaoren_business.workorder.search_fittings.view.BrandListPickActivity;
import com.lordera.qichechaoren_business.workorder.search_fittings.view.ChooseBrandActivity;
import com.lordera.qichechaoren_business.workorder.search_fittings.view.SearchFittingsAdapVehicleListActivity;
import com.lordera.qichechaoren_business.workorder.search_fittings.view.SearchFittingsFindActivity;
import com.lordera.qichechaoren_business.workorder.search_fittings.view.SearchFittingsListActivity;
import com.lordera.qichechaoren_business.librarypublic.widget.FormItem;
import com.lordera.qichechaoren_business.librarypublic.widget.linearlayout.KeyValueLinearLayout;
import com.lordera.qichechaoren_business.workorder.checkreport.view.ScanActivity;
import com.lordera.qichechaoren_business.workorder.checkreport.view.ScanResultActivity;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.VehicleBean;
import com.lordera.qichechaoren_business.workorder.checkreport.view.fragment.CameraFragment;
import com.lordera.qichechaoren_business.workorder.checkreport.view.fragment.VinFragment;
import com.lordera.qichechaoren_business.workorder.construction_order.view.NewConstructionOrderActivity;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.store.serviceremind.ServiceRemindActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserInfoRoBean;
import com.lordera.qichechaoren_business.workorder.view.WebActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.AccountVerifyActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.InsuranceDetailActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.SearchInsuranceActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.WorkOrderUserInfoActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ym.cc.vehicle.vo.VehicleInfo;
import com.ym.cc.vin.vo.ResultInfo;

import stubserver.StubServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/** Further work-order jobs (history, customer info, VIN, parts catalogue, insurance, account verification, web) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderTailJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        SpUtil.getPrefs().edit().clear().commit();
        FittingManager.clearFittings();
    }

    private static View itemAt(RecyclerView list, int position) {
        return Tap.row(list, position);
    }

    private static int count(View root, int listId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(listId)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** What VinFragment hands to the result screen when the OCR engine reads a VIN (the OCR stand-in reads none). */
    private static Intent recognisedVin(String vin) throws Exception {
        ResultInfo recognised = new ResultInfo();
        java.lang.reflect.Field text = ResultInfo.class.getDeclaredField("charInfo");
        text.setAccessible(true);
        text.set(recognised, vin.getBytes("GBK"));
        return new Intent(RuntimeEnvironment.getApplication(), ScanResultActivity.class).putExtra("resultInfo", recognised);
    }

    /**
     * VIN scan from the new construction order: the scan screen opens on its VIN camera; the recognised VIN, corrected
     * on the result screen, is uploaded with its picture, saved by the stand-in and written into the order's VIN field.
     */
    @Test
    public void scannedVinIsSavedAndFillsTheOrder() throws Exception {
        final NewConstructionOrderActivity order = WorkOrderJobsTest.openNewConstructionOrder().get();
        Tap.tap(order.findViewById(R.id.ic_sao_ma));
        Intent scanIntent = WorkOrderJobsTest.nextStartedForResult(order, ScanActivity.class);
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, scanIntent).setup().get();
        assertTrue(scan.getSupportFragmentManager().findFragmentById(R.id.content) instanceof VinFragment);

        Intent resultIntent = recognisedVin("LSVAU2180N2183Z94");
        scan.startActivityForResult(resultIntent, ScanActivity.REQ_SCAN_RESULT);
        final ScanResultActivity result = Robolectric.buildActivity(ScanResultActivity.class, resultIntent).setup().get();
        assertEquals("LSVAU2180N2183Z94", ((FormItem) result.findViewById(R.id.form_vin_code)).getTextInEt());
        ((FormItem) result.findViewById(R.id.form_vin_code)).setTextInEt("LSVAU2180N2183294");
        File picture = new File("sdcard/abctemp.jpg");
        picture.getParentFile().mkdirs();
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        try {
            Tap.tap(result.findViewById(R.id.bt_submit));
            StubServerRule.waitUntil(result::isFinishing);
        } finally {
            picture.delete();
            picture.getParentFile().delete();
        }
        JsonObject saved = stored("wo2VinRecords").get(stored("wo2VinRecords").size() - 1).getAsJsonObject();
        assertEquals("LSVAU2180N2183294", saved.get("writeVin").getAsString());
        assertEquals("LSVAU2180N2183Z94", saved.get("distinguishVin").getAsString());
        assertTrue(saved.get("picUrl").getAsString().endsWith(".jpg"));
        shadowOf(scan).receiveResult(resultIntent, Activity.RESULT_OK, shadowOf(result).getResultIntent());
        assertTrue(scan.isFinishing());
        shadowOf(order).receiveResult(scanIntent, Activity.RESULT_OK, shadowOf(scan).getResultIntent());
        assertEquals("LSVAU2180N2183294", ((FormItem) order.findViewById(R.id.form_service_consultant_6)).getTextInEt());
    }

    /** The screen that an entry of the store home's work-bench deck starts. */
    static Intent deckEntry(int entryId, Class<?> cls) throws Exception {
        final StoreManageActivity store = StoreHomeJobsTest.openStoreHome();
        StubServerRule.waitUntil(() -> store.findViewById(entryId) != null);
        Tap.tap(store.findViewById(entryId));
        Intent next = StoreHomeJobsTest.nextStarted(store, cls);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Parts catalogue from the home deck's 配件查询: a 17-character VIN finds its one vehicle at the data centre; 查询
     * opens the parts list of that vehicle; a picked part group lists its parts, and a keyword search lists what it finds.
     */
    @Test
    public void partsCatalogueFindsTheVehicleByVin() throws Exception {
        Intent next = deckEntry(R.id.ll_fitting_search, ChooseBrandActivity.class);
        final ChooseBrandActivity choose = Robolectric.buildActivity(ChooseBrandActivity.class, next).setup().get();
        ((TextView) choose.findViewById(R.id.et_vin)).setText("LSVAU2180N2183294");
        StubServerRule.waitUntil(() -> "大众 朗逸 2015款 1.6L 自动舒适版".equals(((TextView) choose.findViewById(R.id.tv_brand)).getText().toString()));
        assertTrue(choose.findViewById(R.id.button_check).isEnabled());
        Tap.tap(choose.findViewById(R.id.button_check));
        Intent list = shadowOf(choose).getNextStartedActivity();
        assertEquals(SearchFittingsListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("V1101", list.getStringExtra(SearchFittingsListActivity.INTENT_KEY_VEHICLE_ID));
        final SearchFittingsListActivity parts = Robolectric.buildActivity(SearchFittingsListActivity.class, list).setup().get();
        // the picker opens itself half a second after the groups arrive
        StubServerRule.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing();
        });
        View groups = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(2, count(groups, R.id.rv0));
        Tap.tap(itemAt(groups.findViewById(R.id.rv0), 1));
        Tap.tap(itemAt(groups.findViewById(R.id.rv1), 0));
        assertEquals("前刹车片", ((TextView) parts.findViewById(R.id.tv_vehicle_structure)).getText().toString());
        StubServerRule.waitUntil(() -> count(parts.getWindow().getDecorView(), R.id.list_view) == 2);
        // a part's row fills the list's width
        assertEquals(parts.findViewById(R.id.list_view).getWidth(), itemAt(parts.findViewById(R.id.list_view), 0).getWidth());
        // ticking a part without a shown price asks the data centre for it and selects the part
        Tap.tap(itemAt(parts.findViewById(R.id.list_view), 0).findViewById(R.id.iv));
        StubServerRule.waitUntil(() -> "1".equals(((TextView) parts.findViewById(R.id.iv_selected_badge)).getText().toString()));
        assertEquals("¥420", ((TextView) parts.findViewById(R.id.tv_selected_firm_price)).getText().toString());
        // the part's 更多 slides in its buttons; its 适配车型 lists the vehicles its OE number fits
        Tap.tap(itemAt(parts.findViewById(R.id.list_view), 0).findViewById(R.id.bt_open_overlay));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Tap.tap(itemAt(parts.findViewById(R.id.list_view), 0).findViewById(R.id.bt_overlay_vehicle_model));
        StubServerRule.waitUntil(() -> shadowOf(parts).peekNextStartedActivity() != null);
        Intent fitsIntent = shadowOf(parts).getNextStartedActivity();
        assertEquals(SearchFittingsAdapVehicleListActivity.class.getName(), fitsIntent.getComponent().getClassName());
        final SearchFittingsAdapVehicleListActivity fits = Robolectric.buildActivity(SearchFittingsAdapVehicleListActivity.class, fitsIntent).setup().get();
        assertEquals(3, ((android.widget.ListView) fits.findViewById(R.id.list_view)).getAdapter().getCount());

        // the keyword search of the same vehicle's parts opens a list of what it found
        Tap.tap(parts.findViewById(R.id.ic_sao_ma));
        Intent findIntent = StoreHomeJobsTest.nextStarted(parts, SearchFittingsFindActivity.class);
        final SearchFittingsFindActivity find = Robolectric.buildActivity(SearchFittingsFindActivity.class, findIntent).setup().get();
        ((TextView) find.findViewById(R.id.et_search)).setText("刹车盘");
        Tap.tap(find.findViewById(R.id.tv_search_service));
        StubServerRule.waitUntil(find::isFinishing);
        final SearchFittingsListActivity found = Robolectric.buildActivity(SearchFittingsListActivity.class,
                StoreHomeJobsTest.nextStarted(find, SearchFittingsListActivity.class)).setup().get();
        StubServerRule.waitUntil(() -> count(found.getWindow().getDecorView(), R.id.list_view) == 1);
    }

    /**
     * Insurance from the work bench's 保险查询: the tabs list the store's policies by status; a paid, editable policy opens
     * by its route, is voided after the confirm dialog and shows 已无效 without the void button; the 已无效 tab then
     * lists it too.
     */
    @Test
    public void insuranceTabsListPoliciesAndAPaidOneIsVoided() throws Exception {
        Intent next = deckEntry(R.id.ll_insurance_search, SearchInsuranceActivity.class);
        final SearchInsuranceActivity search = Robolectric.buildActivity(SearchInsuranceActivity.class, next).setup().get();
        ViewPager pager = search.findViewById(R.id.search_insurance_pager);
        final View all = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        final View paid = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        final View invalid = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView();
        StubServerRule.waitUntil(() -> count(all, R.id.rv_insurance_list) == 10 && count(paid, R.id.rv_insurance_list) == 2
                && count(invalid, R.id.rv_insurance_list) == 1);

        RecyclerView paidList = paid.findViewById(R.id.rv_insurance_list);
        View first = itemAt(paidList, 0);
        assertEquals("沪A·12345", ((TextView) first.findViewById(R.id.tv_license_plate)).getText().toString());
        Tap.tap(first.findViewById(R.id.ll_insurance_item));
        Intent detailIntent = shadowOf(search).getNextStartedActivity();
        assertEquals(InsuranceDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        final InsuranceDetailActivity detail = Robolectric.buildActivity(InsuranceDetailActivity.class, detailIntent).setup().get();
        final TextView status = detail.findViewById(R.id.tv_insurance_status);
        StubServerRule.waitUntil(() -> "已支付".equals(status.getText().toString()));
        assertEquals("2026-05-01", ((KeyValueLinearLayout) detail.findViewById(R.id.createTime)).getTv_value().getText().toString());
        Tap.tap(detail.findViewById(R.id.tv_button));
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        StubServerRule.waitUntil(() -> "已无效".equals(status.getText().toString()));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_button).getVisibility());
        StubServerRule.waitUntil(() -> count(invalid, R.id.rv_insurance_list) == 2);
    }

    private static android.app.Dialog shownDialogWith(int viewId) {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** A list that the stand-in keeps for this run (read from its merged seed). */
    static JsonArray stored(String key) throws Exception {
        java.lang.reflect.Field field = StubServerRule.class.getDeclaredField("server");
        field.setAccessible(true);
        java.lang.reflect.Method seed = StubServer.class.getDeclaredMethod("seed");
        seed.setAccessible(true);
        JsonObject all = (JsonObject) seed.invoke(field.get(null));
        return all.has(key) ? all.getAsJsonArray(key) : new JsonArray();
    }

    private static UserInfoRoBean account(long userId, String name, String phone) {
        UserInfoRoBean account = new UserInfoRoBean();
        account.setUserId(userId);
        account.setName(name);
        account.setUsername(phone);
        account.setMsgContent("会员账户验证");
        return account;
    }

    /**
     * Account verification (nothing in the app starts it: opened with the account list it reads): both accounts show;
     * 短信验证 of the first has the stand-in send a code from that customer to the logged-in user, and the button counts down.
     */
    @Test
    public void accountVerificationSendsACodeForTheFirstAccount() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        ArrayList<UserInfoRoBean> accounts = new ArrayList<>();
        accounts.add(account(5001, "张伟", "13700000001"));
        accounts.add(account(5002, "李娜", "13700000002"));
        final AccountVerifyActivity verify = Robolectric.buildActivity(AccountVerifyActivity.class,
                new Intent().putParcelableArrayListExtra(AccountVerifyActivity.ACCOUNT_LIST, accounts)).setup().get();
        assertEquals("张伟", ((TextView) verify.findViewById(R.id.tv_account_name1)).getText().toString());
        assertEquals("13700000002", ((TextView) verify.findViewById(R.id.tv_account_phone2)).getText().toString());
        assertEquals(View.VISIBLE, verify.findViewById(R.id.ll_account_2).getVisibility());
        int before = stored("wo2SmsCodes").size();
        Tap.tap(verify.findViewById(R.id.rl_msg_verify1));
        assertTrue(!verify.findViewById(R.id.rl_msg_verify1).isClickable());
        StubServerRule.waitUntil(() -> stored("wo2SmsCodes").size() == before + 1);
        assertEquals("13700000001", stored("wo2SmsCodes").get(before).getAsJsonObject().get("phone").getAsString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("60秒后重新发送", ((TextView) verify.findViewById(R.id.tv_msg_verify1)).getText().toString());
    }

    /**
     * The work order's web page as the service reminder's 上传帮助 opens it (the reminder opened by its route, as the
     * verification records do): the page's address goes to the web view over https (Robolectric's web view fetches nothing).
     */
    @Test
    public void serviceReminderHelpOpensTheWebPage() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        Intent route = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToServiceRemindActivity();
        route.putExtra("KEY_CHECK_REPORT_STATUS", 0).putExtra("KEY_ORDER_NO", "V2026121000001")
                .putExtra("KEY_USER_CAR_ID", 6001L).putExtra("KEY_USER_ID", 5001L);
        ServiceRemindActivity remind = Robolectric.buildActivity(ServiceRemindActivity.class, route).setup().get();
        Tap.tap(remind.findViewById(R.id.tv_upload_help));
        Intent page = shadowOf(remind).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        assertEquals("https://sale.example/bduanappstatic/jiancebaogao/index.shtml",
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** The VIN result screen's own check: a VIN that is not 17 characters shows the hint and nothing is uploaded or saved. */
    @Test
    public void scanResultRefusesAShortVin() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        int before = stored("uploads").size();
        final ScanResultActivity result = Robolectric.buildActivity(ScanResultActivity.class, recognisedVin("LSVAU2180N2183294")).setup().get();
        assertEquals(View.GONE, result.findViewById(R.id.tv_hint_error).getVisibility());
        ((FormItem) result.findViewById(R.id.form_vin_code)).setTextInEt("LSVAU2180N218329");
        Tap.tap(result.findViewById(R.id.bt_submit));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, result.findViewById(R.id.tv_hint_error).getVisibility());
        assertTrue(!result.isFinishing());
        assertEquals(before, stored("uploads").size());
    }

    /**
     * The data centre's VIN look-up: two vehicles for a VIN are offered in a list and the picked one is shown; an unknown
     * VIN gives 数据异常 and keeps 查询 off; a store without queries left gets the top-up prompt.
     */
    @Test
    public void vinLookUpBranches() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        final ChooseBrandActivity choose = Robolectric.buildActivity(ChooseBrandActivity.class).setup().get();
        ((TextView) choose.findViewById(R.id.et_vin)).setText("LFMAP22C8J0123456");
        StubServerRule.waitUntil(() -> shownDialogWith(R.id.rv) != null && count(shownDialogWith(R.id.rv).getWindow().getDecorView(), R.id.rv) == 2);
        Tap.tap(itemAt(shownDialogWith(R.id.rv).findViewById(R.id.rv), 1));
        assertEquals("丰田 卡罗拉 2018款 1.2T 自动豪华版", ((TextView) choose.findViewById(R.id.tv_brand)).getText().toString());

        ((TextView) choose.findViewById(R.id.et_vin)).setText("LZZZZ000000000000");
        StubServerRule.waitUntil(() -> "数据异常".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((TextView) choose.findViewById(R.id.tv_brand)).getText().toString());
        assertTrue(!choose.findViewById(R.id.button_check).isEnabled());

        StubServerRule.loginToHome("13900000001", "888888");
        final ChooseBrandActivity other = Robolectric.buildActivity(ChooseBrandActivity.class).setup().get();
        ((TextView) other.findViewById(R.id.et_vin)).setText("LSVAU2180N2183294");
        StubServerRule.waitUntil(() -> shownDialogWith(R.id.txt_msg) != null);
        assertEquals("剩余可查询次数不足，请前往saas系统充值",
                ((TextView) shownDialogWith(R.id.txt_msg).findViewById(R.id.txt_msg)).getText().toString());
        assertEquals("", ((TextView) other.findViewById(R.id.tv_brand)).getText().toString());
    }

    /**
     * Clicks the row (the nearest clickable holder) that shows the text, after a frame of the screen (laid out by
     * the screen itself and drawn at its own size, which moves a sliding drawer on).
     */
    private static boolean clickRowShowing(android.app.Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            for (View row = v; row != null; row = row.getParent() instanceof View ? (View) row.getParent() : null) {
                if (row.hasOnClickListeners()) {
                    Tap.tap(row);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Parts catalogue by brand: 品牌 on the catalogue screen opens the brand list; 丰田's drawer goes series → group →
     * model, each level from the data centre, and the picked model comes back to the catalogue screen, ready for 查询.
     */
    @Test
    public void partsCataloguePicksAModelByBrand() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        final ChooseBrandActivity choose = Robolectric.buildActivity(ChooseBrandActivity.class).setup().get();
        Tap.tap(choose.findViewById(R.id.c_brand));
        Intent pickIntent = WorkOrderJobsTest.nextStartedForResult(choose, BrandListPickActivity.class);
        final BrandListPickActivity pick = Robolectric.buildActivity(BrandListPickActivity.class, pickIntent).setup().get();
        StubServerRule.waitUntil(() -> clickRowShowing(pick, "丰田"));
        StubServerRule.waitUntil(() -> clickRowShowing(pick, "卡罗拉"));
        final View drawer = pick.findViewById(R.id.fl_right_brand);
        StubServerRule.waitUntil(() -> "车组".equals(((TextView) drawer.findViewById(R.id.tv_title)).getText().toString()));
        // back to the series, and a tap on the row at once, before the list is laid out again, does nothing
        View group = Tap.row((RecyclerView) drawer.findViewById(R.id.rv_car), 0);
        Tap.tap(drawer.findViewById(R.id.iv_back));
        assertTrue(group.isShown());
        group.performClick();
        assertEquals("车系", ((TextView) drawer.findViewById(R.id.tv_title)).getText().toString());
        StubServerRule.waitUntil(() -> clickRowShowing(pick, "卡罗拉"));
        StubServerRule.waitUntil(() -> clickRowShowing(pick, "卡罗拉 2018款"));
        StubServerRule.waitUntil(() -> clickRowShowing(pick, "丰田 卡罗拉 2018款 1.2T 自动先锋版"));
        assertTrue(pick.isFinishing());
        shadowOf(choose).receiveResult(pickIntent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals("丰田 卡罗拉 2018款 1.2T 自动先锋版", ((TextView) choose.findViewById(R.id.tv_brand)).getText().toString());
        Tap.tap(choose.findViewById(R.id.button_check));
        assertEquals("V2101", shadowOf(choose).getNextStartedActivity().getStringExtra(SearchFittingsListActivity.INTENT_KEY_VEHICLE_ID));
    }

    /**
     * The scan screen's 行驶证 tab (its licence camera): a read licence fills plate, level, VIN and engine on the result
     * screen, which needs an engine number before it uploads the picture and saves; the plate and VIN go back.
     */
    @Test
    public void scannedLicenceNeedsItsEngineNumberBeforeSaving() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        Tap.tap(scan.findViewById(R.id.rb_vehicle));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scan.getSupportFragmentManager().findFragmentById(R.id.content) instanceof CameraFragment);

        VehicleInfo read = new VehicleInfo();
        java.lang.reflect.Field text = VehicleInfo.class.getDeclaredField("charInfo");
        text.setAccessible(true);
        text.set(read, "{\"CardNo.\":\"沪A12345\",\"VehicleType\":\"小型轿车\",\"Vin\":\"LSVAU2180N2183294\",\"EnginePN\":\"\"}xx".getBytes("GBK"));
        Intent resultIntent = new Intent(RuntimeEnvironment.getApplication(), ScanResultActivity.class).putExtra("vehicleInfo", read);
        final ScanResultActivity result = Robolectric.buildActivity(ScanResultActivity.class, resultIntent).setup().get();
        assertEquals("沪A12345", ((FormItem) result.findViewById(R.id.form_plate_num)).getTextInEt());
        assertEquals("小型轿车", ((FormItem) result.findViewById(R.id.form_car_level)).getTextInEt());
        assertEquals(View.VISIBLE, result.findViewById(R.id.tv_hint_error).getVisibility());
        int before = stored("wo2VinRecords").size();
        Tap.tap(result.findViewById(R.id.bt_submit));
        assertTrue(!result.isFinishing());

        ((FormItem) result.findViewById(R.id.form_engine_num)).setTextInEt("EA211");
        File picture = new File("sdcard/avehicletest.jpg");
        picture.getParentFile().mkdirs();
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        try {
            Tap.tap(result.findViewById(R.id.bt_submit));
            StubServerRule.waitUntil(result::isFinishing);
        } finally {
            picture.delete();
            picture.getParentFile().delete();
        }
        assertEquals(before + 1, stored("wo2VinRecords").size());
        VehicleBean back = shadowOf(result).getResultIntent().getParcelableExtra(ScanResultActivity.INTENT_KEY_VEHICLE);
        assertEquals("沪A12345", back.get_$CardNo86());
        assertEquals("LSVAU2180N2183294", back.getVin());
    }

    /** Account verification opened without an account list says the user does not match. */
    @Test
    public void accountVerificationWithoutAccounts() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        Robolectric.buildActivity(AccountVerifyActivity.class).setup();
        assertEquals("用户信息不匹配", ShadowToast.getTextOfLatestToast());
    }
}
