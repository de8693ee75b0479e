/*
 * Drives the create/edit screen for an activity. The constructor reads the route query to decide
 * between create and edit mode and which activity type applies, sets up the view for that mode,
 * and then requests suggested prices for the resolved type. creatActivity uploads the filled data
 * and reports the outcome through toasts, an EventBus CreateActEvent, and the view's success or
 * fail callbacks. The type chosen in the constructor does not change afterwards and is exposed
 * through getType.
 */
package com.lordera.qichechaoren_business.store.cityactivities.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.args.act.ActCreateArags;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActDataBean;
import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActListBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.cityactivities.IActCreateContract;
import com.lordera.qichechaoren_business.store.cityactivities.IActModel;
import com.lordera.qichechaoren_business.store.cityactivities.common.event.CreateActEvent;
import com.lordera.qichechaoren_business.store.cityactivities.model.ActModelImpl;
import com.lordera.qichechaoren_business.store.cityactivities.view.activity.ActCreateActivity;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ActCreatePresenter implements IActCreateContract.IPresenter {
    /**
     * Activity type values; an edited activity whose promotion type is 1 maps to TYPE_TIME.
     */
    public static final int TYPE_TIME = 1;
    public static final int TYPE_AMOUNT = 2;

    private Context context;
    private IActCreateContract.IView view;
    private IActModel mModel;
    /**
     * Defaults to TYPE_AMOUNT, which is kept when creating with a Type query that is neither
     * "amount" nor "time".
     */
    private int type = TYPE_AMOUNT;

    public ActCreatePresenter(Context context, IActCreateContract.IView view) {
        this.context = context;
        this.view = view;
        // The model is tagged with the view's tag, which is read once here at construction.
        this.mModel = new ActModelImpl(this.view.getTag());

        request.RouteRequest routeRequest = com.evvatro.routelibrary.Router
                .getRouteWithTarget(ActCreateActivity.class);
        Map<String, String> query = routeRequest.getQuery();
        String action = query.get("Action");
        String typeStr = query.get("Type");
        // A missing Action, or "create", means create mode. Any other Action value is treated as
        // edit, which needs route args of type ActCreateArags holding the existing activity.
        if (null == action || action.equals("create")) {
            //创建活动
            if ("amount".equals(typeStr)) {
                type = TYPE_AMOUNT;
            } else if ("time".equals(typeStr)) {
                type = TYPE_TIME;
            }
            view.initCreate(type);
        } else {
            //编辑活动
            ActCreateArags args = (ActCreateArags) routeRequest.getArgs();
            ActListBean detailBean = args.getData();
            // Promotion type 1 becomes TYPE_TIME; every other value becomes TYPE_AMOUNT.
            if (detailBean.getPromotionType() == 1) {
               type = TYPE_TIME;
            } else {
                type = TYPE_AMOUNT;
            }
            view.initEdit(type, detailBean);
        }

        // Runs after the mode branch so the request uses the resolved type, in both create and
        // edit mode.
        mModel.getSuggestionPrice(type, new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleSuggestionPrice((TwlResponse)response);
            }

            public void handleSuggestionPrice(TwlResponse<List<Integer>> response){
                // A null info list leaves the view's suggestions untouched; network errors are
                // ignored below.
                if(response.getInfo() != null){
                    view.setSuggestionPrice(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void creatActivity(final ActDataBean actData) {
        mModel.uploadCreatActivityData(actData, new ICallBack<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                // A true result from checkResponse is treated as failure: the view gets
                // createFail, and no toast or event is sent from here.
                if(ResponseUtil.checkResponse(context, response)){
                    view.createFail();
                }else{
                    // An empty promotion id means a new activity, so the create message is shown;
                    // otherwise the edit message is shown.
                    if(TextUtils.isEmpty(actData.getPromotionId())){
                        ToastUtil.showToast(context, R.string.act_create_success);
                    }else{
                        ToastUtil.showToast(context, R.string.act_edit_success);
                    }
                    // Screens subscribed to CreateActEvent learn of the success through EventBus.
                    EventBus.getDefault().post(new CreateActEvent(CreateActEvent.EventType.success));
                    view.createSuccess();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                if(TextUtils.isEmpty(actData.getPromotionId())){
                    ToastUtil.showToast(context, R.string.act_create_fail);
                }else{
                    ToastUtil.showToast(context, R.string.act_edit_fail);
                }
                // Network errors post a failure event, unlike the failed response check above.
                EventBus.getDefault().post(new CreateActEvent(CreateActEvent.EventType.failure));
                view.createFail();
            }
        });
    }

}
