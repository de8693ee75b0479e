/*
 * Fetches grouped car brands, splits them into a normal list and a hot list for the view, and
 * shows stored browsing history. loadCarTypeData sends an empty parameter map and passes a good
 * reply to initCarTypes. A failure, or a reply flagged by checkResponse, shows an empty view
 * instead.
 */
package app.find;

import android.content.Context;
import android.text.TextUtils;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.find.IFindCarTypeContract;
import com.lordera.qichechaoren_business.find.bean.CarTypeBean;
import com.lordera.qichechaoren_business.find.bean.CarTypeGroupBean;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;

import app.config.ApiUrls;
import app.find.util.CarHistoryStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CarTypePresenter implements IFindCarTypeContract.IFindPresenter {
    private static final String TAG = "FindCarTypePresenter";
    private Context context;
    private IFindCarTypeContract.IFindView view;
    private HttpRequest request;

    public CarTypePresenter(IFindCarTypeContract.IFindView view) {
        this.view = view;
        context = view.getContext();
        request = new HttpRequest(TAG);
    }

    @Override
    public void loadCarTypeData() {
        HashMap<String, String> params = new HashMap<>();
        // A failure shows the retry message and a flagged reply shows the no-data message; in
        // neither case is initCarTypes called.
        request.request(2, ApiUrls.groupCarBrandListUrl, params, new JsonCallback<TwlResponse<List<CarTypeGroupBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<CarTypeGroupBean>> obj) throws IOException {
                onCarTypeResponse(obj);
            }

            @Override
            public void onFailure(Exception e) {
                view.showEmptyView(context.getResources().getString(R.string.net_error_retry));
            }

            public void onCarTypeResponse(TwlResponse<List<CarTypeGroupBean>> tr) throws IOException {
                if (ResponseUtil.checkResponse(context, tr)) {
                    Logger2.errorTag(TAG, "code====>" + tr.getCode() + "msg====>" + tr.getMsg(), new Object[0]);
                    view.showEmptyView(context.getResources().getString(R.string.net_no_data));
                } else {
                    List<CarTypeGroupBean> carTypeGroupBeans = tr.getInfo();
                    initCarTypes(carTypeGroupBeans);
                }
            }
        });
    }

    @Override
    public void cancelRequest() {
        request.cancleReqest();
    }

    /**
     * Needs a non-null group list, and each group's entry list must be non-null too. Lists are
     * chosen per group: every entry in a group whose shortcut is exactly 热门 goes to hotList and
     * gets that shortcut copied onto it. Entries of all other groups go to normalList in reply
     * order and keep their own shortcut.
     */
    void initCarTypes(List<CarTypeGroupBean> carTypeGroupBeans) {
        List<CarTypeBean> normalList = new ArrayList<>();
        List<CarTypeBean> hotList = new ArrayList<>();
        for (CarTypeGroupBean carTypeGroupBean : carTypeGroupBeans) {
            List<CarTypeBean> carCategoryROs = carTypeGroupBean.getCarCategoryROs();
            for (CarTypeBean carCategoryRO : carCategoryROs) {
                if (!TextUtils.equals(carTypeGroupBean.getShortCut(), "热门")) {
                    normalList.add(carCategoryRO);
                } else {
                    carCategoryRO.setShortCut(carTypeGroupBean.getShortCut());
                    hotList.add(carCategoryRO);
                }
            }
        }
        // Both lists are passed to the view even when they are empty.
        view.initCarTypeView(normalList, hotList);
    }

    /**
     * Only a null history shows the empty view; an empty list still goes to initHistoryView.
     */
    public void showHistory() {
        if (null == CarHistoryStore.loadHistory()) {
            view.showEmptyView(context.getResources().getString(R.string.net_no_data));
        } else {
            view.initHistoryView(CarHistoryStore.loadHistory());
        }
    }
}
