/*
 * Holds an order update that the caller builds through setters: the order id, the adviser, and one
 * UpdateServerROListBean per service that assigns a worker. The class has only setters, so its
 * fields are read reflectively.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.bean;

import java.util.List;

/**
 * App update order, as the server sends it (filled by Gson).
 * Used by DispatchActivity.
 */
public class AppUpdateOrderBean {
    /**
     * The adviser id is a String, unlike the long order id below.
     */
    private String adviserId;
    private String adviserName;
    private long id;
    private List<UpdateServerROListBean> updateServerROList;

    public void setAdviserId(String adviserId) {
        this.adviserId = adviserId;
    }

    public void setAdviserName(String adviserName) {
        this.adviserName = adviserName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUpdateServerROList(List<UpdateServerROListBean> updateServerROList) {
        this.updateServerROList = updateServerROList;
    }

    /**
     * An update server RO list entry of AppUpdateOrderBean.
     * Used by MechanicAdapter.
     */
    public static class UpdateServerROListBean {
        /**
         * The id, worker and store service fields here match those of Server in name and type, so
         * a Server's values can be copied into one entry.
         */
        private long id;
        private String workerId;
        private String workerName;
        private long storeServerId;

        public void setId(long id) {
            this.id = id;
        }

        public void setWorkerId(String workerId) {
            this.workerId = workerId;
        }

        public void setWorkerName(String workerName) {
            this.workerName = workerName;
        }

        public void setStoreServerId(long storeServerId) {
            this.storeServerId = storeServerId;
        }
    }
}
