/*
 * Represents one node of an area tree whose JSON keys areaName, id and subAreas are mapped by Gson
 * onto the name, id and child-list fields, with children of the same type nested under subAreas. A
 * selection flag sits alongside for the client to toggle.
 */
package com.lordera.qichechaoren_business.bean;

import com.google.gson.annotations.SerializedName;
import com.lordera.qccr.utils.ListUtil;

import java.util.Collections;
import java.util.List;

public class AreaModelBean {

    @SerializedName("areaName")
    private String mName;
    @SerializedName("id")
    private long    mId;
    @SerializedName("subAreas")
    private List<AreaModelBean> mNext;
    //是否选中
    private boolean mIsSelected;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public List<AreaModelBean> getNext() {
        // When ListUtil.isListEmpty reports the children empty, the shared immutable empty list is
        // returned, so callers can iterate leaves without a null check but cannot add children
        // through this result; setNext must be used for that.
        if(ListUtil.isListEmpty(mNext)) {
            return Collections.emptyList();
        }
        return mNext;
    }

    public void setNext(List<AreaModelBean> next) {
        mNext = next;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setIsSelected(boolean isSelected) {
        mIsSelected = isSelected;
    }
}
