package com.lordera.qichechaoren_business.utils;

import com.lordera.qichechaoren_business.librarypublic.utils.NetworkUtil;

/**
 * {@link NetworkUtil} under the name CommonTool (is the network connected).
 */
public class CommonTool extends NetworkUtil {
}
