package com.lordera.qichechaoren_business.librarypublic.bean.product;

import com.lordera.qichechaoren_business.librarypublic.bean.ItemAttrValuesBean;

import java.io.Serializable;
import java.util.List;

/**
 * Item attr prod ro list, as the server sends it (filled by Gson).
 * Used by ItemAttrProdRoListAdapter and ServiceCreateActivity.
 * Serializable, so it can be passed in Intent extras.
 */
public class ItemAttrProdRoListBean implements Serializable {
    private String itemAttrName;
    private String valueName;
    private List<ItemAttrValuesBean> itemAttrValues;
    private int isRequired;
    private long itemAttrId;
    private long valueId;

    public String getItemAttrName() {
        return itemAttrName;
    }

    public String getValueName() {
        return valueName;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }

    public List<ItemAttrValuesBean> getItemAttrValues() {
        return itemAttrValues;
    }

    public int getIsRequired() {
        return isRequired;
    }

    public long getItemAttrId() {
        return itemAttrId;
    }

    public long getValueId() {
        return valueId;
    }

    public void setValueId(long valueId) {
        this.valueId = valueId;
    }
}
