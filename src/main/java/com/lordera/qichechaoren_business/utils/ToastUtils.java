package com.lordera.qichechaoren_business.utils;

import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;

/**
 * {@link ToastUtil} under the name ToastUtils.
 */
public class ToastUtils extends ToastUtil {
}
