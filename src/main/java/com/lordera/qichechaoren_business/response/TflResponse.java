/*
 * Response wrapper carrying an ArrayList of ServerTypeBean under info alongside the shared base
 * response fields.
 */
package com.lordera.qichechaoren_business.response;

import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.response.info.ServerTypeBean;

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
