/*
 * Runs a camera preview that feeds frames to a vehicle OCR engine and opens a result screen when
 * recognition succeeds. onActivityCreated opens the camera, then setParameters scales the preview
 * to fit the display and registers this fragment as the surface callback. surfaceChanged binds the
 * preview and schedules the first focus message. After that, one Handler drives the work through
 * integer message codes: focus and frame timers, frame recognition, the scan line, result delivery
 * and engine error exits. The surface and destroy callbacks cancel the repeating messages and
 * close the camera, and resetting the shared autoFoucs flag makes the next surface restart the
 * focus sequence.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.checkreport.view.ScanResultActivity;
import com.lordera.qichechaoren_business.workorder.checkreport.view.ViewfinderView;
import com.ym.cc.vehicle.controler.CameraManager;
import com.ym.cc.vehicle.controler.OcrManager;
import com.ym.cc.vehicle.vo.VehicleInfo;

@Instrumented
public class CameraFragment extends Fragment implements SurfaceHolder.Callback {

    private final String TAG = "cc_smart";
    private Context mContext;

    private CameraManager cameraManager;
    private OcrManager ocrManager;

    private SurfaceHolder surfaceHolder;
    /**
     * When true, the next 206 message does a single autofocus and arms the 206 and 202 timers;
     * when false, 206 calls autoFocusAndPreviewCallback instead. surfaceDestroyed sets it back to
     * true.
     */
    private boolean autoFoucs = true;
    /**
     * Viewfinder area mapped into preview coordinates; computed once, on the first 200 message,
     * and reused for every later frame.
     */
    private Rect rect;
    /**
     * Set by the open thread or by an interrupted join; read once in onActivityCreated, which ends
     * the activity when it is true.
     */
    private boolean cameraError = false;
    /**
     * Opens the camera on another thread, but onActivityCreated joins it at once, so the caller
     * still waits for the open to finish; an exception only sets cameraError.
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
    private boolean isFlashOn = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = LayoutInflater.from(container.getContext()).inflate(R.layout.camera, container, false);
        initView(v);
        return v;
    }

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.bt_cancel) {
                getActivity().finish();
            } else if (id == R.id.bt_flash) {
                // The flag flips only when the camera call returns true, so a failed toggle leaves
                // the state unchanged and the next tap tries the same action again.
                if (isFlashOn) {
                    if(cameraManager.closeFlashlight()){
                        isFlashOn = false;
                    }
                } else {
                    if(cameraManager.openFlashlight()){
                        isFlashOn = true;
                    }
                }
            }
        }
    };

    private SurfaceView sv_preview;
    private ViewfinderView finderView;
    private ImageView btnCancel;
    private ImageView btnFlash;
    private TextView barcode_line;

    private void initView(View v) {
        sv_preview = (SurfaceView) v.findViewById(R.id.camera_sv);
        finderView = (ViewfinderView) v.findViewById(R.id.camera_finderView);
        btnCancel = (ImageView) v.findViewById(R.id.bt_cancel);
        btnFlash = (ImageView) v.findViewById(R.id.bt_flash);

        btnFlash.setOnClickListener(listener);
        btnCancel.setOnClickListener(listener);
        barcode_line = (TextView) v.findViewById(R.id.camera_barcode_line);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        cameraManager = new CameraManager(mContext, mHandler);
        mCameraOpenThread.start();

        // join makes the thread's write to cameraError visible here before it is read; a Thread
        // cannot be started twice, so the finished one is dropped.
        try {
            mCameraOpenThread.join();
            mCameraOpenThread = null;
        } catch (Exception e) {
            e.printStackTrace();
            cameraError = true;
        }
        // On failure the activity ends before setParameters, so no surface callback is registered
        // and no message loop starts.
        if (cameraError) {
            Toast.makeText(mContext, "照相机未启动！", Toast.LENGTH_SHORT).show();
            getActivity().finish();
            return;
        }
        setParameters();
    }

    /**
     * Forces the flash off, then scales the preview in whole-percent steps to fit the screen and
     * sizes the SurfaceView and finder view to match; surfaceCreated reruns it after reopening the
     * camera.
     */
    private void setParameters() {
        cameraManager.setCameraFlashModel("off"); // 设置闪光灯为关闭状态
        isFlashOn = false;
        cameraManager.setPreviewSize(); // 计算预览size
        int pWidth = cameraManager.getPreviewWidth();
        int pHeight = cameraManager.getPreviewHeight();
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // 获取屏幕分辨率
        int wWidth = display.getWidth();
        int wHeight = display.getHeight();
        // For one specific device model the display height is replaced by 800 before fitting.
        if (Build.MANUFACTURER.equals("Lenovo") && Build.MODEL.equals("IdeaTabS2110AH")) {
            wHeight = 800;
        }
        Log.d(TAG, wWidth + "<--------W----WindowManager-----H------->" + wHeight);
        // 按原始预览尺寸的百分比缩放，使预览适配屏幕
        float percent = 100;
        int tempWidth = pWidth;
        int tempHeidht = pHeight;
        int fitWidth = pWidth;
        int fitHeight = pHeight;
        // Grow branch, taken only when the screen is strictly larger in both dimensions; fit keeps
        // the last size still strictly inside. For a 640x480 preview on a 1080x1920 screen, 168
        // percent gives 1075x806 and 169 percent gives width 1081, so the fit is 1075x806.
        if (wWidth > pWidth && wHeight > pHeight) {
            while (wWidth > tempWidth && wHeight > tempHeidht) {
                ++percent;
                Log.d(TAG, "---xx----->" + (percent) / 100.0);
                tempWidth = (int) ((pWidth * percent) / 100.0);
                tempHeidht = (int) ((pHeight * percent) / 100.0);
                if (wWidth > tempWidth && wHeight > tempHeidht) {
                    fitWidth = tempWidth;
                    fitHeight = tempHeidht;
                }
            }
            Log.d(TAG, "<------11--wWidth > pWidth && wHeight > pHeight------>");
        } else {
            // Taken when either screen dimension is not larger; with equal sizes the loop never
            // runs and the preview size is kept. For a 1920x1080 preview on a 1080x1920 screen, 57
            // percent gives width 1094, still too wide, and 56 percent gives 1075x604.
            tempHeidht = pHeight;
            tempWidth = pWidth;
            while (tempWidth > wWidth || tempHeidht > wHeight) {
                --percent;
                Log.d(TAG, "---xx----->" + (percent) / 100.0);
                tempWidth = (int) ((pWidth * percent) / 100.0);
                tempHeidht = (int) ((pHeight * percent) / 100.0);
            }
            fitWidth = tempWidth;
            fitHeight = tempHeidht;
            Log.d(TAG, "<-----22---tempWidth > wWidth || tempHeidht > wHeight------>");
        }

        Log.d(TAG, fitWidth + "<--------W----setParameters-----H------->" + fitHeight);
        ViewGroup.LayoutParams params = sv_preview.getLayoutParams();
        params.width = fitWidth;
        params.height = fitHeight;
        sv_preview.getHolder().setFixedSize(params.width, params.height);
        sv_preview.setLayoutParams(params);
        surfaceHolder = sv_preview.getHolder();
        surfaceHolder.addCallback(this);
        // This surface type matters only on old platform versions and is ignored on newer ones.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        finderView.initFinder(fitWidth, fitHeight, mHandler);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.d(TAG, "surfaceCreated");
        // Once surfaceDestroyed has closed the camera, a new surface reopens it here and reruns
        // setParameters to resize for it.
        if (!cameraManager.cameraOpened()) {
            cameraManager.openCamera();
            setParameters();
        }
    }



    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Without a surface there is nothing to bind, and the focus cycle is not started.
        if (holder.getSurface() == null) {
            Log.d(TAG, "holder.getSurface() == null");
            return;
        }
        Log.v(TAG, "surfaceChanged. w=" + width + ". h=" + height);
        surfaceHolder = holder;
        cameraManager.setPreviewDisplay(surfaceHolder);
        cameraManager.initDisplay();
        // Starts the focus cycle; the first 206 runs with autoFoucs true after half a second.
        mHandler.sendEmptyMessageDelayed(206, 500);

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.d(TAG, "surfaceDestroyed");
        // Cancels the frame, timed-focus and focus/callback messages before closing the camera;
        // the 100 animation is removed only in onDestroy.
        mHandler.removeMessages(200);
        mHandler.removeMessages(202);
        mHandler.removeMessages(206);
        autoFoucs = true;
        cameraManager.closeCamera();
        surfaceHolder = null;
    }

    private void finishAll() {
        if (cameraManager != null) {
            cameraManager.closeCamera();
        }
        if (ocrManager != null) {
        }
    }

    //定义一个handler通知引擎回调后的消息处理
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 100: // 扫描线动画
                    // 循环驱动finderView扫描（8ms）
                    finderView.scan();
                    // Reschedules itself every 8 ms, so once started it keeps animating until
                    // onDestroy removes it.
                    mHandler.sendEmptyMessageDelayed(100, 8);
                    break;
                case 200: // 预览数据
                    // The OCR engine and mapped rect are created on the first frame, after
                    // setParameters has given the finder its size.
                    if (ocrManager == null) {
                        ocrManager = new OcrManager(mHandler,mContext); // ocr识别引擎
                        rect = cameraManager.getViewfinder(finderView.getFinder());  // 预览图像对应区域
                    }
                    byte[] data = (byte[]) msg.obj;
                    // A non-empty frame is recognised and 206 is queued 100 ms later, which asks
                    // for the next frame; an empty or null frame resets the scan line, warns, and
                    // retries after 500 ms.
                    if (data != null && data.length > 0) {
                        ocrManager.recognBC(data, cameraManager.getPreviewWidth(), cameraManager.getPreviewHeight(), rect);
                        mHandler.sendEmptyMessageDelayed(206, 100);
                    } else {
                        finderView.setLineRect(0);
                        Toast.makeText(mContext, "相机出现问题，请重启手机！", Toast.LENGTH_SHORT).show();
                        mHandler.sendEmptyMessageDelayed(206, 500);
                    }
                    break;
             case 201: // 识别成功
                 // Removing pending 200 and 206 stops the frame loop before the result is read.
                 mHandler.removeMessages(200);
                 mHandler.removeMessages(206);
                 VehicleInfo info = ocrManager.getResult("/sdcard/avehicletest.jpg");
                 Intent intent = new Intent(mContext, ScanResultActivity.class);
                 intent.putExtra("vehicleInfo", info);
                 // Started through the host activity with request code 1, so the reply arrives in
                 // the activity's onActivityResult, not this fragment's.
                 getActivity().startActivityForResult(intent, 1);
                 break;
                case 206: // 自动对焦并预览回调
                    // First pass after a new surface: one autofocus, then 206 again in 500 ms and
                    // the repeating 202 timer after 1800 ms.
                    if (autoFoucs) {
                        cameraManager.autoFoucs(); // 识别500ms后再自动对焦一次
                        autoFoucs = false;
                        mHandler.sendEmptyMessageDelayed(206, 500);
                        mHandler.sendEmptyMessageDelayed(202, 1800);
                    } else {
                        cameraManager.autoFocusAndPreviewCallback(); // 通过连续循环自动对焦及预览回调保证识别速度
                    }
                    break;
                case 202: // 自动对焦
                    cameraManager.autoFoucs(); // 通过定时器循环自动更新对焦（每2秒）
                    // Repeats every 2000 ms until surfaceDestroyed or onDestroy removes it.
                    mHandler.sendEmptyMessageDelayed(202, 2000);
                    break;
                case 203: // 引擎过期
                    Toast.makeText(mContext, "引擎过期，请尽快更新！", Toast.LENGTH_LONG).show();
                    getActivity().finish();
                    break;
                case 204: // 授权失败
                    // The code comes from msg.obj as an Integer and shows as 0 when none is
                    // attached.
                    int errcode = 0;
                    if (msg.obj != null) {
                        errcode = ((Integer) msg.obj).intValue();
                    }
                    Toast.makeText(mContext, "授权失败！" + errcode, Toast.LENGTH_LONG).show();
                    getActivity().finish();
                    break;
                case 205: // 引擎初始化失败
                    Toast.makeText(mContext, "引擎初始化失败！", Toast.LENGTH_LONG).show();
                    getActivity().finish();
                    break;
                case 207: // 更新扫描线位置
                    int percent = (int) msg.obj;
                    finderView.setLineRect(percent);
                    break;
                default:
                    // Any other code reinitialises the display, restarts the focus cycle after 500
                    // ms and shows the code in a toast.
                    cameraManager.initDisplay();
                    mHandler.sendEmptyMessageDelayed(206, 500);
                    Toast.makeText(mContext, "<>" + msg.what, Toast.LENGTH_SHORT).show();
                    break;
            }
            return false;
        }
    });

    @Override
    public void onDestroy() {
        // The self-rescheduling loops are removed before finishAll closes the camera.
        mHandler.removeMessages(200); //delete MSG
        mHandler.removeMessages(206); //delete MSG
        mHandler.removeMessages(100);
        mHandler.removeMessages(202);
        finishAll();
        super.onDestroy();
    }

}
