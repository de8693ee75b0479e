package com.lordera.qichechaoren_business.thirdpartyplatform.listener;

/**
 * Actions on one platform row (see PlatfromViewHolder): put the store on or take it off the
 * platform with the given id.
 */
public interface PlatfromItemListener {
    void platfromOnWithID(String id);

    void platfromOffWithID(String id);
}
