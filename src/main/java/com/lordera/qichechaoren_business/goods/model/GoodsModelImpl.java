/*
 * Implements IGoodsModel by sending goods requests over the network and handing the results to
 * caller callbacks. Each method builds a String-to-String parameter map, turning ints into text
 * with String.valueOf. It then sends the map in one of two ways: through an HttpRequest (the
 * shared mProxy or a new one per call) with a JsonCallback, or as a GsonRequest added to the
 * shared RequestQueueUtil queue. Both paths carry the per-instance TAG, which cancel() uses.
 * Detail and stock responses with null info are logged through BuglyUtil2 but still delivered, and
 * attribute responses are cached so later calls can skip the network.
 */
package com.lordera.qichechaoren_business.goods.model;

import app.config.ApiUrls;

import app.network.GsonRequest;

import com.google.common.base.Optional;
import com.google.gson.reflect.TypeToken;
import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.evvatro.superapi.log.Logger;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qccr.utils.CacheUtil;
import com.lordera.qichechaoren_business.goods.bean.AddCart;
import com.lordera.qichechaoren_business.goods.bean.GoodsAreaBean;
import com.lordera.qichechaoren_business.goods.bean.StockBean;
import com.lordera.qichechaoren_business.goods.bean.TicketBean;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.GoodAddressInfo;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.GoodStandardBean;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.Goods;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.BuglyUtil2;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsModelImpl implements IGoodsModel {

    /**
     * Replaced in the constructor by "GoodsModelImpl-" followed by the current time in
     * milliseconds, so each instance gets its own request tag.
     */
    private String TAG = "GoodsModelImpl";

    /**
     * Shared HttpRequest for cart, detail and stock calls; the other HttpRequest-based calls
     * create a new one with the same tag.
     */
    private HttpRequest mProxy;
    public GoodsModelImpl() {
        // Must run before mProxy is built, because the HttpRequest takes the final tag; at time
        // 5000 the tag becomes "GoodsModelImpl-5000".
        TAG = String.format("%s-%d", TAG, System.currentTimeMillis());
        mProxy = new HttpRequest(TAG);
    }

    /**
     * 加入购物车
     */
    @Override
    public void addGoodsToCart(String product, int quantity, int cityId, int areaId, final ICallBackV2<TwlResponse<AddCart>> callBack) {
        // Ints go in as decimal strings because the map is String-to-String, so quantity 3 is sent
        // as "3".
        Map<String , String > map = new HashMap<>();
        map.put("product", product);
        map.put("quantity", String.valueOf(quantity));
        map.put("cityId", String.valueOf(cityId));
        map.put("areaId", String.valueOf(areaId));

        mProxy.request(2, ApiUrls.addShopCartUrl, map, new JsonCallback<TwlResponse<AddCart>>() {
            @Override
            public void onFailure(Exception e) {
                // Failures are logged under this instance's tag and then passed on unchanged.
                Logger.t(TAG).w("addGoodsToCart failed:"+e);
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<AddCart> response) throws IOException {
                callBack.onResponse(response);
            }
        });

    }

    @Override
    public void getGoodsDetail(String itemId,
                                 int cityId,
                                 int areaId,
                               boolean needRefresh,
                                 final IGoodsDetailCallBack callBack)
    {

        Map<String,String > params = new HashMap();
        params.put("itemId", itemId);
        params.put("cityId", String.valueOf(cityId));
        params.put("areaId", String.valueOf(areaId));

        mProxy.request(2, ApiUrls.findGoodDetailUrl, params,
                new JsonCallback<TwlResponse<Goods>>() {
                    @Override
                    public void onFailure(Exception e) {
                        // Only the exception's message is forwarded, and it is null when the
                        // exception carries none.
                        callBack.onFailed(e.getMessage());
                    }

                    @Override
                    public void onResponse(TwlResponse<Goods> response) throws IOException {
                        // A response without info still counts as success here: it is reported to
                        // BuglyUtil2 with the URL and params and then delivered, so callers must
                        // check getInfo() themselves.
                        if(response.getInfo()==null){
                            BuglyUtil2.logResponse(ApiUrls.findGoodDetailUrl+" info is null with params "+String.valueOf(params),response);
                        }
                        callBack.onSuccess(response);
                    }
                });

    }

    @Override
    public void getGoodsAttrs(String itemId, boolean forceRefresh, final IGoodsAttrsCallBack callBack) {

        // One cache entry per item; itemId "42" gives the key "GET_GOODS_ATTRS-42".
        final String CACHE_KEY = String.format("%s-%s","GET_GOODS_ATTRS" ,itemId);

        // forceRefresh skips only the cache read; the fresh response below still overwrites the
        // entry.
        if(!forceRefresh) {
            //从缓存中读取
            Optional<TwlResponse<List<GoodStandardBean>>> data = CacheUtil.get(CACHE_KEY);
            // A null result from CacheUtil means there is no entry, so control falls through to
            // the network request; a non-null Optional ends the call here without any request.
            if (data != null) {
                if (data.isPresent()) {
                    callBack.onSuccess(data.get());
                } else {
                    // An absent Optional is a cached empty value and is reported as onFailed("no
                    // data").
                    callBack.onFailed("no data");
                }
                return;
            }
        }


        Map<String, String> map = new HashMap<>();
        map.put("itemId", itemId);

        GsonRequest<TwlResponse<List<GoodStandardBean>>> request =
                new GsonRequest<>(1,
                        ApiUrls.goodsAttrsUrl,
                        map,
                        new TypeToken<TwlResponse<List<GoodStandardBean>>>() {
                        }.getType(),

                        new Response.Listener<TwlResponse<List<GoodStandardBean>>>() {
                            //成功回调
                            @Override
                            public void onResponse(TwlResponse<List<GoodStandardBean>> response) {
                                // The response is cached before the callback runs, so a callback
                                // that calls getGoodsAttrs again for the same item gets a hit. The
                                // lifetime is 60*60*1000 = 3,600,000, one hour if counted in
                                // milliseconds.
                                CacheUtil.put(CACHE_KEY, CacheUtil.<TwlResponse<List<GoodStandardBean>>>valueToOptional(response), 60*60*1000);
                                callBack.onSuccess(response);
                            }
                        },

                        //错误回调
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Only the VolleyError message is passed on, and it may be null.
                                callBack.onFailed(error.getMessage());
                            }
                        });
        // The tag lets cancel() remove this request from the shared queue before its response
        // arrives.
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    @Override
    public void stockOutRegister(String goodsId, String name, String mobile, int num, final IBaseCallBack callBack) {
        Map<String, String> map = new HashMap<>();

        map.put("goodsId", goodsId);
        map.put("name", name);
        // The mobile argument is sent under "phone" and num under "quantity".
        map.put("phone", mobile);
        map.put("quantity", String.valueOf(num));

        GsonRequest<BaseResponse> request =
                new GsonRequest<>(1,
                        ApiUrls.stockOutRegisterUrl,
                        map,
                        new TypeToken<BaseResponse>() {
                        }.getType(),

                        new Response.Listener<BaseResponse>() {
                            //成功回调
                            @Override
                            public void onResponse(BaseResponse response) {
                                // The BaseResponse is passed through unchecked; success or failure
                                // inside it is left to the callback.
                                callBack.onSuccess(response);
                            }
                        },

                        //错误回调
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                callBack.onFailed(error.getMessage());
                            }
                        });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    @Override
    public void getGoodsStockWithArea(String goodsId, GoodsAreaBean area, final ICallBackV2<TwlResponse<StockBean>> callBack) {
        // area must not be null, because its getters are called right away.
        Map<String , String > params = new HashMap();
        params.put("itemId", goodsId);
        params.put("provinceId", String.valueOf(area.getProvinceId()));
        params.put("cityId", String.valueOf(area.getCityId()));
        // The bean's areaId is sent as "countyId", so the three ids go out as province, city and
        // county.
        params.put("countyId", String.valueOf(area.getAreaId()));

        mProxy.request(2, ApiUrls.goodsAreaStorageUrl, params,
                new JsonCallback<TwlResponse<StockBean>>() {
                    @Override
                    public void onFailure(Exception e) {
                        // Failures are logged with the URL, the params sent and the exception text
                        // before being forwarded.
                        BuglyUtil2.logRequest(ApiUrls.goodsAreaStorageUrl+" response is error with params "+String.valueOf(params),e.toString());
                        callBack.onErrorResponse(e);
                    }

                    @Override
                    public void onResponse(TwlResponse<StockBean> response) throws IOException {
                        if(response.getInfo()==null){
                            BuglyUtil2.logResponse(ApiUrls.goodsAreaStorageUrl+" info is null with params "+String.valueOf(params),response);
                        }
                        callBack.onResponse(response);
                    }
                });

    }

    @Override
    public void getAddress(String goodsId, final ICallBackV2<TwlResponse<GoodAddressInfo>> callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("itemId", goodsId);

        // Creates a new HttpRequest for each call, using the same tag as mProxy.
        new HttpRequest(TAG).request(2, ApiUrls.myAddrForStockUrl, map, new JsonCallback<TwlResponse<GoodAddressInfo>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<GoodAddressInfo> response) throws IOException {
                callBack.onResponse(response);
            }
        });

    }

    @Override
    public void geTicketList(String goodsId, String goodsSubId, String parentId, final ICallBackV2<TwlResponse<TicketBean>> callBack) {
        Map<String , String > map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("goodsBrand", goodsSubId);
        map.put("goodsCategory", parentId);
        // busPlatform is fixed at "2" on every call; goodsSubId and parentId are sent as brand and
        // category.
        map.put("busPlatform", "2");
        new HttpRequest(TAG).request(2, ApiUrls.redbagGiftEntryUrl, map, new JsonCallback<TwlResponse<TicketBean>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<TicketBean> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void goodCoolect(String goodsId, final ICallBackV2<TwlResponse<Integer>> callBack) {
        Map<String , String > map = new HashMap<>();
        map.put("goodsId", goodsId);
        // The collector is identified by the session phone number, read when the call is made and
        // sent under "createPserson".
        map.put("createPserson", UserSession.getPhone());

        new HttpRequest(TAG).request(2, ApiUrls.collectGoodsUrl, map, new JsonCallback<TwlResponse<Integer>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Integer> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void goodUnCoolect(String goodsId, final ICallBack<TwlResponse<Integer>> callBack) {
        Map<String , String > map = new HashMap<>();
        map.put("goodsId", goodsId);
        // Sends the same parameters as goodCoolect, but to the cancel-collection URL.
        map.put("createPserson", UserSession.getPhone());
        new HttpRequest(TAG).request(2, ApiUrls.cancelCollectionUrl, map, new JsonCallback<TwlResponse<Integer>>() {
            @Override
            public void onFailure(Exception e) {
                // ICallBack takes a VolleyError, so a VolleyError is passed on as is and any other
                // exception is wrapped in a new VolleyError.
                callBack.onErrorResponse(e instanceof VolleyError ? (VolleyError) e : new VolleyError(e));
            }

            @Override
                public void onResponse(TwlResponse<Integer> response) throws IOException {
                    callBack.onResponse(response);
                }
        });
    }

    @Override
    public void cancel() {
        // Cancels every request tagged TAG in the shared RequestQueueUtil queue, which includes
        // those added by getGoodsAttrs and stockOutRegister.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
    }

}
