package com.lordera.qichechaoren_business.store.vipcard.bean;

import java.util.List;

/**
 * App work use record, as the server sends it (filled by Gson).
 * Used by UseAdapter.
 */
public class AppWorkUseRecordBean {
    private String createTime;
    private String plateNumber;
    private String serverName;
    private String itemName;
    private long realAmount;
    private List<AppUserTimesServerBillRo> appUserTimesServerBillRos;

    public String getCreateTime() {
        return createTime;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getServerName() {
        return serverName;
    }

    public String getItemName() {
        return itemName;
    }

    public long getRealAmount() {
        return realAmount;
    }

    public List<AppUserTimesServerBillRo> getAppUserTimesServerBillRos() {
        return appUserTimesServerBillRos;
    }

    /**
     * An app user times server bill entry of AppWorkUseRecordBean.
     * Used by UseAdapter.
     */
    public static class AppUserTimesServerBillRo {
        private String serverName;
        private String reduceTimes;

        public String getServerName() {
            return serverName;
        }

        public String getReduceTimes() {
            return reduceTimes;
        }
    }
}
