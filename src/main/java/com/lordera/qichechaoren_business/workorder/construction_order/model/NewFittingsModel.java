/*
 * Network model for adding a new fitting. addSku sends the caller's Object-valued parameter map
 * and gets a Long result, and queryBrandList fetches brand categories; both go through the
 * inherited okRequest. Failures are logged under the tag and passed to the callback, and responses
 * are forwarded unread.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.BrandCategory;
import com.lordera.qichechaoren_business.workorder.construction_order.contract.INewFittingsContract;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class NewFittingsModel extends BaseRequestModel implements INewFittingsContract.IModel {

  public NewFittingsModel(String tag) {
    super(tag);
  }

  @Override
  public void addSku(Map<String, Object> params, final ICallBackV2<TwlResponse<Long>> callBack) {
    // The map is sent as given; nothing here validates it or adds keys, so every required field
    // must come from the caller.
    okRequest.request(2, ApiUrls.addSkuUrl, params, new JsonCallback<TwlResponse<Long>>() {
      @Override
      public void onFailure(Exception e) {
        Logger2.errorTag(tag,"NewFittingsModel+addSku+errorinfo:"+e.getMessage());
        callBack.onErrorResponse(e);
      }

      @Override
      public void onResponse(TwlResponse<Long> response) throws IOException {
        callBack.onResponse(response);
      }
    });
  }

  @Override
  public void queryBrandList(Map<String, Object> params, final ICallBackV2<TwlResponse<List<BrandCategory>>> callBack) {
    // Same flow as addSku, parsed into a list of BrandCategory.
    okRequest.request(2, ApiUrls.brandListUrl, params, new JsonCallback<TwlResponse<List<BrandCategory>>>() {
      @Override
      public void onFailure(Exception e) {
        Logger2.errorTag(tag,"NewFittingsModel+queryBrandList+errorinfo:"+e.getMessage());
        callBack.onErrorResponse(e);
      }

      @Override
      public void onResponse(TwlResponse<List<BrandCategory>> response) throws IOException {
        callBack.onResponse(response);
      }
    });
  }


}
