/*
 * Wraps a package listing: a flag for whether a package exists, one ComboDetailBean summary and a
 * list of ComboListTitleBean rows. The list accessors use the singular name title while the field
 * is titles, which matches the titles key in the sample above; detail and titles are null until
 * set.
 */
package com.lordera.qichechaoren_business.bean;

import java.util.List;
import com.lordera.qichechaoren_business.librarypublic.bean.combo.ComboListTitleBean;
import com.lordera.qichechaoren_business.librarypublic.bean.ComboDetailBean;

public class ComboListBean{

    /**
     * detail : {"commodity":5,"marketPrice":66,"price":58}
     * hasPackage : true
     * titles : [{"number":1,"title":"回馈价商品。第一个月的优惠，你懂的","type":0},{"number":1,"title":"秽","type":0},{"number":3,"title":"ghhj","type":4}]
     */

    private boolean hasPackage;
    private ComboDetailBean detail;
    private List<ComboListTitleBean> titles;

    public boolean isHasPackage() {
        return hasPackage;
    }

    public void setHasPackage(boolean hasPackage) {
        this.hasPackage = hasPackage;
    }

    public ComboDetailBean getDetail() {
        return detail;
    }

    public void setDetail(ComboDetailBean detail) {
        this.detail = detail;
    }

    /**
     * Returns the stored list itself, null when unset, so callers should check before iterating.
     */
    public List<ComboListTitleBean> getTitle() {
        return titles;
    }

    public void setTitle(List<ComboListTitleBean> titles) {
        this.titles = titles;
    }
}
