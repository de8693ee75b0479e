/*
 * Loads a page list of activities into a view and picks the model call by the view's activity
 * type. A type of 0 uses the join list and any other value uses the promotion list. First loads go
 * to view.loadActList and paging loads go to view.loadMoreDatas. A response that fails
 * ResponseUtil.checkResponseCode, or a network exception, always ends in view.loadActListFail. The
 * model is built from the tag given to the constructor, and both load methods share it.
 */
package com.lordera.qichechaoren_business.store.cityactivities.presenter;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActListBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.store.cityactivities.IActListFragmentContract;
import com.lordera.qichechaoren_business.store.cityactivities.IActModel;
import com.lordera.qichechaoren_business.store.cityactivities.model.ActModelImpl;

import java.util.List;
import java.util.Map;

/**
 * view and activity come from ActivityPresenter; view must be attached before any load, because
 * getActType is read at once when a load starts, before any request goes out.
 */
public class ActListPresenter extends ActivityPresenter<IActListFragmentContract.IView> implements IActListFragmentContract.IPresenter{

    private IActModel model;

    public ActListPresenter(Activity activity, String tag){
        super(activity, tag);
        // The same tag goes to the base presenter and to ActModelImpl, so requests from this model
        // carry the presenter's tag.
        model = new ActModelImpl(tag);
    }

    /**
     * The type is read again at each call, so a view that changes type between loads switches
     * lists without the presenter keeping any state.
     */
    @Override
    public void loadActList(Map<String, String> param) {
        // Example: getActType() returning 0 calls loadJoinActList; 1, 2 or -1 all call
        // loadPromotionActList.
        if(view.getActType() == 0){
            model.loadJoinActList(param, new ICallBackV2() {
                @Override
                public void onResponse(BaseResponse response) {
                    // The raw callback gets a BaseResponse, and the cast assumes the model
                    // delivers a TwlResponse holding a list of ActListBean; any other runtime type
                    // throws ClassCastException here.
                    handleResponse((TwlResponse<List<ActListBean>>)response);
                }

                public void handleResponse(TwlResponse<List<ActListBean>> response) {
                    // checkResponseCode gets the activity, code and message, and a true result is
                    // handled as a failure, so only a false result passes the list on.
                    if(ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())){
                        view.loadActListFail();
                    }else{
                        view.loadActList(response.getInfo());
                    }
                }
                @Override
                public void onErrorResponse(Exception e) {
                    // A network exception and a rejected code end the same way, so the view cannot
                    // tell them apart.
                    view.loadActListFail();
                }
            });
        }else {
            model.loadPromotionActList(param, new ICallBackV2() {
                @Override
                public void onResponse(BaseResponse response) {
                    handleResponse((TwlResponse<List<ActListBean>>)response);
                }

                public void handleResponse(TwlResponse<List<ActListBean>> response) {
                    if(ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())){
                        view.loadActListFail();
                    }else{
                        view.loadActList(response.getInfo());
                    }
                }
                @Override
                public void onErrorResponse(Exception e) {
                    view.loadActListFail();
                }
            });
        }
    }

    @Override
    public void loadMoreDatas(Map<String, String> param) {
        // Paging picks its model call by the same type rule, so a first load and its next pages
        // hit the same list as long as the type has not changed.
        if(view.getActType() == 0){
            model.loadMoreJoinDatas(param, new ICallBackV2() {
                @Override
                public void onResponse(BaseResponse response) {
                    handleResponse((TwlResponse<List<ActListBean>>)response);
                }

                public void handleResponse(TwlResponse<List<ActListBean>> response) {
                    if(ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())){
                        view.loadActListFail();
                    }else{
                        // The page goes to loadMoreDatas, not loadActList, so the view can tell a
                        // next page from a first load.
                        view.loadMoreDatas(response.getInfo());
                    }
                }
                @Override
                public void onErrorResponse(Exception e) {
                    view.loadActListFail();
                }
            });
        }else {
            model.loadMorePromotionDatas(param, new ICallBackV2() {
                @Override
                public void onResponse(BaseResponse response) {
                    handleResponse((TwlResponse<List<ActListBean>>)response);
                }

                public void handleResponse(TwlResponse<List<ActListBean>> response) {
                    if(ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())){
                        // A failed page also calls loadActListFail; the view has no separate
                        // callback for paging errors.
                        view.loadActListFail();
                    }else{
                        view.loadMoreDatas(response.getInfo());
                    }
                }
                @Override
                public void onErrorResponse(Exception e) {
                    view.loadActListFail();
                }
            });
        }
    }
}
