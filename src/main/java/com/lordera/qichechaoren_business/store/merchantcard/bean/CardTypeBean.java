package com.lordera.qichechaoren_business.store.merchantcard.bean;

/**
 * A card type to choose from: its id, name and whether it is selected.
 */
public class CardTypeBean {
    private String typeName;
    private boolean select;
    private int typeId;

    public CardTypeBean() {
    }

    public CardTypeBean(int typeId, String typeName) {
        this.typeId = typeId;
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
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
}
