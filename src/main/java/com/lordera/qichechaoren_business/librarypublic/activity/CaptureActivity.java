package com.lordera.qichechaoren_business.librarypublic.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import camera.CameraManager2;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;

/**
 * Base of the code-scanning screens (verification code, payment code, logistics code). A subclass
 * sets its layout with initCaptureWithLayoutID, names the preview and viewfinder views, and gets
 * every outcome in onScanResult: SCAN_FAILED (0), SCAN_CANCEL (1, sent by the subclass itself),
 * CAMERA_UNAVAILABLE (2) or SCAN_SUCCESS (3, with the decoded text). The camera is driven through
 * CameraManager2; each preview frame it delivers is decoded (bar and QR codes) off the main thread
 * until a code is found.
 */
public abstract class CaptureActivity extends BaseActivity
        implements SurfaceHolder.Callback, CameraManager2.PreviewFrameListener {

    public static final int SCAN_FAILED = 0;
    public static final int SCAN_CANCEL = 1;
    public static final int CAMERA_UNAVAILABLE = 2;
    public static final int SCAN_SUCCESS = 3;

    private final MultiFormatReader reader = new MultiFormatReader();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private SurfaceHolder surfaceHolder;
    private boolean hasSurface;
    /**
     * True once a code was found; no further frames are asked for.
     */
    private boolean decoded;
    private View viewfinderView;

    /**
     * Handles a scan outcome (see the class comment for the codes).
     */
    protected abstract void onScanResult(int scanRst, String data);

    /**
     * Id of the view drawn over the preview to frame the scan area.
     */
    @IdRes
    protected abstract int returnChildViewfinderID();

    /**
     * Id of the SurfaceView that shows the camera preview.
     */
    @IdRes
    protected abstract int returnChildSurfaceID();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        CameraManager2.init(getApplication());
    }

    /**
     * Sets the scan layout; call it in onCreate before looking up the layout's views.
     */
    protected void initCaptureWithLayoutID(@LayoutRes int layoutId) {
        setContentView(layoutId);
        viewfinderView = findViewById(returnChildViewfinderID());
    }

    protected View getViewfinderView() {
        return viewfinderView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        decoded = false;
        decodeThread = new HandlerThread("capture-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        View preview = findViewById(returnChildSurfaceID());
        if (preview instanceof SurfaceView) {
            surfaceHolder = ((SurfaceView) preview).getHolder();
            if (hasSurface) {
                openCamera(surfaceHolder);
            } else {
                surfaceHolder.addCallback(this);
            }
        } else {
            // No preview surface in the layout: the camera still runs, without a visible preview.
            openCamera(null);
        }
    }

    @Override
    protected void onPause() {
        CameraManager2.getInstance().closeDriver();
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
        CameraManager2 cameraManager = CameraManager2.getInstance();
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(holder);
            cameraManager.startPreview();
            cameraManager.requestPreviewFrame(this);
        } catch (RuntimeException e) {
            cameraManager.closeDriver();
            onScanResult(CAMERA_UNAVAILABLE, null);
        }
    }

    /**
     * Decodes one preview frame on the decode thread; asks for the next frame until a code is
     * found, then reports it on the main thread.
     */
    @Override
    public void onPreviewFrame(final byte[] data, final int width, final int height) {
        Handler handler = decodeHandler;
        if (handler == null || decoded) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                final String text = decode(data, width, height);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (decoded || isFinishing()) {
                            return;
                        }
                        if (text != null) {
                            decoded = true;
                            onScanResult(SCAN_SUCCESS, text);
                        } else if (CameraManager2.getInstance().isOpen()) {
                            CameraManager2.getInstance().requestPreviewFrame(CaptureActivity.this);
                        }
                    }
                });
            }
        });
    }

    private String decode(byte[] data, int width, int height) {
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (ReaderException | IllegalArgumentException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
