/*
 * Loads top-level categories with their subsets, marks the first as selected, and shows it
 * together with its children. The reply is kept in topCategories, which selectTopCategory walks to
 * keep a single selected flag, so selectTopCategory must only run after a load has stored a
 * non-null list. Every failure path reports through showChildEmptyView.
 */
package app.find;

import android.content.Context;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.find.IFindCategoryContract;
import com.lordera.qichechaoren_business.find.bean.CategoryChildBean;
import com.lordera.qichechaoren_business.find.bean.CategoryTopBean;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;

import app.config.ApiUrls;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryPresenter implements IFindCategoryContract.IFindPresenter {
    private static final String TAG = "FindCategoryPresenter";
    private Context context;
    private IFindCategoryContract.IFindView view;
    private HttpRequest request;
    /**
     * Null until the first good reply, and replaced on each later good reply, possibly by null or
     * an empty list.
     */
    public List<CategoryTopBean> topCategories ;

    public CategoryPresenter(IFindCategoryContract.IFindView view) {
        this.view = view;
        context = view.getContext();
        request = new HttpRequest(TAG);
    }

    @Override
    public void loadCategoryData() {
        Map<String, String> params = new HashMap<>();
        // The request always asks for category type "2"; this parameter never changes.
        params.put("extCategoryType","2");
        request.request(2, ApiUrls.queryExtCategoryUrl, params, new JsonCallback<TwlResponse<List<CategoryTopBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<CategoryTopBean>> obj) throws IOException {
                onCategoryResponse(obj);
            }

            @Override
            public void onFailure(Exception e) {
                view.showChildEmptyView(context.getResources().getString(R.string.net_error_retry));
            }

            public void onCategoryResponse(TwlResponse<List<CategoryTopBean>> tr) throws IOException {
                if (ResponseUtil.checkResponse(context, tr)) {
                    Logger2.errorTag(TAG, "code====>" + tr.getCode() + "msg====>" + tr.getMsg(), new Object[0]);
                    view.showChildEmptyView(context.getResources().getString(R.string.net_no_data));
                } else {
                    topCategories = tr.getInfo();
                    // A null or empty list shows the no-data message and leaves nothing selected.
                    if (null==topCategories||topCategories.size()==0){
                        view.showChildEmptyView(context.getResources().getString(R.string.net_no_data));
                    }else {
                        // Selection is set before initTopCategory, so the list arrives with its
                        // first entry already flagged, and the children shown belong to that same
                        // first entry.
                        selectTopCategory(topCategories.get(0));
                        view.initTopCategory(topCategories);
                        List<CategoryChildBean> childCategories = topCategories.get(0).getSubsetCategory();
                        view.initChildCategory(childCategories);
                    }
                }
            }
        });
    }

    @Override
    public void cancelRequest() {
        request.cancleReqest();
    }

    /**
     * Clears every flag, then sets the given one. If categoryTop is in topCategories, exactly one
     * entry ends up selected; a bean from outside the list leaves none of it selected.
     */
    public void selectTopCategory(CategoryTopBean categoryTop){
        for (CategoryTopBean topCategory : topCategories) {
            topCategory.setSelected(false);
        }
        categoryTop.setSelected(true);
        view.notifyTopCategory();
    }

}
