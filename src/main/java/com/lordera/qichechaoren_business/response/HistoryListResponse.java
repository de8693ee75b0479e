/*
 * Response wrapper that adds an ArrayList of HistoryListInfo entries under info; it is typed as
 * ArrayList, so callers get the concrete list class.
 */
package com.lordera.qichechaoren_business.response;

import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.response.info.HistoryListInfo;

import java.util.ArrayList;

public class HistoryListResponse extends BaseResponse {
	private ArrayList<HistoryListInfo> info;

	public ArrayList<HistoryListInfo> getInfo() {
		return info;
	}

	public void setInfo(ArrayList<HistoryListInfo> info) {
		this.info = info;
	}
}
