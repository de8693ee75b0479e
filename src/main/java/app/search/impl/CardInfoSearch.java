/*
 * Searches all user cards of the current store page by page and supplies the adapter that lists
 * them. getResultData sends the keyword, the page number, the fixed page size and the session
 * store id to the store-cards endpoint. It passes the page's result list to the load callback, or
 * on failure logs the error message and calls its error method. The Context given at construction
 * plays no part in the request; it is kept only to build the adapter.
 */
package app.search.impl;

import android.content.Context;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRVAdapter;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.search.adapter.OpenRecordRVAdapter;
import com.lordera.qichechaoren_business.librarypublic.search.bean.OpenCardRecordListBean;
import com.lordera.qichechaoren_business.librarypublic.search.interfaces.ILoadCallBack;
import com.lordera.qichechaoren_business.librarypublic.search.interfaces.ISearchResult;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;

import app.config.ApiUrls;
import app.config.AppConstants;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * @Describe 搜卡信息结果
 */
public class CardInfoSearch implements ISearchResult {
    private static final String TAG = "CardInfoSearchResult";
    /**
     * Held from construction so createAdapter can pass it on; SearchResultFactory supplies it for
     * the card_info type.
     */
    private Context context;

    public CardInfoSearch(Context context) {
        this.context = context;
    }

    @Override
    public void getResultData(String keyWord, String pageIndex, final ILoadCallBack loadCallBack) {
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("pageSize", String.valueOf(AppConstants.DEFAULT_PAGE_SIZE_INT));
        // pageIndex is already a String, so String.valueOf returns it unchanged unless it is null,
        // which becomes the text "null".
        requestParams.put("pageNo", String.valueOf(pageIndex));
        requestParams.put("storeId", String.valueOf(UserSession.getStoreId()));
        requestParams.put("keyWord", keyWord);
        new HttpRequest(TAG).request(
                2,
                ApiUrls.allUserCardsOnStoreUrl, requestParams, new JsonCallback<TwlResponse<OpenCardRecordListBean>>() {
                    @Override
                    public void onResponse(TwlResponse<OpenCardRecordListBean> response) throws IOException {
                        TwlResponse<OpenCardRecordListBean> twlResponse = response;
                        loadCallBack.callBack(twlResponse.getInfo().getResultList());
                    }

                    @Override
                    public void onFailure(Exception e) {
                        Logger2.errorTag(
                                TAG,
                                "OpenCardRecordModel+getAllCardsAndCarAndUserInfo+errorinfo:" + e.getMessage(),
                                new Object[0]);
                        loadCallBack.error();
                    }
                });
    }

    @Override
    public BaseRVAdapter createAdapter() {
        // Each call builds a new adapter bound to the stored Context.
        return new OpenRecordRVAdapter(context);
    }
}
