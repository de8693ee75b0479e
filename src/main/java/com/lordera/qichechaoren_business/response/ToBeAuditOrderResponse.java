/*
 * Holds a list of orders awaiting audit parsed from a JSON reply. It can also convert them into a
 * HistoryListResponse so the same data fits the history list type. The conversion copies fields
 * entry by entry into HistoryListInfo objects, and price and overdueAbnormal are not carried over.
 */
package com.lordera.qichechaoren_business.response;

import com.lordera.qichechaoren_business.librarypublic.bean.SkuAttrBean;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.HistoryListResponse;
import com.lordera.qichechaoren_business.librarypublic.response.info.HistoryListInfo;

import java.util.ArrayList;
import java.util.List;

public class ToBeAuditOrderResponse extends BaseResponse {

    private List<InfoEntity> info;

    public void setInfo(List<InfoEntity> info) {
        this.info = info;
    }

    public List<InfoEntity> getInfo() {
        return info;
    }

    /**
     * Builds a new response on each call and leaves this one unchanged. getInfo must not be null
     * here, or the for-each loop throws NullPointerException, while an empty list yields a
     * response holding an empty list. Only info is set on the new response, so its BaseResponse
     * fields keep their defaults.
     */
    public HistoryListResponse convertToHistoryResponse() {
        HistoryListResponse response = new HistoryListResponse();
        ArrayList<HistoryListInfo> temp = new ArrayList<>();
        for (InfoEntity infoEntity : getInfo()) {
            HistoryListInfo info = new HistoryListInfo();
            info.setServerName(infoEntity.serverName);
            info.setGoodsOrderId(infoEntity.no);
            info.setSaleNum(infoEntity.num);
            info.setSprice(infoEntity.sum);
            info.setSmsTime(infoEntity.createTime);
            info.setProductAttrRo(infoEntity.getSkuAttrVo());
            temp.add(info);
        }
        response.setInfo(temp);
        return response;

    }

    public static class InfoEntity {
        public String createTime;
        public String no;
        public boolean overdueAbnormal;
        public String serverName;
        public int num;
        public double price;
        public long sum;
        /**
         * Passed by reference into each HistoryListInfo, so the converted entry shares this list
         * rather than holding a copy.
         */
        private List<SkuAttrBean> skuAttrVo;//属性值

        public List<SkuAttrBean> getSkuAttrVo() {
            return skuAttrVo;
        }

        public void setSkuAttrVo(List<SkuAttrBean> skuAttrVo) {
            this.skuAttrVo = skuAttrVo;
        }
    }
}
