/*
 * Loads a paged list of users invited by the user with the given id, on behalf of the session
 * user, and drives the view's list, load-more switch and error state. getInviteUserList resets to
 * page 1 and replaces the list; getMoreInviteUserList advances the shared pageIndex and appends.
 * Both call completeList first on every reply or error, and both disable further loading when a
 * reply is rejected, empty, shorter than a full page or fails. Only the first-page load sets error
 * state 3 for rejected or empty replies and 2 for request errors.
 */
package app.jalrorix.presenter;

import android.content.Context;

import app.config.AppConstants;

import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.userinfo.jalrorix.IInstroduceUserManageContract;
import com.lordera.qichechaoren_business.userinfo.jalrorix.IIntroduceUserModel;
import com.lordera.qichechaoren_business.userinfo.jalrorix.bean.InviteUserBean;
import com.lordera.qichechaoren_business.userinfo.jalrorix.bean.InviteUserInfo;
import com.lordera.qichechaoren_business.userinfo.jalrorix.model.IntroduceUserModel;

import java.util.List;

/**
 * 邀请人列表
 */
public class InviteUserListPresenter implements IInstroduceUserManageContract.IPresenter {

    private Context context;
    private IInstroduceUserManageContract.IView view;
    private IIntroduceUserModel model;
    /**
     * The user whose invitees are listed, sent alongside the session user id; fixed for the
     * presenter's lifetime.
     */
    private int userId;
    /**
     * Last requested page, starting at 1 and shared by both load methods.
     */
    private int pageIndex = 1;

    public InviteUserListPresenter(Context context, IInstroduceUserManageContract.IView view, int userId){
        this.context = context;
        this.view = view;
        this.model = new IntroduceUserModel(this.view.getFrgmentTag());
        this.userId = userId;
    }

    @Override
    public void getInviteUserList() {
        pageIndex = 1;
        model.getInviteUsers(UserSession.getUserId(), userId, pageIndex, AppConstants.DEFAULT_PAGE_SIZE_INT, new ICallBackV2<TwlResponse<InviteUserInfo>>() {
            @Override
            public void onResponse(TwlResponse<InviteUserInfo> response) {
                view.completeList();
                if(ResponseUtil.checkResponse(context, response)){
                    view.setErrorState(3);
                    view.setLoadEnable(false);
                }else {
                    view.setErrorState(0);
                    // A null info and a null or empty list are treated alike, as an empty result.
                    List<InviteUserBean> infos = response.getInfo() != null?response.getInfo().getInfos():null;
                    if (infos == null || infos.isEmpty()){
                        view.setErrorState(3);
                        view.setLoadEnable(false);
                    }else {
                        view.setUserList(infos);
                        // Loading more stays on only when the page came back full: a page of
                        // DEFAULT_PAGE_SIZE_INT items enables it, one item fewer turns it off.
                        view.setLoadEnable(infos.size() >= AppConstants.DEFAULT_PAGE_SIZE_INT);
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception error) {
                view.completeList();
                view.setErrorState(2);
                view.setLoadEnable(false);
            }
        });
    }

    @Override
    public void getMoreInviteUserList() {
        // The incremented page number is kept whatever the reply; only a later getInviteUserList
        // sets it back to 1.
        pageIndex++;
        model.getInviteUsers(UserSession.getUserId(), userId, pageIndex, AppConstants.DEFAULT_PAGE_SIZE_INT, new ICallBackV2<TwlResponse<InviteUserInfo>>() {
            @Override
            public void onResponse(TwlResponse<InviteUserInfo> response) {
                view.completeList();
                if(ResponseUtil.checkResponse(context, response)){
                    // Unlike the first-page load, a rejected page leaves the error state alone and
                    // only turns off loading more, so rows already shown stay visible.
                    view.setLoadEnable(false);
                }else {
                    view.setErrorState(0);
                    List<InviteUserBean> infos = response.getInfo() != null?response.getInfo().getInfos():null;
                    if (infos == null || infos.isEmpty()){
                        view.setLoadEnable(false);
                    }else {
                        view.addUserList(infos);
                        view.setLoadEnable(infos.size() >= AppConstants.DEFAULT_PAGE_SIZE_INT);
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception error) {
                view.completeList();
                view.setLoadEnable(false);
            }
        });
    }
}
