/*
 * Scans a logistics tracking number with the camera, building on BaseCaptureActivity, whose scan
 * outcomes arrive at onScanResult with a mode code. Setup binds the back arrow, the flashlight
 * toggle and a scan-line image. A background thread then waits one second and posts a message to
 * the handler, which starts the scan-line animation on the main thread inside the camera framing
 * rectangle. A decoded result is sent as the no parameter in a tagged query request, which
 * onDestroy cancels if still pending.
 */
package com.lordera.qichechaoren_business.activity;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.config.ApiUrls;
import app.network.GsonRequest;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.zxing.camera.CameraManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 扫描物流单号
 */
public class LogisticsCaptureActivity extends BaseCaptureActivity {

    Context context;
    private ImageView middleImage;
    private ImageView arrowImage;
    private ImageView lightImage;
    boolean scanFinished = false;
    /**
     * Created while the activity is constructed, so it is bound to the main thread's looper and
     * handleMessage can touch views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // arg1 of 1 is the only signal sent, by the delayed thread in setupListeners; other
            // messages are ignored.
            if (msg.arg1 == 1) {
                startScanAnimation();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView(R.layout.activity_logistics_scan);
        context = this;
        bindViews();
        setupListeners();
    }


    private void bindViews() {
        middleImage = (ImageView) findViewById(R.id.mImageViewMiddle);
        arrowImage = (ImageView) findViewById(R.id.iv_arrow);
        lightImage = (ImageView) findViewById(R.id.iv_light);
    }

    private void setupListeners() {
        arrowImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CameraManager.get() returns the shared camera instance, which toggles the flash
                // and is also given the icon view.
                CameraManager.get().switchFlashLight(lightImage);
            }
        });

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The sleep runs off the main thread so the one-second delay does not block
                    // the UI; the animation request is then handed back through handler.
                    Thread.sleep(1000);
                    Message message = new Message();
                    message.arg1 = 1;
                    handler.sendMessage(message);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        RequestQueueUtil.getRequestQueue().cancelAll("LogisticsCaptureActivity");
        super.onDestroy();
    }

    @Override
    protected void onScanResult(int mode, String result) {
        // Modes: 0 is a failed scan, 1 closes quietly, 2 is the camera permission message also
        // raised by startScanAnimation, and 3 carries a decoded number to look up.
        switch (mode) {
            case 0:
                ToastUtil.showToast(this, "扫描失败!");
                finish();
                break;
            case 1:
                finish();
                break;
            case 2:
                ToastUtil.showToast(this, "拍照机权被拦截，请在权限管理软件中设置允许" + getResources().getString(R.string.app_name) + "的拍照机权");
                finish();
                break;
            case 3:
                queryLogistics(result);
            default:
                break;
        }

    }

    @Override
    protected int getViewfinderId() {
        return R.id.viewfinder_view;
    }

    @Override
    protected int getPreviewId() {
        return R.id.preview_view;
    }


    private void queryLogistics(String result) {
        Map<String, String> params = new HashMap<>();
        // The scanned text is sent unchanged as the no query parameter.
        params.put("no", result);
        String url = ResponseUtil.buildUrlWithParams(params, ApiUrls.LOGISTICS_QUERY);
        GsonRequest<Object> request = new GsonRequest<Object>(
                url,
                new TypeToken<Object>() {
                }.getType(),
                new Response.Listener<Object>() {
                    @Override
                    public void onResponse(Object response) {
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                }
        );
        request.setTag("LogisticsCaptureActivity");
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * 显示扫描小红线
     */
    @SuppressWarnings("deprecation")
    public void startScanAnimation() {
        WindowManager m = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = m.getDefaultDisplay().getWidth();
        int screenHeight = m.getDefaultDisplay().getHeight();
        Rect rect = null;
        try {
            rect = CameraManager.get().getFramingRect();
        } catch (Exception e) {
            // If reading the framing rectangle throws, mode 2 shows the permission toast and
            // closes the screen, and rect stays null so no animation starts.
            onScanResult(2, null);
        }
        if (rect != null) {
            middleImage.setVisibility(View.VISIBLE);
            // The scan line is as wide as the framing rectangle, e.g. left 100 and right 980 give
            // 880 pixels.
            middleImage.setLayoutParams(new RelativeLayout.LayoutParams(rect.right - rect.left, LinearLayout.LayoutParams.WRAP_CONTENT));

            // The line is shifted right by rect.left throughout, while its vertical offset moves
            // from 23% to 38% of the screen height, e.g. on a 1920-pixel screen from about 442 to
            // 730 pixels.
            TranslateAnimation animation = new TranslateAnimation(rect.left, rect.left, 0.23f * screenHeight, 0.38f * screenHeight);
            animation.setDuration(2500);
            middleImage.setAnimation(animation);
            // With Integer.MAX_VALUE repeats of 2.5 seconds each, the line keeps sweeping for as
            // long as the screen is open.
            animation.setRepeatCount(Integer.MAX_VALUE);
            animation.start();
        }
    }

}
