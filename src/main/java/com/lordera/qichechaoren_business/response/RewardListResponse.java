/*
 * Wraps a reply whose info key carries one RewardBean; the field is package-private and null when
 * absent.
 */
package com.lordera.qichechaoren_business.response;

import com.lordera.qichechaoren_business.bean.RewardBean;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;

public class RewardListResponse extends BaseResponse {

    RewardBean info;

    public RewardBean getInfo() {
        return info;
    }

    public void setInfo(RewardBean info) {
        this.info = info;
    }
}
