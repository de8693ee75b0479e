/*
 * Contract for goods data operations: item detail, attributes, per-area stock, stock-out
 * registration, address, cart, ticket list, and collect or uncollect, plus cancel(). Every
 * operation returns void and reports its result later through a callback. The nested callback
 * interfaces deliver either a response or a failure message string; the other operations use
 * ICallBackV2, and goodUnCoolect uses ICallBack.
 */
package com.lordera.qichechaoren_business.goods.model;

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

import java.util.List;

public interface IGoodsModel {

    
    /**
     * onFailed gets only a message string, not the exception, so callers cannot tell kinds of
     * failure apart.
     */
    public interface IGoodsDetailCallBack{
        public void onSuccess(TwlResponse<Goods> response);
        public void onFailed(String message);
    }


    
    /**
     * cityId and areaId are sent along with the item id, so the detail returned is tied to that
     * region.
     */
    public void getGoodsDetail(String itemId,
                               int cityId,
                               int areaId,
                               boolean needRefresh,
                               final IGoodsDetailCallBack callBack);


    //Attribute
    public interface IGoodsAttrsCallBack{
        public void onSuccess(TwlResponse<List<GoodStandardBean>> response);
        public void onFailed(String message);
    }
    /**
     * In GoodsModelImpl, passing false allows a cached answer, which can include onFailed("no
     * data") for a cached empty value.
     */
    void getGoodsAttrs(String itemId, boolean forceRefresh, IGoodsAttrsCallBack callBack);

    public interface IBaseCallBack{
        public void onSuccess(BaseResponse response);
        public void onFailed(String message);
    }
    public void stockOutRegister(String goodsId,String name,String mobile,int num, IBaseCallBack callBack);
    /**
     * areaBean supplies the province, city and area ids, so it must not be null.
     */
    void getGoodsStockWithArea(String itemId, GoodsAreaBean areaBean, ICallBackV2<TwlResponse<StockBean>> callBack);


    void getAddress(String goodsId, final ICallBackV2<TwlResponse<GoodAddressInfo>> callBack);

    void addGoodsToCart(String product, int quantity, int cityId, int areaId, ICallBackV2<TwlResponse<AddCart>> callBack);
    void geTicketList(String goodsId, String goodsSubId, String parentId,
                      ICallBackV2<TwlResponse<TicketBean>> callBack);
    void goodCoolect(String goodsId, final ICallBackV2<TwlResponse<Integer>> callBack);
    /**
     * Unlike its collect counterpart, this takes an ICallBack, whose error path expects a
     * VolleyError.
     */
    void goodUnCoolect(String goodsId, final ICallBack<TwlResponse<Integer>> callBack);
    void cancel();

}
