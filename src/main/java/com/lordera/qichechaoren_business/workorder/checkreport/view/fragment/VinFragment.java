/*
 * Scans a VIN through the camera: it opens the camera, sizes a preview surface to fit the window,
 * then runs a message loop of autofocus, preview-frame requests and recognition until a result
 * arrives, which it hands to a result activity. The camera is opened and configured in
 * onActivityCreated, before the surface exists. The SurfaceHolder callbacks then bind the preview
 * and start the loop through mHandler. onDestroy clears the loop messages before closing the
 * camera. The camera manager, the OCR manager and this fragment share mHandler, which runs on the
 * looper of the thread that built the fragment.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.checkreport.view.ScanResultActivity;
import com.ym.cc.vin.controler.CameraManager;
import com.ym.cc.vin.controler.OcrManager;
import com.ym.cc.vin.vo.ResultInfo;

@Instrumented
public class VinFragment extends Fragment implements SurfaceHolder.Callback {
    private final String TAG = "cc_smart";
    private Context mContext;
    private SurfaceView sv_preview;

    /*拍照相关对象**/
    private SurfaceHolder surfaceHolder;
    /**
     * True until the first 206 message has done the initial focus; after that, 206 only requests
     * preview frames.
     */
    private boolean autoFoucs = true;
    /**
     * Set by the open thread or by a failed join, and checked once in onActivityCreated to close
     * the host activity.
     */
    private boolean cameraError = false;
    private OcrManager ocrManager;
    private CameraManager cameraManager;

    /**
     * Viewfinder rectangle from the camera manager, computed once on the first 200 message and
     * passed to every recognition call.
     */
    private Rect rect;
    private ImageView mRectangle,btnFlash,btnCancel;
    //线程操作
    private Thread mCameraOpenThread = new Thread(new Runnable() {
        @Override
        public void run() {
            // run() cannot throw checked failures to its caller, so a failed open is recorded in
            // cameraError, which the caller reads after join().
            try {
                cameraManager.openCamera();
            } catch (Exception e) {
                e.printStackTrace();
                cameraError = true;
            }
        }
    });

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(container.getContext()).inflate(R.layout.vin_camera, container, false);
        initView(rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The manager receives mHandler, so camera events come back as messages on the switch
        // below.
        cameraManager = new CameraManager(mContext, mHandler);
        mCameraOpenThread.start();
        try {
            // join() blocks until the open finishes, so the open runs synchronously, and the
            // thread's write to cameraError is visible here once join returns.
            mCameraOpenThread.join();
            mCameraOpenThread = null;
        } catch (Exception e) {
            e.printStackTrace();
            cameraError = true;
        }
        if (cameraError) {
            Toast.makeText(mContext, "照相机未启动！", Toast.LENGTH_SHORT).show();
            getActivity().finish();
            return;
        }
        setParameters();
    }

    /**
     * Picks the largest whole-percent scaling of the camera preview size that fits the window,
     * applies it to the SurfaceView, and registers this fragment for surface callbacks.
     */
    private void setParameters() {
        cameraManager.setCameraFlashModel(Camera.Parameters.FLASH_MODE_OFF);
        cameraManager.setPreviewSize();
        int pWidth = cameraManager.getPreviewWidth();
        int pHeight = cameraManager.getPreviewHeight();
        //获取Windows窗口管理接口
        final WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        //windowManager.getDefaultDisplay()获取默认显示器
        int wWidth = windowManager.getDefaultDisplay().getWidth();
        int wHeight = windowManager.getDefaultDisplay().getHeight();
        // For this one device model, the reported height is replaced with a fixed 800.
        if (Build.MANUFACTURER.equals("Lenovo") && Build.MODEL.equals("IdeaTabS2110AH")) {
            wHeight = 800;
        }
        Log.d("cc_smart", wWidth + "<--------W----WindowManager-----H------->" + wHeight);

        // Scale factor in percent. The preview is scaled by oxppCount/100, and each step changes
        // it by one percent.
        float oxppCount = 100.0F;
        // 最终的预览控件尺寸，按百分比缩放预览尺寸得到
        int surfaceWidth = pWidth;
        int surfaceHeight = pHeight;
        // Grow case. With preview 640x480 and window 1080x1920, 168% gives 1075x806, which fits.
        // 169% gives 1081 wide, which does not fit, so the loop ends and the surface stays at
        // 1075x806.
        if (wWidth > pWidth && wHeight > pHeight) {
            //预览控件宽和高
            int tempHeidht = pHeight;
            int tempWidth = pWidth;
            while (wWidth > tempWidth && wHeight > tempHeidht) {
                oxppCount += 1;
                Log.d("cc_smart", "---xx----->" + oxppCount / 100.0);
                tempWidth = (int) (pWidth * oxppCount / 100.0);
                tempHeidht = (int) (pHeight * oxppCount / 100.0);
                if (wWidth > tempWidth && wHeight > tempHeidht) {
                    surfaceHeight = tempHeidht;
                    surfaceWidth = tempWidth;
                }
            }
            Log.d("cc_smart", "<------11--wWidth > pWidth && wHeight > pHeight------>");
        } else {
            // Shrink case, also taken when only one side is too large. With preview 1920x1080 and
            // window 1080x1776, 57% still gives 1094 wide, so it goes on to 56%, which gives
            // 1075x604.
            while (surfaceWidth > wWidth || surfaceHeight > wHeight) {
                oxppCount -= 1;
                Log.d("cc_smart", "---xx----->" + oxppCount / 100.0);
                surfaceWidth = (int) (pWidth * oxppCount / 100.0);
                surfaceHeight = (int) (pHeight * oxppCount / 100.0);
            }
            Log.d("cc_smart", "<-----22---tempWidth > wWidth || tempHeidht > wHeight------>");
        }
        Log.d("cc_smart", surfaceWidth + "<--------W----setParameters-----H------->" + surfaceHeight);
        ViewGroup.LayoutParams params = sv_preview.getLayoutParams();
        params.width = surfaceWidth;
        params.height = surfaceHeight;
        // The buffer size and the layout size are set to the same value, so the preview is not
        // stretched by the view.
        sv_preview.getHolder().setFixedSize(surfaceWidth, surfaceHeight);
        sv_preview.setLayoutParams(params);
        surfaceHolder = sv_preview.getHolder();
        // The callback is added only after sizing, so surfaceCreated and surfaceChanged see the
        // final dimensions.
        surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    private void initView(View rootView){
        sv_preview = (SurfaceView) rootView.findViewById(R.id.camera_sv);
        mRectangle = (ImageView) rootView.findViewById(R.id.iv_rectangle);
        btnCancel = (ImageView) rootView.findViewById(R.id.bt_cancel);
        btnFlash = (ImageView) rootView.findViewById(R.id.bt_flash);
        btnFlash.setOnClickListener(listener);
        btnCancel.setOnClickListener(listener);
    }
    /**
     * Changes only when the manager reports success, so it follows the real torch state.
     * setParameters starts with the flash off, which matches the initial false.
     */
    private boolean isFlashOn = false;
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.bt_cancel) {
                getActivity().finish();

            } else if (id == R.id.bt_flash) {
                //切换闪光灯模式
                if (isFlashOn) {
                    if (cameraManager.closeFlashlight()) {
                        isFlashOn = false;
                    }
                } else {
                    if (cameraManager.openFlashlight()) {
                        isFlashOn = true;
                    }
                }

            }

        }
    };
    /**
     * The bounds come from getLeft/getTop/getRight/getBottom, so they are in the parent layout's
     * coordinates, not the screen's.
     */
    private Rect getRectangleRect() {
        int left = mRectangle.getLeft();
        int top = mRectangle.getTop();
        int right = mRectangle.getRight();
        int bottom = mRectangle.getBottom();
        return new Rect(left , top, right, bottom);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.d(TAG, "surfaceCreated");
        // When returning after surfaceDestroyed has closed the camera, it reopens and reapplies
        // sizing.
        if (!cameraManager.cameraOpened()) {
            cameraManager.openCamera();
            setParameters();
        }
    }
    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        if (surfaceHolder.getSurface() == null) {
            Log.d(TAG, "holder.getSurface() == null");
        } else {
            Log.v(TAG, "surfaceChanged. w=" + width + ". h=" + height);
            this.surfaceHolder = surfaceHolder;
            cameraManager.setPreviewDisplay(this.surfaceHolder);
            cameraManager.initDisplay();
            // 101 fires at 5 ms, before 206 at 100 ms, so one preview-frame request goes out
            // before the first focus.
            mHandler.sendEmptyMessageDelayed(206, 100);
            mHandler.sendEmptyMessageDelayed(101, 5);
        }

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.d(TAG, "surfaceDestroyed");
        // The camera is released whenever the surface goes away. surfaceCreated reopens it.
        cameraManager.closeCamera();
        surfaceHolder = null;

    }
    /**
     * Null check, because onDestroy can run when onActivityCreated never created the manager.
     */
    private void finishAll() {
        if (cameraManager != null) {
            cameraManager.closeCamera();
        }
        if (ocrManager != null) {
        }
    }

    @Override
    public void onDestroy() {
        // The self-reposting messages are removed before the camera is closed, so queued ones do
        // not call into a closed camera.
        mHandler.removeMessages(200);
        mHandler.removeMessages(206);
        mHandler.removeMessages(202);
        finishAll();
        super.onDestroy();
    }
    //handler作用是进行消息的转发
    private Handler mHandler = new Handler(new Handler.Callback() {

        // Codes 200, 201 and 203 to 205 are never posted in this class. They reach it through the
        // camera and OCR managers that were given this handler.
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Only reposts itself every 8 ms and does no other work.
                case 100://每 8ms 重发一次
                    mHandler.sendEmptyMessageDelayed(100, 8);
                    break;
                case 101://请求一次预览帧回调
                    cameraManager.autoFocusAndPreviewCallback();
                    break;
                // Focus keeps repeating every 2 s until 202 is removed in onDestroy.
                case 202://定时请求一次自动对焦
                    cameraManager.autoFoucs();
                    mHandler.sendEmptyMessageDelayed(202, 2000);
                    break;
                // The first 206 focuses, queues a second 206 after 500 ms and starts the 2 s focus
                // loop. Each later 206 only requests a frame.
                case 206://首次自动对焦，之后请求预览帧回调
                    if (autoFoucs) {
                        cameraManager.autoFoucs();
                        autoFoucs = false;
                        mHandler.sendEmptyMessageDelayed(206, 500);
                        mHandler.sendEmptyMessageDelayed(202, 2000);
                    } else {
                        cameraManager.autoFocusAndPreviewCallback();
                    }
                    break;
                // msg.obj carries the preview frame bytes. Recognition is followed by a new 206
                // after 100 ms, which keeps the scan loop going.
                case 200://识别
                    if (ocrManager == null) {
                        ocrManager = new OcrManager(mHandler, mContext);
                        // The OCR manager and the viewfinder are created lazily on the first
                        // frame, when the overlay rectangle has already been laid out.
                        Rect surfaceRect = getRectangleRect();
                        rect = cameraManager.getViewfinder(surfaceRect);
                    }
                    byte[] bt = (byte[]) msg.obj;
                    // An empty or missing frame skips recognition and retries after a longer 500
                    // ms delay.
                    if (null != bt && bt.length > 0) {
                        ocrManager.recognBC(bt, cameraManager.getPreviewWidth(), cameraManager.getPreviewHeight(), rect);
                        mHandler.sendEmptyMessageDelayed(206, 100);
                    } else {
                        Toast.makeText(mContext, "相机出现问题，请重启手机！", Toast.LENGTH_SHORT).show();
                        mHandler.sendEmptyMessageDelayed(206, 500);
                    }
                    break;
                // Removing 200 and 206 stops the frame loop, so one success starts only one result
                // activity.
                case 201://VIN 识别成功
                    mHandler.removeMessages(200);
                    mHandler.removeMessages(206);
                    ResultInfo info = ocrManager.getResult("/sdcard/abctemp.jpg");
                    Intent intent = new Intent(mContext, ScanResultActivity.class);
                    intent.putExtra("resultInfo", info);
                    // It is started from the host activity with request code 1, so the result is
                    // delivered to the activity and not to this fragment.
                    getActivity().startActivityForResult(intent, 1);
                    break;
                case 203://引擎过期
                    Toast.makeText(mContext, "引擎过期，请尽快更新！", Toast.LENGTH_LONG).show();
                    getActivity().finish();
                    break;
                case 204://授权失败提示
                    // msg.obj is an Integer code, and 0 is shown when none is attached.
                    int ret = 0;
                    if (null != msg.obj) {
                        ret = (int) msg.obj;
                    }
                    Toast.makeText(mContext, "授权失败！" + ret, Toast.LENGTH_LONG).show();
                    getActivity().finish();
                    break;
                case 205://引擎初始化失败
                    Toast.makeText(mContext, "引擎初始化失败！", Toast.LENGTH_LONG).show();
                    getActivity().finish();
                    break;
                // Deliberately ignored.
                case 207:
                    break;
                // For any other code, the display is set up again, scanning resumes after 500 ms,
                // and the code is shown in a toast.
                default:
                    cameraManager.initDisplay();
                    mHandler.sendEmptyMessageDelayed(206, 500);
                    Toast.makeText(mContext, "<>" + msg.what, Toast.LENGTH_SHORT).show();
                    break;
            }
            // Returning false lets Handler's own handleMessage run too. Here that adds nothing.
            return false;
        }
    });
}
