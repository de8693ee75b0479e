/*
 * Holds one service line of an order, with its amounts wrapped in Money objects that count cents.
 * The static factory newAddOrderServerBean copies a Server field by field and derives two values
 * on the way: the store-service id and the service price. It wraps each raw cent amount in a fresh
 * Money. The getters and setters do no checking, so any value set later simply replaces what the
 * factory derived.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

import com.lordera.qichechaoren_business.workorder.construction_order.bean.Server;

public class AddOrderServerBean {
    private static final long serialVersionUID = -1L;

    private Long id;
    private Long storeServerId;
    private String categoryCode;
    private String categoryName;
    private String serverCode;
    private String serverName;
    /**
     * Starts as an empty Money, so the three Money fields read as zero cents rather than null
     * until a setter replaces them.
     */
    private Money serverPrice = new Money();
    private Money workHourPrice = new Money();
    private Integer workHour;
    private Money awardAmount = new Money();
    private String remarks;//备注
    private String workerId;// 施工工人id
    private String workerName;// 施工工人name

    public static long getSerialVersionUID() {
        return -1L;
    }

    /**
     * Returns null for a null server, so callers must check the result before use; a non-null
     * server always yields a fully filled bean.
     */
    public static AddOrderServerBean newAddOrderServerBean(Server server) {
        AddOrderServerBean bean = null;
        if (server != null) {
            bean = new AddOrderServerBean();
            bean.setId(server.getId());
            if (0 == server.getStoreServerId()) {// storeServerId 为 0 时用自身 id 代替
                // Keeps the store-service id non-zero whenever the server's own id is non-zero: a
                // server with id 42 and storeServerId 0 stores 42 here.
                bean.setStoreServerId(server.getId());
            } else {
                bean.setStoreServerId(server.getStoreServerId());
            }
            bean.setCategoryCode(server.getCategoryCode());
            bean.setCategoryName(server.getCategoryName());
            bean.setServerCode(server.getServerCode());
            bean.setServerName(server.getServerName());
            Money serverPriceMoney = new Money();
            // The service price is the hourly rate times the work hour, divided by ten. The result
            // is whole cents with any remainder dropped by integer division: a rate of 3333 and a
            // work hour of 3 give 9999 / 10 = 999 cents.
            serverPriceMoney.setCent(server.getWorkHourPrice() * server.getWorkHour() / 10);
            bean.setServerPrice(serverPriceMoney);
            Money workHourPriceMoney = new Money();
            // Unlike the service price, the hourly rate is stored exactly as given, with no
            // scaling by the work hour.
            workHourPriceMoney.setCent(server.getWorkHourPrice());
            bean.setWorkHourPrice(workHourPriceMoney);
            bean.setWorkHour(server.getWorkHour());
            Money awardAmountMoney = new Money();
            // The award amount is passed through as cents with no conversion or rounding.
            awardAmountMoney.setCent(server.getAwardAmount());
            bean.setAwardAmount(awardAmountMoney);
            bean.setRemarks(server.getRemarks());
            bean.setWorkerId(server.getWorkerId());
            bean.setWorkerName(server.getWorkerName());
        }
        return bean;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getStoreServerId() {
        return storeServerId;
    }

    public void setStoreServerId(Long storeServerId) {
        this.storeServerId = storeServerId;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getServerCode() {
        return serverCode;
    }

    public void setServerCode(String serverCode) {
        this.serverCode = serverCode;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public Money getServerPrice() {
        return serverPrice;
    }

    public void setServerPrice(Money serverPrice) {
        this.serverPrice = serverPrice;
    }

    public Money getWorkHourPrice() {
        return workHourPrice;
    }

    public void setWorkHourPrice(Money workHourPrice) {
        this.workHourPrice = workHourPrice;
    }

    public Integer getWorkHour() {
        return workHour;
    }

    public void setWorkHour(Integer workHour) {
        this.workHour = workHour;
    }

    public Money getAwardAmount() {
        return awardAmount;
    }

    public void setAwardAmount(Money awardAmount) {
        this.awardAmount = awardAmount;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getWorkerId() {
        return workerId;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }
}
