/*
 * Holds one HistoryListResponseInfo under info; it does not extend BaseResponse, so it carries no
 * base fields.
 */
package com.lordera.qichechaoren_business.response;

import com.lordera.qichechaoren_business.librarypublic.response.info.HistoryListResponseInfo;

public class HistoryListResponse2 {
    private HistoryListResponseInfo info;

    public HistoryListResponseInfo getInfo() {
        return info;
    }

    public void setInfo(HistoryListResponseInfo info) {
        this.info = info;
    }
}
