package com.lordera.qichechaoren_business.librarypublic.response;

import com.lordera.qichechaoren_business.librarypublic.bean.AreaBean;

import java.util.List;

/**
 * Area response, as the server sends it (filled by Gson).
 * Used by AddressDetailActivity and ReceivablesInputActivity.
 */
public class AreaResponse extends BaseResponse {
    private List<AreaBean> info;

    public List<AreaBean> getInfo() {
        return info;
    }
}
