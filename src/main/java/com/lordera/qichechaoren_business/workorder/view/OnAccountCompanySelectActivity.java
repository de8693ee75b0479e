/*
 * Loads the list of companies an order can be charged to and returns the one the user checks to
 * the activity that started this screen. onCreate binds the views, puts an AdapterListPicker over
 * the shared data list and only then calls requestData. The network callback refills that same
 * list in place and tells the adapter to redraw. When the adapter reports a check, the listener
 * scans data for the checked bean, puts it in the result intent and finishes;
 * OnAccountInfoActivity reads that result to get its chargeId.
 */
package com.lordera.qichechaoren_business.workorder.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.OnAccountCompanyBean;
import com.lordera.qichechaoren_business.librarypublic.model.ModelPublic;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.OnAccountCompanyResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LoadingDialogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.listpicker.AdapterListPicker;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.R2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 挂账
 */
public class OnAccountCompanySelectActivity extends BaseActivity {
    /**
     * Passed as the request tag to ModelPublic.getCompanyList.
     */
    private final String TAG = "OnAccountCompanySelectActivity";
    @BindView(R2.id.list_view)
    ListView listView;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    private AdapterListPicker<OnAccountCompanyBean> adapter;
    /**
     * The adapter is built over this list, and requestData refills it in place with clear and
     * addAll before calling notifyDataSetChanged.
     */
    private List<OnAccountCompanyBean> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_account_company_select);
        ButterKnife.bind(this);
        toolbarTitle.setText(R.string.on_account_company_title);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // The adapter must exist before requestData runs, because the success callback calls
        // notifyDataSetChanged on it.
        adapter = new AdapterListPicker<>(OnAccountCompanySelectActivity.this, data, false);
        listView.setAdapter(adapter);
        adapter.setOnHasCheckedListener(new AdapterListPicker.OnHasCheckedListener() {
            @Override
            public void onListener(boolean hasCheck) {
                // The callback says only whether something is checked, not which row, so the
                // checked bean is found by scanning data; a report of false or an empty list
                // returns nothing.
                if (hasCheck && data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        OnAccountCompanyBean bean = data.get(i);
                        if (bean != null && bean.isChecked()) {
                            Intent intent = new Intent();
                            // This key must match the one OnAccountInfoActivity.onActivityResult
                            // reads.
                            intent.putExtra("INTENT_ON_ACCOUNT_COMPANY_SELECTED_BEAN", bean);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }
            }
        });
        requestData();
    }


    private void requestData() {
        // The loading dialog is dismissed in both the success and the error callback.
        LoadingDialogUtils.showLoading(mContext);
        Map<String, String> params = new HashMap<>();
        // Asks for one page of at most 100 companies; no later page is ever requested.
        params.put("pageNo", "1");
        params.put("pageSize", "100");
        ModelPublic.getCompanyList(params, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                TwlResponse<OnAccountCompanyResponse> twlResponse = (TwlResponse<OnAccountCompanyResponse>) response;
                LoadingDialogUtils.dismissLoading();
                // A false result from checkResponse is the success path here. The list is replaced
                // only when resultList is non-empty, so an empty result leaves the rows already
                // shown.
                if (!ResponseUtil.checkResponse(mContext, twlResponse)) {
                    OnAccountCompanyResponse onAccountCompanyResponse = twlResponse.getInfo();
                    if (onAccountCompanyResponse != null) {
                        List<OnAccountCompanyBean> dataList = onAccountCompanyResponse.getResultList();
                        if (dataList != null && dataList.size() > 0) {
                            data.clear();
                            data.addAll(dataList);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception exception) {
                LoadingDialogUtils.dismissLoading();
            }
        }, TAG);
    }
}
