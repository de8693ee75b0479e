package com.lordera.qichechaoren_business.workorder.bean;

/**
 * A kind of work order (1 quick, 2 construction, 3 compositive) and whether it is chosen.
 */
public class WorkTypeBean {
    private boolean select;
    private int typeId;
    private String typeName;

    public WorkTypeBean(int typeId, String typeName) {
        this.typeId = typeId;
        this.typeName = typeName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }
}
