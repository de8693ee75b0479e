package com.lordera.qichechaoren_business.librarypublic.response.info;

import com.lordera.qichechaoren_business.librarypublic.response.HistoryListResponse;

import java.util.ArrayList;

/**
 * The abnormal-order answer of the librarypublic screens. The data is the older
 * response.info.AbnormalOrderResponse; this adds the conversion to the history list the screens show.
 */
public class AbnormalOrderResponse extends com.lordera.qichechaoren_business.response.info.AbnormalOrderResponse {
    /**
     * Copies each server entry into a HistoryListInfo, keeping the order: name, order number,
     * quantity, amount (rounded to a long) and creation time as text. A missing info or server
     * list gives an empty result list.
     */
    public HistoryListResponse convertToHistoryResponse() {
        HistoryListResponse listResponse = new HistoryListResponse();
        ArrayList<HistoryListInfo> listInfos = new ArrayList<>();
        if (getInfo() != null && getInfo().getServers() != null) {
            for (InfoEntity.ServersEntity server : getInfo().getServers()) {
                HistoryListInfo historyListInfo = new HistoryListInfo();
                historyListInfo.setServerName(server.getServerName());
                historyListInfo.setGoodsOrderId(server.getNo());
                historyListInfo.setSaleNum(server.getNum());
                historyListInfo.setSprice(server.getSum() == null ? 0 : Math.round(server.getSum()));
                historyListInfo.setSmsTime(String.valueOf(server.getCreateTime()));
                listInfos.add(historyListInfo);
            }
        }
        listResponse.setInfo(listInfos);
        return listResponse;
    }
}
