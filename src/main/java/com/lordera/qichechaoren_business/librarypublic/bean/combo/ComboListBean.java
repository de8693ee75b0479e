/*
 * Holds a hasPackage flag and a list of ComboListTitleBean entries.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.combo;

import java.util.List;

public class ComboListBean {
    private boolean      hasPackage;
    private List<ComboListTitleBean> titles;

    public boolean isHasPackage() {
        return hasPackage;
    }

    public void setHasPackage(boolean hasPackage) {
        this.hasPackage = hasPackage;
    }

    /**
     * The accessors are named getTitle and setTitle while the field is titles, so bean-property
     * tools see a property called title.
     */
    public List<ComboListTitleBean> getTitle() {
        return titles;
    }

    public void setTitle(List<ComboListTitleBean> titles) {
        this.titles = titles;
    }


}
