/*
 * Holds the server's answer about an abnormal order: an info object with the order's contact and
 * its service lines. Gson fills the fields and code and msg come from BaseResponse.
 * convertToHistoryResponse reads only the service lines and builds a new HistoryListResponse with
 * one HistoryListInfo per line, so a screen that draws history rows can show this order's lines
 * too. The contact takes no part in that conversion and is read through getContract.
 */
package com.lordera.qichechaoren_business.librarypublic.response.info;

import com.lordera.qichechaoren_business.librarypublic.bean.SkuAttrBean;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.HistoryListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The abnormal-order answer of the librarypublic screens: the contact of the order and its
 * service entries (amounts in fen, creation time as text), plus the conversion to the history
 * list the screens show.
 */
public class AbnormalOrderResponse extends BaseResponse {

    /**
     * Null when the answer carries no info; the conversion then yields an empty list instead of
     * failing.
     */
    private InfoEntity info;

    public InfoEntity getInfo() {
        return info;
    }

    public void setInfo(InfoEntity info) {
        this.info = info;
    }

    /**
     * Copies each server entry into a HistoryListInfo, keeping the order: name, order number,
     * quantity, amount, creation time and attribute tags. A missing info or server list gives an
     * empty result list.
     */
    public HistoryListResponse convertToHistoryResponse() {
        HistoryListResponse listResponse = new HistoryListResponse();
        ArrayList<HistoryListInfo> listInfos = new ArrayList<>();
        // Both checks are needed: info may be absent, and info may have no servers array; either
        // way the loop is skipped.
        if (getInfo() != null && getInfo().getServers() != null) {
            for (InfoEntity.ServersEntity server : getInfo().getServers()) {
                HistoryListInfo historyListInfo = new HistoryListInfo();
                historyListInfo.setServerName(server.getServerName());
                // The line's no is stored as the goods order id, which is the number the history
                // row shows.
                historyListInfo.setGoodsOrderId(server.getNo());
                historyListInfo.setSaleNum(server.getNum());
                // sum is the line's total in fen and is passed on as it is, e.g. num 2 and sum
                // 3000 give saleNum 2 and sprice 3000; nothing is multiplied or divided.
                historyListInfo.setSprice(server.getSum());
                // The creation time stays text in the server's own format; it is not parsed here.
                historyListInfo.setSmsTime(server.getCreateTime());
                historyListInfo.setProductAttrRo(server.getSkuAttrVo());
                listInfos.add(historyListInfo);
            }
        }
        // An empty list is set rather than null when there were no lines, so callers can loop
        // without a null check.
        listResponse.setInfo(listInfos);
        return listResponse;
    }

    public static class InfoEntity {

        private List<ServersEntity> servers;
        /**
         * The order's contact; convertToHistoryResponse ignores it, so screens take the name and
         * phone from here.
         */
        private ContractEntity contract;

        public List<ServersEntity> getServers() {
            return servers;
        }

        public void setServers(List<ServersEntity> servers) {
            this.servers = servers;
        }

        public ContractEntity getContract() {
            return contract;
        }

        public void setContract(ContractEntity contract) {
            this.contract = contract;
        }

        /**
         * Contact for the order.
         */
        public static class ContractEntity {

            private String ownerName;   // 联系人
            private String ownerMobile; // 电话

            public String getOwnerName() {
                return ownerName;
            }

            public void setOwnerName(String ownerName) {
                this.ownerName = ownerName;
            }

            public String getOwnerMobile() {
                return ownerMobile;
            }

            public void setOwnerMobile(String ownerMobile) {
                this.ownerMobile = ownerMobile;
            }
        }

        /**
         * One service line of the order.
         */
        public static class ServersEntity {

            /**
             * The line's order number, copied into goodsOrderId by the conversion.
             */
            private String no;
            private String createTime;
            private int num;            // 数量
            private String serverName;  // 服务名称
            private long sum;           // 服务所有的钱, in fen
            private List<SkuAttrBean> skuAttrVo;

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getServerName() {
                return serverName;
            }

            public void setServerName(String serverName) {
                this.serverName = serverName;
            }

            public long getSum() {
                return sum;
            }

            public void setSum(long sum) {
                this.sum = sum;
            }

            public List<SkuAttrBean> getSkuAttrVo() {
                return skuAttrVo;
            }

            public void setSkuAttrVo(List<SkuAttrBean> skuAttrVo) {
                this.skuAttrVo = skuAttrVo;
            }
        }
    }
}
