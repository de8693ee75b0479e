package com.lordera.qichechaoren_business.thirdpartyplatform.contract;

import com.lordera.qichechaoren_business.librarypublic.bean.PlatfromBean;

import java.util.List;

/**
 * The platform screen (PlatfromManageActivity) as its presenter sees it.
 */
public interface PlatfromManageView {

    /**
     * The request tag; the presenter cancels its requests by it.
     */
    String getTag();

    /**
     * The phone of the sales contact; shown only when isVisible and the phone is not empty.
     */
    void setContact(boolean isVisible, String contact);

    /**
     * The platforms; shown only when isVisible and the list is not empty.
     */
    void setPlatfroms(boolean isVisible, List<PlatfromBean> platfroms);

    /**
     * 0 content shown, 1 loading, 2 network error.
     */
    void setErrorState(int state);
}
