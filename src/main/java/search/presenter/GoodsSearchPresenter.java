/*
 * Runs a goods search from a SearchParamBean. loadSearchResult keeps the parameters, shows
 * loading, turns the bean into request fields plus the stored city and area, and posts the
 * request. Returned goods are only appended to the goods list, so successive pages accumulate and
 * the view receives the whole list each time. Failures and error responses both hide loading and
 * show an empty view with a message.
 */
package search.presenter;

import android.text.TextUtils;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.Goods;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.search.IGoodsAndSearchContract;
import com.lordera.qichechaoren_business.search.activity.GoodsAndSearchActivity;
import com.lordera.qichechaoren_business.search.bean.SearchParamBean;

import app.config.ApiUrls;
import store.area.AreaStoreUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品和搜索
 */

public class GoodsSearchPresenter implements IGoodsAndSearchContract.IPresenter {

    private String tag = "GoodsAndSearchPresenter";

    /**
     * Created at field initialisation with the presenter tag; cancelRequest goes through this same
     * instance.
     */
    private HttpRequest request = new HttpRequest(tag);

    private IGoodsAndSearchContract.IView view;
    private GoodsAndSearchActivity activity;
    /**
     * Last non-null parameters passed to loadSearchResult, exposed through getSearchParam.
     */
    SearchParamBean searchParam;
    List<Goods> goods;

    public GoodsSearchPresenter(IGoodsAndSearchContract.IView view) {
        this.view = view;
        // The view's context must be a GoodsAndSearchActivity, otherwise this cast throws
        // ClassCastException. The activity is used to resolve message strings.
        activity = (GoodsAndSearchActivity) view.getContext();
        goods = new ArrayList<>();
    }

    public SearchParamBean getSearchParam() {
        return searchParam;
    }

    public List<Goods> getGoods() {
        return goods;
    }

    @Override
    public void loadSearchResult(SearchParamBean searchData) {
        // A null argument does nothing: no loading indicator, no request, and searchParam keeps
        // its old value.
        if (searchData != null) {
            searchParam = searchData;
            view.showLoading();
            request.request(2, ApiUrls.goodsListByConditionNewUrl, buildRequestParams(searchData), new JsonCallback<TwlResponse<List<Goods>>>() {
                @Override
                public void onFailure(Exception e) {
                    view.hideLoading();
                    view.showEmptyView(activity.getResources().getString(R.string.net_error_retry));
                }

                @Override
                public void onResponse(TwlResponse<List<Goods>> response) throws IOException {
                    handleGoodsResponse(response);
                }

                public void handleGoodsResponse(TwlResponse<List<Goods>> response) throws IOException {
                    // Loading is hidden before the check, so it is hidden on both the error and
                    // the success path.
                    view.hideLoading();
                    if (ResponseUtil.checkResponse(activity, response)) {
                        Logger2.e(tag, "code====>" + response.getCode() + "msg====>" + response.getMsg());
                        view.showEmptyView(activity.getResources().getString(R.string.net_no_data));
                    } else {
                        // A null result list adds nothing, but initData is still called with the
                        // goods already held.
                        if (response.getInfo() != null) {
                            for (Goods good : response.getInfo()) {
                                goods.add(good);
                            }
                        }
                        view.initData(goods);
                    }
                }
            });
        }
    }

    /**
     * Zero numbers, empty strings, and null or empty lists are left out of the map. Numbers are
     * sent as decimal text and lists as JSON. For example pageNum 2, pageSize 20 and searchWord
     * "oil" with all else unset give pageNum "2", pageSize "20" and searchWord "oil", plus cityId
     * and areaId.
     */
    private Map<String, String> buildRequestParams(SearchParamBean searchParamBean) {
        Map<String, String> params = new HashMap<>();
        if (searchParamBean.pageNum != 0) {
            params.put("pageNum", searchParamBean.pageNum + "");
        }
        if (searchParamBean.pageSize != 0) {
            params.put("pageSize", searchParamBean.pageSize + "");
        }
        if (!TextUtils.isEmpty(searchParamBean.sortBySalNum)) {
            params.put("sortBySalNum", searchParamBean.sortBySalNum);
        }
        if (!TextUtils.isEmpty(searchParamBean.sortByPrice)) {
            params.put("sortByPrice", searchParamBean.sortByPrice);
        }
        if (!TextUtils.isEmpty(searchParamBean.descOrAsc)) {
            params.put("descOrAsc", searchParamBean.descOrAsc);
        }
        if (searchParamBean.specialId != 0) {
            params.put("specialId", searchParamBean.specialId + "");
        }
        if (!TextUtils.isEmpty(searchParamBean.searchWord)) {
            params.put("searchWord", searchParamBean.searchWord);
        }
        if (searchParamBean.extCategoryId != 0) {
            params.put("extCategoryId", searchParamBean.extCategoryId + "");
        }
        if (searchParamBean.categoryId != 0) {
            params.put("categoryId", searchParamBean.categoryId + "");
        }
        if (searchParamBean.attributes != null && searchParamBean.attributes.size() != 0) {
            params.put("attributes", GsonUtils.toJson(searchParamBean.attributes));
        }
        if (searchParamBean.brandIds != null && searchParamBean.brandIds.size() != 0) {
            params.put("brandIds", GsonUtils.toJson(searchParamBean.brandIds));
        }
        if (searchParamBean.carCategoryIds != null && searchParamBean.carCategoryIds.size() != 0) {
            params.put("carCategoryIds", GsonUtils.toJson(searchParamBean.carCategoryIds));
        }
        // cityId and areaId are always sent, taken from indices 1 and 2 of the stored area id
        // array, so that array needs at least three entries.
        params.put("cityId", AreaStoreUtil.getInstance().getAreaStoreBean().getAreasId()[1] + "");
        params.put("areaId", AreaStoreUtil.getInstance().getAreaStoreBean().getAreasId()[2] + "");
        return params;
    }

    @Override
    public void cancelRequest() {
        request.cancleReqest();
    }
}
