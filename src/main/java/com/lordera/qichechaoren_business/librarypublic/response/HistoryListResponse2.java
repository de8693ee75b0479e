/*
 * Variant of HistoryListResponse whose info is a single HistoryListResponseInfo object instead of
 * an ArrayList of HistoryListInfo.
 */
package com.lordera.qichechaoren_business.librarypublic.response;

import com.lordera.qichechaoren_business.librarypublic.response.info.HistoryListResponseInfo;

public class HistoryListResponse2 extends BaseResponse {
    private HistoryListResponseInfo info;

    public HistoryListResponseInfo getInfo() {
        return this.info;
    }

    public void setInfo(HistoryListResponseInfo info) {
        this.info = info;
    }
}
