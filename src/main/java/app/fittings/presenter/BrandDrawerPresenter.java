/*
 * Turns three brand-drawer queries into view callbacks: the last selected brand for a group, the
 * car groups of a series, and the series of a brand. Each public method passes the caller's
 * request map to the model built in the constructor, along with a callback. That callback screens
 * the raw response with ResponseUtil, parses it through ResponseParser, takes the resultJSON
 * string from the info part and deserializes it with Gson as a CarSeriesBean. The three flows
 * differ only in which model method they call and which success method they invoke on the view.
 * All three use the view and model fields inherited from BasePresenter.
 */
package app.fittings.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lordera.qichechaoren_business.librarypublic.base.BasePresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.CarSeriesBean;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.ResultJsonBean;
import com.lordera.qichechaoren_business.workorder.search_fittings.contract.BrandDrawerContract;
import com.lordera.qichechaoren_business.workorder.search_fittings.model.BrandDrawerModel;

import java.lang.reflect.Type;
import java.util.Map;

import app.fittings.parser.ResponseParser;

/**
 * 品牌抽屉区  Presenter 层
 */

public class BrandDrawerPresenter extends BasePresenter<BrandDrawerContract.View, BrandDrawerContract.Model> implements BrandDrawerContract.Presenter {

    public BrandDrawerPresenter(BrandDrawerContract.View mView) {
        super(mView);
        // The model is keyed by the view's tag, the same tag used for every log line below, so
        // getViewTag must already work while the presenter is being constructed.
        this.model = new BrandDrawerModel(mView.getViewTag());
    }


    /**
     * 获取最近选中的品牌
     */
    @Override
    public void loadLastBrandByGroupId(Map<String, String> requestMap) {
        // The view gets fail(-1) when ResponseChecker rejects the response or the request fails, fail(-2) when parsing
        // throws, timesOrMoneyNotEnough on code 100031, otherwise loadLastBrandByGroupIdSuc.
        model.loadLastBrandByGroupId(requestMap, new ICallBackV2() {


            @Override
            public void onResponse(BaseResponse response) {
                // The callback interface supplies a BaseResponse, and this unchecked cast relies
                // on the model delivering a TwlResponse whose payload is still the raw string; any
                // other subtype throws ClassCastException here, outside the try block, so no fail
                // callback runs.
                handleResponse(((TwlResponse) response));
            }

            public void handleResponse(TwlResponse<String> response) {
                // A true result means rejected, and screening runs before the 100031 test, so a
                // response rejected here never reaches timesOrMoneyNotEnough.
                if (ResponseUtil.checkResponse(view.getmContext(), response)) {
                    view.fail(-1);
                    return;
                }

                try {
                    // Re-reads the string payload as a ResultJsonBean wrapper; its resultJSON
                    // field carries a second JSON document that is parsed separately below.
                    TwlResponse<ResultJsonBean<String>> twlResponse = ResponseParser.parse(response);

                    // A missing info part leaves json null, and Gson.fromJson returns null for a
                    // null string, so the success callback can receive a null bean rather than a
                    // failure.
                    String json = twlResponse.getInfo() == null ? null : twlResponse.getInfo().getResultJSON();
                    // The code is tested only after ResponseParser succeeds, so a 100031 response
                    // whose payload cannot be parsed ends in fail(-2) instead.
                    if (twlResponse.getCode() == 100031) {// 次数不足或者业务币不足
                        view.timesOrMoneyNotEnough();
                    } else {

                        Type type = new TypeToken<CarSeriesBean>() {
                        }.getType();
                        // Malformed JSON makes Gson throw, and the catch below turns that into
                        // fail(-2).
                        CarSeriesBean seriesBean = (CarSeriesBean) new Gson().fromJson(json, type);
                        view.loadLastBrandByGroupIdSuc(seriesBean);

                    }

                } catch (Exception e) {
                    // Only the exception message is logged, under the view's tag, before the view
                    // is told the payload was unusable.
                    Logger2.error(view.getViewTag(), e.getMessage());
                    view.fail(-2);
                }

            }

            @Override
            public void onErrorResponse(Exception exception) {
                // Transport errors share fail(-1) with rejected responses, so the view cannot tell
                // the two apart by code.
                Logger2.error(view.getViewTag(), exception.getMessage());
                view.fail(-1);
            }
        });
    }

    /**
     * 根据车系获取车型分组
     */
    @Override
    public void loadCarGRroupBySeriesId(Map<String, String> requestMap) {
        // Same flow and failure codes as loadLastBrandByGroupId; only the model request and the
        // success callback differ, so any change to screening or parsing has to be repeated in all
        // three copies.
        model.loadCarGRroupBySeriesId(requestMap, new ICallBackV2() {


            @Override
            public void onResponse(BaseResponse response) {
                handleResponse(((TwlResponse) response));
            }

            public void handleResponse(TwlResponse<String> response) {
                if (ResponseUtil.checkResponse(view.getmContext(), response)) {
                    view.fail(-1);
                    return;
                }

                try {
                    TwlResponse<ResultJsonBean<String>> twlResponse = ResponseParser.parse(response);

                    String json = twlResponse.getInfo() == null ? null : twlResponse.getInfo().getResultJSON();
                    if (twlResponse.getCode() == 100031) {// 次数不足或者业务币不足
                        view.timesOrMoneyNotEnough();
                    } else {

                        Type type = new TypeToken<CarSeriesBean>() {
                        }.getType();
                        // The JSON is read into the same CarSeriesBean type as the other two
                        // queries, so the view gets the group data inside that bean.
                        CarSeriesBean seriesBean = (CarSeriesBean) new Gson().fromJson(json, type);
                        view.loadCarGRroupBySeriesIdSuc(seriesBean);

                    }

                } catch (Exception e) {
                    Logger2.error(view.getViewTag(), e.getMessage());
                    view.fail(-2);
                }

            }

            @Override
            public void onErrorResponse(Exception exception) {
                // Logged under the view tag, then reported as fail(-1) like a rejected response.
                Logger2.error(view.getViewTag(), exception.getMessage());
                view.fail(-1);
            }
        });
    }

    /**
     * 搜索指定品牌下的车系
     */
    @Override
    public void loadCarSeriesByBrandId(Map<String, String> requestMap) {
        // Third copy of the same screen, parse and deserialize sequence; the result goes to
        // loadCarSeriesByBrandIdSuc.
        model.loadCarSeriesByBrandId(requestMap, new ICallBackV2() {


            @Override
            public void onResponse(BaseResponse response) {
                handleResponse(((TwlResponse) response));
            }

            public void handleResponse(TwlResponse<String> response) {
                if (ResponseUtil.checkResponse(view.getmContext(), response)) {
                    view.fail(-1);
                    return;
                }

                try {
                    TwlResponse<ResultJsonBean<String>> twlResponse = ResponseParser.parse(response);

                    String json = twlResponse.getInfo() == null ? null : twlResponse.getInfo().getResultJSON();
                    if (twlResponse.getCode() == 100031) {// 次数不足或者业务币不足
                        view.timesOrMoneyNotEnough();
                    } else {

                        Type type = new TypeToken<CarSeriesBean>() {
                        }.getType();
                        // A null json, from an absent info part, yields a null bean here rather
                        // than an exception.
                        CarSeriesBean seriesBean = (CarSeriesBean) new Gson().fromJson(json, type);
                        view.loadCarSeriesByBrandIdSuc(seriesBean);

                    }

                } catch (Exception e) {
                    Logger2.error(view.getViewTag(), e.getMessage());
                    view.fail(-2);
                }

            }

            @Override
            public void onErrorResponse(Exception exception) {
                // Request failures end in fail(-1), never fail(-2), which is reserved for parse
                // errors.
                Logger2.error(view.getViewTag(), exception.getMessage());
                view.fail(-1);
            }
        });
    }


}
