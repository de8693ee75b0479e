/*
 * Loads the goods attributes for an external category and prepares them for the attribute view:
 * each attribute's values are stamped with the name and id of the attribute they belong to, so a
 * single value carries its own context. Loading is shown before the request and hidden first in
 * each outcome. Errors and empty results both end in the no-data view, with the error details only
 * logged.
 */
package app.weex.category;

import android.content.Context;

import app.cache.ListUtils;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.libraryweex.R;
import com.lordera.qichechaoren_business.libraryweex.base.UrlConstants;
import com.lordera.qichechaoren_business.libraryweex.bean.WeexAttrBean;
import com.lordera.qichechaoren_business.libraryweex.home.interfaces.IWeexGoodsAttrContract;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeexGoodsAttrPresenter implements IWeexGoodsAttrContract.IAttrPresenter {
    private static final String TAG = "WeexGoodsAttrPresenter";
    private Context context;
    private IWeexGoodsAttrContract.IAttrView view;
    private HttpRequest httpRequest;

    public WeexGoodsAttrPresenter(Context context, IWeexGoodsAttrContract.IAttrView view) {
        this.context = context;
        this.view = view;
        httpRequest = new HttpRequest(TAG);
    }

    @Override
    public void loadAttrsData(int extCategoryId) {
        view.showLoading();
        Map map = new HashMap();
        map.put("extCategoryId", extCategoryId);
        httpRequest.request(2, UrlConstants.ATTRIBUTES_BY_EXT_CATEGORY_URL, map, new JsonCallback<TwlResponse<List<WeexAttrBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<WeexAttrBean>> o) throws IOException {
                TwlResponse response = (TwlResponse) o;
                handleAttrResponse(response);
            }

            @Override
            public void onFailure(Exception e) {
                view.hideLoading();
                // Transport failure shows the no-data text, not a retry text, and the exception
                // message is logged.
                view.showEmptyView(context.getResources().getString(R.string.net_no_data));
                Logger2.errorTag(TAG, "Exception====>" + e.getMessage());
            }

            public void handleAttrResponse(TwlResponse<List<WeexAttrBean>> response) throws IOException {
                // Loading is hidden before any branch, so every reply path leaves it off.
                view.hideLoading();
                if (ResponseUtil.checkResponse(context, response)) {
                    Logger2.errorTag(TAG, "code====>" + response.getCode() + "msg====>" + response.getMsg());
                    // A rejected reply shows the same no-data view as an empty one; only the log
                    // records the code and message.
                    view.showEmptyView(context.getResources().getString(R.string.net_no_data));
                } else {
                    if (ListUtils.isEmpty(response.getInfo())) {
                        view.showEmptyView(context.getResources().getString(R.string.net_no_data));
                    } else {
                        for (WeexAttrBean weexAttrBean : response.getInfo()) {
                            // Attributes for which hasData() is false are passed to the view
                            // untouched.
                            if (weexAttrBean.hasData()) {
                                // Values are changed in place; for example, an attribute named
                                // Color with id 7 gives each of its values attrName Color and
                                // attrNameId 7.
                                for (WeexAttrBean bean : weexAttrBean.getAttributeValueVOList()) {
                                    bean.setAttrName(weexAttrBean.getAttrName());
                                    bean.setAttrNameId(weexAttrBean.getAttrNameId());
                                }
                            }
                        }
                        Logger2.debugTag(TAG, "result" + response.getInfo().toString());
                        // The view receives the reply's own list, now carrying the stamped values.
                        view.showAttrs(response.getInfo());
                    }
                }
            }
        });
    }

    @Override
    public void cancelRequest() {
        httpRequest.cancleReqest();
    }

}
