// Stand-in for the YM OCR SDK (not served by any registry): only the members this app calls;
// a thin wrapper over the device camera that feeds preview frames to the handler (message 200).
package com.ym.cc.vin.controler;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * Back camera for the scan screens. autoFocusAndPreviewCallback focuses and then sends one
 * preview frame (NV21 bytes) to the handler as message 200. Every method other than openCamera
 * does nothing while the camera is closed.
 */
public class CameraManager {
    /** Message that carries one preview frame in obj. */
    public static final int MSG_PREVIEW_FRAME = 200;
    private static final int MAX_PREVIEW_WIDTH = 1280;

    private final Handler handler;
    private Camera camera;
    private int previewWidth;
    private int previewHeight;

    public CameraManager(Context context, Handler handler) {
        this.handler = handler;
    }

    /** Opens the back camera; throws RuntimeException when it cannot be opened. */
    public void openCamera() {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new RuntimeException("no back camera");
            }
        }
    }

    public boolean cameraOpened() {
        return camera != null;
    }

    public void closeCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** Sets a Camera.Parameters flash mode when the camera supports it. */
    public void setCameraFlashModel(String mode) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    /** Picks the widest supported preview size up to 1280 pixels wide. */
    public void setPreviewSize() {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size best = null;
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            if (size.width <= MAX_PREVIEW_WIDTH && (best == null || size.width > best.width)) {
                best = size;
            }
        }
        if (best == null) {
            best = parameters.getPreviewSize();
        }
        parameters.setPreviewSize(best.width, best.height);
        camera.setParameters(parameters);
        previewWidth = best.width;
        previewHeight = best.height;
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }

    public void setPreviewDisplay(SurfaceHolder holder) {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Starts the preview. */
    public void initDisplay() {
        if (camera != null) {
            camera.startPreview();
        }
    }

    /** Turns the torch on; false when the camera is closed or has no torch. */
    public boolean openFlashlight() {
        return switchFlash(Camera.Parameters.FLASH_MODE_TORCH);
    }

    /** Turns the torch off; false when the camera is closed or has no flash. */
    public boolean closeFlashlight() {
        return switchFlash(Camera.Parameters.FLASH_MODE_OFF);
    }

    private boolean switchFlash(String mode) {
        if (camera == null) {
            return false;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        if (modes == null || !modes.contains(mode)) {
            return false;
        }
        parameters.setFlashMode(mode);
        camera.setParameters(parameters);
        return true;
    }

    /** The frame area to recognise; the stand-in keeps the view rectangle as given. */
    public Rect getViewfinder(Rect viewRect) {
        return new Rect(viewRect);
    }

    public void autoFoucs() {
        if (camera == null) {
            return;
        }
        try {
            camera.autoFocus(null);
        } catch (RuntimeException e) {
            // no autofocus on this camera
        }
    }

    /** Focuses, then sends the next preview frame to the handler as message 200. */
    public void autoFocusAndPreviewCallback() {
        if (camera == null) {
            return;
        }
        try {
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera cam) {
                    requestFrame();
                }
            });
        } catch (RuntimeException e) {
            requestFrame();
        }
    }

    private void requestFrame() {
        if (camera == null) {
            return;
        }
        camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera cam) {
                handler.obtainMessage(MSG_PREVIEW_FRAME, data).sendToTarget();
            }
        });
    }
}
