package com.lordera.qichechaoren_business.order.store_order.bean;

import java.util.List;

/**
 * Program category, as the server sends it (filled by Gson).
 * Used by ProgramCatrgoryListAdapter and TabFragment.
 */
public class ProgramCategoryBean {
    private String categoryName;
    private List<ChildrenBean> children;

    public String getCategoryName() {
        return categoryName;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    /**
     * A children entry of ProgramCategoryBean.
     * Used by ProgramCatrgorySubListAdapter and TabFragment.
     */
    public static class ChildrenBean {
        private String categoryName;
        private List<String> serverId;

        public String getCategoryName() {
            return categoryName;
        }

        public List<String> getServerId() {
            return serverId;
        }
    }
}
