/*
 * Holds one contract record shown as an adapter row, with a plain getter and setter per field and
 * no logic of its own. The adapter reads the name, owner name, date, audit status, contract id and
 * PDF image list. The getters hand back the stored references, so the lists are shared rather than
 * copied.
 */
package com.lordera.qichechaoren_business.store.eltaren.bean;

import java.util.ArrayList;

public class EltaRenVo {

    private String belongUserName;
    private String operatorType;
    private int id;
    private String contractNo;
    private String operatorDate;
    private int signStatus;
    /**
     * On tab 1 the adapter locks any row whose value is 5.
     */
    private int auditStatus;
    /**
     * Sent to the detail screen as the contract id extra, separate from id.
     */
    private int contractId;
    private String contractName;
    /**
     * Typed as ArrayList because the adapter passes it straight to putStringArrayListExtra; it is
     * null if never set.
     */
    private ArrayList<String> contractPdfPhotoList;
    /**
     * Kept apart from contractPdfPhotoList; the adapter does not pass it on.
     */
    private ArrayList<String> contractReducePdfPhotoList;

    public String getBelongUserName() {
        return belongUserName;
    }

    public void setBelongUserName(String belongUserName) {
        this.belongUserName = belongUserName;
    }

    public String getOperatorType() {
        return operatorType;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getOperatorDate() {
        return operatorDate;
    }

    public void setOperatorDate(String operatorDate) {
        this.operatorDate = operatorDate;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public ArrayList<String> getContractPdfPhotoList() {
        return contractPdfPhotoList;
    }

    public void setContractPdfPhotoList(ArrayList<String> contractPdfPhotoList) {
        this.contractPdfPhotoList = contractPdfPhotoList;
    }

    public ArrayList<String> getContractReducePdfPhotoList() {
        return contractReducePdfPhotoList;
    }

    public void setContractReducePdfPhotoList(ArrayList<String> contractReducePdfPhotoList) {
        this.contractReducePdfPhotoList = contractReducePdfPhotoList;
    }
}
