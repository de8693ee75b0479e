package com.lordera.qichechaoren_business.workorder.checkreport.bean;

import com.lordera.qichechaoren_business.librarypublic.bean.SingleItemBean;

/**
 * Inspection templet RO list, as the server sends it (filled by Gson).
 * Used by CheckReportLicenseActivity.
 */
public class InspectionTempletROListBean extends SingleItemBean {
    private long id;

    public long getId() {
        return id;
    }
}
