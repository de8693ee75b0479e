/*
 * Holds the detail of one reminder record as read-only values: identifiers, plate and car,
 * customer name and phone, status and type with their texts, customer and store feedback lists,
 * and insurance and upkeep fields. Every field is private and has only a getter. A field missing
 * from the input therefore keeps its Java default: null for strings and lists, 0 for numbers. The
 * nested UpkeepItem and UpkeepServer each wrap one name string.
 */
package com.lordera.qichechaoren_business.store.remind.bean;

import java.util.List;

/**
 * Remind detail, as the server sends it (filled by Gson).
 * Used by RemindYuYueFragment and RemindBaoXianFragment.
 */
public class RemindDetailBean {
    /**
     * The identifiers are plain numbers, so a missing one reads as 0, and 0 cannot be told apart
     * from absent.
     */
    private long id;
    private long workId;
    private String plateNumber;
    private long carId;
    private int userId;
    /**
     * remindStatus is a numeric code and remindStatusName is text. Nothing here maps one to the
     * other, so both must come from the same input to stay in step.
     */
    private int remindStatus;
    private String storeOrderNo;
    private String adviserName;
    /**
     * workNames, serverNames and itemNames are bare string lists. serverList and itemList below
     * instead hold names wrapped in UpkeepServer and UpkeepItem objects. Any of these lists can be
     * null, not just empty.
     */
    private List<String> workNames;
    private List<String> serverNames;
    private List<String> itemNames;
    private String remindStatusName;
    private String carName;
    private String userName;
    private String userPhone;
    /**
     * Times, dates and mileage are kept as strings exactly as received, and nothing here parses or
     * checks their format.
     */
    private String lastWorkTime;
    private List<CustomeFeedBackBean> customerROList;
    private List<StoreFeedBackBean> storeFeedbackROList;
    private String underwriteCompany;
    private String safeTime;
    private String remark;
    private String remindTime;
    private int orderType;
    private String upkeepMileage;
    private String upkeepTime;
    private List<UpkeepServer> serverList;
    private List<UpkeepItem> itemList;
    /**
     * remindType pairs with remindTypeName the same way remindStatus pairs with remindStatusName.
     */
    private int remindType;
    private String remindTypeName;

    public long getId() {
        return id;
    }

    public long getWorkId() {
        return workId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public long getCarId() {
        return carId;
    }

    public int getUserId() {
        return userId;
    }

    public int getRemindStatus() {
        return remindStatus;
    }

    public String getStoreOrderNo() {
        return storeOrderNo;
    }

    public String getAdviserName() {
        return adviserName;
    }

    /**
     * List getters hand out the stored list itself, so a caller that changes it changes this
     * bean's list.
     */
    public List<String> getWorkNames() {
        return workNames;
    }

    public List<String> getServerNames() {
        return serverNames;
    }

    public List<String> getItemNames() {
        return itemNames;
    }

    public String getRemindStatusName() {
        return remindStatusName;
    }

    public String getCarName() {
        return carName;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getLastWorkTime() {
        return lastWorkTime;
    }

    public List<CustomeFeedBackBean> getCustomerROList() {
        return customerROList;
    }

    public List<StoreFeedBackBean> getStoreFeedbackROList() {
        return storeFeedbackROList;
    }

    public String getUnderwriteCompany() {
        return underwriteCompany;
    }

    public String getSafeTime() {
        return safeTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getUpkeepMileage() {
        return upkeepMileage;
    }

    public String getUpkeepTime() {
        return upkeepTime;
    }

    public List<UpkeepServer> getServerList() {
        return serverList;
    }

    public List<UpkeepItem> getItemList() {
        return itemList;
    }

    public int getRemindType() {
        return remindType;
    }

    public String getRemindTypeName() {
        return remindTypeName;
    }

    /**
     * An upkeep item entry of RemindDetailBean.
     * Used by RemindUpkeepItemAdapter.
     */
    public static class UpkeepItem {
        private String itemName;

        public String getItemName() {
            return itemName;
        }
    }

    /**
     * An upkeep server entry of RemindDetailBean.
     * Used by RemindUpkeepServerAdapter.
     */
    public static class UpkeepServer {
        private String serverName;

        public String getServerName() {
            return serverName;
        }
    }
}
