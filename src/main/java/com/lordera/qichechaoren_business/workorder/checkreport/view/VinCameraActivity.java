/*
 * Shows a camera preview scaled to fit the screen and passes preview frames to an OCR engine until
 * it reports a result. onCreate opens the camera on a worker thread and blocks until it returns.
 * setParameters then sizes the preview and registers this activity as the surface callback, and
 * surfaceChanged starts the focus and frame loop. All later work runs through mHandler by message
 * code: 200 carries frame bytes to recognition, 201 opens the result screen, 206 and 202 drive
 * focusing, and 203 to 205 close the activity. The pending 200, 202 and 206 messages are shared
 * state that success and onDestroy clear.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.Camera.Parameters;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lordera.qichechaoren_business.workorder.R;
import com.ym.cc.vin.controler.CameraManager;
import com.ym.cc.vin.controler.OcrManager;
import com.ym.cc.vin.vo.ResultInfo;

public class VinCameraActivity extends Activity implements SurfaceHolder.Callback {
    private final String TAG = "cc_smart";
    private OcrManager ocrManager;
    private CameraManager cameraManager;
    private SurfaceView sv_preview;
    private SurfaceHolder surfaceHolder;
    private ImageView mRectangle, btnCancel, btnFlash;
    private TextView tv_change;
    private Rect rect;
    /**
     * While true, the first 206 message does a single focus and starts the 202 refocus loop. Every
     * later 206 asks for focus plus a preview callback instead.
     */
    private boolean autoFoucs = true;
    /**
     * Written by the open thread or a failed join, and read in onCreate only after join, so the
     * worker's write is visible.
     */
    private boolean cameraError = false;
    /**
     * openCamera runs off the main thread, but onCreate joins it at once, so the main thread still
     * waits for it.
     */
    private Thread mCameraOpenThread = new Thread(new Runnable() {

        @Override
        public void run() {
            try {
                cameraManager.openCamera();
            } catch (Exception e) {
                e.printStackTrace();
                cameraError = true;
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vin_camera);
        initView();
        cameraManager = new CameraManager(getBaseContext(), mHandler);
        // cameraManager must be assigned before start, because run() dereferences it.
        mCameraOpenThread.start();
        // 等待摄像头打开。
        try {
            mCameraOpenThread.join();
            // A Thread cannot be started twice, so the reference is dropped after its single use.
            mCameraOpenThread = null;
        } catch (Exception e) {
            e.printStackTrace();
            cameraError = true;
        }

        // The return skips setParameters, which would otherwise size and attach a preview for a
        // camera that failed to open.
        if (cameraError) {
            Toast.makeText(getBaseContext(), "照相机未启动！", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        setParameters();
    }

    /**
     * Needs an open camera. It turns the flash off, chooses a preview size, then scales that size
     * in whole-percent steps so the view fits the display while keeping its aspect ratio.
     */
    private void setParameters() {
        cameraManager.setCameraFlashModel(Parameters.FLASH_MODE_OFF);
        cameraManager.setPreviewSize();
        int pWidth = cameraManager.getPreviewWidth(), pHeight = cameraManager.getPreviewHeight();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int wWidth = display.getWidth(), wHeight = display.getHeight();
        // Fixed height override for one specific device model.
        if (Build.MANUFACTURER.equals("Lenovo") && Build.MODEL.equals("IdeaTabS2110AH")) {
            wHeight = 800;
        }
        Log.d("cc_smart", wWidth + "<--------W----WindowManager-----H------->" + wHeight);
        int tempWidth = pWidth, tempHeidht = pHeight;
        int viewWidth = pWidth, viewHeight = pHeight;
        // Grow branch, taken only when the preview is smaller than the screen on both sides. For a
        // 640x480 preview on a 1280x720 screen, 150% gives 960x720, which is not strictly inside.
        // The last fitting step, 149%, gives 953x715.
        if (wWidth > tempWidth && wHeight > tempHeidht) {
            float temp = 100;
            while (wWidth > tempWidth && wHeight > tempHeidht) {
                temp++;
                Log.d("cc_smart", "---xx----->" + temp / 100.0);
                tempWidth = (int) (pWidth * temp / 100.0);
                tempHeidht = (int) (pHeight * temp / 100.0);
                if (wWidth > tempWidth && wHeight > tempHeidht) {
                    viewWidth = tempWidth;
                    viewHeight = tempHeidht;
                }
            }
            Log.d("cc_smart", "<------11--wWidth > pWidth && wHeight > pHeight------>");
        } else {
            // Shrink branch, taken when either side is too large or equal to the screen. For
            // 1920x1080 on 1280x720, 67% still gives 1286 wide, and 66% gives 1267x712. If nothing
            // exceeds the screen, the loop never runs and the preview size is kept.
            float temp = 100;
            tempWidth = pWidth;
            tempHeidht = pHeight;
            while (tempWidth > wWidth || tempHeidht > wHeight) {
                temp -= 1;
                Log.d("cc_smart", "---xx----->" + temp / 100.0);
                tempWidth = (int) (pWidth * temp / 100.0);
                tempHeidht = (int) (pHeight * temp / 100.0);
            }
            viewWidth = tempWidth;
            viewHeight = tempHeidht;
            Log.d("cc_smart", "<-----22---tempWidth > wWidth || tempHeidht > wHeight------>");
        }
        Log.d("cc_smart", viewWidth + "<--------W----setParameters-----H------->" + viewHeight);
        ViewGroup.LayoutParams params = sv_preview.getLayoutParams();
        params.width = viewWidth;
        params.height = viewHeight;
        // The buffer size is fixed to the same dimensions as the layout, so the surface matches
        // the scaled view.
        sv_preview.getHolder().setFixedSize(viewWidth, viewHeight);
        sv_preview.setLayoutParams(params);
        surfaceHolder = sv_preview.getHolder();
        surfaceHolder.addCallback(this);
        // Push buffers are required for camera preview on Android versions before 3.0 and are
        // ignored by later versions.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    private void initView() {
        sv_preview = (SurfaceView) findViewById(R.id.camera_sv);
        mRectangle = (ImageView) findViewById(R.id.iv_rectangle);
        btnCancel = (ImageView) findViewById(R.id.bt_cancel);
        btnFlash = (ImageView) findViewById(R.id.bt_flash);
        btnFlash.setOnClickListener(listener);
        btnCancel.setOnClickListener(listener);
        tv_change = (TextView) findViewById(R.id.tv_change);
        tv_change.setOnClickListener(listener);

    }

    /**
     * Layout coordinates of the overlay frame relative to its parent. They are only valid after
     * layout, which is why they are read on the first frame rather than in initView.
     */
    private Rect getRectangleRect() {
        int left = mRectangle.getLeft();
        int top = mRectangle.getTop();
        int right = mRectangle.getRight();
        int bottom = mRectangle.getBottom();

        Rect rect = new Rect(left, top, right, bottom);
        return rect;
    }

    /**
     * A surface recreated after surfaceDestroyed closed the camera reopens it and reapplies the
     * sizing.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.d(TAG, "surfaceCreated");
        if (!cameraManager.cameraOpened()) {
            cameraManager.openCamera();
            setParameters();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Without a surface there is nothing to attach the preview to.
        if (holder.getSurface() == null) {
            Log.d(TAG, "holder.getSurface() == null");
            return;
        }

        Log.v(TAG, "surfaceChanged. w=" + width + ". h=" + height);
        surfaceHolder = holder;

        // The preview attaches first. Then, 5 ms later, 101 requests focus and a frame, and 100 ms
        // later 206 starts the focus cycle.
        cameraManager.setPreviewDisplay(surfaceHolder);
        cameraManager.initDisplay();
        mHandler.sendEmptyMessageDelayed(206, 100);
        mHandler.sendEmptyMessageDelayed(101, 5);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.d(TAG, "surfaceDestroyed");
        // Paired with the reopen in surfaceCreated.
        cameraManager.closeCamera();
        surfaceHolder = null;
    }

    /**
     * The null check covers a destroy before cameraManager was assigned.
     */
    private void finishAll() {
        if (cameraManager != null) {
            cameraManager.closeCamera();
        }

        if (ocrManager != null) {
        }
    }

    @Override
    protected void onDestroy() {

        // Drops queued frame (200), focus-cycle (206) and refocus (202) messages before the camera is closed.
        mHandler.removeMessages(200);
        mHandler.removeMessages(206);
        mHandler.removeMessages(202);
        finishAll();

        super.onDestroy();
    }

    /**
     * Toggled only when the manager reports success, so it follows the actual torch state.
     */
    private boolean isFlashOn = false;
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.bt_cancel) {
                // Result code 998 tells the caller that the cancel button was pressed.
                setResult(998);
                finish();
            } else if (id == R.id.bt_flash) {
                if (isFlashOn) {
                    if (cameraManager.closeFlashlight()) {
                        isFlashOn = false;
                    }
                } else {
                    if (cameraManager.openFlashlight()) {
                        isFlashOn = true;
                    }
                }
            } else if (id == R.id.tv_change) {
                // This screen is finished so that Back from the other capture screen does not
                // return here.
                startActivity(new Intent(VinCameraActivity.this, CameraActivity.class));
                finish();
            }
        }
    };

    /**
     * Created during field initialization on the main thread, so every case runs on the UI thread
     * and may show toasts and start activities.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {


        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {

                // Re-posts itself every 8 ms and does nothing else, so once one arrives it repeats
                // until removed.
                case 100:
                    mHandler.sendEmptyMessageDelayed(100, 8);
                    break;
                case 200:
                    // 预览帧数据，送去识别

                    if (ocrManager == null) {
                        // Created lazily on the first frame, after layout. The viewfinder rect is
                        // computed once and reused for every later frame.
                        ocrManager = new OcrManager(mHandler, VinCameraActivity.this);
                        rect = cameraManager.getViewfinder(getRectangleRect());
                    }

                    byte[] imageData = (byte[]) msg.obj;

                    // A non-empty frame is recognized and the cycle resumes after 100 ms. An empty
                    // frame shows a warning and retries after 500 ms.
                    if (imageData != null && imageData.length > 0) {
                        ocrManager.recognBC(imageData, cameraManager.getPreviewWidth(), cameraManager.getPreviewHeight(),
                                rect);
                        mHandler.sendEmptyMessageDelayed(206, 100);
                    } else {
                        Toast.makeText(getBaseContext(), "相机出现问题，请重启手机！", Toast.LENGTH_SHORT).show();
                        mHandler.sendEmptyMessageDelayed(206, 500);
                    }
                    break;
                case 201:
                    // 识别成功
                    mHandler.removeMessages(200);
                    mHandler.removeMessages(206);
                    mHandler.removeMessages(202);
                    // The frame and focus messages are cleared first, so recognition stops. This
                    // activity stays open beneath the result screen.
                    ResultInfo ri = ocrManager.getResult("/sdcard/abctemp.jpg");
                    Intent intent = new Intent(VinCameraActivity.this, ScanResultActivity.class);
                    intent.putExtra("resultInfo", ri);
                    startActivity(intent);
                    break;

                // Refocuses every 2 seconds until 202 is removed.
                case 202:
                    cameraManager.autoFoucs();
                    mHandler.sendEmptyMessageDelayed(202, 2000);
                    break;

                case 101:
                    cameraManager.autoFocusAndPreviewCallback();
                    break;
                // The first pass focuses and schedules both loops. Later passes request focus plus
                // the next preview frame, which arrives as a 200 message.
                case 206:
                    if (autoFoucs) {
                        cameraManager.autoFoucs();
                        autoFoucs = false;
                        mHandler.sendEmptyMessageDelayed(206, 500);
                        mHandler.sendEmptyMessageDelayed(202, 2000);
                    } else {
                        cameraManager.autoFocusAndPreviewCallback();
                    }
                    break;
                case 203:
                    // 引擎过期
                    Toast.makeText(getBaseContext(), "引擎过期，请尽快更新！", Toast.LENGTH_LONG).show();
                    finish();
                    break;
                case 204:
                    // 授权失败
                    int errorCode = 0;
                    // errorCode stays 0 when no code is attached, and a non-Integer object would
                    // throw on the cast.
                    if (msg.obj != null) {
                        errorCode = (Integer) (msg.obj);
                    }
                    Toast.makeText(getBaseContext(), "授权失败！" + errorCode, Toast.LENGTH_LONG).show();
                    finish();
                    break;
                case 205:
                    Toast.makeText(getBaseContext(), "引擎初始化失败！", Toast.LENGTH_LONG).show();
                    finish();
                    break;
                case 207:
                    break;
                // Any other code reinitializes the display, restarts the cycle after 500 ms and
                // shows the code in a toast.
                default:
                    cameraManager.initDisplay();
                    mHandler.sendEmptyMessageDelayed(206, 500);
                    Toast.makeText(getBaseContext(), "<>" + msg.what, Toast.LENGTH_SHORT).show();
                    break;
            }
            // Returning false lets the Handler also run its own handleMessage.
            return false;
        }
    });

}
