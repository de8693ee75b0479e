/*
 * Data holder for one inspection input item: photo fields, name, code, memo, an exterior flag,
 * display text and a list of sub-items. Each sub-item records its input type, a numeric input
 * value, batch and inspected flags, and a list of options; each option has a name, a type, a code
 * and two separate selection markers. There is no logic beyond getters and setters, so lists are
 * returned and stored by reference, and unset numbers read as zero.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.bean;

import java.util.List;

public class InputItemBean {

    /**
     * photoSize and photoUrl are set separately; nothing here checks that the count matches the
     * URL text.
     */
    private int photoSize;
    private String photoUrl;

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public int getPhotoSize() {
        return photoSize;
    }

    public void setPhotoSize(int photoSize) {
        this.photoSize = photoSize;
    }

    /**
     * The item and each of its sub-items have their own showInfo, and the two are not kept in
     * sync.
     */
    private String showInfo;

    private String itemName;
    private String itemCode;
    /**
     * Returned as the same list object, so a caller that adds to it changes this bean; null if
     * never set.
     */
    private List<SubItemROListBean> subItemROList;
    private String memo;
    /**
     * An int flag that defaults to 0 when unset.
     */
    private int isExterior;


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

    public List<SubItemROListBean> getSubItemROList() {
        return subItemROList;
    }

    public void setSubItemROList(List<SubItemROListBean> subItemROList) {
        this.subItemROList = subItemROList;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public int getIsExterior() {
        return isExterior;
    }

    public void setIsExterior(int isExterior) {
        this.isExterior = isExterior;
    }

    public String getShowInfo() {
        return showInfo;
    }

    public void setShowInfo(String showInfo) {
        this.showInfo = showInfo;
    }

    /**
     * One sub-item under an item; itemCode here repeats the parent's field but is stored
     * separately, so the two can differ.
     */
    public static class SubItemROListBean {

        private String subItemName;

        public String getSubItemName() {
            return subItemName;
        }

        public void setSubItemName(String subItemName) {
            this.subItemName = subItemName;
        }

        /**
         * An int whose meaning is decided by the code that reads it; it defaults to 0.
         */
        private int inputType;
        private String subItemCode;
        private String itemCode;
        /**
         * isBatch, isInspectioned and multiSelected are int flags, not booleans, and each reads 0
         * until set.
         */
        private int isBatch;
        private List<OptionROListBean> optionROList;
        /**
         * Kept apart from optionROList; nothing here keeps the codes in step with the option
         * objects.
         */
        private List<String> optionCodeList;

        public List<String> getOptionCodeList() {
            return optionCodeList;
        }

        public void setOptionCodeList(List<String> optionCodeList) {
            this.optionCodeList = optionCodeList;
        }

        private String showInfo;
        private int isInspectioned;

        public int getIsInspectioned() {
            return isInspectioned;
        }

        public void setIsInspectioned(int isInspectioned) {
            this.isInspectioned = isInspectioned;
        }

        private int multiSelected;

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

        public String getItemCode() {
            return itemCode;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public int getIsBatch() {
            return isBatch;
        }

        public void setIsBatch(int isBatch) {
            this.isBatch = isBatch;
        }

        public List<OptionROListBean> getOptionROList() {
            return optionROList;
        }

        public void setOptionROList(List<OptionROListBean> optionROList) {
            this.optionROList = optionROList;
        }

        public String getShowInfo() {
            return showInfo;
        }

        public void setShowInfo(String showInfo) {
            this.showInfo = showInfo;
        }

        public int getMultiSelected() {
            return multiSelected;
        }

        public void setMultiSelected(int multiSelected) {
            this.multiSelected = multiSelected;
        }

        /**
         * Defaults to 0.0, which cannot be told apart from an entered zero.
         */
        private double inputValue;

        public double getInputValue() {
            return inputValue;
        }

        public void setInputValue(double inputValue) {
            this.inputValue = inputValue;
        }

        public static class OptionROListBean {

            private String optionName;
            /**
             * optionType is a String here, so it must be compared as text, not as a number.
             */
            private String optionType;
            private String optionCode;
            /**
             * selected (int) and isChecked (boolean) are two independent fields; setting one does
             * not change the other.
             */
            private int selected;
            private boolean isChecked;

            public boolean isChecked() {
                return isChecked;
            }

            /**
             * The setter name drops the "is" prefix of the field it writes.
             */
            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public String getOptionName() {
                return optionName;
            }

            public void setOptionName(String optionName) {
                this.optionName = optionName;
            }

            public String getOptionType() {
                return optionType;
            }

            public void setOptionType(String optionType) {
                this.optionType = optionType;
            }

            public String getOptionCode() {
                return optionCode;
            }

            public void setOptionCode(String optionCode) {
                this.optionCode = optionCode;
            }

            public int getSelected() {
                return selected;
            }

            public void setSelected(int selected) {
                this.selected = selected;
            }
        }
    }
}
