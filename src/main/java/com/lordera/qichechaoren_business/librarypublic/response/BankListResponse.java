package com.lordera.qichechaoren_business.librarypublic.response;

import com.lordera.qichechaoren_business.librarypublic.bean.BankBean;

import java.util.List;

/**
 * Bank list response, as the server sends it (filled by Gson).
 * Used by BankListActivity.
 */
public class BankListResponse extends BaseResponse {
    private List<BankBean> info;

    public List<BankBean> getInfo() {
        return info;
    }
}
