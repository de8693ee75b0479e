package com.lordera.qichechaoren_business.workorder.bean;

import java.util.List;

/**
 * Item upload, as the server sends it (filled by Gson).
 */
public class ItemUploadBean {
    /**
     * An inspection save tree result sub item entry of ItemUploadBean.
     * Used by SubitemInputActivity and FacadeInputActivity.
     */
    public static class InspectionSaveTreeResultSubItemRO {
        private String subItemCode;
        private double inputValue;
        private List<String> optionCodeList;

        public void setSubItemCode(String subItemCode) {
            this.subItemCode = subItemCode;
        }

        public void setInputValue(double inputValue) {
            this.inputValue = inputValue;
        }

        public void setOptionCodeList(List<String> optionCodeList) {
            this.optionCodeList = optionCodeList;
        }
    }
}
