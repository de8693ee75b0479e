/*
 * Walks the permission-application screen reached by its route: tabs hosting a purchase page and a
 * store page, each with applicant fields, an SMS code and an area picker. The store page adds type
 * and business pickers and a store picture. Helpers find each page's root view among the support
 * fragments and fill the shared form, taking the SMS code through UserAccountJobsTest.sentCode.
 * They answer the album and preview requests instead of building those screens. Clicks idle the
 * main looper first, and toasts are read without their line breaks. A successful application
 * finishes the tabs and starts the result screen.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lordera.qichechaoren_business.accountpermission.view.AccountPermissionTabActivity;
import com.lordera.qichechaoren_business.accountpermission.view.ApplyPurFragment;
import com.lordera.qichechaoren_business.accountpermission.view.ApplyResultActivity;
import com.lordera.qichechaoren_business.accountpermission.view.ApplyStoreFragment;
import com.lordera.qichechaoren_business.activity.author.AuthorImageDetailActivity;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.view.LoginActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * Permission applications (route app/AccountPermissionTabActivity): the purchase page and the store
 * page, each with its SMS code, ending in the result screen.
 */
@RunWith(RobolectricTestRunner.class)
public class UserPermissionJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServerRule.start();
        // fillForm relies on sentCode returning the code sent to a phone, and this is called once
        // for the class next to the server start.
        UserAccountJobsTest.readSmsCodes();
    }

    @After
    public void tearDown() throws Exception {
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        SpUtil.getPrefs().edit().clear().commit();
    }

    @Test
    public void applyForPurchaseThenTheResultScreenLeadsToLogin() throws Exception {
        AccountPermissionTabActivity tabs = openTabs();
        // The purchase page opens with the store name filled in from the logged-in account.
        View pur = page(tabs, ApplyPurFragment.class);
        assertEquals("车之美汽车服务中心", text(pur, R.id.et_store_name));

        // the page's own checks stop the code and the application
        click(pur, R.id.bt_verification_code);
        // An empty phone fails the code button's own check, and an empty form stops confirm at the
        // manager name first.
        assertEquals(tabs.getString(R.string.my_store_phone_invalid_hint), toast());
        click(pur, R.id.bt_confirm);
        assertEquals(tabs.getString(R.string.my_store_manager_name_hint), toast());

        // a phone that already has an account gets no code
        type(pur, R.id.et_apply_phone, "13800000000");
        // This phone belongs to the logged-in account, so the server answers with the
        // already-registered toast and sends no code.
        click(pur, R.id.bt_verification_code);
        StubServerRule.waitUntil(() -> "该手机号已注册，请直接登录".equals(toast()));

        // leaving a licence number that a store already has tells so
        type(pur, R.id.et_shop_id, "91310115MA1H000001");
        // Moving focus onto the licence field and away again starts its check against the server,
        // which knows this number.
        pur.findViewById(R.id.et_shop_id).requestFocus();
        pur.findViewById(R.id.et_apply_name).requestFocus();
        StubServerRule.waitUntil(() -> tabs.getString(R.string.my_apply_qualification_is_exist).equals(toast()));
        // The field is cleared again before the form is filled for the real application.
        type(pur, R.id.et_shop_id, "");

        fillForm(tabs, pur, "13700000091");
        click(pur, R.id.bt_confirm);
        // The tabs finish only after the server accepts the application.
        StubServerRule.waitUntil(tabs::isFinishing);

        ApplyResultActivity result = Robolectric.buildActivity(ApplyResultActivity.class,
                shadowOf(tabs).getNextStartedActivity()).setup().get();
        assertEquals(result.getString(R.string.my_apply_pur_title), text(result, R.id.toolbar_title));
        // The reason line shows the server's text for a submitted application.
        assertEquals("申请已提交，我们将在 3 个工作日内审核", text(result, R.id.tv_reason));
        click(result, R.id.button_action);
        // The result screen's action leads to the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());

        // while it is pending, the same phone can't apply again
        AccountPermissionTabActivity again = openTabs();
        View second = page(again, ApplyPurFragment.class);
        fillForm(again, second, "13700000091");
        // A second application from the same phone is refused while the first is pending, and the
        // tabs stay open.
        click(second, R.id.bt_confirm);
        StubServerRule.waitUntil(() -> "该手机号已有申请在审核中".equals(toast()));
        assertTrue(!again.isFinishing());
    }

    @Test
    public void applyForStoreAuthenticationWithItsPicture() throws Exception {
        AccountPermissionTabActivity tabs = openTabs();
        // The store tab's button switches to the store page, which page() then finds among the
        // fragments.
        click(tabs, R.id.but_store);
        View store = page(tabs, ApplyStoreFragment.class);
        fillForm(tabs, store, "13700000092");
        click(store, R.id.bt_confirm);
        // The shared form is complete, so confirm now stops at the store type.
        assertEquals(tabs.getString(R.string.my_store_type_hint), toast());

        click(store, R.id.tv_shop_type);
        // The single-choice list takes position 1 without a positive button.
        pick(false, 1);
        assertEquals("维修厂", text(store, R.id.tv_shop_type));
        click(store, R.id.tv_main_business);
        // Positions 0 and 2 are checked and confirmed, and the field joins them with a comma in
        // list order.
        pick(true, 0, 2);
        assertEquals("洗车美容,维修保养", text(store, R.id.tv_main_business));
        type(store, R.id.et_store_area, "120");

        // without the store picture the application does not go out
        click(store, R.id.bt_confirm);
        // The missing picture is reported by toast, which is polled rather than read at once.
        StubServerRule.waitUntil(() -> tabs.getString(R.string.my_upload_store_img_hint)
                .equals(toast()));

        addStorePicture(tabs, store);

        click(store, R.id.bt_confirm);
        StubServerRule.waitUntil(tabs::isFinishing);
        ApplyResultActivity result = Robolectric.buildActivity(ApplyResultActivity.class,
                shadowOf(tabs).getNextStartedActivity()).setup().get();
        assertEquals(result.getString(R.string.my_apply_store_title), text(result, R.id.toolbar_title));
        // The status line shows the submitted text for a store application.
        assertEquals(result.getString(R.string.my_apply_submitted), text(result, R.id.tv_status));
    }

    @Test
    public void aPicturePreviewedAndDeletedIsTakenOff() throws Exception {
        AccountPermissionTabActivity tabs = openTabs();
        click(tabs, R.id.but_store);
        View store = page(tabs, ApplyStoreFragment.class);
        addStorePicture(tabs, store);
        // The thumbnail starts the preview for a result, so its intent is taken from the
        // for-result queue.
        click(store, R.id.rl_show_pic1);
        Intent preview = shadowOf(tabs).getNextStartedActivityForResult().intent;
        AuthorImageDetailActivity detail = Robolectric.buildActivity(AuthorImageDetailActivity.class, preview).setup().get();
        click(detail, R.id.iv_del);
        Tap.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        // Confirming the delete finishes the preview at once, with no server wait.
        assertTrue(detail.isFinishing());
        shadowOf(tabs).receiveResult(preview, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // Once the preview's result is delivered, the thumbnail is hidden and the add-picture
        // entrance shows again.
        assertEquals(View.GONE, store.findViewById(R.id.rl_show_pic1).getVisibility());
        assertEquals(View.VISIBLE, store.findViewById(R.id.rl_purchase_pic).getVisibility());
    }

    /** The store picture, picked from the album. */
    private static void addStorePicture(AccountPermissionTabActivity tabs, View store) {
        click(store, R.id.rl_purchase_pic);
        // Option 1 of the source dialog is the album, which starts a request for a result.
        Tap.item(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 1);
        Intent album = shadowOf(tabs).getNextStartedActivityForResult().intent;
        Uri picture = Uri.parse("content://media/external/images/media/1");
        // A real 40 by 20 PNG is registered for the fake content URI, so the page can open and
        // decode it.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(tabs.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(tabs).receiveResult(album, Activity.RESULT_OK, new Intent().setData(picture));
        // A visible thumbnail shows that the page accepted and decoded the picture.
        assertEquals(View.VISIBLE, store.findViewById(R.id.rl_show_pic1).getVisibility());
    }

    /**
     * Logs in each time, then builds the tabs from the route intent rather than through an
     * entrance.
     */
    private static AccountPermissionTabActivity openTabs() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        Intent route = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToAccountPermissionTabActivity();
        return Robolectric.buildActivity(AccountPermissionTabActivity.class, route).setup().get();
    }

    private static View page(AccountPermissionTabActivity tabs, Class<? extends Fragment> type) {
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        // Fails with the page type's name when the tabs hold no fragment of that type.
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Name, phone with its SMS code, and the address (area picker and detail). */
    private static void fillForm(Activity tabs, View page, String phone) throws Exception {
        type(page, R.id.et_apply_name, "周申请");
        type(page, R.id.et_apply_phone, phone);
        // before holds the code already recorded for this phone, possibly null; waiting until it
        // changes rejects an old code, as when the pending-application check reuses 13700000091.
        String before = UserAccountJobsTest.sentCode(phone);
        click(page, R.id.bt_verification_code);
        StubServerRule.waitUntil(() -> UserAccountJobsTest.sentCode(phone) != null
                && !UserAccountJobsTest.sentCode(phone).equals(before));
        type(page, R.id.et_shop_verification_code, UserAccountJobsTest.sentCode(phone));
        // The one-slot array lets the lambda store the popup; the earlier one is kept so a stale
        // picker from before this form is not taken.
        PopupWindow[] picker = new PopupWindow[1];
        PopupWindow earlier = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The area tap is retried until a new popup appears, because taps made before the areas
        // load open none.
        StubServerRule.waitUntil(() -> {
            click(page, R.id.rl_shop_address);
            picker[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return picker[0] != null && picker[0] != earlier;
        });
        Tap.tap(picker[0].getContentView().findViewById(R.id.tv_confirm));
        // Confirming the initial selection fills the area, which starts with 上海市.
        assertTrue(text(page, R.id.tv_address).startsWith("上海市"));
        type(page, R.id.et_store_address_detail, "申请路 9 号");
    }

    /** Taps positions on the latest option page (several with its confirm button). */
    private static void pick(boolean several, int... positions) {
        // Idling first lets the option dialog show; the ListView is searched for in its decor
        // view.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AlertDialog page = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = findList(page.getWindow().getDecorView());
        for (int position : positions) {
            Tap.item(list, position);
        }
        // Only a multiple-choice page needs its positive button; the final idle lets the page
        // apply the choice.
        if (several) {
            Tap.tap(page.getButton(AlertDialog.BUTTON_POSITIVE));
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static ListView findList(View view) {
        // Depth-first in child order; returns the first ListView found, or null when the tree has
        // none.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The latest toast's text (the app's toast wraps long text). */
    private static String toast() {
        // String.valueOf turns a missing toast into the string "null", so comparisons fail instead
        // of throwing.
        return String.valueOf(ShadowToast.getTextOfLatestToast()).replace("\n", "");
    }

    /** Clicks a view once the clicks before it have settled (ButterKnife drops a click that follows too soon). */
    private static void click(View page, int id) {
        // Idling runs pending main-looper work, so the clicks before this one have settled first.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Tap.tap(page.findViewById(id));
    }

    private static void click(Activity activity, int id) {
        // The decor view lets the same lookup reach both the toolbar and the tab buttons.
        click(activity.getWindow().getDecorView(), id);
    }

    private static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    private static String text(View page, int id) {
        // Reads text from a page's view; the overload below reads it from a screen.
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
