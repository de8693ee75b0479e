/*
 * Loads message groups from a model tagged with the view's tag and shows them on the view. The
 * constructor sets PTR state 0, and every outcome of refreshGroup, whether rejected, empty,
 * accepted or a request error, ends by setting PTR state 1. Only an accepted reply with non-null
 * info shows groups and sets error state 0; a rejected reply or null info sets 3 and a failed
 * request sets 2.
 */
package app.message.presenter;

import android.content.Context;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.bean.message.MessageManageBean;
import com.lordera.qichechaoren_business.librarypublic.contract.IMessageManageContract;
import com.lordera.qichechaoren_business.librarypublic.model.MessageModelImpl;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;

public class MessageManagePresenter implements IMessageManageContract.IPresenter {
    private Context context;
    private IMessageManageContract.IModel model;
    private IMessageManageContract.IView view;

    public MessageManagePresenter(Context context, IMessageManageContract.IView view){
        this.context = context;
        this.view = view;
        this.model   = new MessageModelImpl(this.view.getTag());
        this.view.setPTRState(0);
    }

    @Override
    public void refreshGroup() {
        model.getGroupData(new ICallBack<TwlResponse<MessageManageBean>>(){

            @Override
            public void onResponse(TwlResponse<MessageManageBean> response) {
                if(ResponseUtil.checkResponse(context, response)){
                    view.setErrorState(3);
                    view.setPTRState(1);
                }else if(null == response.getInfo()){
                    view.setErrorState(3);
                    view.setPTRState(1);
                } else{
                    // Groups are shown before error state 0 is set, and showGroups always receives
                    // true here.
                    view.showGroups(true, response.getInfo().getGroups());
                    view.setErrorState(0);
                    view.setPTRState(1);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                view.setErrorState(2);
                view.setPTRState(1);
            }
        });
    }
}
