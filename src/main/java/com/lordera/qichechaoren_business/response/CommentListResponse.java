/*
 * Response wrapper that adds a single CommentBaseInfo, held under info, to the shared base
 * response fields.
 */
package com.lordera.qichechaoren_business.response;

import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.response.info.CommentBaseInfo;

public class CommentListResponse extends BaseResponse {
	private CommentBaseInfo info;

	public CommentBaseInfo getInfo() {
		return info;
	}

	public void setInfo(CommentBaseInfo info) {
		this.info = info;
	}
}
