/*
 * Keeps a flat record of ids, int codes, long amounts, names and time strings as a plain data
 * holder on top of CommonItemBean. Every member is a plain getter or setter with no checks or
 * conversion. Values are therefore stored exactly as given, and any formatting, parsing or
 * arithmetic happens in the code that uses them. Fields that are never set read as 0 for numbers
 * and null for strings.
 */
package com.lordera.qichechaoren_business.librarypublic.search.bean;

import com.lordera.qichechaoren_business.librarypublic.bean.CommonItemBean;

public class InsuranceItemBean extends CommonItemBean {
    private long storeId;
    private long adviserId;
    /**
     * editStatus and status are bare int codes. The class defines no constants or names for their
     * values, so any meaning comes from wherever they are set.
     */
    private int editStatus;
    private int status;
    /**
     * The rate is an int while the amounts are longs. Nothing here derives commissionPrice from
     * this rate, so changing one leaves the other as it was.
     */
    private int commissionRate;
    private String companyName;
    private String createPerson;
    /**
     * All of the time values are strings kept without parsing. A setter accepts any text, and
     * nothing checks that startTime comes before endTime.
     */
    private String endTime;
    private String startTime;
    private String createTime;
    private String updatePerson;
    private String updateTime;
    private String insuranceNo;
    private String commericalNo;
    private String compulsoryNo;
    /**
     * The amounts are separate longs. A value of 0 cannot be told apart from one that was never
     * set.
     */
    private long commericalPrice;
    private long companyId;
    private long compulsoryPrice;
    private long commissionPrice;
    private long balancePrice;
    private long balanceCompanyId;
    /**
     * Set on its own: nothing here adds commericalPrice, compulsoryPrice and taxPrice into it.
     * Callers who change a component price must update this total themselves if the two need to
     * agree.
     */
    private long totalPrice;
    private long taxPrice;
    private String plateNumber;
    private String adviserName;
    /**
     * Declared int, unlike the long ids elsewhere in this package. setId takes only values in int
     * range, so a caller holding a long id has to narrow it first.
     */
    private int id;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getCommericalPrice() {
        return commericalPrice;
    }

    public void setCommericalPrice(long commericalPrice) {
        this.commericalPrice = commericalPrice;
    }

    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public long getCompulsoryPrice() {
        return compulsoryPrice;
    }

    public void setCompulsoryPrice(long compulsoryPrice) {
        this.compulsoryPrice = compulsoryPrice;
    }

    public long getCommissionPrice() {
        return commissionPrice;
    }

    public void setCommissionPrice(long commissionPrice) {
        this.commissionPrice = commissionPrice;
    }

    public long getBalancePrice() {
        return balancePrice;
    }

    public void setBalancePrice(long balancePrice) {
        this.balancePrice = balancePrice;
    }

    public long getBalanceCompanyId() {
        return balanceCompanyId;
    }

    public void setBalanceCompanyId(long balanceCompanyId) {
        this.balanceCompanyId = balanceCompanyId;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public long getTaxPrice() {
        return taxPrice;
    }

    public void setTaxPrice(long taxPrice) {
        this.taxPrice = taxPrice;
    }

    public long getAdviserId() {
        return adviserId;
    }

    public void setAdviserId(long adviserId) {
        this.adviserId = adviserId;
    }

    public int getEditStatus() {
        return editStatus;
    }

    public void setEditStatus(int editStatus) {
        this.editStatus = editStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(int commissionRate) {
        this.commissionRate = commissionRate;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }

    public String getInsuranceNo() {
        return insuranceNo;
    }

    public void setInsuranceNo(String insuranceNo) {
        this.insuranceNo = insuranceNo;
    }

    public String getCommericalNo() {
        return commericalNo;
    }

    public void setCommericalNo(String commericalNo) {
        this.commericalNo = commericalNo;
    }

    public String getCompulsoryNo() {
        return compulsoryNo;
    }

    public void setCompulsoryNo(String compulsoryNo) {
        this.compulsoryNo = compulsoryNo;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getAdviserName() {
        return adviserName;
    }

    public void setAdviserName(String adviserName) {
        this.adviserName = adviserName;
    }

    /**
     * Returns the int id as stored. An id that was never set reads as 0.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
