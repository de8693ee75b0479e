/*
 * Maps the JSON info key onto the private mInfo field through the serialized-name annotation; the
 * field holds one SettleItemDetailInfo beside the base fields.
 */
package com.lordera.qichechaoren_business.response;

import com.google.gson.annotations.SerializedName;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.response.info.SettleItemDetailInfo;

public class SettleFinaceDetailResponse extends BaseResponse {
	@SerializedName("info")
	private SettleItemDetailInfo mInfo;

	public SettleItemDetailInfo getInfo() {
		return mInfo;
	}

	public void setInfo(SettleItemDetailInfo object) {
		mInfo = object;
	}


}
