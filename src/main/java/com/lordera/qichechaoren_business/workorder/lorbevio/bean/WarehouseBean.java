/*
 * Represents one warehouse as an entry for the shared list picker, adding a shelf count and the
 * shelves it contains through plain getters and setters. The count is stored on its own, and
 * nothing here keeps it equal to the size of the shelf list.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

import com.lordera.qichechaoren_business.librarypublic.widget.listpicker.ListPickerBean;

import java.util.List;

/**
 * 仓库-货架
 */
public class WarehouseBean extends ListPickerBean {
    /**
     * 货架数量
     */
    private int cabinetNum;

    /**
     * 仓库里面的货架列表
     */
    private List<WarehouseCabinetBean> warehouseCabinetROs;

    public int getCabinetNum() {
        return cabinetNum;
    }

    public void setCabinetNum(int cabinetNum) {
        this.cabinetNum = cabinetNum;
    }

    public List<WarehouseCabinetBean> getWarehouseCabinetROs() {
        return warehouseCabinetROs;
    }

    public void setWarehouseCabinetROs(List<WarehouseCabinetBean> warehouseCabinetROs) {
        this.warehouseCabinetROs = warehouseCabinetROs;
    }
}
