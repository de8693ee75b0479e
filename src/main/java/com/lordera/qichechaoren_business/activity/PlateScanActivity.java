/*
 * Runs one scan at a time: the surface callbacks open, size and close the camera; the shutter
 * disables itself and asks CameraManager to focus, and the capture comes back through
 * cameraHandler; recognize runs the OCR engine on a new thread and returns to the UI thread, which
 * either saves the picture and calls handOn or restarts the preview and enables the shutter. The
 * shutter stays disabled from its click until a capture or recognition failure, so no second
 * capture can start while one is being recognised.
 */
package com.lordera.qichechaoren_business.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.store.vcode.view.PlateConfirmActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.LicenseConfirmAfterScanningActivity;
import com.ym.android.engine.pn.OcrEngine;
import com.ym.android.other.pn.CameraManager;
import com.ym.android.vo.VinInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The plate scan of route app/PlateScanActivity: takes a picture of a plate with the camera,
 * recognises it with the plate OCR engine and hands the plate (KEY_PLATENO) and the picture's
 * local path (KEY_YITU_PIC_URL) on by PLATE_SCAN_RESULT_ACTION_TYPE: 2 to the verification's plate
 * confirmation, 3 to 5 back to the screen that asked as its result, none (the work-order scan
 * entrance) to the plate confirmation after scanning, with the starter's extras.
 */
public class PlateScanActivity extends Activity implements SurfaceHolder.Callback {

    private CameraManager cameraManager;
    private View shutter;

    /** Message 1 of the camera carries the picture's bytes under "picData"; any other is a failure. */
    private final Handler cameraHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                recognize(msg.getData().getByteArray("picData"));
            } else {
                Toast.makeText(PlateScanActivity.this, R.string.capture_fail, Toast.LENGTH_SHORT).show();
                // Restarting the preview and enabling the shutter lets the user take the picture
                // again.
                cameraManager.initDisplay();
                shutter.setEnabled(true);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plate_scan);
        // Created before the surface callback is added, because surfaceCreated and surfaceChanged
        // use it.
        cameraManager = new CameraManager(this, cameraHandler);
        ((SurfaceView) findViewById(R.id.camera_sv)).getHolder().addCallback(this);
        shutter = findViewById(R.id.camera_shutter);
        shutter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shutter.setEnabled(false);
                // The handler given to CameraManager above is where the resulting message arrives.
                cameraManager.requestFocuse();
            }
        });
    }

    private void recognize(final byte[] picture) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The engine runs off the UI thread; its result is read inside runOnUiThread,
                // where toasts and views may be touched.
                final VinInfo plate = new OcrEngine().recognize(PlateScanActivity.this, picture);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only status 1 counts as recognised; any other value shows the failure
                        // toast and waits for a new picture.
                        if (plate.getRecogStatus() == 1) {
                            // The picture is written before handing on; save returns null on a
                            // failed write, and that null is then passed as KEY_YITU_PIC_URL.
                            handOn(plate.toString(), save(picture));
                        } else {
                            Toast.makeText(PlateScanActivity.this, R.string.ocr_fail, Toast.LENGTH_SHORT).show();
                            cameraManager.initDisplay();
                            shutter.setEnabled(true);
                        }
                    }
                });
            }
        }).start();
    }

    private String save(byte[] picture) {
        // The millisecond time in the name gives each capture its own file in the app's cache
        // directory.
        File file = new File(getCacheDir(), "plate_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(picture);
        } catch (IOException e) {
            // A failed write yields null instead of a path; the plate is still handed on.
            return null;
        }
        return file.getAbsolutePath();
    }

    private void handOn(String plateNo, String picturePath) {
        // A missing extra reads as 0, which falls to the last branch, as does 1.
        int actionType = getIntent().getIntExtra("PLATE_SCAN_RESULT_ACTION_TYPE", 0);
        Intent scanned = new Intent().putExtra("KEY_PLATENO", plateNo).putExtra("KEY_YITU_PIC_URL", picturePath);
        if (actionType == 2) {
            startActivity(scanned.setClass(this, PlateConfirmActivity.class));
        } else if (actionType > 2) {
            setResult(RESULT_OK, scanned);
        } else {
            // putExtras copies the starter's extras after the scan's own, so a starter extra under
            // KEY_PLATENO or KEY_YITU_PIC_URL would replace the scanned value.
            startActivity(scanned.putExtras(getIntent()).setClass(this, LicenseConfirmAfterScanningActivity.class));
        }
        // Every branch closes the scanner; in the result branch this is what delivers RESULT_OK to
        // the caller.
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            cameraManager.openCamera(holder);
            cameraManager.initDisplay();
        } catch (IOException | RuntimeException e) {
            Toast.makeText(this, R.string.capture_fail, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The larger side is passed first; for example a 1080x1920 surface gives
        // setPreviewSize(1920, 1080).
        cameraManager.setPreviewSize(Math.max(width, height), Math.min(width, height));
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        cameraManager.closeCamera();
    }
}
