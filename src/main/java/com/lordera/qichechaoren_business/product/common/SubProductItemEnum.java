/*
 * Maps a backend category id to a mipmap icon for the second-level category: valueOf(int) walks
 * values() in declaration order and returns the resource of the first constant whose superId
 * matches.
 */
package com.lordera.qichechaoren_business.product.common;

import com.lordera.qichechaoren_business.product.R;

/**
 *二级分类app端标识
 */
public enum SubProductItemEnum {
    WASH(1, R.mipmap.ic_xi),
    MEIRONG(2,R.mipmap.ic_mei),
    WHEEL(3, R.mipmap.ic_tai),
    BAOYANG(4, R.mipmap.ic_yang),
    SBAOYANG(5, R.mipmap.ic_4s),
    SPARY(6, R.mipmap.ic_qi);


    private int superId;
    private int resId;


    SubProductItemEnum(int superId, int resId) {
        this.superId = superId;
        this.resId = resId;
    }

    public int getSuperId() {
        return superId;
    }

    /**
     * Constants are shared, so changing superId alters valueOf's result for all callers.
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
        for (SubProductItemEnum mode : values()) {
            if (superId == mode.getSuperId()) {
                return mode.getResId();
            }
        }

        // An id with no match, such as 0 or 7, falls back here; valueOf(5) returns R.mipmap.ic_4s.
        return R.mipmap.ic_xiche;
    }
}
