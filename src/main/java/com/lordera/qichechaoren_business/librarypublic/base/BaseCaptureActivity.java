/*
 * Runs a one-frame-at-a-time scan loop for a subclass screen. onResume starts a decode thread and
 * opens the back camera once the preview surface exists; openCamera starts the preview and asks
 * for a single frame. onPreviewFrame hands that frame to the decode thread, and the outcome comes
 * back on the main thread either as onScanResult or as a request for the next frame. The flag
 * paused keeps a second frame from being taken while one is decoding or after a success, until
 * continuePreview clears it. onPause closes the camera and quits the decode thread.
 */
package com.lordera.qichechaoren_business.librarypublic.base;

import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;

/**
 * A BaseV2Activity screen that scans bar and QR codes with the back camera, shown in the
 * SurfaceView {@code preview_view} of its layout. Each decoded code is passed to onScanResult
 * with {@link #RESULT_SUCCESS} and scanning pauses until continuePreview; when the camera cannot
 * be opened, onScanResult gets {@link #RESULT_CAMERA_UNAVAILABLE}.
 */
public abstract class BaseCaptureActivity<T extends ActivityPresenter> extends BaseV2Activity<T>
        implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public static final int RESULT_CAMERA_UNAVAILABLE = 2;
    public static final int RESULT_SUCCESS = 3;

    /**
     * Used only from the decode thread, and reset after every frame.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Recreated on each onResume and quit in onPause, so decodeHandler is null while the screen is
     * paused and late frames are dropped.
     */
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private Camera camera;
    private SurfaceHolder surfaceHolder;
    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed; it outlives onPause, so a later
     * onResume with the surface still alive opens the camera at once instead of waiting for a
     * callback.
     */
    private boolean hasSurface;
    /**
     * True while scanning is paused after a result, or while a frame is being decoded.
     */
    private boolean paused;

    /**
     * Handles a scan outcome: RESULT_SUCCESS with the decoded text, or RESULT_CAMERA_UNAVAILABLE
     * with null.
     */
    protected abstract void onScanResult(int resultType, String value);

    @Override
    protected void onResume() {
        super.onResume();
        decodeThread = new HandlerThread("capture-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        View preview = findViewById(R.id.preview_view);
        if (!(preview instanceof SurfaceView)) {
            onScanResult(RESULT_CAMERA_UNAVAILABLE, null);
            return;
        }
        surfaceHolder = ((SurfaceView) preview).getHolder();
        if (hasSurface) {
            openCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        closeCamera();
        // While a surface exists the callback stays added, so surfaceDestroyed can still clear
        // hasSurface; it is removed only when no surface was made yet.
        if (surfaceHolder != null && !hasSurface) {
            surfaceHolder.removeCallback(this);
        }
        if (decodeThread != null) {
            decodeThread.quit();
            decodeThread = null;
            decodeHandler = null;
        }
        super.onPause();
    }

    /**
     * Starts scanning again after a result.
     */
    protected void continuePreview() {
        paused = false;
        requestFrame();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    private void openCamera(SurfaceHolder holder) {
        // Keeps onResume and surfaceCreated from opening the camera twice.
        if (camera != null) {
            return;
        }
        try {
            // Camera.open() gives the first back-facing camera and returns null on a device
            // without one.
            camera = Camera.open();
            if (camera == null) {
                throw new IllegalStateException("no back camera");
            }
            camera.setPreviewDisplay(holder);
            camera.setDisplayOrientation(90);
            camera.startPreview();
            paused = false;
            requestFrame();
        } catch (Exception e) {
            LogUtils.logException(TAG, e);
            closeCamera();
            onScanResult(RESULT_CAMERA_UNAVAILABLE, null);
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // Cleared first so no pending frame is delivered for a camera that is being released.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void requestFrame() {
        if (camera != null && !paused) {
            // A one-shot callback delivers a single frame and then unregisters itself, so each
            // further frame has to be asked for again here.
            camera.setOneShotPreviewCallback(this);
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera frameCamera) {
        if (paused || decodeHandler == null || frameCamera == null) {
            return;
        }
        paused = true;
        // The size is read now on the main thread, because the camera may already be released when
        // the decode thread runs.
        final Camera.Size size = frameCamera.getParameters().getPreviewSize();
        decodeHandler.post(new Runnable() {
            @Override
            public void run() {
                final String text = decode(data, size.width, size.height);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (text != null) {
                            // Stays paused until the screen calls continuePreview.
                            onScanResult(RESULT_SUCCESS, text);
                        } else {
                            // No code in this frame: ask for the next one; if the camera was
                            // closed meanwhile, requestFrame does nothing.
                            paused = false;
                            requestFrame();
                        }
                    }
                });
            }
        });
    }

    /**
     * The text of the code in the preview frame (NV21), or null when none is found.
     */
    private String decode(byte[] data, int width, int height) {
        try {
            // Only the Y plane of the NV21 frame is read as luminance, over the whole frame with
            // no mirroring; for a 1280x720 preview that is the first 921600 bytes.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0,
                    width, height, false);
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (ReaderException | IllegalArgumentException e) {
            return null;
        } finally {
            // Clears the reader's state so nothing from this frame carries into the next.
            reader.reset();
        }
    }
}
