/*
 * Adds no fields to BaseResponse, so only the shared reply fields are parsed.
 */
package com.lordera.qichechaoren_business.response;

import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;

public class NewSprayPaintSubmitResponse extends BaseResponse {
}
