/*
 * Connects the add and edit car-and-owner screen to its model. Each call passes the parameter map
 * to the model and wraps the reply handler in FailHandlingCallBack, together with the view and the
 * loading status. On success the reply is cast to a Boolean-typed TwlResponse and handed to the
 * view unchanged. The inner error handlers are empty.
 */
package app.checkreport.presenter;

import com.lordera.qichechaoren_business.librarypublic.base.BasePresenter;
import com.lordera.qichechaoren_business.librarypublic.net.FailHandlingCallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.workorder.checkreport.contract.AddCarUserContract;
import com.lordera.qichechaoren_business.workorder.checkreport.model.AddCarUserModel;

import java.util.Map;

/**
 * 新增车辆信息的接口方法管理类
 *
 */

public class AddCarUserPresenter extends BasePresenter<AddCarUserContract.View, AddCarUserContract.Model> implements AddCarUserContract.Presenter {

    public AddCarUserPresenter(AddCarUserContract.View view) {
        super(view);
        // Each presenter builds its own model, and that model gets the tag of the view passed in.
        model = new AddCarUserModel(view.getViewTag());
    }

    @Override
    public void addCarAndUser(Map<String, String> params, int loadingStatus) {
        model.addCarAndUser(params, new FailHandlingCallBack(new ICallBackV2() {

            @Override
            public void onErrorResponse(Exception e) {}

            @Override
            public void onResponse(BaseResponse response) {
                // This cast is unchecked: at runtime only the TwlResponse type is checked, not the
                // Boolean payload.
                handleResponse((TwlResponse<Boolean>) response);
            }

            public void handleResponse(TwlResponse<Boolean> twlResponse) {
                view.addCarAndUserSuc(twlResponse);
            }
        }, view, loadingStatus));
    }

    @Override
    public void updateCarAndUser(Map<String, String> params, int loadingStatus) {
        model.updateCarAndUser(params, new FailHandlingCallBack(new ICallBackV2() {

            @Override
            public void onErrorResponse(Exception e) {}

            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<Boolean>) response);

            }

            public void handleResponse(TwlResponse<Boolean> twlResponse) {
                // Same flow as addCarAndUser, but the result goes to updateCarAndUserSuc, so the
                // view gets a different callback for an update than for an add.
                view.updateCarAndUserSuc(twlResponse);
            }
        }, view, loadingStatus));
    }

}
