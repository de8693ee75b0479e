/*
 * Wraps a reply whose info payload is one LogisticsBean, null until set, on top of BaseResponse.
 */
package com.lordera.qichechaoren_business.librarypublic.response;

import com.lordera.qichechaoren_business.librarypublic.bean.LogisticsBean;

public class LogisticsResponse extends BaseResponse {
    private LogisticsBean info;

    public LogisticsBean getInfo() {
        return this.info;
    }

    public void setInfo(LogisticsBean info) {
        this.info = info;
    }
}
