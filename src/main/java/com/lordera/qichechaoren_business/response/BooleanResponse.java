/*
 * Wraps a reply whose info is a single boolean, read through isInfo and false when absent.
 */
package com.lordera.qichechaoren_business.response;

import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;

public class BooleanResponse extends BaseResponse {
    private boolean info;

    public boolean isInfo() {
        return info;
    }

    public void setInfo(boolean info) {
        this.info = info;
    }
}
