/*
 * Carries one RewardBean as info on top of BaseResponse.
 */
package com.lordera.qichechaoren_business.librarypublic.response;

import com.lordera.qichechaoren_business.librarypublic.bean.RewardBean;

public class RewardListResponse extends BaseResponse{

    /**
     * No access modifier, so classes in this package can read the field without the getter.
     */
    RewardBean info;

    public RewardBean getInfo() {
        return info;
    }

    public void setInfo(RewardBean info) {
        this.info = info;
    }
}
