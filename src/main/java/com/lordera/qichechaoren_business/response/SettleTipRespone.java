/*
 * Maps the JSON info key, here a plain string, onto mContent, which getContent and setContent read
 * and write.
 */
package com.lordera.qichechaoren_business.response;

import com.google.gson.annotations.SerializedName;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;

public class SettleTipRespone extends BaseResponse {

	@SerializedName("info")
	private String mContent;

	public String getContent() {
		return mContent;
	}

	public void setContent(String object) {
		mContent = object;
	}

}
