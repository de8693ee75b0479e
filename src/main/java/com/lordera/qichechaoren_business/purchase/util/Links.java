/*
 * Maps integer jump-type codes to a target activity class and to the intent extra key that holds
 * the jump argument. match resolves a code to a constant and falls back to UNKNOW.
 * PurchaseJumpHelper then uses that constant's class and key to launch the page.
 */
package com.lordera.qichechaoren_business.purchase.util;

import com.lordera.qichechaoren_business.activity.WebActivity;
import com.lordera.qichechaoren_business.combo.activity.ComboDetailActivity;
import com.lordera.qichechaoren_business.goods.view.activity.GoodsDetailActivity;
import com.lordera.qichechaoren_business.goods.view.activity.GoodsListActivity;

import java.lang.reflect.Field;

/**
 * 跳转枚举
 */
public enum Links {

    UNKNOW(0, null, null),
    GOODS_LIST(1, GoodsListActivity.class, "INTENT_KEY"),
    BRAND_LIST(2, GoodsListActivity.class, "INTENT_KEY"),
    SPECIAL_LIST(3, GoodsListActivity.class, "INTENT_KEY"),
    WEB(4, WebActivity.class, "INTENT_KEY"),
    ACTIVITY(5, WebActivity.class, "INTENT_KEY"),
    GOOD_DETAIL(20, GoodsDetailActivity.class, "INTENT_KEY"),
    COMBO_DETAIL(21, ComboDetailActivity.class, "INTENT_KEY");

    /**
     * Codes are distinct across the constants, so match finds at most one. UNKNOW has neither a
     * class nor a key.
     */
    public int typeCode;
    public Class<?> cls;
    public String argsKey;

    Links(int code, Class<?> cls, String key) {
        typeCode = code;
        this.cls = cls;
        argsKey = key;
    }

    public static Links match(int code) {
        // Scans the declared fields by reflection and keeps only the enum constants. For example,
        // match(20) returns GOOD_DETAIL, while match(6) matches nothing and returns UNKNOW.
        for (Field field : Links.class.getDeclaredFields()) {
            if (field.isEnumConstant()) {
                try {
                    Links links = (Links) field.get(null);
                    if (links.typeCode == code) {
                        return links;
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return UNKNOW;
    }

}
