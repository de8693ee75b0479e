package com.lordera.qichechaoren_business.activity.author;

import com.lordera.qichechaoren_business.librarypublic.bean.PermissionCheckBean;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

/**
 * Fills the permission-check page for an authorisation state (see {@link UiOperation}).
 */
public interface UiInitializer {

    void initUi(Object object, int authState, TwlResponse<PermissionCheckBean> response);
}
