/*
 * Sends the brand drawer's three lookups: car series by brand, car groups by series, and vehicles
 * by group. Each goes as a type-2 request to the same business URL, and the caller's params map
 * decides which endpoint answers, through the templateCode entry the fragment puts into it. A
 * failure is logged under the model's tag and passed to callBack.onErrorResponse. A success is
 * passed on unchanged to callBack.onResponse. The model has no fields of its own, so the three
 * methods can be called in any order.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.workorder.search_fittings.contract.BrandDrawerContract;

import java.io.IOException;
import java.util.Map;

public class BrandDrawerModel extends BaseRequestModel implements BrandDrawerContract.Model {

    public BrandDrawerModel(String tag) {
        super(tag);
    }

    /**
     * This method adds nothing to params, so the map must already hold the endpoint selector; the
     * fragment sends templateCode queryVehicleByGroupId with a groupId.
     */
    @Override
    public void loadLastBrandByGroupId(Map<String, String> params, final ICallBackV2<TwlResponse<String>> callBack) {
        okRequest
                .request(
                        2, ApiUrls.apiBusiness1Url, params,
                        new JsonCallback<TwlResponse<String>>() {
                            @Override
                            public void onFailure(Exception e) {
                                // The log text names the class and method so that failures of the
                                // three lookups can be told apart under the same tag.
                                Logger2.errorTag(tag, "BrandDrawerModel+loadLastBrandByGroupId+errorinfo:" + e
                                        .getMessage());
                                callBack.onErrorResponse(e);
                            }

                            @Override
                            public void onResponse(TwlResponse<String> response) throws IOException {
                                callBack.onResponse(response);
                            }
                        });
    }

    /**
     * The params map is expected to carry a familyId and the queryGroupsByFamilyId templateCode,
     * both set by the fragment's level-1 item click.
     */
    @Override
    public void loadCarGRroupBySeriesId(Map<String, String> params, final ICallBackV2<TwlResponse<String>> callBack) {
        okRequest
                .request(2, ApiUrls.apiBusiness1Url, params, new JsonCallback<TwlResponse<String>>
                        () {
                    @Override
                    public void onFailure(Exception e) {
                        Logger2.errorTag(tag, "BrandDrawerModel+loadCarGRroupBySeriesId+errorinfo:" + e
                                .getMessage());
                        callBack.onErrorResponse(e);
                    }

                    @Override
                    public void onResponse(TwlResponse<String> response) throws IOException {
                        callBack.onResponse(response);
                    }
                });
    }

    /**
     * The first step of the drill-down: the fragment fills in a brandId and the
     * queryFamilyByBrandId templateCode before the call reaches here.
     */
    @Override
    public void loadCarSeriesByBrandId(Map<String, String> params, final ICallBackV2<TwlResponse<String>> callBack) {
        okRequest.request(
                2, ApiUrls.apiBusiness1Url, params, new JsonCallback<TwlResponse<String>>() {
                    @Override
                    public void onFailure(Exception e) {
                        Logger2.errorTag(tag, "BrandDrawerModel+loadCarSeriesByBrandId+errorinfo:" + e
                                .getMessage());
                        callBack.onErrorResponse(e);
                    }

                    @Override
                    public void onResponse(TwlResponse<String> response) throws IOException {
                        callBack.onResponse(response);
                    }
                });
    }
}
