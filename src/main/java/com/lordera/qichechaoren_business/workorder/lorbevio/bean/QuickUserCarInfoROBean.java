/*
 * Plain mutable holder for eight values: the vcode and ecode strings, two time strings, the
 * underwriting company by name and by numeric id, a name and an id number. Each field has one
 * getter and one setter and no other logic. It does not implement Parcelable, so unlike
 * QuickOrderBean it cannot be written to a Parcel directly.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

public class QuickUserCarInfoROBean {
    private String vcode;
    private String nextKeepfitTime;
    private String safeTime;
    private String ecode;
    private String underwriteCompany;
    /**
     * A primitive long, so it reads 0 when never set rather than null.
     */
    private long underwriteCompanyId;
    private String name;
    private String idNum;

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getNextKeepfitTime() {
        return nextKeepfitTime;
    }

    public void setNextKeepfitTime(String nextKeepfitTime) {
        this.nextKeepfitTime = nextKeepfitTime;
    }

    public String getVcode() {
        return vcode;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    public String getSafeTime() {
        return safeTime;
    }

    public void setSafeTime(String safeTime) {
        this.safeTime = safeTime;
    }

    public String getEcode() {
        return ecode;
    }

    public void setEcode(String ecode) {
        this.ecode = ecode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnderwriteCompany() {
        return underwriteCompany;
    }

    public void setUnderwriteCompany(String underwriteCompany) {
        this.underwriteCompany = underwriteCompany;
    }

    public long getUnderwriteCompanyId() {
        return underwriteCompanyId;
    }

    public void setUnderwriteCompanyId(long underwriteCompanyId) {
        this.underwriteCompanyId = underwriteCompanyId;
    }

}
