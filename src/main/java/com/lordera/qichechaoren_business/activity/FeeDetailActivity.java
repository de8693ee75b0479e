/*
 * Shows the fee breakdown for one order. onCreate reads the order id from the launching intent,
 * sets up the toolbar and list, then sends a tagged Volley request for the order's service
 * details. A successful response goes to showDetail, which fills the ListView through
 * FeeDetailAdapter; a failure only shows a short toast. The request tag ties the fetch to
 * onDestroy, which cancels anything still pending when the screen closes.
 */
package com.lordera.qichechaoren_business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.order.store_order.adapter.FeeDetailAdapter;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import app.config.ApiUrls;
import app.network.GsonRequest;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.response.FeeDetailResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 费用明细
 *
 */
public class FeeDetailActivity extends BaseActivity2 {

    private Toolbar toolbar;
    private TextView titleView;

    private ListView listView;
    private FeeDetailAdapter adapter;
    private long orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee_detail);

        // Order matters: orderId must be read before requestDetail builds the URL, and initViews
        // must run before a response can reach listView.
        readIntent();
        initViews();
        requestDetail();
    }

    @Override
    protected void onDestroy() {
        // The tag must match the one set in requestDetail; a request cancelled here gets no
        // callback from Volley, so nothing touches the list after the activity is gone.
        RequestQueueUtil.getRequestQueue().cancelAll("FeeDetailActivity");
        super.onDestroy();
    }

    private void readIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields -1, and with no intent at all orderId keeps its default of 0;
            // either value is still sent to the server.
            orderId = intent.getLongExtra("orderId", -1);
        }
    }


    private void initViews() {
        listView = (ListView) findViewById(R.id.lv_content);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        titleView = (TextView) findViewById(R.id.toolbar_title);
        titleView.setText(R.string.fee_detail_title);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void showDetail(FeeDetailResponse response) {
        // Only the first response fills the list; later calls find an adapter already set and
        // change nothing.
        if (adapter == null) {
            adapter = new FeeDetailAdapter(this, response.getInfo());
            listView.setAdapter(adapter);
        }
    }

    private void requestDetail() {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", String.valueOf(orderId));
        // The order id goes in as the orderId parameter, which ResponseUtil merges into the detail
        // URL.
        String url = ResponseUtil.buildUrlWithParams(params, ApiUrls.queryServerDetailByOrderIdUrl);

        GsonRequest<FeeDetailResponse> request = new GsonRequest<FeeDetailResponse>(
                url,
                new TypeToken<FeeDetailResponse>() {
                }.getType(),
                new Response.Listener<FeeDetailResponse>() {
                    @Override
                    public void onResponse(FeeDetailResponse response) {
                        showDetail(response);

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(FeeDetailActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }
                });
        request.setTag("FeeDetailActivity");
        RequestQueueUtil.getRequestQueue().add(request);
    }

}
