/*
 * Runs a code-scanning screen on top of CaptureActivity and reports back to the caller under
 * result code 1000 with the extra resultString. onScanResult handles four outcome codes: 3 returns
 * the scanned text and 1, also sent by the arrow button, returns "-1". Codes 0 and 2 show a
 * message and close without setting a result. The light button toggles the torch through
 * CameraManager2. Half a second after setup, a worker thread posts message 1 to mHandler, which
 * starts the scan-line animation on the main thread.
 */
package com.lordera.qichechaoren_business.librarypublic.activity;

import android.content.Intent;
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
import android.widget.Toast;

import camera.CameraManager2;

import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;

public class VerificationCaptureActivity extends CaptureActivity {
    private ImageView iv_arrow;
    private ImageView iv_light;
    private ImageView mImageViewMiddle;
    /**
     * Records whether the torch was asked to be on; it flips before the call, so it stays flipped
     * even when setTorch throws.
     */
    private boolean is_light;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置界面布局
        initCaptureWithLayoutID(R.layout.activity_verification_scan);
        // Runs after the layout call above, so the ids it looks up must exist in that layout.
        initView();
        initData();
    }

    private void initView() {
        mImageViewMiddle = (ImageView) this.findViewById(R.id.mImageViewMiddle);
        iv_arrow = (ImageView) this.findViewById(R.id.iv_arrow);
        iv_light = (ImageView) this.findViewById(R.id.iv_light);
    }

    private void initData() {
        iv_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses outcome 1, so leaving by the arrow returns resultString "-1" rather than
                // just closing.
                onScanResult(1, null);
            }
        });

        iv_light.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_light) {
                    is_light = false;
                    try {
                        CameraManager2.getInstance().setTorch(false);
                    } catch (Exception e) {
                        ToastUtil.showToast(VerificationCaptureActivity.this, "没有闪光灯或拍照机权被拦截，请在权限管理软件中设置允许" + getResources().getString(R.string.app_name) + "的拍照机权");
                    }

                } else {
                    is_light = true;
                    try {
                        CameraManager2.getInstance().setTorch(true);
                    } catch (Exception e) {
                        ToastUtil.showToast(VerificationCaptureActivity.this, "没有闪光灯或拍照机权被拦截，请在权限管理软件中设置允许" + getResources().getString(R.string.app_name) + "的拍照机权");
                    }
                }
            }
        });
        // Waits 500 ms off the main thread, then hands off to mHandler so the animation is set up
        // on the thread that owns the views.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(500);
                    mHandler.sendEmptyMessage(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    protected void onScanResult(int scanRst, String data) {
        switch (scanRst) {
            case 1:
                Intent intent = new Intent();
                // "-1" marks that the user left without scanning, so callers can tell it apart
                // from scanned data.
                intent.putExtra("resultString", "-1");
                setResult(1000, intent);
                finish();
                break;
            case 3:
                String dataString = data;
                Intent resultIntent = new Intent();
                resultIntent.putExtra("resultString", dataString);
                setResult(1000, resultIntent);
                finish();
                break;

            case 0:
                Toast.makeText(this, "扫描失败!", Toast.LENGTH_SHORT).show();
                finish();
                break;
            case 2:
                // 相机不可用
                ToastUtil.showToast(this, "拍照机权被拦截，请在权限管理软件中设置允许" + getResources().getString(R.string.app_name) + "的拍照机权");
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected int returnChildViewfinderID() {
        return R.id.viewfinder_view;
    }

    @Override
    protected int returnChildSurfaceID() {
        return R.id.preview_view;
    }

    /**
     * Created while the activity is constructed, so it is bound to the main looper and its
     * messages run on the UI thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    initAnimation();
                    break;
            }
        }
    };

    public void initAnimation() {
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        Rect mCropRect;
        try {
            // Throws when the camera is unavailable; that case is reported as outcome 2, which
            // shows the permission message and finishes.
            mCropRect = CameraManager2.getInstance().getFramingRect();
        } catch (Exception e) {
            onScanResult(2, null);
            mCropRect = null;
        }
        if (mCropRect != null) {
            mImageViewMiddle.setVisibility(View.VISIBLE);
            // The line is as wide as the framing rectangle; for example, left 100 and right 620
            // give 520 px.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mCropRect.right - mCropRect.left, LinearLayout
                    .LayoutParams.WRAP_CONTENT);
            mImageViewMiddle.setLayoutParams(layoutParams);
            // Moves the line between 3/9 and 5/9 of the screen height with x fixed at the
            // rectangle's left edge; on a 1920 px display that is y 640 to 1066 after integer
            // division.
            TranslateAnimation translateAnimation = new TranslateAnimation(mCropRect.left, mCropRect.left, height * 3 / 9,
                    height * 5 / 9);
            translateAnimation.setDuration(2500);
            mImageViewMiddle.setAnimation(translateAnimation);
            // Repeats for as long as the view keeps it, and each pass lasts 2.5 s.
            translateAnimation.setRepeatCount(Integer.MAX_VALUE);
            translateAnimation.start();
        }
    }

}
