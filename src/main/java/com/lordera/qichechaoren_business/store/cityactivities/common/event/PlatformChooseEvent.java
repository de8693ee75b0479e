/*
 * Event that hands a list of PlatformChooseBean items to its receivers. The list is stored as
 * given and returned by the same reference.
 */
package com.lordera.qichechaoren_business.store.cityactivities.common.event;

import com.lordera.qichechaoren_business.store.cityactivities.bean.PlatformChooseBean;

import java.util.List;

public class PlatformChooseEvent {

    List<PlatformChooseBean> platforms;

    public PlatformChooseEvent(List<PlatformChooseBean> platforms) {
        this.platforms = platforms;
    }

    public List<PlatformChooseBean> getPlatforms() {
        return platforms;
    }
}
