/*
 * Holds a boxed Boolean info with no setter, so it may be null and only reflection can fill it.
 */
package com.lordera.qichechaoren_business.response;

import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;

public class NewMessageResponse extends BaseResponse {
	private Boolean info;

	public Boolean getInfo() {
		return info;
	}
}
