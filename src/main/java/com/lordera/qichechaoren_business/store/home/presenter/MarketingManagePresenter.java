/*
 * Backs a marketing-management screen by fetching whether new messages exist and the store's
 * customer-user count, then pushing each result to the view. Both models are built in the
 * constructor with the view's fragment tag, and cancelRequest reaches only the store model.
 * Results go to the view only when ResponseUtil.checkResponse returns false for the response, and
 * errors are dropped.
 */
package com.lordera.qichechaoren_business.store.home.presenter;

import android.content.Context;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.contract.IMessageManageContract;
import com.lordera.qichechaoren_business.librarypublic.model.MessageModelImpl;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleCallBack;
import com.lordera.qichechaoren_business.store.home.IMarketingManageContract;
import com.lordera.qichechaoren_business.store.home.IStoreModel;
import com.lordera.qichechaoren_business.store.home.bean.GetCUserBean;
import com.lordera.qichechaoren_business.store.home.model.StoreModelImpl;

import java.util.HashMap;
import java.util.Map;

public class MarketingManagePresenter implements IMarketingManageContract.IPresenter {

    private Context context;
    private IMarketingManageContract.IView view;
    private IStoreModel storeModel;
    private IMessageManageContract.IModel messageModel;

    public MarketingManagePresenter(Context context, IMarketingManageContract.IView view) {
        this.context = context;
        this.view = view;
        // The view must already return its fragment tag here, since both models are tagged with it
        // at construction.
        this.storeModel = new StoreModelImpl(this.view.getFragmentTag());
        this.messageModel = new MessageModelImpl(this.view.getFragmentTag());
    }

    @Override
    public void cancelRequest() {
        // The store model is cancelled only when it is a StoreModelImpl; for any other model the
        // call does nothing.
        if (storeModel != null && storeModel instanceof StoreModelImpl) {
            ((StoreModelImpl) storeModel).cancelRequest();
        }
    }

    @Override
    public void refreshNewMessage() {
        messageModel.hasNewMessage(new ICallBack<TwlResponse<Boolean>>() {
            @Override
            public void onResponse(TwlResponse<Boolean> response) {
                if (!ResponseUtil.checkResponse(context, response)) {
                    view.setHasNewMessage(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // do nothing
            }
        });
    }

    @Override
    public void getCUserCount() {
        Map<String,String> param = new HashMap<>();
        // The store id is turned into a string by concatenation, so an id of 42 is sent as "42".
        param.put("storeId",""+ UserSession.getStoreId());
        ((StoreModelImpl)storeModel).getCUserCount(param, new SimpleCallBack<TwlResponse<GetCUserBean>>() {
            @Override
            public void onResponse(TwlResponse<GetCUserBean> response) {
                // The whole response, not just its info, is passed to the view. Only onResponse is
                // overridden here, so error handling is whatever SimpleCallBack provides.
                if (!ResponseUtil.checkResponse(context, response)) {
                    view.getCUserCount(response);
                }
            }
        });
    }
}
