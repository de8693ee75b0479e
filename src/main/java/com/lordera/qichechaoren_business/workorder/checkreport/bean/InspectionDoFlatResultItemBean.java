package com.lordera.qichechaoren_business.workorder.checkreport.bean;

import java.util.List;

/**
 * Inspection do flat result item, as the server sends it (filled by Gson).
 * Used by RVSubCheckReportDetailAdapter and CheckReportDetailActivity.
 */
public class InspectionDoFlatResultItemBean {
    private String itemName;
    private List<SubItemROListBean> subItemROList;
    private String memo;
    private String photoUrl;

    public String getItemName() {
        return itemName;
    }

    public List<SubItemROListBean> getSubItemROList() {
        return subItemROList;
    }

    public String getMemo() {
        return memo;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    /**
     * A sub item RO list entry of InspectionDoFlatResultItemBean.
     * Used by RVThirdCheckReportDetailAdapter and CheckReportDetailActivity.
     */
    public static class SubItemROListBean {
        private String subItemName;
        private List<SubItemROListBean.OptionROListBean> optionROList;
        private int inputType;
        private double inputValue;
        private String subItemCode;

        public String getSubItemName() {
            return subItemName;
        }

        public List<SubItemROListBean.OptionROListBean> getOptionROList() {
            return optionROList;
        }

        public int getInputType() {
            return inputType;
        }

        public double getInputValue() {
            return inputValue;
        }

        public String getSubItemCode() {
            return subItemCode;
        }

        /**
         * An option RO list entry of SubItemROListBean.
         * Used by RVThirdCheckReportDetailAdapter and CheckReportDetailActivity.
         */
        public static class OptionROListBean {
            private String optionName;
            private int optionType;

            public String getOptionName() {
                return optionName;
            }

            public int getOptionType() {
                return optionType;
            }
        }
    }
}
