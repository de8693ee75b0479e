/*
 * Shows a store's verification history as a paged list, filtered by time period (today, this week,
 * this month, all time) or by an order-number search. Every load goes through loadHistory. It
 * builds request parameters from the shared state timeType, typeId, serverId, pageNo, searching
 * and keyword, then queues a tagged request whose listener objects are given this activity.
 * onLoadFinished then sets the empty view and the list's paging state. Period changes come from
 * the radio buttons or from a horizontal swipe that maps onto the same radioClick path. Search
 * mode is entered from the toolbar menu and left through tv_nosearch or the back key. Period
 * changes, searches, leaving search and pull-to-refresh set pageNo to 1 before loading, while
 * onLoadNext advances it by one.
 */
package com.lordera.qichechaoren_business.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.adapter.HistoryAdapter;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.constant.ActConstants;
import com.lordera.qichechaoren_business.librarypublic.constant.ApiUrls;
import com.lordera.qichechaoren_business.librarypublic.request.HistoryRequest;
import com.lordera.qichechaoren_business.librarypublic.utils.DimenUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtils;
import com.lordera.qichechaoren_business.librarypublic.response.HistoryListResponse;
import com.lordera.qichechaoren_business.librarypublic.response.HistoryListResponse2;
import com.lordera.qichechaoren_business.librarypublic.response.info.HistoryListInfo;
import com.lordera.qichechaoren_business.librarypublic.view.ExpandTabViewVcode;
import com.lordera.qichechaoren_business.librarypublic.view.VcodeTypeFilterView;
import com.lordera.qichechaoren_business.librarypublic.widget.ListStates;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own listener for pull-to-refresh, toolbar menu clicks and the list's request for the
 * next page.
 */
public class VcodeHistoryActivity extends BaseActivity2 implements SwipeRefreshLayout.OnRefreshListener, Toolbar.OnMenuItemClickListener, LoadingListView.LoadNextListener {
	/**
	 * 为 true 时默认显示全部时间的验证历史
	 */
	public static String EXTRA_SHOW_ALL = "showAll";

	@Bind(R.id.expandtab_view)
	ExpandTabViewVcode expandtab_view;
	@Bind(R.id.toolbar_button)
	TextView toolbarButton;
	@Bind(R.id.toolbar)
	Toolbar toolbar;
	@Bind(R.id.tv_nosearch)
	ImageView tvNosearch;
	@Bind(R.id.et_search)
	EditText	 et_search;
	@Bind(R.id.iv_delect)
	ImageView ivDelect;
	@Bind(R.id.tv_search)
	TextView tv_search;
	@Bind(R.id.rl_search)
	RelativeLayout rl_search;
	@Bind(R.id.fl_search)
	FrameLayout flSearch;
	@Bind(R.id.rb_today)
	RadioButton rb_today;
	@Bind(R.id.rb_week)
	RadioButton rb_week;
	@Bind(R.id.rb_month)
	RadioButton rb_month;
	@Bind(R.id.rb_alltime)
	RadioButton rb_alltime;
	@Bind(R.id.radio_group)
	RadioGroup radioGroup;
	@Bind(R.id.ll_item)
	LinearLayout ll_item;
	@Bind(R.id.v_line)
	View vLine;
	@Bind(R.id.v_line2)
	View v_line2;
	@Bind(R.id.tv_count)
	TextView tv_count;
	@Bind(R.id.v_line3)
	View vLine3;
	@Bind(R.id.progressBar)
	ProgressBar progressBar;
	@Bind(R.id.tv_loding)
	TextView tvLoding;
	@Bind(R.id.ll_loding)
	LinearLayout ll_loding;
	@Bind(R.id.lv_history)
	LoadingListView mListView;
	@Bind(R.id.srl_comment)
	SwipeRefreshLayout srl_comment;
	@Bind(R.id.iv_nodata)
	ImageView iv_nodata;
	@Bind(R.id.tv_nodata)
	TextView tv_nodata;
	@Bind(R.id.tv_reloading)
	TextView tv_reloading;
	@Bind(R.id.ll_nodata)
	LinearLayout ll_nodata;
	@Bind(R.id.v_back)
	View v_back;
	@Bind(R.id.rl_history)
	RelativeLayout rlHistory;

	HistoryAdapter adapter;

	/**
	 * Period code sent as timeType: 1 for today, 2 for week, 3 for month, 0 for all time.
	 * radioClick and initView keep it in step with tabIndex.
	 */
	int timeType = 1;
	int tabIndex = 0; // 0 今日 1 本周 2 本月 3 所有，用于滑动切换
	ArrayList<View> tabViews = new ArrayList<>();
	/**
	 * 1-based page number sent to the server, under the key page in list mode and pageNo in search
	 * mode.
	 */
	int pageNo = 1;

	ArrayList<HistoryListInfo> historyList = new ArrayList<>();
	String serverId;
	/**
	 * Type filter sent as typeId. loadHistory turns "-1" into "0" before sending, so "-1" is never
	 * sent.
	 */
	String typeId = "0";

	/**
	 * Latest parsed list and search responses. onLoadFinished checks whichever is non-null to
	 * decide whether another page may exist.
	 */
	HistoryListResponse response;

	HistoryListResponse2 response2;

	private String keyword;
	/**
	 * True while the search bar is open. loadHistory calls the search endpoint only when this is
	 * true and the keyword is not blank.
	 */
	boolean searching;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vcode_history);
		// Must run after setContentView and before initView, because initView reads the bound
		// fields.
		ButterKnife.bind(this);
		initView();
	}

	void initView() {
		// When started with showAll true, the screen opens on the all-time tab (index 3, timeType
		// 0) instead of today. The button is checked here because no click event fires.
		if (getIntent().getBooleanExtra(EXTRA_SHOW_ALL, false)) {
			tabIndex = 3;
			timeType = 0;
			rb_alltime.setChecked(true);
			highlightTab(rb_alltime);
		} else {
			highlightTab(rb_today);
		}

		toolbar.setNavigationIcon(R.drawable.ic_back);
		toolbar.inflateMenu(R.menu.menu_main);
		toolbar.setOnMenuItemClickListener(this);
		toolbar.setNavigationOnClickListener(new NavigationClickListener(this));

		et_search.setOnEditorActionListener(new EditorActionListener(this));

		initExpandTab();
		// Shows a zero count until data arrives. The text is an HTML snippet with the number in
		// red.
		tv_count.setText(Html.fromHtml("&nbsp;总共验证<font color=\"#e62d46\">0</font>单"));

		bindListeners();
		loadHistory();
	}


	private void bindListeners() {
		srl_comment.setOnRefreshListener(this);
		mListView.setLoadNextListener(this);
		mListView.setOnTouchListener(new ListTouchListener(this));
	}


	/**
	 * Empties the data and refreshes the adapter first, so stale rows disappear before the new
	 * page arrives. Every caller sets pageNo before calling this.
	 */
	final void resetList() {
		historyList.clear();
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		loadHistory();
	}


	/**
	 * The keyword is read from the field and trimmed. A blank keyword only shows a prompt dialog
	 * and leaves the list and page unchanged. A non-blank one reloads from page 1 and hides the
	 * period tabs, count and overlay. The searching flag is set by the menu item, not here.
	 */
	final void search() {
		((InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(et_search.getWindowToken(), 0);
		keyword = et_search.getText().toString().trim();
		if (StringUtils.isBlank(keyword)) {
			DimenUtil.showDialog(VcodeHistoryActivity.this,"重新搜索","","温馨提示",0,"  请输入订单号",R.mipmap.ganth, new SearchDialogCallback(this));
		} else {
			pageNo = 1;
			resetList();
			ll_item.setVisibility(View.GONE);
			tv_count.setVisibility(View.GONE);
			v_line2.setVisibility(View.GONE);
			v_back.setVisibility(View.GONE);
		}
	}

	@OnClick(R.id.tv_reloading)
	void tv_reloading() {
		loadHistory();
	}

	@OnClick(R.id.iv_delect)
	void iv_delect() {
		et_search.setText("");
	}

	@Override
	protected void onDestroy() {
		ButterKnife.unbind(this);
		// Uses the same tag that loadHistory sets, so the requests this screen left pending are
		// cancelled when it is destroyed.
		RequestQueueUtil.getRequestQueue().cancelAll("VcodeHistoryActivity");
		super.onDestroy();
	}


	private void loadHistory() {
		// The spinner also disables pull-to-refresh until showLoading(false) runs at the end of
		// onLoadFinished.
		showLoading(true);
		Map<String, String> params = new HashMap<String, String>();
		String url = ApiUrls.HISTORY_LIST;
		// The two endpoints use different paging keys. Search sends pageNo and pageSize. The list
		// sends page and num, plus timeType and typeId, and serverId only when it is non-empty.
		if (searching && !StringUtils.isBlank(keyword)) {
			url = ApiUrls.HISTORY_SEARCH;
			params.put("storeId", String.valueOf(UserSession.getStoreId()));
			params.put("no", keyword);
			params.put("pageNo", String.valueOf(pageNo));
			params.put("pageSize", String.valueOf(ActConstants.PAGE_SIZE));
		} else {
			params.put("storeId", String.valueOf(UserSession.getStoreId()));
			params.put("timeType", String.valueOf(timeType));
			if ("-1".equals(typeId)) {
				typeId = "0";
			}
			if (!StringUtils.isEmpty(serverId)) {
				params.put("serverId", serverId);
			}
			params.put("typeId", typeId);
			params.put("page", String.valueOf(pageNo));
			params.put("num", String.valueOf(ActConstants.PAGE_SIZE));
		}

		HistoryRequest baseRequest = new HistoryRequest(1, url, params, new HistoryResponseListener(this), new HistoryErrorListener(this));
		baseRequest.setTag("VcodeHistoryActivity");
		RequestQueueUtil.getRequestQueue().add(baseRequest);
	}

	private void initExpandTab() {
		VcodeTypeFilterView view = new VcodeTypeFilterView(this);
		tabViews.add(view);
		ArrayList<String> mArrayTitle = new ArrayList<String>();
		mArrayTitle.add("  验证历史  ");
		expandtab_view.setValue(mArrayTitle, tabViews, getResources().getColor(R.color.app_title), -1, -1, R.layout.toggle_button_vcode);

		view.setOnSelectListener(new TabSelectListener(this, view));
	}

	/**
	 * Closes the dropdown, then retitles the tab only if it is one of tabViews and its current
	 * title differs from defaultContent. An empty selectContent falls back to defaultContent;
	 * otherwise the selection is padded with two spaces on each side, so "X" becomes "  X  ".
	 */
	final void updateTabTitle(View tabView, String defaultContent, String selectContent) {
		expandtab_view.closeView();
		int index = indexOfTab(tabView);
		if (index >= 0 && !expandtab_view.getTitle(index).equals(defaultContent)) {
			String title = StringUtils.isEmpty(selectContent) ? defaultContent : "  " + selectContent + "  ";
			expandtab_view.setTitle(title, index);
		}
	}

	/**
	 * Matches by reference, not by equals, so only the exact instance added in initExpandTab is
	 * found; any other view gives -1.
	 */
	private int indexOfTab(View tabView) {
		for (int i = 0; i < tabViews.size(); i ++) {
			if (tabViews.get(i) == tabView) {
				return i;
			}
		}
		return -1;
	}


	@Override
	public boolean onMenuItemClick(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.my_search:
			searching = true;
			rl_search.setVisibility(View.VISIBLE);
			et_search.requestFocus();
			et_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
			((InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT | InputMethodManager.SHOW_FORCED,
					InputMethodManager.HIDE_NOT_ALWAYS);//强制显示键盘
			toolbar.setTranslationY(-DimenUtil.dip2px(mContext,50));
			v_back.setVisibility(View.VISIBLE);
			break;
		}
		return true;
	}

	@OnClick(R.id.tv_nosearch)
	void tv_nosearch() {
		searching = false;
		keyword = null;
		pageNo = 1;
		tv_count.setVisibility(View.VISIBLE);
		v_line2.setVisibility(View.VISIBLE);
		ll_item.setVisibility(View.VISIBLE);
		et_search.setText("");
		rl_search.setVisibility(View.GONE);
		v_back.setVisibility(View.GONE);
		toolbar.setTranslationY(0);
		((InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(et_search.getWindowToken(), 0);
		resetList();
	}

	@OnClick(R.id.tv_search)
	void tv_search() {
		search();
	}

	@OnClick({R.id.rb_today, R.id.rb_week, R.id.rb_month, R.id.rb_alltime})
	void radioClick(View view) {
		highlightTab((RadioButton) view);
		pageNo = 1;
		switch (view.getId()) {
			case R.id.rb_today:
				tabIndex = 0;
				timeType = 1;
				break;

			case R.id.rb_week:
				tabIndex = 1;
				timeType = 2;
				break;

			case R.id.rb_month:
				tabIndex = 2;
				timeType = 3;
				break;

			case R.id.rb_alltime:
				tabIndex = 3;
				timeType = 0;
				break;
		}
		resetList();
	}

	// 高亮选中的标签
	private void highlightTab(RadioButton radioButton) {
		rb_today.setCompoundDrawables(null, null, null, null);
		rb_week.setCompoundDrawables(null, null, null, null);
		rb_month.setCompoundDrawables(null, null, null, null);
		rb_alltime.setCompoundDrawables(null, null, null, null);
		// setCompoundDrawables draws nothing for a drawable without bounds, so its bounds are set
		// to its minimum size first. The other three buttons were cleared above, so only one
		// underline shows.
		Drawable type = getResources().getDrawable(R.mipmap.ic_vcode_line);
		type.setBounds(0, 0, type.getMinimumWidth(), type.getMinimumHeight());
		radioButton.setCompoundDrawables(null, null, null, type);
	}

	@Override
	public void onRefresh() {
		ll_loding.setVisibility(View.VISIBLE);
		pageNo = 1;
		loadHistory();
	}

	final void onLoadFinished() {
		// The empty view depends only on historyList, not on the responses.
		ll_loding.setVisibility(View.GONE);
		if (historyList.size() == 0) {
			tv_count.setText(Html.fromHtml("&nbsp;总共验证<font color=\"#e62d46\">0</font>单"));
			ll_nodata.setVisibility(View.VISIBLE);
		} else {
			ll_nodata.setVisibility(View.GONE);
		}

		// The list is set Idle only when the latest response held at least PAGE_SIZE items. For
		// example, if PAGE_SIZE were 10, 10 rows would give Idle and 7 rows would give TheEnd.
		// Search results are set to TheEnd even when a page is full.
		if ((response != null && response.getInfo() != null && response.getInfo().size() > 0) || (response2 != null && response2.getInfo() != null && response2.getInfo().getList()!= null && response2.getInfo().getList().size() > 0)) {
			if ((response != null && response.getInfo() != null && response.getInfo().size() >= ActConstants.PAGE_SIZE) || (response2 != null && response2.getInfo() != null && response2.getInfo().getList()!= null && response2.getInfo().getList().size() >= ActConstants.PAGE_SIZE)) {
				if (searching) {
					mListView.setState(ListStates.ListState.TheEnd);
				} else {
					mListView.setState(ListStates.ListState.Idle);
				}
			} else {
				mListView.setState(ListStates.ListState.TheEnd);
			}
		} else {
			mListView.setState(ListStates.ListState.TheEnd);
		}
		showLoading(false);
	}

	@Override
	public void onLoadNext() {
		pageNo += 1;
		loadHistory();
	}

	private void showLoading(boolean isShow) {
		// Disabling the refresh layout while loading keeps a second pull from starting another
		// request before this one finishes.
		if (isShow) {
			srl_comment.setRefreshing(true);
			srl_comment.setEnabled(false);
		} else {
			srl_comment.setRefreshing(false);
			srl_comment.setEnabled(true);
		}
	}

	@Override
	public void onBackPressed() {
		// Back closes search mode first; only outside search does it leave the screen.
		if (searching) {
			tv_nosearch();
		} else {
			super.onBackPressed();
		}
	}


	/**
	 * Raw screen coordinates of the last ACTION_DOWN, compared on ACTION_UP to detect a horizontal
	 * swipe.
	 */
	float downX, downY;

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		if (!searching) {
			switch (e.getAction()) {
				case MotionEvent.ACTION_DOWN: {
					downX = e.getRawX();
					downY = e.getRawY();
					break;
				}
				case MotionEvent.ACTION_UP: {
					float upX = e.getRawX(), upY = e.getRawY();
					if (upX - downX > 10 && tabIndex > 0 && Math.abs(upX - downX) > Math.abs(upY - downY)) {
						tabIndex -= 1;
						selectTab(tabIndex);
					} else if (upX - downX < -10 && tabIndex < 3 && Math.abs(upX - downX) > Math.abs(upY - downY)) {
						tabIndex += 1;
						selectTab(tabIndex);
					}
					break;
				}
			}
		}
		return false;
	}

	private void selectTab(int index) {
		// Checks the button so the RadioGroup shows it, then reuses radioClick for the highlight,
		// timeType and reload. Indexes outside 0..3 do nothing.
		switch (index) {
			case 0:
				rb_today.setChecked(true);
				radioClick(rb_today);
				break;
			case 1:
				rb_week.setChecked(true);
				radioClick(rb_week);
				break;
			case 2:
				rb_month.setChecked(true);
				radioClick(rb_month);
				break;
			case 3:
				rb_alltime.setChecked(true);
				radioClick(rb_alltime);
				break;
			default:
				break;
		}
	}
}
