/*
 * Carries a list of ServerBean entries as info on top of BaseResponse; getInfo returns null until
 * the list is set.
 */
package com.lordera.qichechaoren_business.librarypublic.response;

import com.lordera.qichechaoren_business.librarypublic.bean.ServerBean;

import java.util.List;

public class ServerListResponse extends BaseResponse{
    private List<ServerBean> info;

    public List<ServerBean> getInfo() {
        return info;
    }

    public void setInfo(List<ServerBean> info) {
        this.info = info;
    }

}
