/*
 * Describes one inspection item by name and code, along with its list of sub-item definitions.
 * Each sub-item carries an id, a version id, a sort value, an input type and flags for batch and
 * multiple selection. Unlike the checklist bean's lists, this list has no initial value, so it
 * stays null until set, and code that iterates it must check for null. The class has plain
 * accessors only, with no logic.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.bean;

import java.util.List;

public  class InspectionSubItemBean {
    private String itemName;
    private String itemCode;
    private List<InspectionSubItemROListBean> inspectionSubItemROList;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public List<InspectionSubItemROListBean> getInspectionSubItemROList() {
        return inspectionSubItemROList;
    }

    public void setInspectionSubItemROList(List<InspectionSubItemROListBean> inspectionSubItemROList) {
        this.inspectionSubItemROList = inspectionSubItemROList;
    }

    /**
     * A sub-item definition; it holds its own itemCode, so a sub-item can be matched to its item
     * even when taken out of this list.
     */
    public static class InspectionSubItemROListBean {
        private String showInfo;
        private long id;
        private String subItemName;
        /**
         * An ordering value kept as given; nothing here sorts the list by it, so the list stays in
         * whatever order it was set.
         */
        private int sort;
        private int isBatch;
        private int inputType;
        private String subItemCode;
        private long versionId;
        /**
         * Kept as a separate int from isBatch; this code does not relate the two, and both default
         * to 0.
         */
        private int multiSelected;
        /**
         * Repeats the parent's code, so it should match the enclosing bean's itemCode; nothing
         * here checks that they agree.
         */
        private String itemCode;

        public String getShowInfo() {
            return showInfo;
        }

        public void setShowInfo(String showInfo) {
            this.showInfo = showInfo;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getSubItemName() {
            return subItemName;
        }

        public void setSubItemName(String subItemName) {
            this.subItemName = subItemName;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getIsBatch() {
            return isBatch;
        }

        public void setIsBatch(int isBatch) {
            this.isBatch = isBatch;
        }

        public int getInputType() {
            return inputType;
        }

        public void setInputType(int inputType) {
            this.inputType = inputType;
        }

        public String getSubItemCode() {
            return subItemCode;
        }

        public void setSubItemCode(String subItemCode) {
            this.subItemCode = subItemCode;
        }

        public long getVersionId() {
            return versionId;
        }

        public void setVersionId(long versionId) {
            this.versionId = versionId;
        }

        public int getMultiSelected() {
            return multiSelected;
        }

        public void setMultiSelected(int multiSelected) {
            this.multiSelected = multiSelected;
        }

        public String getItemCode() {
            return itemCode;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }
    }
}
