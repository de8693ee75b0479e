/*
 * Loads a category's filter attributes and its goods list for a category listing screen.
 * loadPropertyData stores the attributes in a field that callers read later through
 * getAttributeList. loadCategoryListData turns a SearchParamBean into request parameters with
 * buildParams, appends the returned goods to goodsList and passes the whole list to the view. Only
 * the goods request drives the loading and empty states; the attribute request reports nothing to
 * the view.
 */
package app.find;

import android.content.Context;
import android.text.TextUtils;

import app.config.ApiUrls;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.find.CategoryListContract;
import com.lordera.qichechaoren_business.find.bean.AttributeBean;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.Goods;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.search.bean.SearchParamBean;
import store.area.AreaStoreUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryListPresenter implements CategoryListContract.IPresenter {
    private static final String TAG = "CategoryListPresenter";
    private CategoryListContract.IView view;
    private Context mContext;
    private HttpRequest mHttpRequest = new HttpRequest(TAG);
    /**
     * Null until the first successful attribute request; each later success replaces it with the
     * new list.
     */
    private List<AttributeBean> attributes;
    /**
     * Created empty in the constructor and only ever appended to, so results from successive loads
     * accumulate; for example, two pages of 20 goods leave 40 entries.
     */
    List<Goods> goodsList;
    
    public List<AttributeBean> getAttributeList() {
        return attributes;
    }
    
    public List<Goods> getGoodsList() {
        return goodsList;
    }
    
    public CategoryListPresenter(CategoryListContract.IView view) {
        this.view = view;
        this.mContext = view.getContext();
        goodsList = new ArrayList<>();
    }

    @Override
    public void loadPropertyData(int extCategoryId) {
        Map<String, String> map = new HashMap<>();
        map.put("extCategoryId", "" + extCategoryId);
        map.put("extCategoryType", "2");
        // Transport failures are ignored and a flagged response is only logged, so in both cases
        // attributes keeps its previous value.
        mHttpRequest.request(2, ApiUrls.queryExtCategoryAttributeUrl,
                map, new JsonCallback<TwlResponse<List<AttributeBean>>>() {
                    @Override
                    public void onFailure(Exception e) {
                    }
                    
                    @Override
                    public void onResponse(TwlResponse<List<AttributeBean>> response) throws IOException {
                        handleAttributes(response);
                    }
                    
                    public void handleAttributes(TwlResponse<List<AttributeBean>> response) throws IOException {
                        if (ResponseUtil.checkResponse(mContext ,response)) {
                            LogUtils.errorTag(TAG, "code====>" + response.getCode() + "msg====>" + response.getMsg());
                        } else {
                            attributes = response.getInfo();
                            LogUtils.verboseTag(TAG,response.getInfo().toString());
                        }
                    }
                });
    }
    
    @Override
    public void loadCategoryListData(SearchParamBean bean) {
        // A null bean sends no request and leaves the loading indicator untouched.
        if (bean != null) {
            view.showLoading();
            mHttpRequest.request(1, ApiUrls.goodsListByConditionNewUrl,
                    buildParams(bean), new JsonCallback<TwlResponse<List<Goods>>>() {
                        @Override
                        public void onFailure(Exception e) {
                            LogUtils.errorTag(TAG, e.getMessage());
                            view.hideLoading();
                            view.showEmptyView(mContext.getResources()
                                    .getString(R.string.net_error_retry));
                        }
                        
                        @Override
                        public void onResponse(TwlResponse<List<Goods>> response) throws IOException {
                            handleGoods(response);
                        }
                        
                        public void handleGoods(TwlResponse<List<Goods>> response) throws IOException {
                            // Loading is hidden before the response is checked, so every delivered
                            // response clears it, whether it then shows data or the empty view.
                            view.hideLoading();
                            if (ResponseUtil.checkResponse(mContext, response)) {
                                LogUtils.errorTag(TAG, "code====>" + response.getCode() + "msg====>" + response.getMsg());
                                view.showEmptyView(mContext.getResources().getString(R.string.net_no_data));
                            } else {
                                // A successful response with null info appends nothing, yet
                                // initData still receives the existing list.
                                if (response.getInfo() != null) {
                                    for (Goods g : response.getInfo()) {
                                        goodsList.add(g);
                                    }
                                }
                                // The view gets the full accumulated list, not just the page just
                                // received.
                                view.initData(goodsList);
                            }
                        }
                    });
        }
    }
    
    @Override
    public void cancelRequest() {
        
    }

    /**
     * Builds request parameters, leaving out numeric fields equal to 0, empty strings, and null or
     * empty lists, so no filter can be sent with the value 0. Lists are serialized to JSON text
     * with GsonUtils. Example: pageNum 2, pageSize 0, no sort and isPromotion false give pageNum
     * "2" and isPromotion "0", plus cityId and areaId.
     */
    private Map<String, String> buildParams(SearchParamBean param) {
        Map<String, String> map = new HashMap<>();
        if (param.pageNum != 0) {
            map.put("pageNum", "" + param.pageNum);
        }
        if (param.pageSize != 0) {
            map.put("pageSize", "" + param.pageSize);
        }
        if (!TextUtils.isEmpty(param.sortBySalNum)) {
            map.put("sortBySalNum", param.sortBySalNum);
        }
        if (!TextUtils.isEmpty(param.sortByPrice)) {
            map.put("sortByPrice", param.sortByPrice);
        }
        if (!TextUtils.isEmpty(param.descOrAsc)) {
            map.put("descOrAsc", param.descOrAsc);
        }
        if (param.specialId != 0) {
            map.put("specialId", "" + param.specialId);
        }
        if (!TextUtils.isEmpty(param.searchWord)) {
            map.put("searchWord", param.searchWord);
        }
        if (param.extCategoryId != 0) {
            map.put("extCategoryId", "" + param.extCategoryId);
        }
        if (param.categoryId != 0) {
            map.put("categoryId",  param.categoryId + "");
        }
        if (param.attributes != null && param.attributes.size() != 0) {
            map.put("attributes", GsonUtils.toJson(param.attributes));
        }
        if (param.brandIds != null && param.brandIds.size() != 0) {
            map.put("brandIds", GsonUtils.toJson(param.brandIds));
        }
        if (param.carCategoryIds != null && param.carCategoryIds.size() != 0) {
            map.put("carCategoryIds", GsonUtils.toJson(param.carCategoryIds));
        }
        // isPromotion is the one flag always sent: "1" when set and "0" otherwise.
        if (!param.isPromotion) {
            map.put("isPromotion", "0");
        } else {
            map.put("isPromotion", "1");
        }
        if (param.minPrice != 0) {
            map.put("minPrice", "" + param.minPrice);
        }
        if (param.maxPrice != 0) {
            map.put("maxPrice", "" + param.maxPrice);
        }
        // City and area ids come from positions 1 and 2 of the stored area id array, so that array
        // must hold at least three entries or these lines throw.
        map.put("cityId",  "" + AreaStoreUtil.getInstance().getAreaStoreBean().getAreasId()[1]);
        map.put("areaId", "" + AreaStoreUtil.getInstance().getAreaStoreBean().getAreasId()[2]);
        return map;
    }
}
