/*
 * Describes a search result source: createAdapter supplies the list adapter, and getResultData
 * loads results for a time and a search text, then reports them through ILoadCallBack.
 */
package com.lordera.qichechaoren_business.librarypublic.search.interfaces;

import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRVAdapter;

/**
 * @Description 列表展示接口
 */
public interface ISearchResult {
    BaseRVAdapter createAdapter();
    void getResultData(String currentTime, String searchContent, ILoadCallBack callBack);
}
