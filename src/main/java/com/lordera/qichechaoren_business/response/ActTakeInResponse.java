/*
 * Wraps the activity home reply, with one ActTakeInBean under info that stays null when the key is
 * absent.
 */
package com.lordera.qichechaoren_business.response;

import com.lordera.qichechaoren_business.bean.ActTakeInBean;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;

/**
 * 获取活动首页
 */
public class ActTakeInResponse extends BaseResponse {

    private ActTakeInBean info;

    public ActTakeInBean getInfo() {
        return info;
    }

    public void setInfo(ActTakeInBean info) {
        this.info = info;
    }

}
