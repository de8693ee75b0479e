package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * {@link GsonUtils}' JSON reading and writing under the name the older screens use.
 */
public class JsonUtil extends GsonUtils {
}
