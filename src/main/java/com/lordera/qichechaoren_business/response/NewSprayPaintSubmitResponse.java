package com.lordera.qichechaoren_business.response;

/**
 * Declares no payload, so only the fields of BaseResponse are read from the reply.
 */
public class NewSprayPaintSubmitResponse extends BaseResponse {
}
