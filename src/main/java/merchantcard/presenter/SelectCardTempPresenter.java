/*
 * Loads a store's VIP card templates and times card templates, each through a SelectCardTempModel.
 * Both requests pair a success view method with a failure one, and every outcome shown reaches one
 * of them. A payload that passes handleError goes to the success method. A rejected response or a
 * transport error goes to the failure method.
 */
package merchantcard.presenter;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.store.merchantcard.ISelectCardTempContract;
import com.lordera.qichechaoren_business.store.merchantcard.bean.TimesCardTempletsBean;
import com.lordera.qichechaoren_business.store.merchantcard.bean.VipCardTempletsBean;
import com.lordera.qichechaoren_business.store.merchantcard.model.SelectCardTempModel;

import java.util.Map;

/**
 * 添加时候显示模板内容
 */
public class SelectCardTempPresenter extends ActivityPresenter<ISelectCardTempContract.IView> implements ISelectCardTempContract.IPresenter {
    /**
     * Created in the constructor, using the tag that is also passed to the base presenter.
     */
    private ISelectCardTempContract.IModel model;


    public SelectCardTempPresenter(final Activity activity, final String tag) {
        super(activity, tag);
        model = new SelectCardTempModel(tag);
    }

    @Override
    public void selectVipCardTempletsByStore(Map<String, String> param) {
        model.selectVipCardTempletsByStore(param, new ICallBackV2<TwlResponse<VipCardTempletsBean>>() {
            @Override
            public void onErrorResponse(Exception e) {
                view.updateVipCardTempletsViewFaild();
            }

            @Override
            public void onResponse(TwlResponse<VipCardTempletsBean> twlResponse) {
                // handleError is inherited rather than declared in this class. A true result sends
                // the view to updateVipCardTempletsViewFaild, the same method a transport error
                // reaches.
                if (!handleError(twlResponse)) {
                    view.updateVipCardTempletsView(twlResponse.getInfo());
                } else {
                    view.updateVipCardTempletsViewFaild();
                }
            }
        });
    }

    @Override
    public void selectTimesCardTempletsByStore(Map<String, String> param) {
        model.selectTimesCardTempletsByStore(param, new ICallBackV2<TwlResponse<TimesCardTempletsBean>>() {
            @Override
            public void onErrorResponse(Exception e) {
                view.updateTimesCardTempletsViewFaild();
            }

            @Override
            public void onResponse(TwlResponse<TimesCardTempletsBean> twlResponse) {
                if (!handleError(twlResponse)) {
                    // Uses the same split as the VIP template request, with separate success and
                    // failure methods for the times card templates.
                    view.updateTimesCardTempletsView(twlResponse.getInfo());
                } else {
                    view.updateTimesCardTempletsViewFaild();
                }
            }
        });
    }

}
