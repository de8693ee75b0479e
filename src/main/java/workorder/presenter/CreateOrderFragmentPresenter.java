/*
 * Loads the car level list through CreateOrderFragmentModel and reports it to the view. There are
 * separate callbacks for success, for a rejected or empty response, and for a request error. The
 * model is built from the tag in the constructor, and cancelPendingRequest passes cancellation to
 * it.
 */
package workorder.presenter;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.CarLevelBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.CreateOrderFragmentContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.model.CreateOrderFragmentModel;

import java.util.List;

/**
 * 创建工单 Fragment
 */
public class CreateOrderFragmentPresenter extends ActivityPresenter<CreateOrderFragmentContract.View> implements CreateOrderFragmentContract.Presenter {


    private CreateOrderFragmentContract.Model model;

    public CreateOrderFragmentPresenter(Activity mContext, String mTag) {
        super(mContext, mTag);
        model = new CreateOrderFragmentModel(mTag);
    }

    @Override
    public void getCarLevel() {
        model.getCarLevel(new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                TwlResponse<List<CarLevelBean>> twlResponse = (TwlResponse<List<CarLevelBean>>) response;
                // Unlike the other presenters, this check uses the code and message directly. A
                // true result means rejection and calls getCarLevelFail, and so does a null list
                // after a passing check.
                if (ResponseUtil.checkResponseCode(activity, twlResponse.getCode(), twlResponse.getMsg())) {
                    view.getCarLevelFail();
                } else {
                    if (twlResponse.getInfo() == null) {
                        view.getCarLevelFail();
                    } else {
                        view.getCarLevelSuc(twlResponse.getInfo());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                // An exception calls getCarLevelError, so the view can tell a request error apart
                // from a rejected or empty response.
                view.getCarLevelError();
            }
        });
    }

    public void cancelPendingRequest() {
        model.cancelRequest();
    }

}
