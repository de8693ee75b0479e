/*
 * Robolectric tests that log in against StubServerRule and drive scanner and route screens by
 * hand: a QR frame is drawn and fed to the scanner started from the home screen, and the plate
 * scan's camera surface and autofocus are triggered directly. The last two tests call the route
 * service and check the server address the test screen saves, and that every route resolves to a
 * manifest activity. StubServerRule starts once for the class. After each test it is reset and the
 * saved preferences are cleared, so tests share no login or settings. Hidden fields are reached
 * through the field helper.
 */
package com.lordera.qichechaoren_business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lordera.qichechaoren_business.activity.PlateScanActivity;
import com.lordera.qichechaoren_business.home.view.HomeActivity;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.jumproute.annotation.RouterUri;
import com.lordera.qichechaoren_business.librarypublic.activity.CaptureActivity;
import com.lordera.qichechaoren_business.librarypublic.activity.TestActivity;
import com.lordera.qichechaoren_business.librarypublic.activity.VerificationCaptureActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.SharedPrefsUtil;

import app.config.AppConstants;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.workorder.checkreport.view.CheckReportLicenseActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

/**
 * The code scanner opened from the home screen (its camera stand-in gives no frames, so the test
 * hands it one), the server choice of the test route, and the routes of IOpenApiRouteList.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryScanAndRoutesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before any test of the class; every login below talks to this server.
        StubServerRule.start();
    }

    @After
    public void tearDown() throws Exception {
        // Reset runs after every test, and prefs are cleared with commit, not apply, so the write
        // is done before the next test reads them.
        StubServerRule.endTest();
        StubServerRule.forgetDefaultEventBus();
        StubServerRule.forgetSharedToast();
        SpUtil.getPrefs().edit().clear().commit();
    }

    @Test
    public void aScannedCodeGoesBackToHomeAsTheResultString() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        Tap.tap(home.findViewById(R.id.ic_sao_ma));
        // Robolectric records a start-for-result instead of launching it, so the test takes the
        // intent and builds the scanner itself through open.
        Intent toScan = shadowOf(home).getNextStartedActivityForResult().intent;
        ActivityController<VerificationCaptureActivity> controller = open(toScan);
        VerificationCaptureActivity scan = controller.get();

        // A 240 by 240 matrix matches the frame size passed to onPreviewFrame, so each matrix cell
        // maps to exactly one frame byte.
        BitMatrix code = new QRCodeWriter().encode("V20261217001", BarcodeFormat.QR_CODE, 240, 240);
        // One luminance byte per pixel, row by row: dark modules are 0 and light ones 255, and
        // pixel (x=3, y=1) lands at index 1*240+3 = 243.
        byte[] frame = new byte[240 * 240];
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                frame[y * 240 + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        scan.onPreviewFrame(frame, 240, 240);
        // Decoding runs on the looper behind decodeHandler, not the main one; getDeclaredField
        // sees only fields declared on the class given, hence CaptureActivity rather than the
        // subclass.
        Handler decoder = (Handler) field(CaptureActivity.class, "decodeHandler").get(scan);
        StubServerRule.waitUntil(() -> {
            // Each poll runs the queued decode messages on that looper; the wait ends once the
            // scanner has set its result and begun finishing.
            shadowOf(decoder.getLooper()).idle();
            return scan.isFinishing();
        });
        // Driving the activity to destroyed before reading the result lets its lifecycle end
        // inside this test.
        close(controller);
        // 1000 is the result code the scanner sets for a decoded code, with the text under the
        // extra resultString.
        assertEquals(1000, shadowOf(scan).getResultCode());
        assertEquals("V20261217001", shadowOf(scan).getResultIntent().getStringExtra("resultString"));
    }

    @Test
    public void leavingTheScannerByItsRouteReturnsMinusOne() throws Exception {
        StubServerRule.loginToHome("13800000000", "123456");
        Intent toScan = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToVerificationCaptureActivity();
        ActivityController<VerificationCaptureActivity> controller = open(toScan);
        VerificationCaptureActivity scan = controller.get();
        // The back arrow leaves without a code; the scanner then still sets a result, with "-1" as
        // its resultString.
        Tap.tap(scan.findViewById(R.id.iv_arrow));
        close(controller);
        assertTrue(scan.isFinishing());
        assertEquals("-1", shadowOf(scan).getResultIntent().getStringExtra("resultString"));
    }

    /**
     * The plate scan of the vehicle check's plate screen (超人检测 of the store's operating deck): the
     * device gives it a surface and a focused picture, which the OCR engine's stand-in does not
     * recognise: the screen says so and stays for another picture.
     */
    @Test
    public void theVehicleChecksPlateScanTakesAPictureForTheOcrEngine() throws Exception {
        HomeActivity home = StubServerRule.loginToHome("13800000000", "123456");
        CheckReportLicenseActivity check = Robolectric.buildActivity(CheckReportLicenseActivity.class,
                new Intent(home, CheckReportLicenseActivity.class)).setup().get();
        // the scan icon shows once the screen has its templates
        StubServerRule.waitUntil(() -> check.findViewById(R.id.ic_sao_ma).isShown());
        Tap.tap(check.findViewById(R.id.ic_sao_ma));
        Intent toScan = shadowOf(check).getNextStartedActivityForResult().intent;
        // The check screen asks the plate scanner for action type 3; a different type would change
        // what the scanner hands back.
        assertEquals(3, toScan.getIntExtra("PLATE_SCAN_RESULT_ACTION_TYPE", 0));
        PlateScanActivity scan = Robolectric.buildActivity(PlateScanActivity.class, toScan).setup().get();

        SurfaceView preview = (SurfaceView) scan.findViewById(R.id.camera_sv);
        // Robolectric's fake holder never reports a surface on its own, so each registered
        // callback is told by hand, which lets the screen open its camera.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        // The shutter only asks for focus; the picture is taken in the autofocus callback fired
        // below with success true.
        Tap.tap(scan.findViewById(R.id.camera_shutter));
        Object manager = field(PlateScanActivity.class, "cameraManager").get(scan);
        // The Camera object is reached through the screen's cameraManager, both private, to give
        // its shadow the focus answer.
        Camera camera = (Camera) field(manager.getClass(), "camera").get(manager);
        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        // The OCR engine reads no plate from the fake picture, so the screen reports ocr_fail as a
        // toast instead of returning a result.
        StubServerRule.waitUntil(() -> scan.getString(R.string.ocr_fail).equals(ShadowToast.getTextOfLatestToast()));
        // The shutter is enabled again and the screen stays open, so the user can take another
        // picture.
        assertTrue(scan.findViewById(R.id.camera_shutter).isEnabled());
        assertTrue(!scan.isFinishing());

        // what the scanner hands back for type 3 once its engine reads a plate fills the check's plate
        shadowOf(check).receiveResult(toScan, android.app.Activity.RESULT_OK,
                new Intent().putExtra("KEY_PLATENO", "沪A12345").putExtra("KEY_YITU_PIC_URL", "plate.jpg"));
        // The plate is split into its first character, the province, and the rest: "沪A12345" gives
        // "沪" and "A12345".
        assertEquals("沪", ((android.widget.TextView) check.findViewById(R.id.tv_car_license_province)).getText().toString());
        assertEquals("A12345", ((android.widget.TextView) check.findViewById(R.id.et_license_code)).getText().toString());
    }

    private static java.lang.reflect.Field field(Class<?> cls, String name) throws Exception {
        // Only fields declared on cls itself are found; inherited ones need their declaring class
        // passed.
        java.lang.reflect.Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /**
     * Opens the scanner without its scan line: the line's animation repeats forever, which keeps
     * Robolectric's main looper from ever going idle, so the message that starts it (sent 500 ms
     * after opening) goes to a handler that drops it.
     */
    private static ActivityController<VerificationCaptureActivity> open(Intent toScan) throws Exception {
        // setup runs create, start and resume, so mHandler already exists when it is replaced
        // below.
        ActivityController<VerificationCaptureActivity> controller =
                Robolectric.buildActivity(VerificationCaptureActivity.class, toScan).setup();
        // A plain Handler on the main looper has an empty handleMessage, so the delayed start
        // message is taken off the queue and ignored.
        field(VerificationCaptureActivity.class, "mHandler").set(controller.get(), new Handler(Looper.getMainLooper()));
        return controller;
    }

    private static void close(ActivityController<VerificationCaptureActivity> controller) {
        // Only valid on a resumed controller, as open returns it; each step has to follow the one
        // before.
        controller.pause().stop().destroy();
    }

    @Test
    public void theServerChosenOnTheTestRouteIsTheDatabaseUrlSetting() throws Exception {
        Intent toTest = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToTestActivity();
        TestActivity test = Robolectric.buildActivity(TestActivity.class, toTest).setup().get();
        ((EditText) test.findViewById(R.id.et_zdy)).setText("127.0.0.1:18089");
        Tap.tap(test.findViewById(R.id.b_zdy));
        assertEquals("http://127.0.0.1:18089", SharedPrefsUtil.getString(test, AppConstants.DATABASE_URL, null));
        assertEquals("当前服务器地址:http://127.0.0.1:18089", ((TextView) test.findViewById(R.id.tv_database_name)).getText().toString());
    }

    @Test
    public void everyRouteOfTheListOpensAScreenOfTheManifest() throws Exception {
        IOpenApiRouteList routes = RouteServiceProvider.getRouteService();
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // getMethods lists every public method of the interface, so each must carry RouterUri (or
        // getAnnotation returns null) and take no arguments for invoke.
        for (Method m : IOpenApiRouteList.class.getMethods()) {
            String uri = m.getAnnotation(RouterUri.class).value();
            Intent intent = (Intent) m.invoke(routes);
            assertNotNull(uri, intent.getComponent());
            // The part of the URI after its first '/' must equal the target's simple class name:
            // for a URI "a/B" the component must be some package's class B.
            assertEquals(uri, uri.substring(uri.indexOf('/') + 1), intent.getComponent().getShortClassName()
                    .substring(intent.getComponent().getShortClassName().lastIndexOf('.') + 1));
            // A null resolve means the intent names a class the manifest does not declare.
            assertNotNull(uri, pm.resolveActivity(intent, 0));
        }
    }
}
