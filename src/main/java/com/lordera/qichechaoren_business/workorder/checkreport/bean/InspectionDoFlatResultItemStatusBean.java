/*
 * Groups a list of flat result item beans under one status string and one option type value. All
 * three are supplied together through the constructor, and setters can change them afterwards. The
 * list is stored by reference, so later changes to the caller's list show up here.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.bean;

import java.util.List;

public class InspectionDoFlatResultItemStatusBean {
    private String status;
    private int optionType;
    private List<InspectionDoFlatResultItemBean> inspectionDoFlatResultItemBeanList;

    /**
     * As the only constructor, it removes the implicit no-arg one, so code that creates this bean
     * must pass all three values at once.
     */
    public InspectionDoFlatResultItemStatusBean(String status, int optionType, List<InspectionDoFlatResultItemBean> inspectionDoFlatResultItemBeanList) {
        this.status = status;
        this.optionType = optionType;
        this.inspectionDoFlatResultItemBeanList = inspectionDoFlatResultItemBeanList;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getOptionType() {
        return optionType;
    }

    public void setOptionType(int optionType) {
        this.optionType = optionType;
    }

    public List<InspectionDoFlatResultItemBean> getInspectionDoFlatResultItemBeanList() {
        return inspectionDoFlatResultItemBeanList;
    }

    public void setInspectionDoFlatResultItemBeanList(List<InspectionDoFlatResultItemBean> inspectionDoFlatResultItemBeanList) {
        this.inspectionDoFlatResultItemBeanList = inspectionDoFlatResultItemBeanList;
    }
}
