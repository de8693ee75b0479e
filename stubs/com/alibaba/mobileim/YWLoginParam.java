// Stand-in for the Alibaba OpenIM (Baichuan IM) SDK (not served by any registry): only the members this app calls;
// holds the login account, password and options.
package com.alibaba.mobileim;

import com.alibaba.mobileim.login.YWPwdType;

/**
 * What a login needs: user id, password, server type and password type.
 */
public class YWLoginParam {
    private final String userId;
    private final String password;
    private int serverType;
    private YWPwdType pwdType;

    private YWLoginParam(String userId, String password) {
        this.userId = userId;
        this.password = password;
    }

    public static YWLoginParam createLoginParam(String userId, String password) {
        return new YWLoginParam(userId, password);
    }

    String getUserId() {
        return userId;
    }

    String getPassword() {
        return password;
    }

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }

    public void setPwdType(YWPwdType pwdType) {
        this.pwdType = pwdType;
    }
}
