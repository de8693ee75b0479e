/*
 * Maps the JSON info key onto the private mInfo field through the serialized-name annotation; the
 * field holds one SettleProjectInfo beside the base fields.
 */
package com.lordera.qichechaoren_business.response;

import com.google.gson.annotations.SerializedName;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.info.SettleProjectInfo;

public class SettleProjectRespone extends BaseResponse {
	@SerializedName("info")
	private SettleProjectInfo mInfo;

	public SettleProjectInfo getInfo() {
		return mInfo;
	}

	public void setInfo(SettleProjectInfo object) {
		mInfo = object;
	}
	
}
