/*
 * Response wrapper holding one AdInfo, whose JSON info key maps onto the private mInfo field
 * through the serialized-name annotation.
 */
package com.lordera.qichechaoren_business.response;

import com.google.gson.annotations.SerializedName;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.response.info.AdInfo;

public class AdResponse extends BaseResponse {
	@SerializedName(value = "info")
	private AdInfo mInfo;

	public void setInfo(AdInfo object) {
		mInfo = object;
	}

	public AdInfo getInfo() {
		return mInfo;
	}
}
