/*
 * Robolectric tests of image upload against StubServerRule: real JPEG files or a camera bitmap are
 * handed to screens as pickers would return them, and the tests wait for the upload to finish
 * before reading the URL the screen passes on. The plate confirmation uploads on opening and
 * forwards the URL with the plate when confirmed. The photo screen goes through
 * TwlPictureSelectorActivity, whose picker result the test answers and whose own result the test
 * forwards back by hand. URLs are checked against the database_url system property and, for the
 * plate, fetched to see JPEG bytes. The server starts once per class and is reset, with
 * preferences, after each test.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.activity.image.TwlPictureSelectorActivity;
import com.lordera.qichechaoren_business.workorder.compositive_order.view.UpdatePictureFileActivity;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.store.vcode.view.PlateConfirmActivity;
import com.lordera.qichechaoren_business.store.vcode.view.VcodeConfirmActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Image upload (UpdateImgUtil, multipart to /upload/image/big/full): the plate confirmation
 * uploads the scanned picture on opening and hands the URL that the stand-in stored it under on;
 * pictures picked through the picture selector are uploaded and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryUploadTest {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        StubServerRule.forgetSharedToast();
        // Clearing with commit finishes before the next test starts.
        SpUtil.getPrefs().edit().clear().commit();
    }

    /**
     * Answers the picture selector that the screen started for a result: the system picker it asks hands the
     * picture back, as the gallery does, and the selector's result goes back to the screen.
     */
    static void pickPicture(android.app.Activity screen, File picture) throws Exception {
        // The screen must already have started the selector for a result; that recorded start is
        // taken here.
        Intent toSelector = shadowOf(screen).getNextStartedActivityForResult().intent;
        TwlPictureSelectorActivity selector = Robolectric.buildActivity(TwlPictureSelectorActivity.class, toSelector).setup().get();
        Intent toPicker = shadowOf(selector).getNextStartedActivityForResult().intent;
        // Answers the selector's picker as a gallery would, with the file's Uri as data.
        shadowOf(selector).receiveResult(toPicker, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The selector finishes only after handling the pick, so its result code and intent are
        // set once this wait ends.
        StubServerRule.waitUntil(selector::isFinishing);
        // Robolectric does not deliver results between built activities, so the selector's result
        // is passed to the screen by hand.
        shadowOf(screen).receiveResult(toSelector, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
    }

    @Test
    public void theScannedPlatePictureIsUploadedAndItsUrlHandedToTheVerification() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "plate.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real JPEG is written so the upload sends decodable image bytes; an 80 by 40 blank
            // bitmap is enough.
            Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // the route that the plate recogniser opens, with the picture and plate it read
        Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToPlateConfirmActivity()
                .putExtra("KEY_YITU_PIC_URL", picture.getPath()).putExtra("KEY_PLATENO", "沪A12345");
        // Opening the screen starts the upload of the picture named by KEY_YITU_PIC_URL.
        PlateConfirmActivity confirm = Robolectric.buildActivity(PlateConfirmActivity.class, intent).setup().get();
        assertEquals("沪A12345", ((TextView) confirm.findViewById(R.id.et_license_code)).getText().toString());
        java.lang.reflect.Field uploaded = PlateConfirmActivity.class.getDeclaredField("imgPath");
        uploaded.setAccessible(true);
        // imgPath stays null until the upload answers; confirming before that would not carry the
        // uploaded URL.
        StubServerRule.waitUntil(() -> uploaded.get(confirm) != null);

        Tap.tap(confirm.findViewById(R.id.button_confirm));
        // Confirming starts the verification screen, carrying the URL and the plate in the intent.
        Intent next = shadowOf(confirm).getNextStartedActivity();
        assertEquals(VcodeConfirmActivity.class.getName(), next.getComponent().getClassName());
        String url = next.getStringExtra("KEY_YITU_PIC_URL");
        // A URL such as database_url + "/upload/files/12/ztmp_34.jpg" passes; the digits vary per
        // run.
        assertTrue(url, url.matches(System.getProperty("database_url") + "/upload/files/\\d+/ztmp_\\d+\\.jpg"));
        // the picture is served at that address, a JPEG
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            byte[] served = in.readAllBytes();
            // Bytes are signed, so each is masked with 0xFF before combining: 0xFF and 0xD8 give
            // (255 << 8) | 216 = 0xFFD8, the JPEG start marker.
            assertEquals(0xFFD8, (served[0] & 0xFF) << 8 | served[1] & 0xFF);
        }
        assertEquals("沪A12345", next.getStringExtra("KEY_PLATENO"));
    }

    @Test
    public void picturesPickedThroughTheSelectorAreUploadedAndShown() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "work.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // as the new compositive order's photo row opens it, with no photo yet
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdatePictureFileActivity.class)
                .putExtra("key_storeorder_urlinfo", "");
        // An empty URL info extra means the screen opens with no photo, only its add tile at row
        // 0.
        UpdatePictureFileActivity photos = Robolectric.buildActivity(UpdatePictureFileActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) photos.findViewById(R.id.rv_list);
        // Tapping the add tile starts the picture selector for a result.
        Tap.tap(Tap.row(list, 0));

        // the selector screen, and the system picker it asks for the pictures
        Intent toSelector = shadowOf(photos).getNextStartedActivityForResult().intent;
        TwlPictureSelectorActivity selector = Robolectric.buildActivity(TwlPictureSelectorActivity.class, toSelector).setup().get();
        Intent toPicker = shadowOf(selector).getNextStartedActivityForResult().intent;
        // The selector asks through a chooser whose wrapped intent is a GET_CONTENT request.
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) toPicker.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // The same answer as pickPicture gives, written out here step by step.
        shadowOf(selector).receiveResult(toPicker, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        StubServerRule.waitUntil(selector::isFinishing);
        shadowOf(photos).receiveResult(toSelector, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());

        // the upload tile and the picture at the URL the stand-in stored it under
        StubServerRule.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // The URL is read from the result intent the screen has set by the time finish returns.
        photos.finish();
        String url = shadowOf(photos).getResultIntent().getStringExtra(UpdatePictureFileActivity.UPDATE_PICTURE_RESULT_KEY);
        // A URL such as database_url + "/upload/files/12/34_0.jpg" passes.
        assertTrue(url, url.matches(System.getProperty("database_url") + "/upload/files/\\d+/\\d+_0\\.jpg"));
    }

    @Test
    public void aPictureTakenWithTheSelectorsCameraIsUploadedAndShown() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdatePictureFileActivity.class)
                .putExtra("key_storeorder_urlinfo", "");
        UpdatePictureFileActivity photos = Robolectric.buildActivity(UpdatePictureFileActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) photos.findViewById(R.id.rv_list);
        Tap.tap(Tap.row(list, 0));
        Intent toSelector = shadowOf(photos).getNextStartedActivityForResult().intent;
        TwlPictureSelectorActivity selector = Robolectric.buildActivity(TwlPictureSelectorActivity.class, toSelector).setup().get();

        // the chooser's camera (the screen asks isCamera) answers the picture it took
        Intent toPicker = shadowOf(selector).getNextStartedActivityForResult().intent;
        // The chooser offers extra intents; the first is the camera capture checked below.
        Intent camera = ((Intent[]) toPicker.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS).clone())[0];
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(selector).receiveResult(toPicker, android.app.Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888)));
        StubServerRule.waitUntil(selector::isFinishing);
        shadowOf(photos).receiveResult(toSelector, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());

        // Two items: the uploaded picture and the add tile.
        StubServerRule.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        photos.finish();
        String url = shadowOf(photos).getResultIntent().getStringExtra(UpdatePictureFileActivity.UPDATE_PICTURE_RESULT_KEY);
        // The camera picture is uploaded under the same URL pattern as a picked file.
        assertTrue(url, url.matches(System.getProperty("database_url") + "/upload/files/\\d+/\\d+_0\\.jpg"));
    }
}
