/*
 * Shows the list of banks fetched from the server and returns the tapped bank to the caller.
 * onCreate binds the views and then sets the listeners, and the list request starts at the end of
 * initListeners. A successful response creates the adapter. A tap puts the bank's id, img, name
 * and other flag into the result with RESULT_OK and closes the screen.
 */
package com.lordera.qichechaoren_business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.adapter.BankListAdapter;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.BankBean;
import com.lordera.qichechaoren_business.librarypublic.response.BankListResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;

import app.config.ApiUrls;

import app.network.GsonRequest;

import java.util.List;

public class BankListActivity extends BaseActivity {

    private static final String TAG = "BankListActivity";
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private ListView bankListView;
    private BankListAdapter bankAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_list);
        initViews();
        initListeners();
    }

    /**
     * Cancels the pending list request by its tag, so its callback cannot touch a destroyed
     * screen.
     */
    @Override
    protected void onDestroy() {
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    private void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        bankListView = (ListView) findViewById(R.id.lv_bank);
    }

    private void initListeners() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        toolbarTitle.setText(R.string.title_bank_list);
        bankListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Taps are ignored until the first successful response has created the adapter.
                if (bankAdapter != null) {
                    // ListView positions count header views, so the header count is subtracted to
                    // get the adapter index. With no headers, position 0 maps to item 0.
                    BankBean bankBean = (BankBean) bankAdapter.getItem(position - bankListView.getHeaderViewsCount());
                    Intent intentData = new Intent();
                    intentData.putExtra("id", bankBean.getId());
                    intentData.putExtra("img", bankBean.getImg());
                    intentData.putExtra("name", bankBean.getName());
                    intentData.putExtra("other", bankBean.isOther());
                    setResult(RESULT_OK, intentData);
                    finish();
                }
            }
        });
        loadBanks();
    }

    /**
     * 获取银行列表
     */
    private void loadBanks() {
        GsonRequest<BankListResponse> request = new GsonRequest<BankListResponse>(ApiUrls.getBankListUrl,
                new TypeToken<BankListResponse>() {
                }.getType(), new Response.Listener<BankListResponse>() {
            @Override
            public void onResponse(BankListResponse response) {
                if (response == null) {
                    return;
                }
                if (!ResponseUtil.hasError(mContext, response.getCode(),
                        response.getMsg())) {
                    List<BankBean> banks = response.getInfo();
                    bankAdapter = new BankListAdapter(mContext, banks);
                    bankListView.setAdapter(bankAdapter);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.error(TAG, "httpGetData failed:" + error);
            }
        });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }
}
