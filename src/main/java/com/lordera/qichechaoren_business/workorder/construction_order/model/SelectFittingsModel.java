/*
 * Network model for choosing fittings. It loads the category list, pages through item info and
 * looks up brands for a category, each through the inherited okRequest with a caller-built
 * Object-valued map. Every call follows the same path: send to a fixed ApiUrls endpoint, then
 * either log only the exception message under the tag and pass the exception on, or forward the
 * parsed TwlResponse untouched. Any paging state lives in the caller's map; this class keeps none.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.workorder.bean.FittingsBrand;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.FittingCategoryBean;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.PagedQueryFittings;
import com.lordera.qichechaoren_business.workorder.construction_order.contract.ISelectFittingsContract;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class SelectFittingsModel extends BaseRequestModel implements ISelectFittingsContract.IModel {
  public SelectFittingsModel(String tag) {
    super(tag);
  }

  @Override
  public void queryFirstAndSecondCategory(Map<String, Object> params, final ICallBackV2<TwlResponse<List<FittingCategoryBean>>> callBack) {
    // The whole category list comes back in one response; no further calls are made here for child
    // levels.
    okRequest.request(2, ApiUrls.categoryTreeQueryUrl, params, new JsonCallback<TwlResponse<List<FittingCategoryBean>>>() {
      @Override
      public void onFailure(Exception e) {
        Logger2.errorTag(tag,"SelectFittingsModel+queryFirstAndSecondCategory+errorinfo:"+e.getMessage());
        callBack.onErrorResponse(e);
      }

      @Override
      public void onResponse(TwlResponse<List<FittingCategoryBean>> response) throws IOException {
        callBack.onResponse(response);
      }
    });
  }

  @Override
  public void pagedQueryItem(Map<String, Object> params, final ICallBackV2<TwlResponse<PagedQueryFittings>> callBack) {
    // Uses the same endpoint and result type as SelectServiceModel.pagedQueryItem. Unlike
    // pagedQueryServers there, it adds no keys to the map.
    okRequest.request(2, ApiUrls.pagedQueryItemInfoUrl, params, new JsonCallback<TwlResponse<PagedQueryFittings>>() {
      @Override
      public void onFailure(Exception e) {
        Logger2.errorTag(tag,"SelectFittingsModel+pagedQueryItem+errorinfo:"+e.getMessage());
        callBack.onErrorResponse(e);
      }

      @Override
      public void onResponse(TwlResponse<PagedQueryFittings> response) throws IOException {
        callBack.onResponse(response);
      }
    });
  }

  @Override
  public void getBrandsByCategoryCode(Map<String, Object> params, final ICallBackV2<TwlResponse<List<FittingsBrand>>> callBack) {
    // The brand lookup comes back as a list of FittingsBrand from the workorder.bean package.
    okRequest.request(2, ApiUrls.brandByCategoryIdUrl, params, new JsonCallback<TwlResponse<List<FittingsBrand>>>() {
      @Override
      public void onFailure(Exception e) {
        Logger2.errorTag(tag,"SelectFittingsModel+getBrandsByCategoryCode+errorinfo:"+e.getMessage());
        callBack.onErrorResponse(e);
      }

      @Override
      public void onResponse(TwlResponse<List<FittingsBrand>> response) throws IOException {
        callBack.onResponse(response);
      }
    });
  }
}
