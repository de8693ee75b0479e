/*
 * Loads one activity's detail and reports progress to the view as numeric error states.
 * getActDetailData sets state 1 before the request. On a reply it either fills the view and sets
 * 0, or sets 3 when the response check fails; a network error sets 2.
 */
package com.lordera.qichechaoren_business.store.cityactivities.presenter;

import android.content.Context;

import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActDetailBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.store.cityactivities.IActDetailContract;
import com.lordera.qichechaoren_business.store.cityactivities.IActModel;
import com.lordera.qichechaoren_business.store.cityactivities.model.ActModelImpl;

public class ActDetailPresenter implements IActDetailContract.IPresenter {
    private Context context;
    private IActDetailContract.IView view;
    private IActModel model;

    public ActDetailPresenter(Context context, IActDetailContract.IView view){
        this.context = context;
        this.view = view;
        this.model = new ActModelImpl(view.getTag());
    }

    @Override
    public void getActDetailData(String actId) {
        // Set before the request starts, so the view stays in state 1 until a reply arrives.
        view.setErrorState(1);
        model.getCityActivityDetail(actId, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleDetailResponse((TwlResponse<ActDetailBean>) response);
            }

            public void handleDetailResponse(TwlResponse<ActDetailBean> response){
                // A true result from checkResponse is treated as failure, so no data is filled.
                if(ResponseUtil.checkResponse(context, response)){
                    view.setErrorState(3);
                }else{
                    // Data is filled before the state changes to 0.
                    view.fillData(response.getInfo());
                    view.setErrorState(0);
                }
            }

            @Override
            public void onErrorResponse(Exception netErr) {
                view.setErrorState(2);
            }
        });
    }

}
