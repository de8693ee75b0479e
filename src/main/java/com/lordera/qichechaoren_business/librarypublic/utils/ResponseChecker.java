package com.lordera.qichechaoren_business.librarypublic.utils;

/**
 * The name most screens use for {@link ResponseUtil}'s checks: true on failure, with the message
 * shown.
 */
public class ResponseChecker extends ResponseUtil {
}
