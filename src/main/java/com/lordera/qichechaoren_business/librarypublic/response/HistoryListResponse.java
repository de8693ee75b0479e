/*
 * Holds a reply whose info is declared as a concrete ArrayList of HistoryListInfo, so setInfo
 * accepts only ArrayList instances.
 */
package com.lordera.qichechaoren_business.librarypublic.response;

import com.lordera.qichechaoren_business.librarypublic.response.info.HistoryListInfo;

import java.util.ArrayList;

public class HistoryListResponse extends BaseResponse {
    private ArrayList<HistoryListInfo> info;

    public ArrayList<HistoryListInfo> getInfo() {
        return this.info;
    }

    public void setInfo(ArrayList<HistoryListInfo> info) {
        this.info = info;
    }
}
