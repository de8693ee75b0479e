/*
 * Loads the fee breakdown of one order and shows it in a list. onCreate reads the order id from
 * the launching intent, binds the toolbar and the list, and then queues one request built from
 * that id. The response listener drops a null response, then stops if
 * ResponseUtil.checkResponseCode returns true, and otherwise passes a non-null info to an adapter.
 * The request carries the class TAG, so onDestroy can cancel it if it is still pending.
 */
package com.lordera.qichechaoren_business.order.store_order.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.config.ApiUrls;

import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.response.FeeDetailResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.store_order.adapter.FeeDetailAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * 费用明细
 */

public class FeeDetailActivity extends BaseActivity {

    /**
     * This tag marks the request in getHttpData for cancelling and also labels the log message
     * written on failure.
     */
    private static final String TAG = "FeeDetailActivity";
    private ListView mLv_content;

    private Toolbar mToolBar;
    private TextView mToolBar_Tittle;

    //请求参数
    private long mOrderId;

    /**
     * The adapter is created on the first successful response and never replaced.
     */
    private FeeDetailAdapter mFeeDetailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee_detail);
        getContentIntent();
        setupView();
        getHttpData();
    }

    @Override
    protected void onDestroy() {
        // This cancels every queued request tagged with TAG. That tag is set on the request in
        // getHttpData, so an unfinished load is dropped here.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    private void getContentIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // The id becomes -1 when the extra is missing and stays 0 when there is no intent;
            // either value is still sent by getHttpData.
            mOrderId = intent.getLongExtra("orderId", -1);
        }
    }

    private void setupView() {
        mLv_content = (ListView) findViewById(R.id.lv_content);

        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        mToolBar_Tittle = (TextView) findViewById(R.id.toolbar_title);
        mToolBar_Tittle.setText(R.string.fee_detail_title);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow closes this screen.
                FeeDetailActivity.this.finish();
            }
        });
    }

    private void fillData(FeeDetailResponse response) {
        // The null check means only the first response fills the list; a later call with new data
        // would leave the list unchanged.
        if (mFeeDetailAdapter == null) {
            mFeeDetailAdapter = new FeeDetailAdapter(this, response.getInfo());
            mLv_content.setAdapter(mFeeDetailAdapter);
        }
    }

    private void getHttpData() {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", String.valueOf(mOrderId));
        // For example, an order id of 1024 goes into the map as the string "1024". The map and the
        // base URL from ApiUrls are then combined by ResponseUtil.buildUrlWithParams.
        String url = ResponseUtil.buildUrlWithParams(params, ApiUrls.queryServerDetailByOrderIdUrl);
        GsonRequest<FeeDetailResponse> gsonRequest = new GsonRequest<FeeDetailResponse>(
                url,
                new TypeToken<FeeDetailResponse>() {
                }.getType(),
                new Response.Listener<FeeDetailResponse>() {
                    @Override
                    public void onResponse(FeeDetailResponse response) {
                        if (response == null)
                            return;
                        // A true result, given the response code and message, ends handling before
                        // any data is shown.
                        if (ResponseUtil.checkResponseCode(mContext, response.getCode(), response.getMsg()))
                            return;
                        // When info is null the list stays empty and no message is shown.
                        if (response.getInfo() != null) {
                            fillData(response);
                        }
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Failures are logged and told in a toast, with no retry.
                        LogUtils.warnTag(TAG, "getHttpData failed:" + volleyError, new Object[0]);
                        ToastUtil.showToast(FeeDetailActivity.this, "加载失败");
                    }
                });
        // The tag is set before the request is queued, so cancelAll(TAG) in onDestroy matches it.
        gsonRequest.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(gsonRequest);
    }
}
