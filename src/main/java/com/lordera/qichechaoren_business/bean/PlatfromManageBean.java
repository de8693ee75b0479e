/*
 * Holds a list of platform entries and a contact phone string. The accessors for the list are
 * named getPlatfroms and setPlatfroms.
 */
package com.lordera.qichechaoren_business.bean;

import java.util.Collections;
import java.util.List;
import com.lordera.qichechaoren_business.librarypublic.bean.PlatfromBean;

public class PlatfromManageBean {
    /**
     * The empty list here and the empty string below make the getters return non-null values until
     * a setter stores null. The default list rejects add with UnsupportedOperationException.
     */
    private List<PlatfromBean> platforms=Collections.emptyList();
    private String contactPhone = "";

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }
    public List<PlatfromBean> getPlatfroms() {
        return platforms;
    }

    public void setPlatfroms(List<PlatfromBean> platforms) {
        this.platforms = platforms;
    }

}
