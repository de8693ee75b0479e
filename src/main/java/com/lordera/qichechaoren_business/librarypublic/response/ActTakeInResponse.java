/*
 * Wraps a reply whose info payload is a single ActTakeInBean, read and replaced through getInfo
 * and setInfo on top of BaseResponse.
 */
package com.lordera.qichechaoren_business.librarypublic.response;

import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActTakeInBean;

public class ActTakeInResponse extends BaseResponse {
    private ActTakeInBean info;

	public ActTakeInBean getInfo() {
        return this.info;
    }

    public void setInfo(ActTakeInBean info) {
        this.info = info;
    }
}
