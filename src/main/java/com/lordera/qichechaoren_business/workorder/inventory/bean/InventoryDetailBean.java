/*
 * Holds one inventory check as read from server data: the header record in InventoryROBean and the
 * list of its item entries. Either part is null when the data lacks it.
 */
package com.lordera.qichechaoren_business.workorder.inventory.bean;

import java.util.List;

/**
 * Inventory detail, as the server sends it (filled by Gson).
 * Used by InventoryDetailActivity.
 */
public class InventoryDetailBean {
    private InventoryROBean inventoryRO;
    private List<InventoryItemBean> inventoryItemROs;

    public InventoryROBean getInventoryRO() {
        return inventoryRO;
    }

    public List<InventoryItemBean> getInventoryItemROs() {
        return inventoryItemROs;
    }

    /**
     * An inventory RO entry of InventoryDetailBean.
     * Used by InventoryDetailActivity.
     */
    public static class InventoryROBean {
        /**
         * status has a setter but no getter, so code here only writes it.
         */
        private int status;
        private long id;
        private String inventoryNo;
        private int inventoryType;
        private String inventoryPersonName;
        /**
         * Id of the inventory person. Change it together with inventoryPersonName, since the
         * setters do not keep the two in step.
         */
        private long inventoryPerson;
        /**
         * Kept as the received text; nothing here parses it.
         */
        private String inventoryDate;
        private String createName;

        public void setStatus(int status) {
            this.status = status;
        }

        public long getId() {
            return id;
        }

        public String getInventoryNo() {
            return inventoryNo;
        }

        public int getInventoryType() {
            return inventoryType;
        }

        public String getInventoryPersonName() {
            return inventoryPersonName;
        }

        public void setInventoryPersonName(String inventoryPersonName) {
            this.inventoryPersonName = inventoryPersonName;
        }

        public long getInventoryPerson() {
            return inventoryPerson;
        }

        public void setInventoryPerson(long inventoryPerson) {
            this.inventoryPerson = inventoryPerson;
        }

        public String getInventoryDate() {
            return inventoryDate;
        }

        public String getCreateName() {
            return createName;
        }
    }
}
