package com.lordera.qichechaoren_business.librarypublic.response.info;

import java.util.List;

/**
 * History list response info, as the server sends it (filled by Gson).
 * Used by VcodeHistoryActivity and VerifiyRecordPresenter.
 */
public class HistoryListResponseInfo {
    private List<HistoryListInfo> list;
    private int sumNum;

    public List<HistoryListInfo> getList() {
        return list;
    }

    public int getSumNum() {
        return sumNum;
    }
}
