/*
 * Home-page configuration returned as three lists: advertisements, banners and entrance entries.
 * Advertisements and banners share the HomeAdvertisementBean type.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import java.util.List;

/**
  *首页配置数据bean
  */

public class HomeConfigBean {
    /**
     * advertisement and banner use the same item type and differ only by which list an entry is
     * in.
     */
    private List<HomeAdvertisementBean> advertisement;
    private List<HomeAdvertisementBean> banner;
    private List<EntranceBean> entranceBean;

    /**
     * Returns null when unset; no getter in this class creates an empty list.
     */
    public List<EntranceBean> getEntranceBean() {
        return entranceBean;
    }

    public void setEntranceBean(List<EntranceBean> entranceBean) {
        this.entranceBean = entranceBean;
    }



    public List<HomeAdvertisementBean> getAdvertisement() {
        return advertisement;
    }

    public void setAdvertisement(List<HomeAdvertisementBean> advertisement) {
        this.advertisement = advertisement;
    }

    public List<HomeAdvertisementBean> getBanner() {
        return banner;
    }

    public void setBanner(List<HomeAdvertisementBean> banner) {
        this.banner = banner;
    }
}
