/*
 * Lists logistics companies and hands the chosen one back by posting a StringPair of id and name
 * on EventBus, then finishing. The list is loaded once when the screen is set up, from a one-hour
 * cache entry when one exists, otherwise from the server, whose result is cached and shown.
 * Results are copied into mData, the list given to the adapter, and notifyDataSetChanged redraws
 * it. Touching a SideBar letter scrolls to the position the adapter gives for that letter.
 */
package com.lordera.qichechaoren_business.order.purchase_order.view;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import app.config.ApiUrls;

import app.network.GsonRequest;

import app.order.holder.StringPair;

import com.google.common.base.Optional;
import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qccr.utils.CacheUtil;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.LogisticsCompanyBean;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.SideBar;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.purchase_order.adapter.LogisticsCompanyAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择物流公司
 */
public class SelectLogisticsCompanyActivity extends BaseActivity {

    private static final String TAG = "SelectLogisticsCompanyActivity";

    Toolbar toolbar;
    TextView toolbarTitle;
    ListView lvCompany;
    SideBar sidebarLetters;

    /**
     * Handed to the adapter at setup and afterwards only cleared and refilled, never reassigned,
     * so the list object the adapter received is the one that changes.
     */
    private List<LogisticsCompanyBean> mData;
    private LogisticsCompanyAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_logistics_company);

        lvCompany = (ListView) findViewById(R.id.lv_company);
        sidebarLetters = (SideBar) findViewById(R.id.sidebar_letters);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        initData();
    }

    @Override
    protected void onDestroy() {
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    private void initData() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectLogisticsCompanyActivity.this.finish();
            }
        });
        toolbarTitle.setText(R.string.logistics_select_title);

        mData = new ArrayList<>();
        mAdapter = new LogisticsCompanyAdapter(mContext, mData);
        lvCompany.setAdapter(mAdapter);

        lvCompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ListView positions count header views but mData does not, so the header count is
                // subtracted; with none added here it is 0 and the position maps straight to
                // mData.
                int headerPosition = position - lvCompany.getHeaderViewsCount();
                String name = mData.get(headerPosition).getLogisticsName();
                String companyId = mData.get(headerPosition).getLogisticsId();
                // The event carries the id first and the name second, the order
                // ReturnGoodsActivity reads them in.
                EventBus.getDefault().post(new StringPair(companyId, name));
                finish();
            }
        });

        sidebarLetters.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                if (mAdapter != null && !TextUtils.isEmpty(s)) {
                    int position = mAdapter.getPositionForLetter(s);
                    // -1 means the adapter found no entry for the letter, so the list is left
                    // where it is.
                    if (position != -1) {
                        lvCompany.setSelection(position);
                    }
                }
            }
        });

        // Passing false lets a cached list be used instead of a request.
        httpGetLogisticsCompanyName(false);
    }

    /**
     * 获取所有物流公司
     */
    private void httpGetLogisticsCompanyName(boolean isForce) {
        // The same key is written by handleLogisticsCompanyResponse after a good response.
        final String cleanCacheKey = "GET_LOGISTICS_COMPANY";
        if (!isForce) {
            // Three cases unless forced: null means no cache entry and falls through to the
            // request; a present value is shown at once; an absent value is logged and returns
            // without any request.
            Optional result = CacheUtil.get(cleanCacheKey);
            if (result != null) {
                if (result.isPresent()) {
                    refreshLogisticsCompany((List<LogisticsCompanyBean>) result.get());
                } else {
                    Logger2.warnTag(TAG, "httpGetLogisticsCompanyName failed");
                }
                return;
            }
        }
        GsonRequest request = new GsonRequest<>(ApiUrls.logisticsCompanyListUrl, new TypeToken<TwlResponse<List<LogisticsCompanyBean>>>() {
        }.getType(), new Response.Listener<TwlResponse<List<LogisticsCompanyBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<LogisticsCompanyBean>> response) {
                handleLogisticsCompanyResponse(response);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger2.warnTag(TAG, "httpGetLogisticsCompanyName failed:" + error);
            }
        });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    private void handleLogisticsCompanyResponse(TwlResponse<List<LogisticsCompanyBean>> response) {
        if (response != null && !ResponseUtil.checkResponse(SelectLogisticsCompanyActivity.this.mContext, response)) {
            final String cleanCacheKey = "GET_LOGISTICS_COMPANY";
            // Cached for 60 * 60 * 1000 = 3,600,000 ms, one hour, and only after checkResponse
            // returns false for the response.
            CacheUtil.put(cleanCacheKey, CacheUtil.valueToOptional(response.getInfo()), 60 * 60 * 1000);
            refreshLogisticsCompany(response.getInfo());
        }
    }

    private void refreshLogisticsCompany(List<LogisticsCompanyBean> list) {
        // A null list leaves the current rows unchanged.
        if (list != null) {
            mData.clear();
            mData.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }
}
