package com.lordera.qichechaoren_business.librarypublic.response;

import com.lordera.qichechaoren_business.librarypublic.bean.OnAccountCompanyBean;

import java.util.List;

/**
 * One page of companies that can be billed on account.
 */
public class OnAccountCompanyResponse {
    private List<OnAccountCompanyBean> resultList;

    public List<OnAccountCompanyBean> getResultList() {
        return resultList;
    }
}
