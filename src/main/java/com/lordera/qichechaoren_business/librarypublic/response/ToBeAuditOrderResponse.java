/*
 * Carries a list of InfoEntity rows and can rebuild them as a HistoryListResponse of
 * HistoryListInfo entries. Each row exposes public fields that the conversion reads directly, plus
 * a private sku attribute list behind accessors.
 */
package com.lordera.qichechaoren_business.librarypublic.response;

import com.lordera.qichechaoren_business.librarypublic.bean.SkuAttrBean;
import com.lordera.qichechaoren_business.librarypublic.response.info.HistoryListInfo;

import java.util.ArrayList;
import java.util.List;

public class ToBeAuditOrderResponse extends BaseResponse{

    private List<InfoEntity> info;

    public List<InfoEntity> getInfo() {
        return info;
    }

    public void setInfo(List<InfoEntity> info) {
        this.info = info;
    }
    /**
     * Maps each row, in order, to one HistoryListInfo: serverName, no, num and sum go across
     * directly, createTime is stored without formatting, and the sku attribute list is passed as
     * the same reference. price and overdueAbnormal are not copied. info must be non-null, or the
     * loop throws NullPointerException; an empty list gives an empty result.
     */
    public HistoryListResponse convertToHistoryResponse(){
        HistoryListResponse listResponse = new HistoryListResponse();
        ArrayList<HistoryListInfo> listInfos = new ArrayList<>();
        for (InfoEntity serverItemInfo:getInfo()){
            HistoryListInfo historyListInfo = new HistoryListInfo();
            historyListInfo.setServerName(serverItemInfo.serverName);
            historyListInfo.setGoodsOrderId(serverItemInfo.no);
            historyListInfo.setSaleNum(serverItemInfo.num);
            historyListInfo.setSprice(serverItemInfo.sum);
            historyListInfo.setSmsTime(serverItemInfo.createTime);
            historyListInfo.setProductAttrRo(serverItemInfo.getSkuAttrVo());
            listInfos.add(historyListInfo);
        }
        listResponse.setInfo(listInfos);
        return listResponse;
    }
    public static class InfoEntity {
        public String serverName;
        public String no;
        public int num;
        public double price;
        /**
         * sum is the long that the conversion stores as the history price; the double price field
         * is kept only on the row.
         */
        public long sum;
        public String createTime;

        private List<SkuAttrBean> skuAttrVo;
        public boolean overdueAbnormal;
        public List<SkuAttrBean> getSkuAttrVo() {
            return skuAttrVo;
        }

        public void setSkuAttrVo(List<SkuAttrBean> skuAttrVo) {
            this.skuAttrVo = skuAttrVo;
        }
    }
}
