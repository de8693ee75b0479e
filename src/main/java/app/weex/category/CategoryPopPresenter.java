package app.weex.category;

import android.content.Context;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.libraryweex.R;
import com.lordera.qichechaoren_business.libraryweex.base.UrlConstants;
import com.lordera.qichechaoren_business.libraryweex.bean.WeexEffectiveBean;
import com.lordera.qichechaoren_business.libraryweex.home.interfaces.IWeexCategoryPopContract;
import app.cache.ListUtils;

import java.io.IOException;
import java.util.List;

/**
 * Loads the list of effect categories from EFFECTIVE_INFO_URL for a popup view. BasePresenter
 * takes the address from getRequestUrl and the response handler from createCallback. The handler
 * always hides the loading state first. It then shows a retry message, a no-data message, or the
 * list with a leading "全部" entry.
 */
public class CategoryPopPresenter extends BasePresenter<WeexEffectiveBean> {

    public CategoryPopPresenter(Context context, IWeexCategoryPopContract.IPopBaseView<List<WeexEffectiveBean>> view) {
        super(context, view);
    }

    @Override
    protected String getRequestUrl() {
        return UrlConstants.EFFECTIVE_INFO_URL;
    }

    @Override
    protected JsonCallback<TwlResponse<List<WeexEffectiveBean>>> createCallback() {
        return new JsonCallback<TwlResponse<List<WeexEffectiveBean>>>() {

            @Override
            public void onFailure(Exception e) {
                // The load error is shown before the loading indicator is hidden.
                showLoadError();
                view.hideLoading();

            }

            @Override
            public void onResponse(TwlResponse<List<WeexEffectiveBean>> response) throws IOException {
                view.hideLoading();
                // A true result from checkResponse is handled as an error. The code and message
                // are logged and the view gets the retry text.
                if (ResponseUtil.checkResponse(context, response)) {
                    LogUtils.error(BasePresenter.TAG, "code====>" + response.getCode() + "msg====>" + response.getMsg(), new Object[0]);
                    view.showEmptyView(context.getResources().getString(R.string.net_error_retry));
                } else {
                    // A null or empty info list counts as no data, so no "全部" entry is added to an
                    // empty list.
                    if (ListUtils.isEmpty(response.getInfo())) {
                        view.showEmptyView(context.getResources().getString(R.string.net_no_data));

                    } else {
                        //效果种类先把一个全部的数据加入进去
                        response.getInfo().add(0, new WeexEffectiveBean("全部",0));
                        // The server list is changed in place, so the shown items are shifted by
                        // one. Index 0 is the added entry built with 0, and the first server item
                        // is at index 1.
                        view.showDataView(response.getInfo());

                    }
                }
            }
        };
    }
}
