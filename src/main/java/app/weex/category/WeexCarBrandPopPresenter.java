/*
 * Popup presenter that loads car brands for an external category through BasePresenter's loadData,
 * supplying the brand URL and a callback that turns each reply into an error view, an empty view
 * or a brand list. The list shown is the server's own list with a catch-all entry added at the
 * top.
 */
package app.weex.category;

import android.content.Context;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.libraryweex.R;
import com.lordera.qichechaoren_business.libraryweex.base.UrlConstants;
import com.lordera.qichechaoren_business.libraryweex.bean.WeexCarBrandBean;
import com.lordera.qichechaoren_business.libraryweex.home.interfaces.IWeexCategoryPopContract;

import app.cache.ListUtils;

import java.io.IOException;
import java.util.List;

public class WeexCarBrandPopPresenter extends BasePresenter<WeexCarBrandBean> {

    public WeexCarBrandPopPresenter(Context context, IWeexCategoryPopContract.IPopBaseView<List<WeexCarBrandBean>> view) {
        super(context, view);
    }

    @Override
    protected String getRequestUrl() {
        return UrlConstants.BRANDS_BY_EXT_CATEGORY_URL;
    }

    @Override
    protected JsonCallback<TwlResponse<List<WeexCarBrandBean>>> createCallback() {
        return new JsonCallback<TwlResponse<List<WeexCarBrandBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<WeexCarBrandBean>> o) throws IOException {
                TwlResponse<List<WeexCarBrandBean>> response = o;
                handleCarBrandResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                // Failure reuses the base class's retry message and then hides the loading state.
                showLoadError();
                view.hideLoading();
            }

            public void handleCarBrandResponse(TwlResponse<List<WeexCarBrandBean>> response) throws IOException {
                // Loading is hidden before any branch, so every reply path leaves it off.
                view.hideLoading();
                if (ResponseUtil.checkResponse(context, response)) {
                    // The error code and message are only logged; the view gets the generic retry
                    // text.
                    Logger2.errorTag(TAG, "code====>" + response.getCode() + "msg====>" + response.getMsg());
                    view.showEmptyView(context.getResources().getString(R.string.net_error_retry));
                } else {
                    if (ListUtils.isEmpty(response.getInfo())) {
                        view.showEmptyView(context.getResources().getString(R.string.net_no_data));
                    } else {
                        // The fixed entry with id 0 is inserted at index 0 of the server's own
                        // list, so the view's first item is always that entry; for example, three
                        // brands become four, with the originals at positions 1 to 3.
                        response.getInfo().add(0, new WeexCarBrandBean("全部", 0));
                        view.showDataView(response.getInfo());
                    }
                }
            }
        };
    }

}
