package com.lordera.qichechaoren_business.utils;

import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;

/**
 * {@link SpUtil} under the name the older screens use: the app's preferences file, so the saved
 * login ("userId", "userName", "sessionId", "storeId", "storename") is the one UserSession reads.
 */
public class QCCRSharedUtil extends SpUtil {
}
