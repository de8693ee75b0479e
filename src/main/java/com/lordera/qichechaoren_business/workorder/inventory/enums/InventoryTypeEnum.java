/*
 * Maps the integer type codes 1 and 2 to the two inventory record kinds, each with a display
 * label.
 */
package com.lordera.qichechaoren_business.workorder.inventory.enums;

public enum InventoryTypeEnum {
    /**
     * 盘点
     */
    PD(1, "盘点"),
    /**
     * 出库
     */
    CK(2, "出库");

    private int state;
    private String stateInfo;

    InventoryTypeEnum(int state, String stateInfo) {
        this.state = state;
        this.stateInfo = stateInfo;
    }

    public int getState() {
        return state;
    }

    public String getStateInfo() {
        return stateInfo;
    }

    /**
     * This is a linear search over values(). Any code other than 1 or 2 returns null, for example
     * stateOf(3), so callers must check the result before using it.
     */
    public static InventoryTypeEnum stateOf(int state) {
        for (InventoryTypeEnum typeEnum : values()) {
            if (typeEnum.getState() == state) {
                return typeEnum;
            }
        }
        return null;
    }

}
