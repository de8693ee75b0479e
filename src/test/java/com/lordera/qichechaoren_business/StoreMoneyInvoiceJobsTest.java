/*
 * Runs the store's VAT invoice jobs in Robolectric against the stub server. Two helpers reach the
 * qualification screen: one through the invoice route's order list, the other through the purchase
 * hub's bridge call. takePhoto fakes the camera by registering a media store provider, writing a
 * JPEG where the camera intent asks and returning RESULT_OK. The tests walk the three-step form,
 * then the status screen and its deletion, the photo viewer after a photo is deleted, and the
 * invoice list's two tabs. The server starts once per class, and tearDown resets its per-test
 * state, the event bus, the shared toast and the preferences.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.activity.PhotoViewPagerActivity;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.store.invoice.view.InvoiceListActivity;
import com.lordera.qichechaoren_business.store.invoice.view.InvoiceListV2Activity;
import com.lordera.qichechaoren_business.home.view.HomeActivity;
import com.lordera.qichechaoren_business.libraryweex.h5.WeexH5Bridge;
import com.lordera.qichechaoren_business.libraryweex.home.activity.WeexPurchaseManageActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.store.invoice.view.InvoiceManagmentActivity;
import com.lordera.qichechaoren_business.store.invoice.view.NewValueAddInvoiceActivity;
import com.lordera.qichechaoren_business.store.invoice.view.ValueAddInvoiceStatusActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The store area's VAT invoice jobs: the qualification in three steps with its photos, its status. */
@RunWith(RobolectricTestRunner.class)
public class StoreMoneyInvoiceJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once for the whole class; each test's server-side and app-side leftovers are
        // cleared in tearDown instead.
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        StubServerRule.forgetSharedToast();
        // Clears everything a test wrote to the shared preferences, so the next test's login
        // starts from empty preferences.
        SpUtil.getPrefs().edit().clear().commit();
    }

    /** The invoice route's order list: all open orders for a VAT invoice; the answer opens the next screen. */
    private static Intent valueAddInvoiceOfAllOrders() throws Exception {
        // Only the login's side effects are needed here: the invoice screen is built from the
        // route service's intent, not from the home screen.
        StubServerRule.loginToHome("13800000000", "123456");
        InvoiceManagmentActivity entry = Robolectric.buildActivity(InvoiceManagmentActivity.class,
                ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToInvoiceManagmentActivity()).setup().get();
        Tap.tap(entry.findViewById(R.id.make_invoice_tv));
        final InvoiceListActivity list = Robolectric.buildActivity(InvoiceListActivity.class,
                StoreHomeJobsTest.nextStarted(entry, InvoiceListActivity.class)).setup().get();
        final RecyclerView orders = list.findViewById(R.id.invoice_rv);
        StubServerRule.waitUntil(() -> orders.getAdapter().getItemCount() > 0);
        // Selecting all orders fills the footer, which the next line checks as the two open
        // orders' sum.
        Tap.tap(list.findViewById(R.id.all_select_cb));
        // the footer totals the chosen orders
        assertEquals("¥306 共2单", StoreHomeJobsTest.text(list, R.id.total_price_tv) + " " + StoreHomeJobsTest.text(list, R.id.total_num_tv));
        Tap.tap(list.findViewById(R.id.valueadd_rb));
        // Drains every intent started so far, with an empty body on purpose, so that the intent
        // read after next_button is the one that button started and not an older one.
        while (shadowOf(list).getNextStartedActivity() != null) {
            // what earlier screens started
        }
        Tap.tap(list.findViewById(R.id.next_button));
        // peek only looks and leaves the intent queued; the get on the next line then takes it and
        // returns it.
        StubServerRule.waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        return shadowOf(list).getNextStartedActivity();
    }

    /** The purchase hub's 我的 → 增票资质 (the mine page's bridge call): the screen that the member info's receipt state opens. */
    private static Intent qualificationOfThePurchaseHub() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        final RecyclerView entrances = home.findViewById(R.id.entrance_view);
        StubServerRule.waitUntil(() -> entrances.getChildCount() == 4);
        final WeexPurchaseManageActivity mall = Robolectric.buildActivity(WeexPurchaseManageActivity.class,
                AppHomeJobsTest.started(home, Tap.row(entrances, 1).findViewById(R.id.ll))).setup().get();
        Tap.tap(mall.findViewById(R.id.rb_order));
        // The bridge call is made only once the session reports the wholesale right.
        StubServerRule.waitUntil(UserSession::isWholesalePermission);
        // A static bridge call; the screen it starts is recorded on the mall activity, which is
        // why the wait and the read below go through mall.
        WeexH5Bridge.openTicketQualification();
        StubServerRule.waitUntil(() -> shadowOf(mall).peekNextStartedActivity() != null);
        return shadowOf(mall).getNextStartedActivity();
    }

    @Test
    public void vatQualificationOfThePurchaseHubOpensTheFormWhileTheStoreHasNone() throws Exception {
        // At this point the stub holds no qualification for the store, so the hub's call opens the
        // empty form rather than a status screen.
        Intent next = qualificationOfThePurchaseHub();
        assertEquals(NewValueAddInvoiceActivity.class.getName(), next.getComponent().getClassName());
        NewValueAddInvoiceActivity form = Robolectric.buildActivity(NewValueAddInvoiceActivity.class, next).setup().get();
        assertEquals(form.getString(R.string.add_value_add_info), StoreHomeJobsTest.text(form, R.id.toolbar_title));
    }

    /** The device's media store, as far as starting the camera asks it: a file it is told of keeps its file address. */
    public static class MediaStoreOfTheDevice extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(android.net.Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(android.net.Uri u) { return null; }
        @Override public android.net.Uri insert(android.net.Uri u, android.content.ContentValues v) { return null; }
        @Override public int delete(android.net.Uri u, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri u, android.content.ContentValues v, String s, String[] a) { return 0; }

        @Override
        public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
            android.os.Bundle out = new android.os.Bundle();
            // Hands back a file Uri for the path passed as arg, under EXTRA_STREAM, whatever
            // method name was asked.
            out.putParcelable(Intent.EXTRA_STREAM, android.net.Uri.fromFile(new File(arg)));
            return out;
        }
    }

    /** A photo taken with the camera for the row: the picture the camera app writes where it was asked to. */
    private static void takePhoto(NewValueAddInvoiceActivity vat, int row) throws Exception {
        // A width of 40 is used when the test doesn't need to tell photos apart.
        takePhoto(vat, row, 40);
    }

    private static void takePhoto(NewValueAddInvoiceActivity vat, int row, int width) throws Exception {
        // Registered before every tap, so the media store authority answers when the screen
        // prepares the camera's output.
        Robolectric.setupContentProvider(MediaStoreOfTheDevice.class, MediaStore.AUTHORITY);
        Tap.tap(vat.findViewById(row));
        // Tapping the row opens a popup window, and its camera button starts the capture.
        Tap.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.bt_Camera));
        // The intent started for a result must be the image-capture action; its EXTRA_OUTPUT Uri
        // says where the picture is to be written.
        org.robolectric.shadows.ShadowActivity.IntentForResult camera = shadowOf(vat).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        android.net.Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(output.getPath());
        // The output's directory may not exist yet in the test's file system, so it is created
        // before the file is written.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank picture, width by 30 pixels, saved as JPEG; the width is the only thing that
            // marks it, for example 40, 50 or 60 in the viewer test.
            Bitmap.createBitmap(width, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries null data, so the screen has to read the picture from the file it
        // named in EXTRA_OUTPUT.
        shadowOf(vat).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }

    @Test
    public void vatQualificationIsSubmittedInThreeStepsThenShownAndDeleted() throws Exception {
        Intent next = valueAddInvoiceOfAllOrders();
        assertEquals(NewValueAddInvoiceActivity.class.getName(), next.getComponent().getClassName()); // none yet
        final NewValueAddInvoiceActivity vat = Robolectric.buildActivity(NewValueAddInvoiceActivity.class, next).setup().get();

        // step 1: the company; an address without Chinese is stopped by the screen
        ((EditText) vat.findViewById(R.id.et_company_name)).setText("上海车之美汽车服务有限公司");
        ((EditText) vat.findViewById(R.id.et_tax_code)).setText("91310000MA1FL00001");
        ((EditText) vat.findViewById(R.id.et_register_addr)).setText("No. 88 Road");
        ((EditText) vat.findViewById(R.id.et_register_phone)).setText("02188886666");
        ((EditText) vat.findViewById(R.id.et_open_bank)).setText("招商银行上海分行");
        ((EditText) vat.findViewById(R.id.et_bank_account)).setText("6225880012345678");
        Tap.tap(vat.findViewById(R.id.button));
        // The address "No. 88 Road" holds no Chinese characters, so the screen refuses it with the
        // register-address toast and does not move on.
        assertEquals(vat.getString(R.string.register_addr_error), ShadowToast.getTextOfLatestToast());
        ((EditText) vat.findViewById(R.id.et_register_addr)).setText("上海市浦东新区88号");
        Tap.tap(vat.findViewById(R.id.button));
        final android.support.v4.view.ViewPager steps = vat.findViewById(R.id.vp_value_add);
        // Item 1 of the pager is step 2, the photo page, reached only after the Chinese address
        // passed.
        assertEquals(1, steps.getCurrentItem());

        // step 2: the five photos; with one missing the screen asks for it
        int[] rows = {R.id.ll_license_photo, R.id.ll_tax_register_photo, R.id.ll_general_taxpayer_qualification,
                R.id.ll_company_code_photo, R.id.ll_bank_allow_photo};
        // Only the first four rows get photos; the fifth, the bank permission row, is left out to
        // trigger the toast checked below.
        for (int i = 0; i < 4; i++) {
            takePhoto(vat, rows[i]);
        }
        Tap.tap(vat.findViewById(R.id.button_next_step));
        assertEquals(vat.getString(R.string.please_upload_bank_permission_img), ShadowToast.getTextOfLatestToast());
        takePhoto(vat, rows[4]);
        Tap.tap(vat.findViewById(R.id.button_next_step));

        // step 3: stored under audit; confirming shows its status
        StubServerRule.waitUntil(() -> steps.getCurrentItem() == 2);
        // The wait above ends once the stub has accepted the upload and the pager shows item 2,
        // the last step.
        Tap.tap(vat.findViewById(R.id.button_confirm));
        ValueAddInvoiceStatusActivity status = Robolectric.buildActivity(ValueAddInvoiceStatusActivity.class,
                StoreHomeJobsTest.nextStarted(vat, ValueAddInvoiceStatusActivity.class)).setup().get();
        assertEquals("审核中", StoreHomeJobsTest.text(status, R.id.tv_status));

        // the status route reads it back from the stand-in; deleting it leads to a new one
        final ValueAddInvoiceStatusActivity stored = Robolectric.buildActivity(ValueAddInvoiceStatusActivity.class,
                ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToValueAddInvoiceStatusActivity()).setup().get();
        // The status screen loads the record from the stub asynchronously, so the test waits until
        // the company name has arrived before reading the other fields.
        StubServerRule.waitUntil(() -> "上海车之美汽车服务有限公司".equals(StoreHomeJobsTest.text(stored, R.id.et_company_name)));
        assertEquals("审核中", StoreHomeJobsTest.text(stored, R.id.tv_status));
        assertEquals("上海市浦东新区88号", StoreHomeJobsTest.text(stored, R.id.et_register_addr));
        // the purchase hub's 增票资质 now opens its status
        final ValueAddInvoiceStatusActivity hub = Robolectric.buildActivity(ValueAddInvoiceStatusActivity.class,
                qualificationOfThePurchaseHub()).setup().get();
        // The hub helper logs in again; with a qualification now stored, its call leads to the
        // status screen instead of the form.
        StubServerRule.waitUntil(() -> "审核中".equals(StoreHomeJobsTest.text(hub, R.id.tv_status)));
        Tap.tap(stored.findViewById(R.id.button_delete));
        // btn_pos is the confirm button of the delete dialog; without it nothing is deleted.
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        StubServerRule.waitUntil(stored::isFinishing);
        // After deletion the status screen finishes and starts the empty form, the same screen a
        // store with no qualification is sent to.
        StoreHomeJobsTest.nextStarted(stored, NewValueAddInvoiceActivity.class);
        // With the stored qualification gone, the order-list route opens the form again, as it did
        // at the start of the test.
        assertEquals(NewValueAddInvoiceActivity.class.getName(), valueAddInvoiceOfAllOrders().getComponent().getClassName());
    }

    @Test
    public void aPhotoDeletedInItsViewerLeavesTheOtherPagesWithTheirOwnPhotos() throws Exception {
        final NewValueAddInvoiceActivity vat = Robolectric.buildActivity(NewValueAddInvoiceActivity.class,
                valueAddInvoiceOfAllOrders()).setup().get();
        ((EditText) vat.findViewById(R.id.et_company_name)).setText("上海车之美汽车服务有限公司");
        ((EditText) vat.findViewById(R.id.et_tax_code)).setText("91310000MA1FL00001");
        ((EditText) vat.findViewById(R.id.et_register_addr)).setText("上海市浦东新区88号");
        ((EditText) vat.findViewById(R.id.et_register_phone)).setText("02188886666");
        ((EditText) vat.findViewById(R.id.et_open_bank)).setText("招商银行上海分行");
        ((EditText) vat.findViewById(R.id.et_bank_account)).setText("6225880012345678");
        // A valid first step moves the pager to the photo page, where the rows below sit.
        Tap.tap(vat.findViewById(R.id.button));
        // three photos, told apart by their widths
        takePhoto(vat, R.id.ll_license_photo, 40);
        takePhoto(vat, R.id.ll_tax_register_photo, 50);
        takePhoto(vat, R.id.ll_general_taxpayer_qualification, 60);
        // Tapping the first thumbnail starts the viewer for a result, holding all three photos.
        Tap.tap(vat.findViewById(R.id.iv_license_photo));
        Intent toViewer = shadowOf(vat).getNextStartedActivityForResult().intent;
        assertEquals(PhotoViewPagerActivity.class.getName(), toViewer.getComponent().getClassName());
        PhotoViewPagerActivity viewer = Robolectric.buildActivity(PhotoViewPagerActivity.class, toViewer).setup().get();
        // The title counts the current page over the total, here page 1 of 3.
        assertEquals("1/3", StoreHomeJobsTest.text(viewer, R.id.toolbar_title));
        // ViewPager keeps only the current page and its neighbour laid out by default, so from
        // page 1 only the 40 and 50 wide photos are children.
        assertEquals("[40, 50]", pageWidths(viewer));

        // the first is deleted: the pages show the second and the third
        Tap.tap(viewer.findViewById(R.id.toolbar_right_click));
        // The confirm button of the viewer's dialog is found by its text, since the test reaches
        // it through the dialog's decor view.
        Tap.tap(OrderPurchaseTest.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("1/2", StoreHomeJobsTest.text(viewer, R.id.toolbar_title));
        // The deleted photo is gone: the title drops to 1 of 2, and the laid-out pages now hold
        // the 50 and 60 wide photos, not a stale 40.
        assertEquals("[50, 60]", pageWidths(viewer));
    }

    /** The widths of the photos on the viewer's laid-out pages, smallest first. */
    private static String pageWidths(PhotoViewPagerActivity viewer) {
        android.support.v4.view.ViewPager pages = viewer.findViewById(R.id.vp_images);
        java.util.List<Integer> widths = new java.util.ArrayList<>();
        // Only children the pager has laid out are counted, not every photo it holds.
        for (int i = 0; i < pages.getChildCount(); i++) {
            // Each page is taken to be an ImageView showing a BitmapDrawable; another view or
            // drawable would make the cast throw.
            android.widget.ImageView page = (android.widget.ImageView) pages.getChildAt(i);
            widths.add(((android.graphics.drawable.BitmapDrawable) page.getDrawable()).getBitmap().getWidth());
        }
        // Sorted because the pager's child order need not follow page order, so the string
        // compares only which widths are present.
        java.util.Collections.sort(widths);
        return widths.toString();
    }

    @Test
    public void invoiceListOfTheMallPageShowsOwnAndMerchantOrdersApart() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        final RecyclerView entrances = home.findViewById(R.id.entrance_view);
        StubServerRule.waitUntil(() -> entrances.getChildCount() == 4);
        WeexPurchaseManageActivity mall = Robolectric.buildActivity(WeexPurchaseManageActivity.class,
                AppHomeJobsTest.started(home, Tap.row(entrances, 1).findViewById(R.id.ll))).setup().get();
        // the mall page's invoice link (the bridge's openInvoiceList), once the store's wholesale right is known
        StubServerRule.waitUntil(UserSession::isWholesalePermission);
        // The bridge call stands in for the mall page's invoice link; the screen it starts is
        // recorded on mall.
        WeexH5Bridge.openInvoiceList();
        InvoiceManagmentActivity entry = Robolectric.buildActivity(InvoiceManagmentActivity.class,
                StoreHomeJobsTest.nextStarted(mall, InvoiceManagmentActivity.class)).setup().get();
        Tap.tap(entry.findViewById(R.id.make_invoice_tv));
        InvoiceListV2Activity list = Robolectric.buildActivity(InvoiceListV2Activity.class,
                StoreHomeJobsTest.nextStarted(entry, InvoiceListV2Activity.class)).setup().get();
        // The pager of the invoice list's two tabs: item 0 holds the platform's own orders, item 1
        // the merchants' orders.
        final android.support.v4.view.ViewPager tabs = list.findViewById(R.id.vp);

        // the platform's own open orders, newest first
        final RecyclerView own = list.findViewById(R.id.invoice_rv);
        // The adapter may still be null while the first page loads, so the null check comes before
        // counting its items.
        StubServerRule.waitUntil(() -> own.getAdapter() != null && own.getAdapter().getItemCount() == 2);
        // (?s) lets the dots match across line breaks in the joined row texts; the pattern
        // requires the newer order's time and sum before the older one's.
        StubServerRule.waitUntil(() -> StoreCardJobsTest.texts(own).matches("(?s).*2026-12-03 09:15.*¥126.*2026-11-20 14:30.*¥180.*"));

        // the merchants' orders on the second tab
        tabs.setCurrentItem(1);
        // Switching to tab 1 shows the merchants' list, whose two rows must likewise appear newest
        // first with their own sums.
        StubServerRule.waitUntil(() -> StoreCardJobsTest.texts(tabs.findViewById(R.id.rv)).matches("(?s).*2026-12-08 11:05.*¥520.*2026-12-05 16:20.*¥2400.*"));
    }
}
