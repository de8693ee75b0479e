package com.lordera.qichechaoren_business.userinfo.jalrorix.bean;

/**
 * Invite user, as the server sends it (filled by Gson).
 * Used by InstroduceUserListAdapter.
 */
public class InviteUserBean {
    private String phone;
    private String createTime;

    public String getPhone() {
        return phone;
    }

    public String getCreateTime() {
        return createTime;
    }
}
