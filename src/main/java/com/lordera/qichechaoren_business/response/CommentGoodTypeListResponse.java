/*
 * Response wrapper whose info field holds a list of lists of CommentGoodType, so the JSON info
 * value is an array of arrays.
 */
package com.lordera.qichechaoren_business.response;

import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.response.info.CommentGoodType;

import java.util.List;

public class CommentGoodTypeListResponse extends BaseResponse {

	private List<List<CommentGoodType>> info;

	public List<List<CommentGoodType>> getInfo() {
		return info;
	}

	public void setInfo(List<List<CommentGoodType>> info) {
		this.info = info;
	}
}
