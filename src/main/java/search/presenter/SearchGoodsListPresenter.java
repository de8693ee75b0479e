/*
 * Forwards four search lookups to a SearchGoodsListModel built with the search source, and relays
 * the results to the view. The goods list reports both a network error and an error response code
 * as a response with code -404, so the view handles one failure path. The other three lookups pass
 * on only non-null responses that checkResponseCode accepts, and otherwise return without telling
 * the view.
 */
package search.presenter;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.bean.search.AttrsBean;
import com.lordera.qichechaoren_business.librarypublic.bean.search.CategoryIdBean;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.GoodsListResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleCallBack;
import com.lordera.qichechaoren_business.search.ISearchContract;
import com.lordera.qichechaoren_business.search.model.SearchGoodsListModel;

import java.util.List;
import java.util.Map;

/**
 *@描述 搜索商品列表Presenter
 */

public class SearchGoodsListPresenter implements ISearchContract.ISearchGoodsListPresenter{

    /**
     * Only handed to the model in the constructor; the presenter does not read it again.
     */
    private String searchSource;

    public SearchGoodsListPresenter(ISearchContract.ISearchGoodsListView view, String searchSource) {
        this.searchSource = searchSource;
        this.view = view;
        // The model is built once here and serves every request from this presenter.
        mode = new SearchGoodsListModel(this.searchSource);
    }

    private ISearchContract.ISearchGoodsListModel mode;

    /**
     * 搜索view
     */
    private ISearchContract.ISearchGoodsListView view;


    @Override
    public void getGoodsListByCondition(Map<String, String> params) {
        mode.getGoodsListByCondition(params, new SimpleCallBack() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Synthetic response carrying only the code -404, so the view treats a network
                // error like an error response.
                GoodsListResponse goodsListResponse = new GoodsListResponse();
                goodsListResponse.setCode(-404);
                view.getGoodsListByCondition(goodsListResponse);
            }

            @Override
            public void onResponse(BaseResponse info) {
                handleGoodsList((GoodsListResponse) info);
            }

            public void handleGoodsList(GoodsListResponse info) {
                // A null response is dropped and the view is not called.
                if (info == null) {
                    return;
                }
                // checkResponseCode gets no context. A true result marks an error response.
                boolean ERROR_RESPONSE = ResponseUtil.checkResponseCode(null, info.getCode(), info.getMsg());
                if (ERROR_RESPONSE){
                    // Rewrites the server's code to -404 but keeps the rest of the response, and
                    // still passes it to the view.
                    info.setCode(-404);
                }
                view.getGoodsListByCondition(info);
            }
        });
    }

    @Override
    public void getCategorysBySearchKey(Map<String, String> params) {
        mode.getCategorysBySearchKey(params, new SimpleCallBack() {

            @Override
            public void onResponse(BaseResponse info) {
                // At run time the cast checks only for TwlResponse; the list element type is not
                // checked here.
                handleCategorys((TwlResponse<List<CategoryIdBean>>) info);
            }

            public void handleCategorys(TwlResponse<List<CategoryIdBean>> info) {
                if (info == null) {
                    return;
                }
                boolean ERROR_RESPONSE = ResponseUtil.checkResponseCode(null, info.getCode(), info.getMsg());
                if (ERROR_RESPONSE){
                    return;
                }
                // Only responses with a non-error code reach the view.
                view.getCategorysBySearchKey(info);
            }
        });
    }

    @Override
    public void getAttrsByCategoryId(Map<String, String> params) {
        mode.getAttrsByCategoryId(params, new SimpleCallBack() {

            @Override
            public void onResponse(BaseResponse info) {
                // Same handling as the category lookup: null and error responses are dropped
                // silently.
                handleAttrs((TwlResponse<List<AttrsBean>>) info);
            }

            public void handleAttrs(TwlResponse<List<AttrsBean>> info) {
                if (info == null) {
                    return;
                }
                boolean ERROR_RESPONSE = ResponseUtil.checkResponseCode(null, info.getCode(), info.getMsg());
                if (ERROR_RESPONSE){
                    return;
                }
                view.getAttrsByCategoryId(info);
            }
        });
    }

    @Override
    public void getCategorysByFakeCategoryId(final Map<String, String> params) {
        mode.getCategorysByFakeCategoryId(params, new SimpleCallBack() {
            @Override
            public void onResponse(BaseResponse info) {
                // Same handling as the other category lookup, but the result goes to the view's
                // fake-category callback.
                handleFakeCategorys((TwlResponse<List<CategoryIdBean>>) info);
            }

            public void handleFakeCategorys(TwlResponse<List<CategoryIdBean>> info) {
                if (info == null) {
                    return;
                }
                boolean ERROR_RESPONSE = ResponseUtil.checkResponseCode(null, info.getCode(), info.getMsg());
                if (ERROR_RESPONSE){
                    return;
                }
                view.getCategorysByFakeCategoryId(info);
            }
        });

    }


}
