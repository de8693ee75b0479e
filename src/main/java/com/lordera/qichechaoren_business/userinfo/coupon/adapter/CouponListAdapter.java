/*
 * Maps a flat row position to one of four row types for a multi-type adapter that shows valid
 * coupons, an optional "no coupon" row, a tool row and expired coupons. The touchable flag decides
 * whether the "no coupon" row takes a slot, which shifts the tool row and the expired rows down by
 * one.
 */
package com.lordera.qichechaoren_business.userinfo.coupon.adapter;

import com.lordera.qichechaoren_business.librarypublic.bean.CouponBean;
import com.lordera.qichechaoren_business.librarypublic.widget.recyclerviewmultipleviewtypesadapter.EnumMapBindAdapter;

import java.util.List;

public class CouponListAdapter extends EnumMapBindAdapter<CouponListAdapter.Type> {

    private static final String TAG = "CouponListAdapter";
    private List<CouponBean> validDatas;
    private List<CouponBean> expiredDatas;

    public void setValidDatas(List<CouponBean> validDatas) {
        this.validDatas = validDatas;
    }

    public void setExpiredDatas(List<CouponBean> expiredDatas) {
        this.expiredDatas = expiredDatas;
    }

    private boolean isTouchable;

    public void setTouchable(boolean isTouchable) {
        this.isTouchable = isTouchable;
    }

    // valid coupons first, then the no-choose row (touchable only), the tool row and the expired coupons
    @Override
    public Type getEnumFromPosition(int position) {
        // Example with 3 valid coupons: when touchable, positions 0 to 2 are VALID, 3 is
        // NO_CHOOSE, 4 is TOOL and 5 onward EXPIRED; when not touchable, 3 is TOOL and 4 onward
        // EXPIRED.
        int validLen = validDatas != null ? validDatas.size() : 0;
        Type result;
        if (position < validLen) {
            result = Type.VALID;
        } else if ((isTouchable && position == validLen)) {
            result = Type.NO_CHOOSE;
        } else if (!isTouchable && position == validLen) {
            result = Type.TOOL;
        } else if (isTouchable && position == ++validLen) {
            result = Type.TOOL;
        } else {
            result = Type.EXPIRED;
        }
        return result;
    }

    @Override
    public Type getEnumFromOrdinal(int ordinal) {
        // Ordinals follow the declaration order of Type, so reordering the constants changes which
        // binder an ordinal resolves to.
        return Type.values()[ordinal];
    }

    public enum Type {
        VALID, TOOL, NO_CHOOSE, EXPIRED;
    }

}
