/*
 * Network model for choosing services. It loads top-level categories, pages through services and
 * pages through items, each via the inherited okRequest and a fixed ApiUrls endpoint. Failures are
 * logged by message under the tag and handed to the callback, and successful responses are
 * forwarded unchanged. pagedQueryServers is the only method that alters the request: it writes two
 * fixed filter keys into the caller's map before sending.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.FirstCategory;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.PagedQueryFittings;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.PagedQueryServers;
import com.lordera.qichechaoren_business.workorder.construction_order.contract.ISelectServiceContract;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class SelectServiceModel extends BaseRequestModel implements ISelectServiceContract.IModel {
  public SelectServiceModel(String tag) {
    super(tag);
  }

  @Override
  public void queryFirstCategory(Map<String, Object> params, final ICallBackV2<TwlResponse<List<FirstCategory>>> callBack) {
    // The result parses as a list of FirstCategory, and the map is sent unchanged.
    okRequest.request(2, ApiUrls.allServerCategoryQueryUrl, params, new JsonCallback<TwlResponse<List<FirstCategory>>>() {
      @Override
      public void onFailure(Exception e) {
        Logger2.errorTag(tag,"SelectServiceModel+queryFirstCategory+errorinfo:"+e.getMessage());
        callBack.onErrorResponse(e);
      }

      @Override
      public void onResponse(TwlResponse<List<FirstCategory>> response) throws IOException {
        callBack.onResponse(response);
      }
    });
  }



  @Override
  public void pagedQueryServers(Map<String, Object> params, final ICallBackV2<TwlResponse<PagedQueryServers>> callBack) {
    // put writes into the caller's own map, so these two values override any showServerSku or
    // status the caller set and stay in the map after the call. The map passed in must therefore
    // accept put.
    params.put("showServerSku", "false");
    params.put("status", "1");
    // Sent after both puts, so every server page request carries the two fixed values.
    okRequest.request(2, ApiUrls.serverPageQueryUrl, params, new JsonCallback<TwlResponse<PagedQueryServers>>() {
      @Override
      public void onFailure(Exception e) {
        Logger2.errorTag(tag,"SelectServiceModel+pagedQueryServers+errorinfo:"+e.getMessage());
        callBack.onErrorResponse(e);
      }

      @Override
      public void onResponse(TwlResponse<PagedQueryServers> response) throws IOException {
        callBack.onResponse(response);
      }
    });
  }

  @Override
  public void pagedQueryItem(Map<String, Object> params, final ICallBackV2<TwlResponse<PagedQueryFittings>> callBack) {
    // Same endpoint and result type as SelectFittingsModel.pagedQueryItem; only the log text
    // differs.
    okRequest.request(2, ApiUrls.pagedQueryItemInfoUrl, params, new JsonCallback<TwlResponse<PagedQueryFittings>>() {
      @Override
      public void onFailure(Exception e) {
        Logger2.errorTag(tag,"SelectServiceModel+pagedQueryItem+errorinfo:"+e.getMessage());
        callBack.onErrorResponse(e);
      }

      @Override
      public void onResponse(TwlResponse<PagedQueryFittings> response) throws IOException {
        callBack.onResponse(response);
      }
    });
  }
}
