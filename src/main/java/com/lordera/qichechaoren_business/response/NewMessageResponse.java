package com.lordera.qichechaoren_business.response;

public class NewMessageResponse extends BaseResponse {
	private Boolean info;

	public Boolean getInfo() {
		return info;
	}
}
