// Stand-in for the YM OCR SDK (not served by any registry): only the members this app calls;
// a thin wrapper over the device camera that takes one JPEG per request.
package com.ym.android.other.pn;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * Back camera of the SDK's demo plate screen. requestFocuse focuses and takes a JPEG; the
 * handler gets message 1 with the image name in obj and the bytes under "picData", or message 0
 * when no picture could be taken.
 */
public class CameraManager {
    private final Handler handler;
    private Camera camera;
    private int previewWidth;
    private int previewHeight;

    public CameraManager(Activity activity, Handler handler) {
        this.handler = handler;
    }

    public void openCamera(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new RuntimeException("no back camera");
            }
        }
        camera.setPreviewDisplay(holder);
    }

    public void closeCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** Remembers the size the preview should fit; the longer side comes first. */
    public void setPreviewSize(int width, int height) {
        this.previewWidth = width;
        this.previewHeight = height;
    }

    /** Starts the preview at the supported size closest to the one set. */
    public void initDisplay() {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size best = null;
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            if (best == null || Math.abs(size.width - previewWidth) + Math.abs(size.height - previewHeight)
                    < Math.abs(best.width - previewWidth) + Math.abs(best.height - previewHeight)) {
                best = size;
            }
        }
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
            camera.setParameters(parameters);
        }
        camera.startPreview();
    }

    public boolean isSupportFlash(String mode) {
        if (camera == null) {
            return false;
        }
        List<String> modes = camera.getParameters().getSupportedFlashModes();
        return modes != null && modes.contains(mode);
    }

    public String getDefaultFlashMode() {
        return camera == null ? null : camera.getParameters().getFlashMode();
    }

    public void setCameraFlashMode(String mode) {
        if (isSupportFlash(mode)) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    /** Focuses and takes one picture; the result goes to the handler. */
    public void requestFocuse() {
        if (camera == null) {
            handler.sendEmptyMessage(0);
            return;
        }
        try {
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera cam) {
                    takePicture();
                }
            });
        } catch (RuntimeException e) {
            takePicture();
        }
    }

    private void takePicture() {
        try {
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera cam) {
                    Message msg = handler.obtainMessage(1, System.currentTimeMillis() + ".jpg");
                    Bundle bundle = new Bundle();
                    bundle.putByteArray("picData", data);
                    msg.setData(bundle);
                    msg.sendToTarget();
                }
            });
        } catch (RuntimeException e) {
            handler.sendEmptyMessage(0);
        }
    }
}
