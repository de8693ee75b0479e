/*
 * Non-parcelable pairing of one attribute name id with a list of chosen value ids. The list is
 * stored as passed, without copying, and may be null.
 */
package com.lordera.qichechaoren_business.libraryweex.bean;

import java.util.List;

public class WeexAttrSelect {

    private int attrNameId;
    private List<Integer> attrValueIds;

    public WeexAttrSelect(int attrNameId, List<Integer> attrValueIds) {
        this.attrNameId = attrNameId;
        this.attrValueIds = attrValueIds;
    }

    public int getAttrNameId() {
        return attrNameId;
    }

    public void setAttrNameId(int attrNameId) {
        this.attrNameId = attrNameId;
    }

    public List<Integer> getAttrValueIds() {
        return attrValueIds;
    }

    public void setAttrValueIds(List<Integer> attrValueIds) {
        this.attrValueIds = attrValueIds;
    }
}
