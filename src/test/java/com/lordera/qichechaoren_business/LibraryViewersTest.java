/*
 * Robolectric tests that open three image viewers and a web page with the intents their callers
 * build, tap their controls and check what each screen shows or hands back. Each test builds its
 * activity from a hand-made or captured intent, and setup() runs it through create, start and
 * resume so its views exist before the taps. Confirmation dialogs are read through
 * ShadowDialog.getLatestDialog(), and their buttons are found by text with find(). Results come
 * from the activity's shadow, with getResultCode() and getResultIntent(). tearDown resets the
 * shared static state after every test so that no test sees another's leftovers.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.activity.ImageDetailActivity;
import com.lordera.qichechaoren_business.librarypublic.activity.PhotoViewPagerActivity;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.ConvenientBanner;
import com.lordera.qichechaoren_business.librarypublic.activity.image.ImageShowActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.PhotoBean;
import com.lordera.qichechaoren_business.librarypublic.base.CommonWebActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.store.wallet.view.RepayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Viewers: images by URL with delete (the viewer that the work-order picture screens open with
 * deletion on returns the images that remain), and a web page (a pay channel's promotion link).
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryViewersTest {

    /**
     * Runs after each test: it ends the stub server's per-test state, drops the shared event bus
     * and toast, and empties the SpUtil preferences, so the next test starts from nothing stored.
     */
    @After
    public void tearDown() throws Exception {
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        StubServerRule.forgetSharedToast();
        SpUtil.getPrefs().edit().clear().commit();
    }

    @Test
    public void markingAnImageAndConfirmingReturnsTheOthers() throws Exception {
        // The bundle that UpdatePictureFileActivity hands to the viewer for its first picture
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageShowActivity.class)
                .putStringArrayListExtra("extra_pictures_key", new ArrayList<>(Arrays.asList(
                        "http://127.0.0.1/a.jpg", "http://127.0.0.1/b.jpg", "http://127.0.0.1/c.jpg")))
                .putExtra("extra_index_key", 0)
                .putExtra("extra_show_del_key", true);
        ImageShowActivity viewer = Robolectric.buildActivity(ImageShowActivity.class, intent).setup().get();
        // With no image marked yet, tapping the title opens no dialog; the confirmation only
        // appears once something is marked.
        Tap.tap(viewer.findViewById(R.id.tv_title));
        assertEquals(null, ShadowDialog.getLatestDialog());

        // Marks the shown image, the one at index 0, so the title then shows a count of one.
        Tap.tap(viewer.findViewById(R.id.menu_right_iv));
        assertEquals("(1)删除", ((TextView) viewer.findViewById(R.id.tv_title)).getText().toString());
        Tap.tap(viewer.findViewById(R.id.tv_title));
        // The confirm button has no id used here, so it is found by its string in the dialog's
        // view tree.
        Tap.tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), viewer.getString(R.string.confirm_dele)));

        // Deleting index 0 of a, b and c leaves b and c, in their original order, under
        // CHOOSE_DELE_RESULT_KEY.
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
        assertEquals(Arrays.asList("http://127.0.0.1/b.jpg", "http://127.0.0.1/c.jpg"),
                shadowOf(viewer).getResultIntent().getStringArrayListExtra(ImageShowActivity.CHOOSE_DELE_RESULT_KEY));
    }

    @Test
    public void remoteImagesOpenAtTheBannersPageByTheirRoute() {
        // as the goods detail's picture banner opens its viewer, on its second picture
        Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToLocalImageDetail()
                .putExtra("urls", new ArrayList<>(Arrays.asList("http://127.0.0.1/g1.jpg", "http://127.0.0.1/g2.jpg")))
                .putExtra("currentItem", 1);
        // The intent comes from the route service rather than from new Intent, so this checks that
        // the route points at ImageDetailActivity and that the viewer reads urls and currentItem.
        ImageDetailActivity viewer = Robolectric.buildActivity(ImageDetailActivity.class, intent).setup().get();
        ConvenientBanner banner = (ConvenientBanner) viewer.findViewById(R.id.cb_image);
        // currentItem 1 means the banner opens on the second URL, g1 being page 0.
        assertEquals(1, banner.getCurrentItem());
        assertEquals(viewer.getString(R.string.title_good_img), ((TextView) viewer.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void deletingTheShownPhotoReturnsItsOwnIndex() throws Exception {
        // the bundle that the invoice photo fragment (BasePhotoFragment) hands over for its second photo
        ArrayList<PhotoBean> photos = new ArrayList<>(Arrays.asList(
                new PhotoBean(3, null, "http://127.0.0.1/p3.jpg", 0, 0, null, null),
                new PhotoBean(5, null, "http://127.0.0.1/p5.jpg", 0, 0, null, null)));
        // The title is index+1 over size, so index 1 of two photos reads 2/2.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoViewPagerActivity.class)
                .putParcelableArrayListExtra("PHOTO_BEANS_KEY", photos).putExtra("CURRENT_INDEX_KEY", 1);
        PhotoViewPagerActivity pager = Robolectric.buildActivity(PhotoViewPagerActivity.class, intent).setup().get();
        assertEquals("2/2", ((TextView) pager.findViewById(R.id.toolbar_title)).getText().toString());

        Tap.tap(pager.findViewById(R.id.toolbar_right_click));
        // After confirming, one photo is left, and the title becomes 1/1.
        Tap.tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("1/1", ((TextView) pager.findViewById(R.id.toolbar_title)).getText().toString());
        // The result is read after a back press, the path by which the pager closes.
        pager.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(pager).getResultCode());
        // The list holds 5, the first PhotoBean argument of the deleted photo, not its position 1,
        // so callers get the photo's own value back.
        assertEquals(Arrays.asList(5), shadowOf(pager).getResultIntent().getIntegerArrayListExtra("DELETE_INDEXS_KEY"));
    }

    @Test
    public void aPayChannelsPromotionLinkOpensAsAnHttpsPageAndItsTextInADialog() throws Exception {
        // RepayActivity loads its pay channels from the stub server, so the server must be running
        // first.
        StubServerRule.start();
        RepayActivity repay = LibraryPayTest.openRepay("HB202612");
        ListView channels = (ListView) repay.findViewById(R.id.lv_pay_select);
        // 银联支付 has a promotion link, 微信支付 a promotion text
        Tap.tap(row(channels, 2).findViewById(R.id.tv_activity_label));
        // Tapping row 2's label starts the web screen; the captured intent is built into a real
        // activity so its title and loaded URL can be checked.
        Intent intent = shadowOf(repay).getNextStartedActivity();
        CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
        assertEquals("活动说明", ((TextView) web.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("https://www.portal.example/promo?id=7",
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        // Row 1 carries text rather than a link, so its label opens a dialog whose WebView loads
        // the HTML as data instead of a URL.
        Tap.tap(row(channels, 1).findViewById(R.id.tv_activity_label));
        WebView notes = (WebView) ShadowDialog.getLatestDialog().findViewById(R.id.web_view);
        assertEquals("<p>微信还款满100元减1元</p>", shadowOf(notes).getLastLoadDataWithBaseURL().data);
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the given string, visiting
     * children in index order; returns null when nothing matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of the list as the list lays it out, scrolled to. */
    private static View row(ListView list, int position) {
        // Delegates to Tap.itemRow, which gives the laid-out row view for the position.
        return Tap.itemRow(list, position);
    }
}
