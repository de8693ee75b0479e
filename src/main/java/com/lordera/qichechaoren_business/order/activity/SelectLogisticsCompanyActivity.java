/*
 * Shows a list of logistics companies with an alphabet sidebar and lets the user pick one. On
 * creation it wires the list, adapter and sidebar to helper listeners that receive this activity.
 * It then loads companies from a cache entry or, when there is no entry, from the server. Results
 * replace the contents of the companies list the adapter was built with. Pending company requests
 * share one tag and are cancelled in onDestroy.
 */
package com.lordera.qichechaoren_business.order.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.common.base.Optional;
import com.lordera.qccr.utils.CacheUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.constant.ApiUrls;
import com.lordera.qichechaoren_business.librarypublic.bean.LogisticsCompanyBean;
import app.network.GsonRequest;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.SideBar;
import com.lordera.qichechaoren_business.order.adapter.LogisticsCompanyAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择快递公司
 *
 */
public class SelectLogisticsCompanyActivity extends BaseActivity2 {

    @Bind(R.id.lv_company)
    ListView lvCompany;
    @Bind(R.id.sidebar_letters)
    SideBar sidebarLetters;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;

    List<LogisticsCompanyBean> companies;
    LogisticsCompanyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_logistics_company);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        RequestQueueUtil.getRequestQueue().cancelAll("SelectLogisticsCompanyActivity");
        super.onDestroy();
    }

    private void initView() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new SelectCompanyBackListener(this));
        toolbarTitle.setText(R.string.logistics_select_title);
        // Created before the adapter so the adapter is given this same instance; showCompanies
        // refills it in place rather than replacing it.
        companies = new ArrayList<>();
        adapter = new LogisticsCompanyAdapter(context, companies);
        lvCompany.setAdapter(adapter);
        lvCompany.setOnItemClickListener(new CompanyItemClickListener(this));

        sidebarLetters.setOnTouchingLetterChangedListener(new LetterChangedListener(this));

        loadCompanies(false);
    }

    /**
     * With forceRefresh false, the cache is checked first; with true, it is skipped and the list
     * is always requested.
     */
    private void loadCompanies(boolean forceRefresh) {
        if (!forceRefresh) {
            // a cached entry is used as is; only a missing one triggers a request
            Optional cache = CacheUtil.get("GET_LOGISTICS_COMPANY");
            // A null result means there is no entry, and the code falls through to the request. A
            // present value is shown. An absent value only logs and returns, so the list stays
            // empty and no request is made.
            if (cache != null) {
                if (cache.isPresent()) {
                    showCompanies((List) cache.get());
                } else {
                    com.facebook.stetho.a.b_2.a("SelectLogisticsCompanyActivity", "httpGetLogisticsCompanyName failed");
                }
                return;
            }
        }
        GsonRequest request = new GsonRequest<>(ApiUrls.LOGISTICS_COMPANY_LIST, new CompanyTypeToken(this).getType(),
                new CompaniesSuccessListener(this), new CompaniesErrorListener(this));
        request.setTag("SelectLogisticsCompanyActivity");
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * A null result is ignored and the current list is kept; otherwise the list is cleared and
     * refilled before the adapter is notified.
     */
    private void showCompanies(List<LogisticsCompanyBean> result) {
        if (result != null) {
            companies.clear();
            companies.addAll(result);
            adapter.notifyDataSetChanged();
        }
    }

}
