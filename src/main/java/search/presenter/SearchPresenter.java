/*
 * Holds search page state and fetches search words. Recommend words go through SearchModel. The
 * box word and hot words are posted directly with HttpRequest, and results are given to the view
 * only when the response is accepted and has data. Failures are only logged. Static helpers keep a
 * search history in shared preferences as a JSON array of at most ten keywords, newest first. The
 * fromSearchList flag is stored for callers through its setter and getter.
 */
package search.presenter;

import android.content.Context;
import android.content.Intent;

import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.evvatro.superapi.utils.SuperUtils;
import com.lordera.qichechaoren_business.librarypublic.bean.search.RecommendWordBean;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SharedPrefsUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleCallBack;
import com.lordera.qichechaoren_business.search.ISearchContract;
import com.lordera.qichechaoren_business.search.bean.SearchBoxWordBean;
import com.lordera.qichechaoren_business.search.bean.SearchHotWordsListBean;
import com.lordera.qichechaoren_business.search.model.SearchModel;

import app.config.ApiUrls;
import store.area.AreaStoreUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchPresenter implements ISearchContract.ISearchPresenter {

	private ISearchContract.ISearchView view;
	private ISearchContract.ISearchModel model;

	/**
	 * Last box word received. getSearchBoxWords returns "" until one arrives.
	 */
	private SearchBoxWordBean boxWords;
	private String tag;
	private boolean fromSearchList;
	private String searchKeyFromList;
	private final static String SEARCH_HISTORY_KEY = "SEARCH_HISTORY_KEY";

	public SearchPresenter(ISearchContract.ISearchView view, String tag) {
		this.tag = tag;
		this.view = view;

		// The model is built with the same tag that the direct requests use.
		model = new SearchModel(this.tag);
	}

	@Override
	public void setIntentData(Intent intent) {

	}

	/**
	 * 是否来自搜索列表
	 */
	@Override
	public boolean isFromSearchList() {
		return fromSearchList;
	}

	/**
	 * 设置是否来自搜索列表
	 * 
	 * @param fromSearchList
	 */
	@Override
	public void setFromSearchList(boolean fromSearchList) {
		this.fromSearchList = fromSearchList;
	}

	/**
	 * 获取来自搜索列表的搜索关键字
	 */
	@Override
	public String getSearchKeyFromSearchListActivity() {
		return searchKeyFromList;
	}

	/**
	 * @param context 
	 * @Description 清空历史搜索记录
	 */
	public static void clearSearchHistory(Context context) {
		SharedPrefsUtil.putString(context, SEARCH_HISTORY_KEY, "");
	}

	/**
	 * @param context
	 * @Description 获取历史搜索记录
	 */
	public static List getSearchHistory(Context context) {
		String histString = SharedPrefsUtil.getString(
				context, SEARCH_HISTORY_KEY, "");
		// The JSON array is parsed into a raw ArrayList. saveSearchHistory uses it as a list of
		// strings and treats a null result as empty.
		return GsonUtils.fromJson(histString, ArrayList.class);
	}

	/**
	 * 保存一个搜索记录
	 * 
	 * @param keyword
	 */
	public static void saveSearchHistory(Context context, String keyword) {
		List<String> histData = getSearchHistory(context);
		if (histData == null) {
			histData = new ArrayList<String>();
		}
		// Finds the index of the keyword if it is already stored. indexOf returns the first match,
		// so only one copy is removed.
		int sameItem = -1;
		for (String item : histData) {
			if (keyword.equals(item)) {
				sameItem = histData.indexOf(item);
			}
		}
		if (sameItem != -1) {
			// remove
			histData.remove(sameItem);
		}
		// When the list is full, the last and oldest entry is dropped before inserting. For
		// example, 10 entries plus a new keyword gives 9, then 10 again. A repeated keyword was
		// already removed, leaving 9, so nothing is dropped.
		if (histData.size() > 0 && histData.size() == 10) {
			histData.remove(histData.size() - 1);
		}
		//将最新输入的内容保存在数组的第一个位置，并保存历史记录
		histData.add(0, keyword);
		SharedPrefsUtil.putString(context, SEARCH_HISTORY_KEY, GsonUtils.toJson(histData));
	}

	/**
	 * 获取搜索框推荐词和默认词
	 */
	@Override
	public String getSearchBoxWords() {
		// Empty string until getBoxWords has stored a result.
		return boxWords != null ? boxWords.getSearchWord() : "";
	}

	@Override
	public void getRecommendWords(Map<String, String> params) {
		// 1.调用API,获取搜索推荐词
		model.getRecommendWords(params, new SimpleCallBack() {

			@Override
			public void onResponse(BaseResponse response) {
				handleRecommendWords((TwlResponse<List<RecommendWordBean>>) response);
			}

			public void handleRecommendWords(TwlResponse<List<RecommendWordBean>> info) {
				if(info == null){
					return;
				}
				// No context is passed to the check. An error response is dropped without telling
				// the view.
				boolean ERROR_RESPONSE = ResponseUtil.checkResponseCode(null,
						info.getCode(), info.getMsg());
				if (ERROR_RESPONSE) {
					return;
				}
				view.getRecommendWords(info);

			}
		});
	}

	@Override
	public void getBoxWords() {
		// 1.调用API,获取搜索框推荐词
		Map<String, String> params = new HashMap<String, String>();
		// areaId comes from index 2 of the stored area id array, as in the goods search.
		params.put("actionScope", "0");
		params.put("areaId", String.valueOf(AreaStoreUtil.getInstance().getAreaStoreBean().getAreasId()[2]));

		// A fresh HttpRequest with the presenter's tag is created for each call.
		new HttpRequest(tag).request(2, ApiUrls.boxWordUrl, params, new JsonCallback<TwlResponse<SearchBoxWordBean>>() {
			@Override
			public void onFailure(Exception e) {
				// Failure is only logged; the view is not notified and boxWords keeps its previous
				// value.
				Logger2.w(tag, "getBoxWords error========>" + e.getMessage());
			}

			@Override
			public void onResponse(TwlResponse<SearchBoxWordBean> response) throws IOException {
				handleBoxWords(response);
			}

			public void handleBoxWords(TwlResponse<SearchBoxWordBean> info) throws IOException{
				// Error responses are logged at verbose level only, and boxWords is left
				// unchanged.
				if (ResponseUtil.checkResponse(SuperUtils.getApplication(), info)) {
					Logger2.v(tag, "getBoxWords========>" + info.getInfo());
				} else if (info.getInfo() != null) {
					// 2.把数据的赋值给实体
					boxWords = info.getInfo();
					view.getBoxWords(boxWords);
				}
			}
		});
	}

	@Override
	public void getHotWords() {
		HashMap<String, String> params = new HashMap<>();
		// Sent with no parameters, and a new HttpRequest is created per call.
		new HttpRequest(tag).request(2, ApiUrls.hotWordUrl, params, new JsonCallback<TwlResponse<List<SearchHotWordsListBean>>>() {
			@Override
			public void onFailure(Exception e) {
				Logger2.w(tag, "getHotWords error========>" + e.getMessage());
			}

			@Override
			public void onResponse(TwlResponse<List<SearchHotWordsListBean>> response) throws IOException {
				handleHotWords(response);
			}

			public void handleHotWords(TwlResponse<List<SearchHotWordsListBean>> info) throws IOException{
				if (ResponseUtil.checkResponse(SuperUtils.getApplication(), info)) {
					Logger2.v(tag, "getHotWords========>" + info.getInfo());
				} else {
					// A null or empty list is not passed on, so the view keeps whatever hot words
					// it already shows.
					if (info.getInfo() != null && info.getInfo().size() > 0) {
						view.getHotWords(info.getInfo());
					}
				}
			}


		});
	}

}
