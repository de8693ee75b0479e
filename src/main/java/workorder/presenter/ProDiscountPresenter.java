/*
 * Sends a request to update an award amount and reports the result to the view, using a model
 * built from the view's tag.
 */
package workorder.presenter;

import com.lordera.qichechaoren_business.librarypublic.base.BasePresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.ProDiscountContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.model.ProDiscountModel;

import java.util.Map;

public class ProDiscountPresenter extends BasePresenter<ProDiscountContract.View, ProDiscountContract.Model> implements ProDiscountContract.Presenter {

    public ProDiscountPresenter(ProDiscountContract.View cView) {
        super(cView);
        // model is the field inherited from BasePresenter, set after super(cView) so that it uses
        // the tag the view supplies.
        model = new ProDiscountModel(cView.getViewTag());
    }

    @Override
    public void updateAwardAmount(Map<String, String> params) {
        model.updateAwardAmount(params, new ICallBackV2<TwlResponse<Boolean>>() {
            @Override
            public void onResponse(TwlResponse<Boolean> response) {
                if (ResponseUtil.checkResponse(view.getmContext(), response)) {
                    view.fail(-1);
                } else {
                    // Only an explicit TRUE info triggers updateAwardAmountSuc; a good response
                    // with false or null info calls nothing on the view, while rejected responses
                    // and exceptions both report fail(-1).
                    if(Boolean.TRUE.equals(response.getInfo())){
                        view.updateAwardAmountSuc();
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception exception) {
                view.fail(-1);
            }
        });
    }
}
