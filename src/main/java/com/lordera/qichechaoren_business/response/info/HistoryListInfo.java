/*
 * A flat record for one history list entry, pairing a result category name, a service count and an
 * income total with identifiers and text fields kept exactly as set. Primitive fields default to
 * 0, while the boxed Integer and Long fields stay null until set. Readers must therefore
 * null-check ssid, id, oid, sts and uid before unboxing them.
 */
package com.lordera.qichechaoren_business.response.info;

public class HistoryListInfo {

    private String abnormalName;//查询结果分类
    private int serverNum;// 服务数量
    /**
     * Held as a float, which keeps only about seven significant digits; for example 123456.78f is
     * actually stored as 123456.78125.
     */
    private float spriceSum;// 服务总收入
    private int abnormal;

    private String non;

    /**
     * sid is a String while ssid is an Integer, so the two cannot be compared without converting
     * one of them.
     */
    private String sid;
    private Integer ssid;
    /**
     * Long rather than Integer, so values above 2147483647 fit; unboxing either one while unset
     * throws NullPointerException.
     */
    private Long id;
    private Long oid;

    private String no;
    /**
     * scd, uct and smt are kept as raw strings, with no parsing or format check here.
     */
    private String scd;
    private Integer sts;
    private String uct;

    private String smt;

    private Integer uid;

    private String ph;
    private String snm;

    public String getAbnormalName() {
        return abnormalName;
    }

    public void setAbnormalName(String abnormalName) {
        this.abnormalName = abnormalName;
    }

    public int getServerNum() {
        return serverNum;
    }

    public void setServerNum(int serverNum) {
        this.serverNum = serverNum;
    }

    public float getSpriceSum() {
        return spriceSum;
    }

    public void setSpriceSum(float spriceSum) {
        this.spriceSum = spriceSum;
    }

    public int getAbnormal() {
        return abnormal;
    }

    public void setAbnormal(int abnormal) {
        this.abnormal = abnormal;
    }

    public String getNon() {
        return non;
    }

    public void setNon(String non) {
        this.non = non;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public Integer getSsid() {
        return ssid;
    }

    public void setSsid(Integer ssid) {
        this.ssid = ssid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOid() {
        return oid;
    }

    public void setOid(Long oid) {
        this.oid = oid;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getScd() {
        return scd;
    }

    public void setScd(String scd) {
        this.scd = scd;
    }

    public Integer getSts() {
        return sts;
    }

    public void setSts(Integer sts) {
        this.sts = sts;
    }

    public String getUct() {
        return uct;
    }

    public void setUct(String uct) {
        this.uct = uct;
    }

    public String getSmt() {
        return smt;
    }

    public void setSmt(String smt) {
        this.smt = smt;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public String getPh() {
        return ph;
    }

    public void setPh(String ph) {
        this.ph = ph;
    }

    public String getSnm() {
        return snm;
    }

    public void setSnm(String snm) {
        this.snm = snm;
    }
}
