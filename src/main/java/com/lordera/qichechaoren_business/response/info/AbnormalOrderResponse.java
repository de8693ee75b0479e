/*
 * Models an abnormal-order reply as a BaseResponse subclass whose info part holds one contract
 * record and a list of service lines. Data only goes in through setters and comes out through
 * getters, and nothing is computed or checked. InfoEntity, ContractEntity and ServersEntity are
 * inner classes, not static ones, so each instance is bound to an enclosing one. Outside code must
 * write response.new InfoEntity() and then info.new ServersEntity() or info.new ContractEntity().
 */
package com.lordera.qichechaoren_business.response.info;

import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;

import java.util.List;

public class AbnormalOrderResponse extends BaseResponse {

    /**
     * Null until setInfo is called; getInfo hands back this same object, so edits made through it
     * change this response.
     */
    private InfoEntity info;

    public void setInfo(InfoEntity info){
        this.info=info;
    }

    public InfoEntity getInfo(){
        return this.info;
    }

    public class InfoEntity {

        /**
         * The getter returns this exact list, not a copy, so a caller that adds or removes entries
         * changes what every other reader sees; it is null when never set.
         */
        private List<ServersEntity> servers;
        private ContractEntity contract;

        public void setServers(List<ServersEntity> servers){
            this.servers=servers;
        }

        public void setContract(ContractEntity contract){
            this.contract=contract;
        }

        public List<ServersEntity> getServers(){
            return this.servers;
        }

        public ContractEntity getContract(){
            return this.contract;
        }

        public class ContractEntity {

            private String ownerName;   // 联系人
            private String ownerMobile; // 电话
            /**
             * These ints read 0 when never set, so an id of 0 cannot be told apart from a missing
             * one.
             */
            private int id;
            private int storeId;

            public void setOwnerName(String ownerName){
                this.ownerName=ownerName;
            }

            public void setOwnerMobile(String ownerMobile){
                this.ownerMobile=ownerMobile;
            }

            public void setId(int id){
                this.id=id;
            }

            public void setStoreId(int storeId){
                this.storeId=storeId;
            }

            public String getOwnerName(){
                return this.ownerName;
            }

            public String getOwnerMobile(){
                return this.ownerMobile;
            }

            public int getId(){
                return this.id;
            }

            public int getStoreId(){
                return this.storeId;
            }
        }

        public class ServersEntity {

            private String no;
            /**
             * Both timestamps are raw longs with 0 as the unset value; nothing here converts or
             * compares them.
             */
            private long createTime;
            /**
             * price and sum are boxed, so they stay null when unset, and unboxing a null into a
             * double throws NullPointerException.
             */
            private Double price;
            private int num;            // 数量
            private long lastAuditTime; // 最后审核时间
            private String serverName;  // 服务名称
            private Double sum;         // 服务所有的钱
            /**
             * Defaults to false, so an entry whose flag was never set reads as not overdue.
             */
            private boolean overdueAbnormal;    // 是否包含超期

            public void setNo(String no){
                this.no=no;
            }

            public void setCreateTime(long createTime){
                this.createTime=createTime;
            }

            public void setPrice(Double price){
                this.price=price;
            }

            public void setNum(int num){
                this.num=num;
            }

            public void setLastAuditTime(long lastAuditTime){
                this.lastAuditTime=lastAuditTime;
            }

            public void setServerName(String serverName){
                this.serverName=serverName;
            }

            public void setSum(Double sum){
                this.sum=sum;
            }

            public void setOverdueAbnormal(boolean overdueAbnormal){
                this.overdueAbnormal=overdueAbnormal;
            }

            public String getNo(){
                return this.no;
            }

            public long getCreateTime(){
                return this.createTime;
            }

            public Double getPrice(){
                return this.price;
            }

            public int getNum(){
                return this.num;
            }

            public long getLastAuditTime(){
                return this.lastAuditTime;
            }

            public String getServerName(){
                return this.serverName;
            }

            public Double getSum(){
                return this.sum;
            }

            public boolean isOverdueAbnormal(){
                return this.overdueAbnormal;
            }

        }

    }
}
