/*
 * Searches enterprise cooperation projects page by page and supplies the adapter that lists them.
 * getResultData sends the page number, the fixed page size, a stored set of server ids and the
 * keyword to the cooperation list endpoint. It then hands the returned page's result list to the
 * load callback. On failure it calls the callback's error method without logging. Unlike the car
 * and card searches, it sends no store id.
 */
package app.search.impl;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRVAdapter;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.search.adapter.EnterpriseCooperationProjectsAdapter;
import com.lordera.qichechaoren_business.librarypublic.search.bean.EnterpriseCooperationProjectBean;
import com.lordera.qichechaoren_business.librarypublic.search.interfaces.ILoadCallBack;
import com.lordera.qichechaoren_business.librarypublic.search.interfaces.ISearchResult;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;

import app.config.ApiUrls;
import app.config.AppConstants;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * @Describe 搜索企业合作项目结果
 */
public class EnterpriseCooperationSearch implements ISearchResult {
    private static final String TAG = "EnterpriseCooperationResult";

    @Override
    public void getResultData(String keyWord, String pageIndex, final ILoadCallBack loadCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo",String.valueOf(pageIndex));
        params.put("pageSize", String.valueOf(AppConstants.DEFAULT_PAGE_SIZE_INT));
        // The server ids are read through SpUtil under this key on every request, so whatever was
        // last saved there scopes the search; this class never writes the value.
        params.put("serverIds", SpUtil.getString("KEY_ENTERPRISE_COOPRATION_SERVERIDS"));
        // This endpoint takes the lowercase name keyword, unlike the keyWord used by the car and
        // card searches.
        params.put("keyword", keyWord);
        new HttpRequest(TAG).request(
                2,
                ApiUrls.cooperationListUrl, params, new JsonCallback<TwlResponse<EnterpriseCooperationProjectBean>>() {
                    @Override
                    public void onResponse(TwlResponse<EnterpriseCooperationProjectBean> response) throws IOException {
                        TwlResponse<EnterpriseCooperationProjectBean> twlResponse = response;
                        loadCallBack.callBack(twlResponse.getInfo().getResultList());
                    }

                    @Override
                    public void onFailure(Exception e) {
                        loadCallBack.error();
                    }
                });
    }

    @Override
    public BaseRVAdapter createAdapter() {
        return new EnterpriseCooperationProjectsAdapter();
    }
}
