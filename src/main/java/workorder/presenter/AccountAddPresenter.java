/*
 * Looks up a user's VIP cards and a user account by phone number, and passes each result or
 * failure to the view. The constructor creates an AccountAddModel from the view tag for the phone
 * lookup. The card lookup instead builds a new NewWorkOrderModel on every call.
 */
package workorder.presenter;

import com.lordera.qichechaoren_business.librarypublic.base.BasePresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.net.SimpleCallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserInfoRoBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.AccountAddContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.model.AccountAddModel;
import com.lordera.qichechaoren_business.workorder.lorbevio.model.NewWorkOrderModel;

import java.util.Map;

public class AccountAddPresenter extends BasePresenter<AccountAddContract.View, AccountAddContract.Model> implements AccountAddContract.Presenter {
    public AccountAddPresenter(AccountAddContract.View view) {
        super(view);
        model=new AccountAddModel(view.getViewTag());
    }

    @Override
    public void requestVIPCards(Map<String, String> map) {
        // SimpleCallBack gets true and the view's context. Only the success path is overridden,
        // and it passes the whole card response to getCardsByWorkIdSuc.
        new NewWorkOrderModel(view.getViewTag()).getCardsByUid(map, new SimpleCallBack<UserVipCardBean>(true, view.getmContext()) {

            @Override
            protected void onSuccess(UserVipCardBean response) {
                view.getCardsByWorkIdSuc(response);
            }
        });
    }
    @Override
    public void listByOwnerPhone(Map<String, String> map) {
        model.queryByUsername(map, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                // The response is cast without a type check, so the model must deliver a
                // TwlResponse carrying a UserInfoRoBean.
                TwlResponse<UserInfoRoBean> twlResponse= (TwlResponse<UserInfoRoBean>) response;
                // If checkResponse returns true, the response is treated as rejected and reported
                // as fail(-1). Otherwise a null info goes to listByOwnerPhoneFail and a non-null
                // info goes to listByOwnerPhoneSuc.
                if(ResponseUtil.checkResponse(view.getmContext(),twlResponse)){
                    view.fail(-1);
                }else{
                    if(twlResponse.getInfo() == null){
                        view.listByOwnerPhoneFail();
                    } else {
                        view.listByOwnerPhoneSuc(twlResponse.getInfo());
                    }
                }
            }

            // Errors here are reported to the view as fail(-1), like a rejected response.
            @Override
            public void onErrorResponse(Exception e) {
                view.fail(-1);
            }
        });
    }
}
