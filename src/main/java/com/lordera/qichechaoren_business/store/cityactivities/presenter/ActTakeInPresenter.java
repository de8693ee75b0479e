/*
 * Drives the screen for one city activity: it fetches its detail, checks whether the store may
 * sign up, and sends agree or enter requests. getActDetailData sets error state 1 before the
 * request, then 0 on success, 3 on a rejected response and 2 on a network error, and it caches the
 * detail. submit reads that cached detail and then shows either a toast or the agree dialog, so it
 * does nothing until a detail load has succeeded. actAgree and actEnter send the activity id with
 * the UserSession phone. On success they post an EmptyEvent on the default EventBus, show a toast
 * and report success to the view.
 */
package com.lordera.qichechaoren_business.store.cityactivities.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActDetailBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActGoodsBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.cityactivities.IActModel;
import com.lordera.qichechaoren_business.store.cityactivities.IActTakeInContract;
import com.lordera.qichechaoren_business.store.cityactivities.common.event.EmptyEvent;
import com.lordera.qichechaoren_business.store.cityactivities.model.ActModelImpl;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActTakeInPresenter extends ActivityPresenter<IActTakeInContract.IView> implements IActTakeInContract.IPresent {

    private IActModel model;
    private String actId;
    /**
     * Stays null until a detail response passes checkResponse; only getActDetailData sets it, and
     * submit returns without effect while it is null.
     */
    private ActDetailBean actDetail;

    /**
     * The token is passed to both the base presenter and the model, and the view is assigned here
     * so callbacks can reach it right after construction.
     */
    public ActTakeInPresenter(Activity activity, String actId, IActTakeInContract.IView view, String token) {
        super(activity, token);
        model = new ActModelImpl(token);
        this.view = view;
        this.actId = actId;
    }

    @Override
    public String getActId() {
        return actId;
    }

    @Override
    public void actAgree() {
        // A null or empty actId sends no request, so the view gets neither a success nor a failure
        // callback.
        if(!TextUtils.isEmpty(actId)){
            model.actAgree(actId, UserSession.getPhone(), new ICallBackV2<BaseResponse>() {
                @Override
                public void onResponse(BaseResponse response) {

                    // A true result from checkResponse is the failure path; it only updates the
                    // UI, with no toast from this class, unlike the network-error branch.
                    if(ResponseUtil.checkResponse(activity, response)){
                        view.updateUISignInFail();
                    }else{
                        // The event is posted before the toast and the UI update, so subscribers
                        // on the default EventBus hear of the sign-up even if the view is gone.
                        EventBus.getDefault().post(new EmptyEvent());
                        ToastUtil.showToast(activity, R.string.act_argee_success);
                        view.updateUISignInSuccess();
                    }
                }

                @Override
                public void onErrorResponse(Exception e) {
                    ToastUtil.showToast(activity, R.string.act_argee_fail);
                    view.updateUISignInFail();
                }
            });
        }
    }

    @Override
    public void actEnter() {
        if(!TextUtils.isEmpty(actId)){
            // Works like actAgree but calls actEnter and shows a different success text; its
            // network-error toast reuses act_argee_fail.
            model.actEnter(actId, UserSession.getPhone(), new ICallBackV2<BaseResponse>() {
                @Override
                public void onResponse(BaseResponse response) {

                    if(ResponseUtil.checkResponse(activity, response)){
                        view.updateUISignInFail();
                    }else{
                        EventBus.getDefault().post(new EmptyEvent());
                        ToastUtil.showToast(activity, R.string.act_error_enter_success);
                        view.updateUISignInSuccess();
                    }
                }

                @Override
                public void onErrorResponse(Exception e) {
                    ToastUtil.showToast(activity, R.string.act_argee_fail);
                    view.updateUISignInFail();
                }
            });
        }
    }

    @Override
    public void getActDetailData() {
        if(!TextUtils.isEmpty(actId)){
            // State 1 is set only when a request really starts; an empty actId leaves the error
            // state unchanged.
            view.setErrorState(1);
            model.getCityActivityDetail(actId, new ICallBackV2() {
                @Override
                public void onResponse(BaseResponse response) {
                    handleResponse((TwlResponse<ActDetailBean>)response);
                }

                public void handleResponse(TwlResponse<ActDetailBean> response) {
                    if (ResponseUtil.checkResponse(activity, response)) {
                        view.setErrorState(3);
                    }else{
                        // The detail is cached before fillData so a later submit checks the same
                        // data the screen shows.
                        actDetail = response.getInfo();
                        view.fillData(actDetail);
                        view.setErrorState(0);
                    }
                }

                @Override
                public void onErrorResponse(Exception e) {
                    view.setErrorState(2);
                }
            });
        }
    }

    @Override
    public void submit() {
        if(actDetail != null){
            boolean flag = true;
            List<ActGoodsBean> promotionGoods = actDetail.getPromotionGoods();
            //每个商品的购买数量都达到要求才能报名
            if(promotionGoods != null){
                // Example: a good with count 2 and buyCount 1 sets flag to false and stops the
                // loop, so the toast shows. A null goods list leaves flag true, so the dialog
                // opens.
                for(ActGoodsBean actGoods : promotionGoods){
                    if(actGoods.getBuyCount() < actGoods.getCount()){
                        flag = false;
                        break;
                    }
                }
            }

            if(!flag){
                ToastUtil.showToast(activity, R.string.act_error_unbuy);
            }else{
                // The dialog gets the promotion price, sale number and enroll type from the cached
                // detail, not from a fresh request.
                view.showAgreeDialog(actDetail.getPromotionPrice(), actDetail.getSaleNum(), actDetail.getEnrollType());
            }
        }
    }
}
