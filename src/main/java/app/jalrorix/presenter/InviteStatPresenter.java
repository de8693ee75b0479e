/*
 * Fetches invite statistics for the logged-in session user from a model tagged with the view's tag
 * and passes the result to the view. Only a reply that the response check accepts reaches the
 * view; rejected replies and request errors leave the view as it was.
 */
package app.jalrorix.presenter;

import android.content.Context;

import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.userinfo.jalrorix.IIntroduceUserContract;
import com.lordera.qichechaoren_business.userinfo.jalrorix.IIntroduceUserModel;
import com.lordera.qichechaoren_business.userinfo.jalrorix.bean.InviteStatBean;
import com.lordera.qichechaoren_business.userinfo.jalrorix.model.IntroduceUserModel;

public class InviteStatPresenter implements IIntroduceUserContract.IPresenter {
    private Context context;
    private IIntroduceUserContract.IView view;
    private IIntroduceUserModel model;

    public InviteStatPresenter(Context context, IIntroduceUserContract.IView view){
        this.context = context;
        this.view = view;
        // The view must already return its tag here, since the model is built inside the
        // constructor.
        this.model = new IntroduceUserModel(this.view.getTag());
    }

    @Override
    public void getInviteStat() {
        model.getInviteStat(UserSession.getUserId(), new ICallBackV2<TwlResponse<InviteStatBean>>() {
            @Override
            public void onResponse(TwlResponse<InviteStatBean> response) {
                // checkResponse returns true for a rejected reply, so the negation limits setData
                // to accepted ones; the info is passed on without a null check.
                if (!ResponseUtil.checkResponse(context, response)) {
                    view.setData(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {

            }
        });
    }
}
