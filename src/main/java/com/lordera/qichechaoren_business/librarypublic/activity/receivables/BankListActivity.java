/*
 * Shows the list of banks fetched from the server and hands the tapped bank back to the screen
 * that opened it. onCreate inflates the layout, initView finds the toolbar and list, and initData
 * sets up back navigation and item taps, then starts the request. The success callback builds the
 * adapter, and the tap handler reads items from it. The request is tagged with TAG so that
 * onDestroy can cancel it.
 */
package com.lordera.qichechaoren_business.librarypublic.activity.receivables;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import app.config.ApiUrls;

import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.R;
import com.lordera.qichechaoren_business.librarypublic.adapter.BankListAdapter;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.BankBean;
import com.lordera.qichechaoren_business.librarypublic.response.BankListResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;

import java.util.List;

/**
 * 收款-银行卡列表
 */
public class BankListActivity extends BaseActivity {

    /**
     * Set on the bank list request in httpGetData and used in onDestroy to cancel it, so the two
     * uses must stay the same value.
     */
    private static final String TAG = "BankListActivity";

    private Toolbar mToolbar;
    private TextView mToolbarTitle;

    private ListView lv_bank;

    /**
     * Stays null until the first successful response, so the tap handler's null check makes taps
     * before loading do nothing.
     */
    private BankListAdapter mListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_list);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Cancels queued requests that carry TAG, the tag set in httpGetData, before the activity
        // is torn down.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    private void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // The title TextView is looked up inside the toolbar, not in the whole layout.
        mToolbarTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
        lv_bank = (ListView) findViewById(R.id.lv_bank);
    }

    private void initData() {
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mToolbarTitle.setText(R.string.title_bank_list);
        lv_bank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mListAdapter != null) {
                    // The list position also counts header views, so subtracting the header count
                    // gives the adapter index; with one header, a tap at position 1 reads item 0.
                    BankBean bankBean = (BankBean) mListAdapter.getItem(position - lv_bank.getHeaderViewsCount());
                    Intent intent = new Intent();
                    intent.putExtra("id", bankBean.getId());
                    intent.putExtra("img", bankBean.getImg());
                    intent.putExtra("name", bankBean.getName());
                    intent.putExtra("other", bankBean.isOther());
                    // The bank's id, img, name and other flag go back as extras under those exact
                    // keys with RESULT_OK. A caller receives them only if it started this screen
                    // for a result.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });

        // The request starts after the tap listener is set, and the list has no adapter until the
        // response arrives.
        httpGetData();
    }

    private void httpGetData() {
        GsonRequest request = new GsonRequest<>(ApiUrls.getBankListUrl, new TypeToken<BankListResponse>() {
        }.getType(), new Response.Listener<BankListResponse>() {
            @Override
            public void onResponse(BankListResponse response) {
                // The list is filled only when the response is non-null and checkResponseCode
                // returns false. A true return leaves the list unchanged.
                if (response != null && !ResponseUtil.checkResponseCode(mContext, response.getCode(),
                        response.getMsg())) {

                    List<BankBean> bankList = response.getInfo();
                    // Each successful response replaces the adapter the tap handler reads from.
                    mListAdapter = new BankListAdapter(mContext, bankList);
                    lv_bank.setAdapter(mListAdapter);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Failures are only logged, so the list stays empty and taps are ignored.
                Logger2.warn(TAG, "httpGetData failed:" + error, new Object[0]);
            }
        });

        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }
}
