/*
 * A named group of CarBrandBean children for the expandable list, with a flag that decides whether
 * the group can expand.
 */
package com.lordera.qichechaoren_business.find.bean;

import com.lordera.qichechaoren_business.librarypublic.widget.expandablerecycleview.model.Parent;

import java.io.Serializable;
import java.util.List;

/**
 * @类描述：    品牌父类
 */
public class CarParentBean implements Parent<CarBrandBean>,Serializable {
    private String name;
    private List<CarBrandBean> brandChildren;
    /**
     * Read by both holders: in the parent row it shows the arrow and allows click toggling, and in
     * child rows it marks them selected.
     */
    private boolean canExpand;

    public boolean canExpand() {
        return canExpand;
    }

    public CarParentBean(String name, boolean canExpand, List<CarBrandBean> brandChildren) {
        this.name = name;
        this.brandChildren = brandChildren;
        this.canExpand = canExpand;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the same list object as getChildList; no copy is made.
     */
    public List<CarBrandBean> getBrandChildren() {
        return brandChildren;
    }

    @Override
    public List<CarBrandBean> getChildList() {
        return brandChildren;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return true;
    }
}
