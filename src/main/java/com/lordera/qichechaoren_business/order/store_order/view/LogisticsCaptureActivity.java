/*
 * Runs a scan screen for logistics numbers on top of CaptureActivity. After the layout and views
 * are set up, a worker thread waits half a second and then posts to mHandler, which starts a
 * scan-line animation over the camera framing rect. Scan outcomes arrive through onScanResult, and
 * a successful scan sends the number to the server. A good reply posts an IdListEvent, opens
 * OrderDetailActivity and closes this screen. Requests carry TAG so that onDestroy can cancel any
 * that are still pending, and the flash icon toggles the torch through the shared CameraManager2
 * instance.
 */
package com.lordera.qichechaoren_business.order.store_order.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.config.ApiUrls;

import app.network.GsonRequest;

import camera.CameraManager2;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.activity.CaptureActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.LogisticsBean;
import com.lordera.qichechaoren_business.librarypublic.event.IdListEvent;
import com.lordera.qichechaoren_business.librarypublic.response.LogisticsResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.order.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LogisticsCaptureActivity extends CaptureActivity {

    /**
     * Built with the no-argument constructor, so it runs messages on the looper of the thread that
     * constructs the activity. What 1 is the only code handled; the delayed thread in initData
     * sends it once, and any other code is ignored.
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

    private static final String TAG = "LogisticsCaptureActivity";

    /**
     * Tracks the torch state that the icon toggles. It starts false, so the first tap tries to
     * turn the light on.
     */
    private boolean is_light = false;//是否开启闪光灯
    private ImageView iv_arrow;//扫码小图标
    private ImageView iv_light;//打开闪光灯小图标
    private ImageView mImageViewMiddle;

    private Context mContext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view lookups in initView depend on this layout being in place, so this call has to
        // come before them.
        initCaptureWithLayoutID(R.layout.activity_logistics_scan);
        mContext=this;
        initView();
        initData();
    }

    private void initView() {
        mImageViewMiddle = (ImageView) findViewById(R.id.mImageViewMiddle);
        iv_arrow = (ImageView) findViewById(R.id.iv_arrow);//扫码小图标
        iv_light = (ImageView) findViewById(R.id.iv_light);//闪光灯小图
    }

    //初始化数据
    private void initData() {
        iv_arrow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping the back arrow reuses the type 1 path of onScanResult, which only closes
                // the activity.
                onScanResult(1, null);
            }
        });

        iv_light.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The flag is flipped before setTorch is called, so it still changes when the call
                // throws and the toast about a missing flash or camera permission appears.
                if (is_light) {
                    is_light = false;
                    try {
                        CameraManager2.getInstance().setTorch(false);
                    } catch (Exception e){
                        ToastUtil.showToast(LogisticsCaptureActivity.this,"没有闪光灯或拍照机权被拦截，请在权限管理软件中设置允许"+getResources().getString(R.string.app_name)+"的拍照机权");
                    }
                } else {
                    is_light = true;
                    try {
                        CameraManager2.getInstance().setTorch(true);
                    } catch (Exception e){
                        ToastUtil.showToast(LogisticsCaptureActivity.this,"没有闪光灯或拍照机权被拦截，请在权限管理软件中设置允许"+getResources().getString(R.string.app_name)+"的拍照机权");
                    }
                }
            }
        });
        // Waits 500 ms off the UI thread, then hands control back through mHandler so that
        // initAnimation runs on the handler's thread. An interrupt skips the message, and the
        // animation then never starts.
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
    protected void onDestroy() {
        // Requests are tagged with TAG in httpLogistics, so this drops any logistics request that
        // is still queued or in flight.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);//销毁时候取消所有联网请求
        super.onDestroy();
    }


    /**处理扫描结果   0代表扫描失败  1是点击回退按钮关闭activity 2打开摄像头异常  3扫描成功，content为物流号*/
    @Override
    protected void onScanResult(int type, String content) {
        // Types not listed here are ignored and leave the screen open. Only type 3 keeps the
        // activity alive, waiting for the server reply that decides whether it closes.
        switch (type) {
            case 0:
                ToastUtil.showToast(this, "扫描失败!");
                this.finish();
                break;
            case 1:
                this.finish();
                break;
            case 2:
                ToastUtil.showToast(this, "拍照机权被拦截，请在权限管理软件中设置允许"+getResources().getString(R.string.app_name)+"的拍照机权");
                this.finish();
                break;
            case 3:
                httpLogistics(content);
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

    //物流号
    private void httpLogistics(String no) {
        // The scanned number is passed as the single no parameter of the confirm URL.
        Map<String, String> map = new HashMap<>();
        map.put("no", no);
        String url = ResponseUtil.buildUrlWithParams(map, ApiUrls.confirmInsteadOrderByLogisticNoUrl);
        GsonRequest<LogisticsResponse> request=new GsonRequest<LogisticsResponse>(url, new TypeToken<LogisticsResponse>() {
        }.getType(), new Response.Listener<LogisticsResponse>() {
            @Override
            public void onResponse(LogisticsResponse response) {
                // A null response does nothing, so the scan screen stays open. When
                // checkResponseCode returns true the screen just closes; otherwise the info bean
                // is read as the result.
                if(response!=null){
                    if (ResponseUtil.checkResponseCode(mContext,response.getCode(),response.getMsg())) {
                        finish();
                    }else{
                        LogisticsBean bean=response.getInfo();
                        // A blank tip falls back to a fixed receipt-success message; otherwise the
                        // server's tip is shown as it is.
                        if(StringUtil.isNullOrBlank(bean.getTip())){
                            ToastUtil.showToast(LogisticsCaptureActivity.this,"收货成功");
                        }else{
                            ToastUtil.showToast(LogisticsCaptureActivity.this,bean.getTip());
                        }
                        // The ids 0, 3 and 2 are the orderType values that OrderManagerActivity
                        // gives its TabFragment tabs. They go out on the default EventBus to any
                        // subscriber of IdListEvent.
                        List<Integer> list = new ArrayList<>();
                        list.add(0);
                        list.add(3);
                        list.add(2);
                        EventBus.getDefault().post(new IdListEvent(list));
                        // The order id from the reply opens that order's detail page, and this
                        // scan screen finishes so that back does not return to it.
                        Intent intent2orderdetail = new Intent(LogisticsCaptureActivity.this, OrderDetailActivity.class);
                        intent2orderdetail.putExtra("orderId", bean.getOrderId());
                        startActivity(intent2orderdetail);
                        finish();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any network error closes the scan screen after a toast and a warning log, so the
                // user has to scan again.
                ToastUtil.showToast(LogisticsCaptureActivity.this,"网络异常");
                LogUtils.warn(TAG, "httpLogistics failed:" + error);

                finish();
            }
        });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }


    public void initAnimation() {
        //建立动画的目标区域
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int phoneWidth = wm.getDefaultDisplay().getWidth();
        int phoneHeight = wm.getDefaultDisplay().getHeight();
        android.graphics.Rect mCropRect=null;
        //获取扫描框区域
        try {
            // If the camera manager throws here, type 2 shows the permission toast and finishes.
            // mCropRect then stays null, so the scan line is never set up.
            mCropRect = CameraManager2.getInstance().getFramingRect();
        } catch (Exception e){
            onScanResult(2,null);
        }
        if(mCropRect!=null) {
            mImageViewMiddle.setVisibility(View.VISIBLE);
            // The line is as wide as the framing rect; for example, left 100 and right 980 give
            // 880 px.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    mCropRect.right - mCropRect.left, RelativeLayout.LayoutParams.WRAP_CONTENT);
            mImageViewMiddle.setLayoutParams(params);
            // X stays at the rect's left edge while Y moves from 23% to 38% of the screen height.
            // On a screen 1920 px tall that is 441.6 px to 729.6 px.
            TranslateAnimation animationMiddle = new TranslateAnimation(mCropRect.left, mCropRect.left, phoneHeight * 0.23f,
                    phoneHeight * 0.38f);
            animationMiddle.setDuration(2500);
            mImageViewMiddle.setAnimation(animationMiddle);
            // With a 2500 ms pass and Integer.MAX_VALUE repeats, the sweep keeps running for as
            // long as the view lives.
            animationMiddle.setRepeatCount(Integer.MAX_VALUE);
            animationMiddle.start();
        }
    }

}
