/*
 * Carries a SettleProjectInfo read from the JSON key "info" through Gson's SerializedName. It can
 * also rebuild that info's item list as a HistoryListResponse made of HistoryListInfo rows.
 */
package com.lordera.qichechaoren_business.librarypublic.response;

import com.google.gson.annotations.SerializedName;
import com.lordera.qichechaoren_business.librarypublic.response.info.HistoryListInfo;
import com.lordera.qichechaoren_business.librarypublic.response.info.SettleProjectInfo;
import com.lordera.qichechaoren_business.librarypublic.response.info.SettleServerItemInfo;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;

import java.util.ArrayList;

public class SettleProjectRespone extends BaseResponse {
    @SerializedName("info")
    private SettleProjectInfo mInfo;

    public SettleProjectInfo getInfo() {
        return mInfo;
    }

    public void setInfo(SettleProjectInfo mInfo) {
        this.mInfo = mInfo;
    }

    /**
     * Builds one HistoryListInfo per SettleServerItemInfo, in list order, and sets the collected
     * list as the new response's info; an empty item list gives an empty info list. getInfo() and
     * its list must both be non-null, or the loop throws NullPointerException.
     */
    public HistoryListResponse converToHistoryListResponse(){
        HistoryListResponse listResponse = new HistoryListResponse();
        ArrayList<HistoryListInfo> listInfos = new ArrayList<>();
        for (SettleServerItemInfo serverItemInfo:getInfo().getList()){
            HistoryListInfo historyListInfo = new HistoryListInfo();
            historyListInfo.setServerName(serverItemInfo.getServerName());
            // The order number goes into goodsOrderId and the order count into saleNum; apart from
            // these, only the name, settled money and time are carried over.
            historyListInfo.setGoodsOrderId(serverItemInfo.getOderNum());
            historyListInfo.setSaleNum(serverItemInfo.getOderCount());
            // settledMoney (fen) is stored as the price; the list adapters format it with
            // PriceUtil.formatFenTrimmed. Time is formatted by StringUtil.
            historyListInfo.setSprice((long) serverItemInfo.getSettledMoney());
            historyListInfo.setSmsTime(StringUtil.formatDateMinuteString(serverItemInfo.getTime()));
            listInfos.add(historyListInfo);
        }
        // Only info is filled on the new response; its other BaseResponse fields keep their
        // defaults.
        listResponse.setInfo(listInfos);
        return listResponse;
    }
}
