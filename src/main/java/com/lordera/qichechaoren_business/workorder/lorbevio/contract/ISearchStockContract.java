/*
 * Declares the stock lookup for goods. The presenter passes a string parameter map to the model,
 * which returns a StockGoodsBean through a TwlResponse callback, and the view is filled from that
 * bean.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.search.bean.StockGoodsBean;

import java.util.Map;

public interface ISearchStockContract {
    interface IView extends BaseView{
        /**
         * Receives the StockGoodsBean the model returned. It is the only view callback declared
         * here.
         */
        void fillGoodsCategory(StockGoodsBean stockGoodsBean);
    }
    interface IModel extends IBaseModel{
        /**
         * 查询商品库存
         * @param params
         */
        void queryItemInfoForApp(Map<String,String> params,ICallBackV2<TwlResponse<StockGoodsBean>> iCallBackV2);
    }
    interface IPresent extends IBasePresent{
        void queryItemInfoForApp(Map<String,String> params);
    }
}
