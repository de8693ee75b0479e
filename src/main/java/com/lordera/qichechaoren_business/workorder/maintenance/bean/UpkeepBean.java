package com.lordera.qichechaoren_business.workorder.maintenance.bean;

import java.util.List;

/**
 * Upkeep, as the server sends it (filled by Gson).
 * Used by ProjectSelectAdapter and ProjectSelectActivity.
 */
public class UpkeepBean {
    private List<UpCategoryRO> upCategoryROS;
    private String parentName;

    public List<UpCategoryRO> getUpCategoryROS() {
        return upCategoryROS;
    }

    public String getParentName() {
        return parentName;
    }

    /**
     * An up category entry of UpkeepBean.
     * Used by ProjectSelectAdapter and ProjectSelectActivity.
     */
    public static class UpCategoryRO {
        private int isSelected;
        private long upCategoryId;
        private String categoryName;

        public int getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(int isSelected) {
            this.isSelected = isSelected;
        }

        public long getUpCategoryId() {
            return upCategoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }
}
