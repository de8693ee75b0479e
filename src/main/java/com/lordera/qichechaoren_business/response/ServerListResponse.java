/*
 * Response wrapper carrying a list of ServerBean items under info alongside the shared base
 * response fields.
 */
package com.lordera.qichechaoren_business.response;

import com.lordera.qichechaoren_business.bean.ServerBean;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;

import java.util.List;

public class ServerListResponse extends BaseResponse {
    private List<ServerBean> info;

    public List<ServerBean> getInfo() {
        return info;
    }

    public void setInfo(List<ServerBean> info) {
        this.info = info;
    }
}
