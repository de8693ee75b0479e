/*
 * Drives card management: member detail, a store's employee groups, card payment, an Alipay order
 * payment and card amounts. Each request goes through a CardManagerModel, and the results are
 * passed to the view. The methods do not share one validation rule. getUserVipCardDetailById,
 * payCardV2 and getCardMoney use handleError, while getEmployeeGroupByStoreId and
 * orderPayFromAliPay check the response code directly. The payment and employee-group requests
 * report failures to the view. The member detail request only logs transport errors, and
 * getCardMoney ignores them.
 */
package merchantcard.presenter;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.store.merchantcard.ICardManagerContract;
import com.lordera.qichechaoren_business.store.merchantcard.bean.CardPayResult;
import com.lordera.qichechaoren_business.store.merchantcard.bean.MemberMoreInfoBean;
import com.lordera.qichechaoren_business.store.merchantcard.bean.VipCardTempletsBean;
import com.lordera.qichechaoren_business.store.merchantcard.model.CardManagerModel;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderPayBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;

import java.util.List;
import java.util.Map;

public class CardManagerPresenter extends ActivityPresenter<ICardManagerContract.IView> implements ICardManagerContract.IPresenter {
    /**
     * Set once in the constructor, using the same tag given to the base presenter.
     */
    private ICardManagerContract.IModel model;


    public CardManagerPresenter(final Activity activity, final String tag) {
        super(activity, tag);
        model = new CardManagerModel(tag);
    }

    @Override
    public void getUserVipCardDetailById(Map<String, String> params) {
        model.getUserVipCardDetailById(params, new ICallBackV2<TwlResponse<MemberMoreInfoBean>>() {
            @Override
            public void onResponse(TwlResponse<MemberMoreInfoBean> response) {
                if (!handleError(response)) {
                    view.updateMoreView(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                // The exception is only logged and the view is not told, so the screen keeps
                // whatever it showed before.
                Logger2.logException("IBasePresent", e);
            }
        });
    }

    @Override
    public void getEmployeeGroupByStoreId(Map<String, String> params) {
        model.getEmployeeGroupByStoreId(params, new ICallBackV2<TwlResponse<List<WorkGroupBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<WorkGroupBean>> response) {
                // The code is checked before info here, the reverse of handleError's order. Both
                // rejections call getEmployeeGroupByStoreIdFail, which is separate from
                // getEmployeeGroupByStoreIdError, the method used for transport errors.
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.getEmployeeGroupByStoreIdFail();
                    return;
                }
                if (null == response.getInfo()) {
                    view.getEmployeeGroupByStoreIdFail();
                    return;
                }
                view.getEmployeeGroupByStoreIdSuc(response.getInfo());
            }

            @Override
            public void onErrorResponse(Exception e) {
                view.getEmployeeGroupByStoreIdError();
            }
        });
    }

    @Override
    public void payCardV2(Map<String, String> params) {
        model.payCardV2(params, new ICallBackV2<TwlResponse<CardPayResult>>() {
            @Override
            public void onResponse(TwlResponse<CardPayResult> response) {
                if (!handleError(response)) {
                    view.paySuccess(response.getInfo());
                } else {
                    // The whole response is passed on, so the view can read its code and message.
                    // It is null when handleError failed because the response itself was null.
                    view.payFaild(response);
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                // Transport errors pass null, so payFaild must accept a null argument, just as it
                // does for a null response.
                view.payFaild(null);
            }
        });
    }

    @Override
    public void orderPayFromAliPay(Map<String, String> params) {
        model.orderPayFromAliPay(params, new ICallBackV2<TwlResponse<OrderPayBean>>() {
            @Override
            public void onResponse(TwlResponse<OrderPayBean> response) {
                // Only the response code decides the branch. Info goes to the success method
                // without a null check, so the view may receive null.
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.orderPayFromAlcipayFail();
                } else {
                    view.orderPayFromAlipaySuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                view.orderPayFromAlcipayFail();
            }
        });
    }

    @Override
    public void getCardMoney(Map<String, String> params) {
        model.getCardMoney(params, new ICallBackV2<TwlResponse<VipCardTempletsBean>>() {
            @Override
            public void onResponse(TwlResponse<VipCardTempletsBean> vipCardTempletsBeanTwlResponse) {
                if (!handleError(vipCardTempletsBeanTwlResponse)) {
                    view.refreshCardMoney(vipCardTempletsBeanTwlResponse.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {

            }
        });
    }

    /**
     * 回调数据验证
     *
     * @return true 验证失败
     */
    @Override
    public boolean handleError(TwlResponse response) {
        // Returns true when validation fails: a null response, null info, or a code rejected by
        // ResponseUtil. The code is examined only once the first two tests pass.
        return null == response
                || null == response.getInfo()
                || ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg());
    }

}
