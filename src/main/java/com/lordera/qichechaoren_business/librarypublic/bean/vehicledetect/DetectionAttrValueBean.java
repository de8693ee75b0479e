package com.lordera.qichechaoren_business.librarypublic.bean.vehicledetect;

/**
 * Detection attr value, as the server sends it (filled by Gson).
 */
public class DetectionAttrValueBean {
}
