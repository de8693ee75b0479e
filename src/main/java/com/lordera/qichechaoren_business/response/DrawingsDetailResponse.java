/*
 * Wraps a reply whose info key carries one DrawingsDetail; info stays null when absent.
 */
package com.lordera.qichechaoren_business.response;

import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;

public class DrawingsDetailResponse extends BaseResponse {

    private DrawingsDetail info;

    public DrawingsDetail getInfo() {
        return info;
    }

    public void setInfo(DrawingsDetail info) {
        this.info = info;
    }
}
