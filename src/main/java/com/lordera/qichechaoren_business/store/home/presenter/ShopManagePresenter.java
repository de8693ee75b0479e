/*
 * Backs a shop-management screen where each getter fetches one figure and pushes it to the view.
 * The ModelPublic.getEltaRenNum count comes through ModelPublic, the service-item count and user
 * rating come through the store model, and the new-message flag comes through the message model. A
 * value reaches the view only when ResponseUtil.checkResponse returns false, and, except for the
 * message flag, only when the info is non-null. Errors are ignored. Only the getEltaRenNum request
 * keeps a handle, which cancelRequest uses.
 */
package com.lordera.qichechaoren_business.store.home.presenter;

import android.content.Context;

import com.evvatro.superapi.http.HttpRequest;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.contract.IMessageManageContract;
import com.lordera.qichechaoren_business.librarypublic.model.MessageModelImpl;
import com.lordera.qichechaoren_business.librarypublic.model.ModelPublic;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.CommentListResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleCallBack;
import com.lordera.qichechaoren_business.store.home.IShopManageContract;
import com.lordera.qichechaoren_business.store.home.IStoreModel;
import com.lordera.qichechaoren_business.store.home.model.StoreModelImpl;

import java.util.Map;

public class ShopManagePresenter implements IShopManageContract.IPresenterI {

    private Context context;
    private IShopManageContract.IView view;
    private IStoreModel storeModel;
    private IMessageManageContract.IModel messageModel;
    private boolean isLoadingServiceItems;
    private boolean isLoadingUserRating;
    private boolean isLoadingStaff;
    private boolean isLoadingMessage;
    private boolean isLoadingContract;
    /**
     * Overwritten on each getEltaRenNum call, so only the latest contract request can
     * be cancelled.
     */
    HttpRequest request;

    public ShopManagePresenter(Context context, IShopManageContract.IView view) {
        this.context = context;
        this.view = view;
        // Both models take the view's fragment tag, so the view must supply it as soon as the
        // presenter is built.
        this.storeModel = new StoreModelImpl(this.view.getFragmentTag());
        this.messageModel = new MessageModelImpl(this.view.getFragmentTag());
    }

    @Override
    public void getEltaRenNum(Map<String,String> param) {
        // The returned HttpRequest replaces any earlier handle, so an older request still in
        // flight can no longer be cancelled from here.
        request = ModelPublic.getEltaRenNum(view.getFragmentTag(), param, new SimpleCallBack<TwlResponse<Long>>() {
            @Override
            public void onResponse(TwlResponse<Long> response) {
                if (!ResponseUtil.checkResponse(context, response)) {
                    if (response.getInfo() != null) {
                        // A null info leaves the view unchanged.
                        view.setEltaRen(response.getInfo());
                    }
                }
            }
        });
    }

    @Override
    public void getServiceItemsNum() {
        // The store id is read from UserSession at call time, so it reflects the current session
        // rather than a value captured at construction.
        storeModel.getServiceItemsNum(UserSession.getStoreId(), new ICallBack<TwlResponse<Integer>>() {
            @Override
            public void onResponse(TwlResponse<Integer> response) {
                if (!ResponseUtil.checkResponse(context, response)) {
                    if (response.getInfo() != null) {
                        view.setServiceItemsNum(response.getInfo());
                    }
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // do nothing
            }
        });
    }

    @Override
    public void getUserRatingData() {
        storeModel.getUserRatingData(UserSession.getStoreId(), new ICallBack<CommentListResponse>() {

            @Override
            public void onResponse(CommentListResponse response) {
                if (!ResponseUtil.checkResponse(context, response)) {
                    if (response.getInfo() != null) {
                        // Comment count and score are both taken from the same info object, so the
                        // two view fields are updated together or not at all.
                        view.setUserRatingNum(response.getInfo().getCountCommentNum());
                        view.setScore(response.getInfo().getScore());
                    }
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                //do nothing
            }
        });
    }

    @Override
    public void getStaffAccountDatas() {
    }

    @Override
    public void refreshNewMessage() {
        messageModel.hasNewMessage(new ICallBack<TwlResponse<Boolean>>() {
            @Override
            public void onResponse(TwlResponse<Boolean> response) {
                if (!ResponseUtil.checkResponse(context, response)) {
                    // Unlike the other getters, this one makes no null check on the info, so the
                    // view may receive null.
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
    public void cancelRequest() {
        // Only the getEltaRenNum request is cancelled here; requests made through storeModel and
        // messageModel are not touched by this method.
        if (request != null) {
            request.cancleReqest();
        }
    }
}
