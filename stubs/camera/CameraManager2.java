// Stand-in for the camera driver of the code scanner (camera.CameraManager2, the app's copy of the
// ZXing barcode-scanner camera manager; not served by any registry). No camera device is driven:
// the driver "opens" without a device, delivers no preview frames and has no torch. Only the
// members the scanner screens call.
package camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

/**
 * Singleton camera manager of the scan screens (CaptureActivity and its subclasses). init must be
 * called with a Context before getInstance. The framing rect, the square of the screen in which
 * codes are looked for, is worked out from the screen size as the real driver does.
 */
public final class CameraManager2 {

    /**
     * Receives preview frames (NV21 data of the given size). The stand-in never calls it.
     */
    public interface PreviewFrameListener {
        void onPreviewFrame(byte[] data, int width, int height);
    }

    private static final int MIN_FRAME_SIZE = 240;
    private static final int MAX_FRAME_SIZE = 675;

    private static CameraManager2 instance;

    private final Point screenResolution;
    private Rect framingRect;
    private boolean opened;
    private boolean previewing;

    private CameraManager2(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenResolution = new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static void init(Context context) {
        if (instance == null) {
            instance = new CameraManager2(context.getApplicationContext());
        }
    }

    /**
     * The manager set up by init, or null before init.
     */
    public static CameraManager2 getInstance() {
        return instance;
    }

    /**
     * Opens the camera and shows its preview on the holder (which may be null). The stand-in has
     * no device, so nothing is shown.
     */
    public void openDriver(SurfaceHolder holder) {
        opened = true;
    }

    public void closeDriver() {
        stopPreview();
        opened = false;
    }

    public boolean isOpen() {
        return opened;
    }

    public void startPreview() {
        if (opened) {
            previewing = true;
        }
    }

    public void stopPreview() {
        previewing = false;
    }

    /**
     * Asks for the next preview frame, to be handed to the listener. The stand-in has no device
     * and delivers none.
     */
    public void requestPreviewFrame(PreviewFrameListener listener) {
    }

    /**
     * Switches the flash light. The stand-in has no flash, so nothing changes.
     */
    public void setTorch(boolean on) {
    }

    /**
     * The centred square, in screen pixels, in which codes are looked for: 5/8 of the screen's
     * shorter side, kept between MIN_FRAME_SIZE and MAX_FRAME_SIZE.
     */
    public Rect getFramingRect() {
        if (framingRect == null) {
            int side = Math.min(screenResolution.x, screenResolution.y) * 5 / 8;
            side = Math.max(MIN_FRAME_SIZE, Math.min(MAX_FRAME_SIZE, side));
            int left = (screenResolution.x - side) / 2;
            int top = (screenResolution.y - side) / 2;
            framingRect = new Rect(left, top, left + side, top + side);
        }
        return framingRect;
    }
}
