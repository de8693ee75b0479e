/*
 * Maps the JSON info key onto the package-private mInfo field through the serialized-name
 * annotation; the field holds one SettleFinaceInfo beside the base fields.
 */
package com.lordera.qichechaoren_business.response;

import com.google.gson.annotations.SerializedName;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.response.info.SettleFinaceInfo;

public class SettleFinaceResponse extends BaseResponse {
	@SerializedName("info")
	SettleFinaceInfo mInfo;

	public void setInfo(SettleFinaceInfo object) {
		mInfo = object;
	}

	public SettleFinaceInfo getInfo() {
		return mInfo;
	}
}
