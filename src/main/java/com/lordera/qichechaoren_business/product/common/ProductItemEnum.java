/*
 * Maps a backend first-level category id to a drawable: each constant pairs a superId with a
 * drawable, and valueOf(int) scans values() in declaration order and returns the resource of the
 * first matching superId.
 */
package com.lordera.qichechaoren_business.product.common;

import com.lordera.qichechaoren_business.product.R;

/**
 *后台标识对应的相应的图片
 */
public enum ProductItemEnum {
    WASH(1, R.drawable.xiche),
    MEIRONG(2,R.drawable.meirong),
    WHEEL(3, R.drawable.luntai),
    BAOYANG(4, R.drawable.baoyang),
    SBAOYANG(5, R.drawable.ic_4s_pro),
    SPARY(6, R.drawable.penqi);


    private int superId;
    private int resId;


    ProductItemEnum(int superId, int resId) {
        this.superId = superId;
        this.resId = resId;
    }

    public int getSuperId() {
        return superId;
    }

    /**
     * Enum constants are shared, so this changes what valueOf matches for every caller.
     */
    public void setSuperId(int superId) {
        this.superId = superId;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public static final int valueOf(int superId) {
        for (ProductItemEnum mode : values()) {
            if (superId == mode.getSuperId()) {
                return mode.getResId();
            }
        }

        // Any id outside 1 to 6, such as 0 or 7, gets this fallback; valueOf(4), by contrast,
        // returns R.drawable.baoyang.
        return R.drawable.ic_wash_the_car;
    }
}
