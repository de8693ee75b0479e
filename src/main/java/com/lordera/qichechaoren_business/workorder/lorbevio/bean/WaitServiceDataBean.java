package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

import java.util.List;

/**
 * One page of wait service data rows (resultList) from a paged query.
 * Used by WorkOrderUserInfoPresenter and WorkOrderHistoryPresenter.
 */
public class WaitServiceDataBean {
    private List<ResultListBean> resultList;

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    /**
     * A result list entry of WaitServiceDataBean.
     * Used by OrderListFragment and WaitServiceListAdapter.
     */
    public static class ResultListBean {
        private String statusName;
        private int type;
        private long id;
        private String startTime;
        private long saleCost;
        private List<ResultListBean.OrderServerListBean> orderServerList;
        private List<OrderItemListBean> orderItemList;

        public String getStatusName() {
            return statusName;
        }

        public int getType() {
            return type;
        }

        public long getId() {
            return id;
        }

        public String getStartTime() {
            return startTime;
        }

        public long getSaleCost() {
            return saleCost;
        }

        public List<ResultListBean.OrderServerListBean> getOrderServerList() {
            return orderServerList;
        }

        public List<OrderItemListBean> getOrderItemList() {
            return orderItemList;
        }

        /**
         * An order server list entry of ResultListBean.
         * Used by OrderListFragment and WaitServiceListAdapter.
         */
        public static class OrderServerListBean {
            private String serverName;

            public String getServerName() {
                return serverName;
            }
        }
    }
}
