/*
 * Declares the contract for accepting orders from either a screen or a list adapter. The presenter
 * has two entry points that take string parameter maps and a completion check that takes an
 * Object-valued map. The model exposes a single orderReceiving call, which reports a Boolean
 * wrapped in TwlResponse through ICallBackV2.
 */
package com.lordera.qichechaoren_business.order.store_order.contract;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.lordera.qichechaoren_business.librarypublic.bean.OrderManagerBean;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.presenter.IBasePresenter;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.view.IBaseView;
import com.lordera.qichechaoren_business.librarypublic.view.IContext;

import java.util.Map;

public interface IOrderReceivingContract {

    interface View extends IBaseView, IContext {
        void orderReceivingFail();

        /**
         * holder is nullable, so implementations must check it before touching a row.
         */
        void orderReceivingSuc(boolean isConfirmAll, @Nullable RecyclerView.ViewHolder holder);

        void isNeedCompInfoResult(Boolean result, OrderManagerBean orderManagerBean);
    }

    interface Presenter extends IBasePresenter {
        void orderReceiving(Map<String, String> params);

        void orderReceivingForAdapter(Map<String, String> params, @Nullable RecyclerView.ViewHolder holder);

        /**
         * The request is paired with an OrderManagerBean that the view's isNeedCompInfoResult also
         * receives, so the answer can be matched to its order.
         */
        void isNeedCompInfo(Map<String, Object> params, OrderManagerBean orderManagerBean);
    }

    interface Model extends IBaseModel {
        void orderReceiving(Map<String, String> params,ICallBackV2<TwlResponse<Boolean>> iCallBackV2);
    }
}
