/*
 * Maps the JSON info key onto the package-private mInfo field through the serialized-name
 * annotation; the field holds one SettleConfirmInfo.
 */
package com.lordera.qichechaoren_business.response;

import com.google.gson.annotations.SerializedName;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.response.info.SettleConfirmInfo;

public class SettleConfirmResponse extends BaseResponse {
	@SerializedName("info")
	SettleConfirmInfo mInfo;

	public void setInfo(SettleConfirmInfo object) {
		mInfo = object;
	}

	public SettleConfirmInfo getInfo() {
		return mInfo;
	}

}
