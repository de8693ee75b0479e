package com.lordera.qichechaoren_business.response;

import com.lordera.qichechaoren_business.bean.RewardBean;

public class RewardListResponse extends BaseResponse {

    /**
     * Reward payload under info; null when the reply has no info key.
     */
    RewardBean info;

    public RewardBean getInfo() {
        return info;
    }

    public void setInfo(RewardBean info) {
        this.info = info;
    }
}
