/*
 * Holds a store's platform sync contact phone and the list of linked platform entries.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import java.util.Collections;
import java.util.List;

public class PlatfromManageBean {
    //contactPhone 后台负责该店同步的联系电话
    private String contactPhone="";
    /**
     platformType 
     1.解锁
     2.油练车 
     3.同道 
     4.车行宝 

     */
    private List<PlatfromBean>platforms=Collections.emptyList();

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    /**
     * Until setPlatfroms runs, this returns the immutable Collections.emptyList(), so adding to it
     * throws UnsupportedOperationException; the setter can also store null.
     */
    public List<PlatfromBean> getPlatfroms() {
        return platforms;
    }

    public void setPlatfroms(List<PlatfromBean> platfroms) {
        this.platforms = platfroms;
    }
}
