/*
 * Declares the presenter and view sides of an invited-user list. The presenter loads a first page
 * or more rows, and the view can set or append rows, show an int error state, toggle loading,
 * complete the list and return a fragment tag.
 */
package com.lordera.qichechaoren_business.userinfo.jalrorix;

import com.lordera.qichechaoren_business.userinfo.jalrorix.bean.InviteUserBean;

import java.util.List;

public interface IInstroduceUserManageContract {
    interface IPresenter {
        public void getInviteUserList();

        public void getMoreInviteUserList();
    }

    interface IView {
        public void setUserList(List<InviteUserBean> mDataList);

        public void addUserList(List<InviteUserBean> mDataList);

        public void setErrorState(int mErrorMsg);

        public void setLoadEnable(boolean mEnable);

        public void completeList();

        public String getFrgmentTag();
    }
}
