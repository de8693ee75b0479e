/*
 * Fetches brand data and reshapes it into the lists its view renders. loadData picks one of two
 * endpoints. The all-brands call feeds both a flat list of common brands and rows of hot brands,
 * while a single-category call feeds only the common list. Both callbacks hand their payload to
 * showCommonBrands and showHotBrands, which pass the reshaped result to the view. The Context
 * captured once in the constructor supplies the error and empty-state strings, and the single
 * HttpRequest lets cancelRequest stop pending calls.
 */
package app.find;

import android.content.Context;
import android.text.TextUtils;

import app.config.ApiUrls;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.find.IFindBrandContract;
import com.lordera.qichechaoren_business.find.bean.BrandAllBean;
import com.lordera.qichechaoren_business.find.bean.BrandBean;
import com.lordera.qichechaoren_business.find.bean.BrandGroupBean;
import com.lordera.qichechaoren_business.find.bean.BrandHotBean;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrandPresenter implements IFindBrandContract.IFindPresenter{

    /**
     * Request types for loadData. Only TYPE_ALL is tested there; any other value with a non-empty
     * category id takes the category branch.
     */
    public static final int TYPE_ALL = 1;

    public static final int TYPE_CATEGORY = 2;

    private Context context;

    private HttpRequest httpRequest;

    private IFindBrandContract.IFindView view;

    private static final String TAG = "FindBrandPresenter";

    public BrandPresenter(IFindBrandContract.IFindView view){
        this.view = view;
        this.context = view.getContext();
        httpRequest = new HttpRequest(TAG);
    }

    @Override
    public void loadData(int requestType,String extCategoryId) {
        // extCategoryType is sent as "2" on both branches, and the category branch adds
        // extCategoryId to this same map.
        Map<String,String> params = new HashMap<>();
        params.put("extCategoryType","2");
        String url = ApiUrls.queryAllExtCategoryBrandUrl;
        int type = 2;

        // An empty or null category id falls back to the all-brands request, even when the caller
        // asked for TYPE_CATEGORY.
        if(requestType == TYPE_ALL || TextUtils.isEmpty(extCategoryId)){

            httpRequest.request(type,url,params,new JsonCallback<TwlResponse<BrandAllBean>>() {
                @Override
                public void onFailure(Exception e) {
                    view.showEmptyView(context.getResources().getString(R.string.net_error_retry));
                }

                @Override
                public void onResponse(TwlResponse<BrandAllBean> response) throws IOException {
                    handleAllBrands(response);
                }

                public void handleAllBrands(TwlResponse<BrandAllBean> response) throws IOException {
                    if(ResponseUtil.checkResponse(context ,response)){
                        LogUtils.errorTag(TAG, "code====>" + response.getCode() + "msg====>" + response.getMsg());
                        view.showEmptyView(context.getResources().getString(R.string.net_no_data));
                    }else{
                        // Common brands come from getGroupBrands here but from getGroupBrandList
                        // on the category branch. Hot brands are still passed on even if the
                        // common list was empty and the empty view was shown.
                        showCommonBrands(response.getInfo().getGroupBrands());
                        showHotBrands(response.getInfo().getHotBrandList());
                    }
                }
            });

        }else{

            params.put("extCategoryId",extCategoryId);
            url = ApiUrls.queryExtCategoryConfigUrl;

            httpRequest.request(type,url,params,new JsonCallback<TwlResponse<BrandAllBean>>() {
                @Override
                public void onFailure(Exception e) {
                    view.showEmptyView(context.getResources().getString(R.string.net_error_retry));
                }

                @Override
                public void onResponse(TwlResponse<BrandAllBean> response) throws IOException {
                    handleCategoryBrands(response);
                }

                public void handleCategoryBrands(TwlResponse<BrandAllBean> response) throws IOException {
                    if(ResponseUtil.checkResponse(context ,response)){
                        LogUtils.errorTag(TAG, "code====>" + response.getCode() + "msg====>" + response.getMsg());
                        view.showEmptyView(context.getResources().getString(R.string.net_no_data));
                    }else{
                        showCommonBrands(response.getInfo().getGroupBrandList());
                    }
                }
            });

        }

    }

    @Override
    public void cancelRequest() {
        httpRequest.cancleReqest();
    }

    /**
     * Flattens every group's brand list into one list, in group order; for example, groups of 3
     * and 2 brands give 5 entries. With no brands at all, the no-data message is shown instead of
     * the brand view.
     */
    public void showCommonBrands(List<BrandGroupBean> groupBrands){
        List<BrandBean> commonBrands = new ArrayList<>();
        for (BrandGroupBean groupBrand: groupBrands){
            for(BrandBean brand:groupBrand.getBrandList()){
                commonBrands.add(brand);
            }
        }
        if(commonBrands.size() == 0){
            view.showEmptyView(context.getResources().getString(R.string.net_no_data));
        }else{
            view.initCommonBrandView(commonBrands);
        }
    }

    /**
     * Cuts the hot brands into rows of exactly four, padding the last row with nulls, so row items
     * may hold null slots. The padding is appended to the passed-in list itself. Example: 6 brands
     * give mod 2, so two nulls are added and 2 rows are built. An empty list builds no rows, and
     * the view receives an empty list.
     */
    public void showHotBrands(List<BrandBean> hotBrands){
        List<BrandHotBean> hotBrandViews = new ArrayList<>();
        List<BrandBean> entries = null;
        // pad with nulls so the list splits into rows of four
        int mod = hotBrands.size() % 4;
        if (mod != 0) {
            for (int i = 0; i < 4-mod; i++) {
                hotBrands.add(null);
            }
        }
        for (int i = 0; i < hotBrands.size(); i+=4) {
            entries = new ArrayList<>();
            for (int j = 0; j < 4; j++) {
                entries.add(hotBrands.get(i + j));
            }
            // This local shadows the view field only inside the loop, so the call after the loop
            // reaches the presenter's view.
            BrandHotBean view = new BrandHotBean();
            view.setBrandEntities(entries);
            hotBrandViews.add(view);
        }

        view.initHeaderBrandView(hotBrandViews);
    }

}
