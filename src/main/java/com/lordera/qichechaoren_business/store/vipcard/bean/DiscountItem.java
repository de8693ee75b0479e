package com.lordera.qichechaoren_business.store.vipcard.bean;

import java.util.List;

/**
 * A node of the discount tree (category, sub-category, item) with its discount text; open
 * tells whether its children are shown.
 */
public class DiscountItem implements IDiscountItem<DiscountItem> {
    private String name;
    private List<DiscountItem> childs;
    private boolean open;
    private String discount;
    private int level;

    public String getName() {
        return name;
    }

    public List<DiscountItem> getChilds() {
        return childs;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public String getDiscount() {
        return discount;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public boolean isExpand() {
        return open;
    }

    @Override
    public int getLevel() {
        return level;
    }
}
