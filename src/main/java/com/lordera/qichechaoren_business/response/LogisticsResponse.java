/*
 * Wraps a reply whose info key carries one LogisticsBean; getInfo returns null when the reply has
 * none.
 */
package com.lordera.qichechaoren_business.response;

import com.lordera.qichechaoren_business.librarypublic.bean.LogisticsBean;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;

public class LogisticsResponse extends BaseResponse {
    private LogisticsBean info;

    public LogisticsBean getInfo() {
        return info;
    }

    public void setInfo(LogisticsBean info) {
        this.info = info;
    }
}
