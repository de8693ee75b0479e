/*
 * Drives a two-level category picker. It loads all external categories, keeps the top level in
 * parentCategories and the chosen parent's children in childCategories, and tracks selection
 * through each bean's selected flag. After a load the first parent is selected and its children
 * are shown with the first child selected. The view is given these same list objects, so later
 * changes made here reach it through its notify and init calls.
 */
package app.weex.category;

import android.content.Context;

import app.cache.ListUtils;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.libraryweex.base.UrlConstants;
import com.lordera.qichechaoren_business.libraryweex.bean.WeexCategoryBean;
import com.lordera.qichechaoren_business.libraryweex.home.interfaces.IWeexCategoryContract;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeexCategoryPresenter implements IWeexCategoryContract.ICategoryPresenter {
    private static final String TAG = "WeexCategoryPresenter";

    private IWeexCategoryContract.ICategoryView view;
    private Context context;
    private HttpRequest httpRequest;
    public List<WeexCategoryBean> parentCategories;
    public List<WeexCategoryBean> childCategories;


    public WeexCategoryPresenter(IWeexCategoryContract.ICategoryView view) {
        this.view = view;
        // The context comes from the view, so the view must already return one when the presenter
        // is built.
        context = view.getContext();
        httpRequest = new HttpRequest(TAG);
        // Both lists are created once and afterwards only cleared and refilled, so references the
        // view holds stay the same objects.
        parentCategories = new ArrayList<>();
        childCategories = new ArrayList<>();
    }

    @Override
    public void loadCategoryData() {
        Map params = new HashMap();
        // No parameters are sent and no loading state is shown for this request.
        httpRequest.request(2, UrlConstants.ALL_EXT_CATEGORY_URL, params, new JsonCallback<TwlResponse<List<WeexCategoryBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<WeexCategoryBean>> o) throws IOException {
                TwlResponse<List<WeexCategoryBean>> responseInfo = o;
                handleCategoryResponse(responseInfo);
            }

            @Override
            public void onFailure(Exception exception) {
                // Failure only shows the retry message in the child area and leaves the parent
                // list as it was.
                view.showChildEmptyView(context.getResources().getString(R.string.net_error_retry));
            }

            public void handleCategoryResponse(TwlResponse<List<WeexCategoryBean>> response) {
                if (ResponseUtil.checkResponse(context, response)) {
                    Logger2.errorTag(TAG,"code====>" +response.getCode() + "msg====>" + response.getMsg());
                    view.showChildEmptyView(context.getResources().getString(R.string.net_no_data));
                } else {
                    // Cleared before refilling, so a reload replaces the parents rather than
                    // adding to them.
                    parentCategories.clear();
                    if (response.getInfo() != null) {
                        parentCategories.addAll(response.getInfo());
                    }
                    // An empty reply stops here, leaving the parent list empty and no parent
                    // selected.
                    if (parentCategories == null || parentCategories.size() == 0) {
                        view.showChildEmptyView(context.getResources().getString(R.string.net_no_data));
                        return;
                    }
                    // The first parent's flag is set before the list goes to initParentCategory,
                    // so the view receives it already selected.
                    selectParentCategory(parentCategories.get(0));
                    view.initParentCategory(parentCategories);
                    showChildCategories(parentCategories.get(0).getSubsetCategory());
                }
            }
        });
    }

    @Override
    public void cancelRequest() {
        httpRequest.cancleReqest();
    }

    /**
     * 选中一级分类
     */
    public void selectParentCategory(WeexCategoryBean categoryBean) {
        // All parent flags are cleared first, so afterwards only categoryBean is selected,
        // provided it belongs to parentCategories.
        for (WeexCategoryBean bean : parentCategories) {
            bean.setSelected(false);
        }
        categoryBean.setSelected(true);
        view.notifyParentCategory();
    }

    /**
     * 显示二级分类
     */
    public void showChildCategories(List<WeexCategoryBean> categories) {
        // A null or empty child list shows the no-data view and leaves childCategories unchanged.
        if (ListUtils.isEmpty(categories)) {
            view.showChildEmptyView(context.getResources().getString(R.string.net_no_data));
        } else {
            childCategories.clear();
            childCategories.addAll(categories);
            // The first child is selected before the view receives the list.
            selectChildCategory(0);
            view.initChildCategory(childCategories);
        }
    }

    /**
     * 选中二级分类
     */
    public void selectChildCategory(int position) {
        for (WeexCategoryBean bean : childCategories) {
            bean.setSelected(false);
        }
        // position must be a valid index into childCategories; any other value throws
        // IndexOutOfBoundsException after every flag has been cleared.
        childCategories.get(position).setSelected(true);
    }

}
