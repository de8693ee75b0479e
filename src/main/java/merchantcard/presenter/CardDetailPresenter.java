/*
 * Loads one VIP card's detail, one times card's detail and a store's VIP card templates through a
 * CardDetailModel, and hands each result to its own view method. Every request takes the same
 * path: the model makes the call, the anonymous callback runs handleError on the response, and
 * only a response that passes reaches the view. A rejected response or a transport error leaves
 * the view unchanged, because no failure method is called.
 */
package merchantcard.presenter;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.store.merchantcard.ICardDetailContract;
import com.lordera.qichechaoren_business.store.merchantcard.bean.TimesCardDetailBean;
import com.lordera.qichechaoren_business.store.merchantcard.bean.VipCardDetailBean;
import com.lordera.qichechaoren_business.store.merchantcard.bean.VipCardTempletsBean;
import com.lordera.qichechaoren_business.store.merchantcard.model.CardDetailModel;

import java.util.Map;

public class CardDetailPresenter extends ActivityPresenter<ICardDetailContract.IView> implements ICardDetailContract.IPresenter {
    /**
     * Created once in the constructor, using the same tag that is passed to the base presenter.
     */
    private ICardDetailContract.IModel model;


    public CardDetailPresenter(final Activity activity, final String tag) {
        super(activity, tag);
        model = new CardDetailModel(tag);
    }

    @Override
    public void selectVipCardById(Map<String, String> param) {
        model.selectVipCardById(param, new ICallBackV2<TwlResponse<VipCardDetailBean>>() {
            @Override
            public void onErrorResponse(Exception e) {

            }

            @Override
            public void onResponse(TwlResponse<VipCardDetailBean> twlResponse) {
                if (!handleError(twlResponse)) {
                    // Reached only when handleError returns false, so the view never receives a
                    // null VipCardDetailBean here.
                    view.updateVipCardView(twlResponse.getInfo());
                }
            }
        });
    }

    @Override
    public void selectTimesCardById(Map<String, String> param) {
        model.selectTimesCardById(param, new ICallBackV2<TwlResponse<TimesCardDetailBean>>() {
            @Override
            public void onErrorResponse(Exception e) {

            }

            @Override
            public void onResponse(TwlResponse<TimesCardDetailBean> twlResponse) {
                if (!handleError(twlResponse)) {
                    view.updateTimeCardView(twlResponse.getInfo());
                }
            }
        });
    }

    @Override
    public void selectVipCardByStore(Map<String, String> param) {
        model.selectVipCardByStore(param, new ICallBackV2<TwlResponse<VipCardTempletsBean>>() {
            @Override
            public void onErrorResponse(Exception e) {

            }

            @Override
            public void onResponse(TwlResponse<VipCardTempletsBean> twlResponse) {
                if (!handleError(twlResponse)) {
                    view.selectVipCardByStoreSuccess(twlResponse.getInfo());
                }
            }
        });
    }

    /**
     * 数据合法性验证
     *
     * @return true 验证失败
     */
    @Override
    public boolean handleError(TwlResponse response) {
        // The order of the tests matters. ResponseUtil checks the code only when both the response
        // and its info are non-null, so a null payload counts as a failure without that check
        // running. The method returns true on failure and false when the view may be updated.
        return null == response
                || null == response.getInfo()
                || ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg());
    }

}
