/*
 * Wraps one page of invited users from the invite-list request; infos holds that page's entries.
 */
package com.lordera.qichechaoren_business.userinfo.jalrorix.bean;

import java.util.List;

public class InviteUserInfo {

    private List<InviteUserBean> infos;

    public List<InviteUserBean> getInfos() {
        return infos;
    }

    public void setInfos(List<InviteUserBean> infos) {
        this.infos = infos;
    }
}
