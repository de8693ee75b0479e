/*
 * Carries ServerTypeBean entries as info on top of BaseResponse; the field and both accessors use
 * the concrete ArrayList type rather than List.
 */
package com.lordera.qichechaoren_business.librarypublic.response;

import com.lordera.qichechaoren_business.librarypublic.response.info.ServerTypeBean;

import java.util.ArrayList;

public class TflResponse extends BaseResponse {

    private ArrayList<ServerTypeBean> info;

    public ArrayList<ServerTypeBean> getInfo() {
        return info;
    }

    public void setInfo(ArrayList<ServerTypeBean> info) {
        this.info = info;
    }
}
