/*
 * Pairs a presenter that requests invite statistics with a view that receives them as an
 * InviteStatBean and supplies a tag.
 */
package com.lordera.qichechaoren_business.userinfo.jalrorix;

import com.lordera.qichechaoren_business.userinfo.jalrorix.bean.InviteStatBean;

public interface IIntroduceUserContract {
    interface IPresenter {
        public void getInviteStat();
    }

    interface IView {
        public void setData(InviteStatBean mInviteStatBean);
        public String getTag();
    }
}
