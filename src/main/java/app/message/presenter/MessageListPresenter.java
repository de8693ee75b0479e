/*
 * Shows a paged message list whose style, title and message type come from the ActivityData
 * attached to the view's class when the presenter is built. refreshMessageList loads page 1 and
 * replaces the list; nextMessageList requests the following page and appends. Both treat a full
 * page as a sign more may follow, setting PTR state 2, while a short page sets 3.
 */
package app.message.presenter;

import android.content.Context;

import app.activity.data.ActivityData;
import app.config.AppConstants;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qccr.utils.JumpUtil;
import com.lordera.qichechaoren_business.librarypublic.bean.message.MessageBean;
import com.lordera.qichechaoren_business.librarypublic.contract.IMessageManageContract;
import com.lordera.qichechaoren_business.librarypublic.model.MessageModelImpl;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.userinfo.message.contract.IMessageListContract;

import java.util.List;

public class MessageListPresenter implements IMessageListContract.IPresenter {

    private Context context;
    private IMessageListContract.IView view;
    private IMessageManageContract.IModel model;
    /**
     * Sent with every request; stays 0 when no ActivityData was found.
     */
    private int messageType;
    /**
     * Page last requested; 0 until the first refresh, so a nextMessageList called before any
     * refresh asks for page 1.
     */
    private int pageIndex = 0;

    public MessageListPresenter(Context context, IMessageListContract.IView view) {
        this.context = context;
        this.view = view;
        this.model = new MessageModelImpl(this.view.getTag());
        // The stored object is cast to ActivityData, so data of another type stored for this view
        // class throws ClassCastException here.
        ActivityData activityData = (ActivityData) JumpUtil.getActivityData(view.getViewClass());
        if (activityData == null) {
            this.view.setErrorState(0);
        } else {
            view.setStyle(activityData.getStyle());
            messageType = activityData.getType();
            view.setTitle(activityData.getTitle());
        }
    }

    @Override
    public void refreshMessageList() {
        // Error state 1 is set before the request and is replaced by 3, 0 or 2 once the reply or
        // error arrives.
        view.setErrorState(1);
        pageIndex = 1;
        model.getMessageListData( pageIndex , AppConstants.DEFAULT_PAGE_SIZE_INT, messageType, new ICallBack<TwlResponse<List<MessageBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<MessageBean>> response) {
                if(ResponseUtil.checkResponse(context, response)){
                    view.setErrorState(3);
                }else{
                    view.setMessageList(response.getInfo());
                    if (response.getInfo().size() >= AppConstants.DEFAULT_PAGE_SIZE_INT){
                        view.setPTRState(2);
                    }else{
                        view.setPTRState(3);
                    }
                    view.setErrorState(0);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                view.setErrorState(2);
            }

        });
    }

    @Override
    public void nextMessageList() {
        // The page number advances before the request and steps back if that page fails to load.
        pageIndex++;
        // Captures the page this call asked for, so a late reply rolls back pageIndex only if no
        // newer request has moved it since.
        final int requestedPage = pageIndex;
        model.getMessageListData(pageIndex , AppConstants.DEFAULT_PAGE_SIZE_INT,
                messageType, new ICallBack<TwlResponse<List<MessageBean>>>() {
            @Override
            public void onResponse(TwlResponse<List<MessageBean>> response) {
                if(!ResponseUtil.checkResponse(context, response)){
                    view.addMessageList(response.getInfo());
                    if (response.getInfo().size() >= AppConstants.DEFAULT_PAGE_SIZE_INT){
                        view.setPTRState(2);
                    }else{
                        view.setPTRState(3);
                    }

                } else if (pageIndex == requestedPage) {
                    // Example: at page 2 a call requests 3; if it is rejected while pageIndex is
                    // still 3, pageIndex returns to 2 and the next call asks for page 3 again.
                    pageIndex--;
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // Same rollback for a request error; if a later call has already advanced
                // pageIndex, this one leaves it alone.
                if (pageIndex == requestedPage) {
                    pageIndex--;
                }
            }
        });
    }

}
