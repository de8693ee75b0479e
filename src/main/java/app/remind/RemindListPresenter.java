/*
 * Loads reminder types and the business reminder list for a view. Each method passes its map to
 * the model and casts the reply to its expected TwlResponse type. When the inherited handleError
 * returns true, the view gets the Fail callback; otherwise the response info goes to the Success
 * callback. Failed requests reach empty onErrorResponse handlers, so the view gets no callback for
 * them.
 */
package app.remind;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.search.bean.RemindListBean;
import com.lordera.qichechaoren_business.store.remind.IRemindListContract;
import com.lordera.qichechaoren_business.store.remind.bean.RemindTypeBean;
import com.lordera.qichechaoren_business.store.remind.model.RemindListModel;

import java.util.Map;

public class RemindListPresenter extends ActivityPresenter<IRemindListContract.IView> implements IRemindListContract.IPresenter {

    /**
     * Final, and built in the constructor with the same ssoKey that is passed to the base class.
     */
    private final IRemindListContract.IModel model;

    public RemindListPresenter(Activity context, String ssoKey) {
        super(context, ssoKey);
        model = new RemindListModel(ssoKey);
    }

    @Override
    public void getRemindType(Map<String, String> param) {
        model.getRemindType(param, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                //解析数据
                handleResponse((TwlResponse<RemindTypeBean>) response);
            }

            @Override
            public void onErrorResponse(Exception error) {
            }

            public void handleResponse(TwlResponse<RemindTypeBean> response) {
                // The info is read only after handleError accepts the response.
                if (handleError(response)) {
                    view.getRemindTypeFail();
                } else {
                    view.getRemindTypeSuccess(response.getInfo());
                }
            }
        });
    }

    @Override
    public void getBussinessRemindList(Map<String, String> param) {
        model.getBussinessRemindList(param, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                //解析数据
                handleResponse((TwlResponse<RemindListBean>) response);
            }

            @Override
            public void onErrorResponse(Exception error) {
            }

            public void handleResponse(TwlResponse<RemindListBean> response) {
                // A rejected response goes to the Fail callback, so getBussinessRemindListSuccess
                // receives only accepted replies.
                if (handleError(response)) {
                    view.getBussinessRemindListFail();
                } else {
                    view.getBussinessRemindListSuccess(response.getInfo());
                }
            }
        });
    }
}
