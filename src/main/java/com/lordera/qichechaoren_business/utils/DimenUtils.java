package com.lordera.qichechaoren_business.utils;

import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

/**
 * {@link UiUtils} under the name DimenUtils (dp to px conversions and the screen width).
 */
public class DimenUtils extends UiUtils {
}
